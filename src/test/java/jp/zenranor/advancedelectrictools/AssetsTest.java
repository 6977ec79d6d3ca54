/*
 * Checks the mod's resource files against the names the running code uses: item model JSONs and
 * their layer textures, the shield's builtin model, armour textures and their overlays, sound
 * events and their ogg files, item and creative tab names, and the texture the shield renderer
 * binds. The asset helper turns each name into a classpath path and fails when the file is absent,
 * so each check comes down to requiring or reading one file.
 */
package jp.zenranor.advancedelectrictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.zenranor.advancedelectrictools.entities.QuantumShieldModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Test;

public class AssetsTest extends ModTestBase {

	/** The text of the resource at assets/<namespace>/<prefix><path><suffix>, failing when the game would not find it. */
	private String asset(ResourceLocation loc, String prefix, String suffix) throws IOException {
		// For example, "advancedelectrictools:nanobow" with "models/item/" and ".json" becomes
		// /assets/advancedelectrictools/models/item/nanobow.json.
		String path = "/assets/" + loc.func_110624_b() + "/" + prefix + loc.func_110623_a() + suffix;
		InputStream in = getClass().getResourceAsStream(path);
		assertNotNull("missing " + path, in);
		try (Scanner s = new Scanner(in, "UTF-8")) {
			// The \A delimiter makes the whole stream one token. An empty file has no token and
			// gives "".
			return s.useDelimiter("\\A").hasNext() ? s.next() : "";
		}
	}

	/** Job 42: every mapped model, its textures, the armour textures, every sound and item name has its file; the shield renderer draws its model. */
	@Test
	public void everyAssetTheCodeNamesExists() throws IOException {
		// Captures the texture location from each "layerN": "..." pair in a model JSON.
		Pattern layer = Pattern.compile("\"layer\\d+\"\\s*:\\s*\"([^\"]+)\"");
		for (Map<Integer, ModelResourceLocation> models : ModelLoader.CUSTOM_MODELS.values()) {
			for (ModelResourceLocation model : models.values()) {
				Matcher m = layer.matcher(asset(model, "models/item/", ".json"));
				assertTrue("no texture in " + model, m.find());
				// The do-while starts with the match already found by the assertion, then checks
				// every further layer, and each one must exist as a .png under textures/.
				do asset(new ResourceLocation(m.group(1)), "textures/", ".png"); while (m.find());
			}
		}
		// The shield's model must point at builtin/entity, which is why its drawing is checked
		// through the item stack renderer further down.
		assertTrue(asset(item("quantumshield").getRegistryName(), "models/item/", ".json").contains("builtin/entity"));

		for (String name : new String[] { "rf_quantum_helmet", "rf_quantum_bodyarmor", "rf_quantum_leggings", "rf_quantum_boots", "rf_quantum_solarhelmet" }) {
			ItemArmor armor = (ItemArmor) item(name);
			// A null type asks for the base armour texture and "overlay" for the second layer.
			// Both return full paths, so the prefix and suffix are empty.
			for (String type : new String[] { null, "overlay" }) {
				asset(new ResourceLocation(armor.getArmorTexture(new ItemStack(armor), player, armor.field_77881_a, type)), "", "");
			}
		}

		String sounds = asset(new ResourceLocation("advancedelectrictools", "sounds"), "", ".json");
		int count = 0;
		for (SoundEvent sound : ForgeRegistries.SOUND_EVENTS.getValuesCollection()) {
			ResourceLocation id = sound.func_187503_a();
			if (!id.func_110624_b().equals("advancedelectrictools")) continue;
			// Finds the event's key in sounds.json and the first name in its "sounds" array. The
			// [^}]* keeps the search inside that key's own object.
			Matcher m = Pattern.compile("\"" + Pattern.quote(id.func_110623_a()) + "\"\\s*:\\s*\\{[^}]*\"sounds\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(sounds);
			assertTrue("no sounds.json entry for " + id, m.find());
			asset(new ResourceLocation(m.group(1)), "sounds/", ".ogg");
			count++;
		}
		// The mod registers exactly 14 sound events, so adding or removing one means changing this
		// count.
		assertEquals(14, count);

		Properties lang = new Properties();
		// Properties reads the key=value lines of the .lang file.
		lang.load(new StringReader(asset(new ResourceLocation("advancedelectrictools", "lang/en_us"), "", ".lang")));
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
			if (!item.getRegistryName().func_110624_b().equals("advancedelectrictools")) continue;
			// Each mod item's translation key plus ".name" must map to text that is not empty.
			assertFalse("no name for " + item.func_77658_a(), lang.getProperty(item.func_77658_a() + ".name", "").isEmpty());
		}
		assertFalse(lang.getProperty("itemGroup." + AdvancedElectricTools.creativeTab.func_78013_b(), "").isEmpty());

		// Clearing the record leaves only what the shield renderer draws, which must be the
		// model's two parts.
		ModelRenderer.drawn.clear();
		item("quantumshield").getTileEntityItemStackRenderer().func_179022_a(new ItemStack(item("quantumshield")));
		assertEquals(2, ModelRenderer.drawn.size());
		for (ModelRenderer part : ModelRenderer.drawn) assertTrue(part.model instanceof QuantumShieldModel);
		List<ResourceLocation> bound = Minecraft.func_71410_x().func_110434_K().bound;
		// The last texture bound is the one in effect when the model is drawn, so its file must
		// exist.
		asset(bound.get(bound.size() - 1), "", "");
	}
}
