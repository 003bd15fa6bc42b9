// Stand-in for Minecraft 1.18.2's RuleTest: decides which block states may be replaced.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RuleTest {
	/**
	 * Writes a rule test as the id of its type in Registry.f_122861_ ("predicate_type") and its
	 * type's fields, and reads it back through the type registered under that id. A type that is
	 * not registered cannot be written or read.
	 */
	public static final Codec<RuleTest> CODEC = new Codec<>() {
		@SuppressWarnings("unchecked")
		public Map<String, Object> encode(RuleTest test) {
			ResourceLocation id = Registry.f_122861_.getKey(test.m_7319_());
			if (id == null)
				throw new IllegalStateException("Unregistered rule test type: " + test.m_7319_());
			Map<String, Object> fields = new LinkedHashMap<>();
			fields.put("predicate_type", id.toString());
			fields.putAll(((Codec<RuleTest>) test.m_7319_().codec()).encode(test));
			return fields;
		}

		public RuleTest decode(Map<String, Object> fields) {
			RuleTestType<?> type = Registry.f_122861_.get(new ResourceLocation((String) fields.get("predicate_type")));
			if (type == null)
				throw new IllegalStateException("Unknown rule test type: " + fields.get("predicate_type"));
			return type.codec().decode(fields);
		}
	};

	/**
	 * Whether blockAt may be replaced.
	 */
	public abstract boolean m_7715_(BlockState blockAt, Random random);

	/**
	 * This test's type.
	 */
	protected abstract RuleTestType<?> m_7319_();
}
