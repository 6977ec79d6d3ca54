/*
 * Holds the mod's SoundEvent constants and registers them with Forge. Each one is created during
 * class initialisation by createSoundEvent under the advancedelectrictools domain.
 * @Mod.EventBusSubscriber lets Forge call the static registerSoundEvents on the SoundEvent
 * registry event, which passes all fourteen. A new sound needs both a field and an entry in the
 * registerAll call; a field left out of that call is never registered.
 */
package jp.zenranor.advancedelectrictools;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class Sounds
{
    public static final SoundEvent extendReachSpear = createSoundEvent("weapons.extendreachspear");
    public static final SoundEvent plasmaCharge = createSoundEvent("weapons.plasma_charge_sound");
    public static final SoundEvent plasmaLaunch = createSoundEvent("weapons.plasma_launch");
    public static final SoundEvent laserbulletShoot = createSoundEvent("weapons.laser_bullet_shoot");
    public static final SoundEvent rocketFire = createSoundEvent("weapons.rocket_fire");
    public static final SoundEvent railgunFire = createSoundEvent("weapons.railgun_fire");
    public static final SoundEvent railgunReload = createSoundEvent("weapons.railgun_reload");
	public static final SoundEvent agitoModeChange = createSoundEvent("weapons.agito_modechange");
    public static final SoundEvent agito_RailGun_Low = createSoundEvent("weapons.agito_railgun_low");
    public static final SoundEvent Channeling0 = createSoundEvent("weapons.channeling0");
    public static final SoundEvent Channeling1 = createSoundEvent("weapons.channeling1");

    public static final SoundEvent kit_Open = createSoundEvent("item.kit_open");
    public static final SoundEvent Soner = createSoundEvent("item.soner");
    public static final SoundEvent AGE_ON = createSoundEvent("item.age_on");

    private static SoundEvent createSoundEvent(String soundName)
    {
        // A single ResourceLocation serves as both the sound id and the registry name:
        // "item.kit_open" becomes advancedelectrictools:item.kit_open for both.
        ResourceLocation soundID = new ResourceLocation("advancedelectrictools", soundName);
        return new SoundEvent(soundID).setRegistryName(soundID);
    }

    @SubscribeEvent
    public static void registerSoundEvents(RegistryEvent.Register<SoundEvent> event)
    {
        // The fields are already set when this runs, because static initialisation of this same
        // class comes before the call.
        event.getRegistry().registerAll(
                extendReachSpear,
                plasmaCharge,
                plasmaLaunch,
                laserbulletShoot,
                rocketFire,
                railgunFire,
                railgunReload,
                agitoModeChange,
                agito_RailGun_Low,
                kit_Open,
                Soner,
                AGE_ON,
                Channeling0,
                Channeling1
        );
    }
}
