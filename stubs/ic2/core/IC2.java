// Stand-in for the game/host class ic2.core.IC2: only what this mod uses. See stubs/README.md.
package ic2.core;

import java.util.HashMap;
import java.util.Map;

import ic2.core.platform.player.Keyboard;
import ic2.core.platform.registry.Ic2Lang;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class IC2 {
	/** Read by the mod's IC2Access through reflection: keep the name. */
	public static Keyboard keyboard = new Keyboard();
	public static Platform platform = new Platform();
	public static Achievements achievements = new Achievements();
	public static Config config = new Config();

	public static class Platform {
		/** True on the server side (Forge's effective side). */
		public boolean isSimulating() {
			return FMLCommonHandler.instance().getEffectiveSide().isServer();
		}

		/** Sends a chat line to the player: a lang entry is formatted with args, a plain text as is. */
		public void messagePlayer(EntityPlayer player, Object message, Object... args) {
			String text;
			if (message instanceof Ic2Lang.Entry) text = ((Ic2Lang.Entry) message).getLocalizedFormatted(args);
			else text = args.length > 0 ? String.format(String.valueOf(message), args) : String.valueOf(message);
			player.func_145747_a(new TextComponentString(text));
		}

		public void removePotion(EntityLivingBase entity, Potion potion) {
			entity.func_184589_d(potion);
		}
	}

	/** Stats issued to players; not kept: nothing reads them. */
	public static class Achievements {
		public void issueStat(EntityPlayer player, String name) { }

		public void issueStat(EntityPlayer player, String name, int value) { }
	}

	/** IC2 config values the mod reads; unknown keys read 0. */
	public static class Config {
		public final Map<String, Float> floats = new HashMap<String, Float>();

		public Config() {
			floats.put("electricSuitAbsorbtionScale", 1.0F);
		}

		public float getFloat(String key) {
			Float v = floats.get(key);
			return v == null ? 0F : v;
		}
	}
}
