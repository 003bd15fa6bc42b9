// Stand-in for Forge's @Mod: marks a mod's start class, with the mod id.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
	String value();

	/**
	 * A class whose static @SubscribeEvent methods the loader registers on the named bus.
	 */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	@interface EventBusSubscriber {
		Bus bus() default Bus.FORGE;

		enum Bus {
			/** The game's bus, MinecraftForge.EVENT_BUS. */
			FORGE,
			/** The mod's own bus. */
			MOD
		}
	}
}
