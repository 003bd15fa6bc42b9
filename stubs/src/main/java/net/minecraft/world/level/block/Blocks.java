// Stand-in for Minecraft 1.18.2's Blocks: the vanilla blocks the mod names.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block AIR = new Block();
	/** Stone. */
	public static final Block f_50069_ = new Block();
	/** Netherrack. */
	public static final Block f_50134_ = new Block();
	/** End stone. */
	public static final Block f_50259_ = new Block();
	public static final Block f_152551_ = new Block();
	public static final Block f_152544_ = new Block();
	public static final Block f_152496_ = new Block();
	public static final Block f_152550_ = new Block();
	public static final Block f_152555_ = new Block();
	public static final Block f_152559_ = new Block();
	public static final Block f_49994_ = new Block();
}
