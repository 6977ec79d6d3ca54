// Stand-in for the game/host class net.minecraft.init.SoundEvents: only what this mod uses. See stubs/README.md.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * Builds each sound event directly from its name, whereas the game's SoundEvents fetches each one
 * from the sound event registry.
 */
public class SoundEvents {
	/** ENTITY_ENDERMEN_TELEPORT */
	public static final SoundEvent field_187534_aX = sound("entity.endermen.teleport");
	/** ENTITY_GENERIC_EXPLODE */
	public static final SoundEvent field_187539_bB = sound("entity.generic.explode");
	/** ENTITY_GENERIC_EXTINGUISH_FIRE */
	public static final SoundEvent field_187561_bM = sound("entity.generic.extinguish_fire");
	/** ENTITY_BOBBER_THROW */
	public static final SoundEvent field_187612_G = sound("entity.bobber.throw");
	/** ENTITY_BOBBER_RETRIEVE */
	public static final SoundEvent field_193780_J = sound("entity.bobber.retrieve");
	/** ITEM_BUCKET_EMPTY */
	public static final SoundEvent field_187630_M = sound("item.bucket.empty");
	/** ITEM_BUCKET_EMPTY_LAVA */
	public static final SoundEvent field_187633_N = sound("item.bucket.empty_lava");
	/** BLOCK_FIRE_EXTINGUISH */
	public static final SoundEvent field_187646_bt = sound("block.fire.extinguish");
	/** ITEM_FLINTANDSTEEL_USE */
	public static final SoundEvent field_187649_bu = sound("item.flintandsteel.use");
	/** ENTITY_ARROW_SHOOT */
	public static final SoundEvent field_187737_v = sound("entity.arrow.shoot");
	/** ITEM_SHIELD_BLOCK */
	public static final SoundEvent field_187769_eM = sound("item.shield.block");
	/** ITEM_SHOVEL_FLATTEN */
	public static final SoundEvent field_187771_eN = sound("item.shovel.flatten");

	private static SoundEvent sound(String name) {
		ResourceLocation id = new ResourceLocation("minecraft", name);
		return new SoundEvent(id).setRegistryName(id);
	}
}
