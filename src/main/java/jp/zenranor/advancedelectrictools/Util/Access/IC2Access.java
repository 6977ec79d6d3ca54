/*
 * Wraps access to IC2 internals alongside shared tool helpers. The singleton resolves IC2's main
 * and keyboard classes by name and reads the static keyboard object once; the key methods call
 * that object through reflection and fall back to false or "Unknown Key" whenever a lookup failed.
 * The static helpers do not use that state: they send chat messages, check the side, fully charge
 * electric stacks, test harvest levels and cast block and entity rays from a living entity's eyes.
 */
package jp.zenranor.advancedelectrictools.Util.Access;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import ic2.api.item.ElectricItem;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MultiPartEntityPart;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.common.eventhandler.Event;

public class IC2Access {

    public static final IC2Access instance = new IC2Access();
    public static final String IC2_CLASSNAME = "ic2.core.IC2";
    public static final String IC2_KEYBOARD_CLASS = "ic2.core.platform.player.Keyboard";
    public static final String IC2_KEYBOARD_FIELDNAME = "keyboard";
    private Class ic2_class;
    private Class ic2_keyboard;
    private Object ic2_keyboard_instance;

    /**
     * Sprite arrays keyed by name; getTextures returns null for any key not stored here.
     */
    static Map<String, TextureAtlasSprite[]> textures = new HashMap<>();

    private IC2Access() {
        try {
            ic2_class = Class.forName(IC2_CLASSNAME);
            ic2_keyboard = Class.forName(IC2_KEYBOARD_CLASS);
            // Must follow the ic2_class assignment, since getKeyboard reads the field from that
            // class; if either class lookup throws, this call is skipped and the keyboard instance
            // stays null.
            ic2_keyboard_instance = getKeyboard();
        } catch (ClassNotFoundException e) {
            FMLLog.severe("AdvancedElectricTools Mod: failed to access IC2 classes");
            e.printStackTrace();
        }
    }

    public Object getKeyboard() {
        try {
            Field f = ic2_class.getDeclaredField(IC2_KEYBOARD_FIELDNAME);
            // Reads a static field, hence the null receiver; any failure, such as the field being
            // absent or inaccessible, is logged and yields null.
            return f.get(null);
        } catch (Exception e) {
            FMLLog.severe("AdvancedElectricTools Mod: failed to access IC2 keyboard");
            e.printStackTrace();
            return null;
        }
    }

    public boolean isKeyDown(String keyName, EntityPlayer ep) {
        if (ic2_keyboard == null || ic2_keyboard_instance == null) {
            return false;
        }
        // Calls IC2's Keyboard.is<keyName>KeyDown(EntityPlayer) via reflection
        String methodName = "is" + keyName + "KeyDown";
        try {
            // The method is looked up again on every call; a missing method or a failing
            // invocation lands in the catch, and the result is false.
            Method m = ic2_keyboard.getMethod(methodName, EntityPlayer.class);

            return (Boolean) m.invoke(ic2_keyboard_instance, new Object[]{ep});
        } catch (Exception e) {
            FMLLog.severe("AdvancedElectricTools Mod: failed to access IC2 keyboard");
            e.printStackTrace();
        }
        return false;
    }

    public String getKeyName(int keyId) {
        if (ic2_keyboard == null || ic2_keyboard_instance == null) {
            return "Unknown Key";
        }
        try {
            Method m = ic2_keyboard.getMethod("getKeyName", new Class[] {int.class});
            return ((String)m.invoke(ic2_keyboard_instance, new Object[] { Integer.valueOf(keyId) })).toString();
        } catch (Exception e) {
            FMLLog.severe("AdvancedElectricTools Mod: failed to access IC2 keyboard");
            e.printStackTrace();
        }
        return "Unknown Key";
    }

    public static class SpriteReloadEvent
            extends Event {}

    public static TextureAtlasSprite[] getTextures(String par1) {
        return textures.get(par1);
    }

    public static void messagePlayer(EntityPlayer player, TextFormatting color, String message) {
        ITextComponent text = new TextComponentString(message);
        // Colors the whole message with the given formatting before it is sent to the player's
        // chat.
        text.func_150256_b().func_150238_a(color);
        player.func_145747_a(text);
    }

    public static boolean isSimulating() {
        // True only when the current thread belongs to the server side, which includes the
        // integrated server in single player.
        return FMLCommonHandler.instance().getEffectiveSide().isServer();
    }

    public static ItemStack getChargedStack(ItemStack stack) {
        // Charges with the largest amount and tier, ignoring the transfer limit and not
        // simulating, so the passed stack itself is filled and returned.
        ElectricItem.manager.charge(stack, Integer.MAX_VALUE, Integer.MAX_VALUE, true, false);
        return stack;
    }

    public static boolean isToolEffective(IBlockState state, ItemStack stack) {
        String tool = state.func_177230_c().getHarvestTool(state);
        // An empty stack or a block with no harvest tool never counts as effective; otherwise the
        // item's level for that tool type, asked without a player, must reach the block's required
        // level.
        if ((stack.func_190926_b()) || (tool == null)) {
            return false;
        }
        return stack.func_77973_b().getHarvestLevel(stack, tool, null, state) >= state.func_177230_c().getHarvestLevel(state);
    }

    public static RayTraceResult rayTrace(World worldIn, EntityLivingBase playerIn, boolean useLiquids, double maxDistance)
    {
        float f = playerIn.field_70125_A;
        float f1 = playerIn.field_70177_z;
        double d0 = playerIn.field_70165_t;
        double d1 = playerIn.field_70163_u + playerIn.func_70047_e();
        double d2 = playerIn.field_70161_v;
        Vec3d vec3d = new Vec3d(d0, d1, d2);
        // Turns pitch and yaw into a unit look vector, with 0.017453292 converting degrees to
        // radians. For yaw 0 and pitch 0, f2 is -1, f3 is 0, f4 is -1 and f5 is 0, giving
        // direction (0, 0, 1), so the ray runs maxDistance along +Z from the eyes.
        float f2 = MathHelper.func_76134_b(-f1 * 0.017453292F - 3.1415927F);
        float f3 = MathHelper.func_76126_a(-f1 * 0.017453292F - 3.1415927F);
        float f4 = -MathHelper.func_76134_b(-f * 0.017453292F);
        float f5 = MathHelper.func_76126_a(-f * 0.017453292F);
        float f6 = f3 * f4;
        float f7 = f2 * f4;
        Vec3d vec3d1 = vec3d.func_72441_c(f6 * maxDistance, f5 * maxDistance, f7 * maxDistance);
        return worldIn.func_147447_a(vec3d, vec3d1, useLiquids, !useLiquids, false);
    }

    // useLiquids is ignored; entity tracing does not hit fluids
    public static RayTraceResult rayTraceEntities(World worldIn, EntityLivingBase playerIn, boolean useLiquids, double maxDistane) {
        return rayTraceEntities(worldIn,playerIn,maxDistane);
    }

    public static RayTraceResult rayTraceEntities(World worldIn, EntityLivingBase playerIn, double maxDistance) {
        // The ray starts at eye height and ends maxDistance along the look vector.
        Vec3d vec3d = new Vec3d(playerIn.field_70165_t, playerIn.field_70163_u + playerIn.func_70047_e(), playerIn.field_70161_v);
        Vec3d vec3d1 = playerIn.func_70040_Z();
        Vec3d vec3d2 = vec3d.func_72441_c(vec3d1.field_72450_a * maxDistance, vec3d1.field_72448_b * maxDistance, vec3d1.field_72449_c * maxDistance);
        Entity pointedEntity = null;
        Vec3d vec3d3 = null;
        // Candidates come from the player's box stretched along the ray and grown by one block,
        // excluding the player and spectators, and must be collidable living entities, multipart
        // pieces or ender crystals.
        List<Entity> list = worldIn.func_175674_a(playerIn, playerIn.func_174813_aQ().func_72321_a(vec3d1.field_72450_a * maxDistance, vec3d1.field_72448_b * maxDistance, vec3d1.field_72449_c * maxDistance).func_186662_g(1.D), Predicates.and(EntitySelectors.field_180132_d, new Predicate<Entity>() {

            @Override
            public boolean apply(@Nullable Entity entity) {
                return (entity != null) && (entity.func_70067_L()) && ((entity instanceof EntityLivingBase) || (entity instanceof MultiPartEntityPart) || (entity instanceof EntityEnderCrystal));
            }
        }));

        // d2 holds the distance to the current best hit; 0 marks that the eye position lies inside
        // a candidate's box.
        double d2 = maxDistance;
        for (int j = 0; j < list.size(); j++)
        {
            Entity entity1 = list.get(j);
            AxisAlignedBB axisalignedbb = entity1.func_174813_aQ().func_186662_g(entity1.func_70111_Y());
            RayTraceResult raytraceresult = axisalignedbb.func_72327_a(vec3d, vec3d2);
            // An entity whose grown box contains the eye is taken at distance 0, with the eye or
            // entry point as hit vector; since d2 never goes negative, a later enclosing entity
            // replaces an earlier one.
            if (axisalignedbb.func_72318_a(vec3d))
            {
                if (d2 >= 0.D)
                {
                    pointedEntity = entity1;
                    vec3d3 = raytraceresult == null ? vec3d : raytraceresult.field_72307_f;
                    d2 = 0.D;
                }
            }
            else if (raytraceresult != null)
            {
                double d3 = vec3d.func_72438_d(raytraceresult.field_72307_f);
                // A hit beats the current best when nearer, or when the best is an enclosing
                // entity; e.g. with a best of 5.0, a hit at 3.2 wins and d2 becomes 3.2.
                if ((d3 < d2) || (d2 == 0.D))
                {
                    // An entity in the same riding stack as a player who cannot interact with
                    // riders only replaces an enclosing pick and leaves d2 at 0, so any later hit
                    // still overrides it.
                    if (entity1.func_184208_bv() == playerIn.func_184208_bv() && !playerIn.canRiderInteract())
                    {
                        if (d2 == 0.D)
                        {
                            pointedEntity = entity1;
                            vec3d3 = raytraceresult.field_72307_f;
                        }
                    } else {
                        pointedEntity = entity1;
                        vec3d3 = raytraceresult.field_72307_f;
                        d2 = d3;
                    }
                }
            }
        }
        if (pointedEntity != null) {
            return new RayTraceResult(pointedEntity,vec3d3);
        }
        return null;
    }
}
