/*
 * Renders the quantum shield item stack by binding the shield's texture and drawing a
 * QuantumShieldModel. The draw runs between a pair of GlStateManager calls, and one more
 * GlStateManager call comes after it.
 */
package jp.zenranor.advancedelectrictools.renderer;

import jp.zenranor.advancedelectrictools.entities.QuantumShieldModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class QuantumShieldRenderer extends TileEntityItemStackRenderer {

    /**
     * Static, so every renderer instance shares this texture location in the advancedelectrictools
     * domain.
     */
    private static ResourceLocation modelTexture = new ResourceLocation("advancedelectrictools", "textures/entity/quantumshield.png");
    /**
     * Built once per renderer and reused for every stack this renderer draws.
     */
    private QuantumShieldModel model = new QuantumShieldModel();

    @Override
    public void func_179022_a(ItemStack itemStackIn) {
        TextureManager texManager = Minecraft.func_71410_x().func_110434_K();

        GlStateManager.func_179094_E();

        GlStateManager.func_179152_a(1.0F, -1.0F, -1.0F);
        // The texture is bound before model.render() so that the model draws with it.
        texManager.func_110577_a(modelTexture);
        model.render();

        GlStateManager.func_179121_F();
        GlStateManager.func_179144_i(0);
    }
}
