// Stand-in for Minecraft 1.18.2's OreConfiguration: which blocks a vein replaces, with what, and
// how many.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraftforge.registries.ForgeRegistries;

public class OreConfiguration {
	/** Its codec: the target rule test, the ore block's id and the vein size. */
	public static final Codec<OreConfiguration> f_67837_ = new Codec<>() {
		public Map<String, Object> encode(OreConfiguration config) {
			Map<String, Object> fields = new LinkedHashMap<>();
			fields.put("target", RuleTest.CODEC.encode(config.target));
			fields.put("state", ForgeRegistries.BLOCKS.getKey(config.state.m_60734_()).toString());
			fields.put("size", config.size);
			return fields;
		}

		@SuppressWarnings("unchecked")
		public OreConfiguration decode(Map<String, Object> fields) {
			return new OreConfiguration(RuleTest.CODEC.decode((Map<String, Object>) fields.get("target")),
					ForgeRegistries.BLOCKS.get(new ResourceLocation((String) fields.get("state"))).m_49966_(), (Integer) fields.get("size"));
		}
	};

	public final RuleTest target;
	public final BlockState state;
	public final int size;

	public OreConfiguration(RuleTest target, BlockState state, int size) {
		this.target = target;
		this.state = state;
		this.size = size;
	}
}
