// Stand-in for the game/host class ic2.core.platform.lang.storage.Ic2InfoLang: only what this mod uses. See stubs/README.md.
package ic2.core.platform.lang.storage;

import ic2.core.platform.registry.Ic2Lang.Entry;

/**
 * Holds fixed lang entries, each a key with its English text, for jetpack, nightvision and
 * quantum-armour tooltips and messages.
 */
public class Ic2InfoLang {
	public static final Entry jetpackJumpToFly = new Entry("jetpack.jumpToFly", "fly");
	public static final Entry jetpackModeSwitch = new Entry("jetpack.modeSwitch", "switch the hover mode");
	public static final Entry jetpackQuickToggle = new Entry("jetpack.quickToggle", "quickly toggle hovering");
	public static final Entry jetpackToggle = new Entry("jetpack.toggle", "turn the jetpack on or off");
	public static final Entry nightVisionEnabled = new Entry("nightVision.enabled", "Nightvision enabled.");
	public static final Entry nightVisionDisabled = new Entry("nightVision.disabled", "Nightvision disabled.");
	public static final Entry nightVisionHudKey = new Entry("nightVision.hudKey", "toggle nightvision");
	public static final Entry nightVisionSeeInTheDark = new Entry("nightVision.seeInTheDark", "Lets you see in the dark");
	public static final Entry qArmorFeedsYou = new Entry("qArmor.feedsYou", "Feeds you from filled tin cans");
	public static final Entry qArmorGivesAir = new Entry("qArmor.givesAir", "Gives you air under water");
	public static final Entry qArmorRemovePotions = new Entry("qArmor.removePotions", "Removes bad potion effects");
	public static final Entry qArmorRemovesFire = new Entry("qArmor.removesFire", "Puts out fire on you");
	public static final Entry qArmorHighSpeed = new Entry("qArmor.highSpeed", "run faster");
	public static final Entry qArmorHighJump = new Entry("qArmor.highJump", "jump higher");
}
