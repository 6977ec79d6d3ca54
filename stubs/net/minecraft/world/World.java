// Stand-in for the game/host class net.minecraft.world.World: only what this mod uses. See stubs/README.md.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import com.google.common.base.Predicate;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

/**
 * A plain store: block states by position (air where unset), tile entities, an entity list. What the world
 * receives (sounds, particles, events, explosions, lightning) is kept in public lists; isRemote, time and
 * rain are fields the driver sets.
 */
public class World {
	/** isRemote */
	public boolean field_72995_K;
	/** rand */
	public Random field_73012_v = new Random();
	/** Read by getWorldTime / getTotalWorldTime / isRaining. */
	public long worldTime, totalWorldTime;
	public boolean raining;

	private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
	private final GameRules gameRules = new GameRules();
	/** loadedEntityList: every spawned entity, dead ones included until the driver removes them. */
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	/** weatherEffects: lightning bolts added by addWeatherEffect. */
	public final List<Entity> field_73007_j = new ArrayList<Entity>();
	public final List<PlayedSound> sounds = new ArrayList<PlayedSound>();
	public final List<SpawnedParticle> particles = new ArrayList<SpawnedParticle>();
	public final List<WorldEvent> events = new ArrayList<WorldEvent>();
	public final List<Explosion> explosions = new ArrayList<Explosion>();

	public World() { }

	// ---- blocks and tile entities

	/** getBlockState */
	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState s = blocks.get(pos);
		return s != null ? s : Blocks.field_150350_a.func_176223_P();
	}
	/** setBlockState(pos, state, flags); false outside the height 0..255. */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256) return false;
		// Flags are ignored and a tile entity at pos is kept; Minecraft notifies neighbours by the
		// flags and drops a replaced block's tile entity.
		if (state.func_185904_a() == Material.field_151579_a) blocks.remove(pos); else blocks.put(pos, state);
		return true;
	}
	/** setBlockState */
	public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }
	/** setBlockToAir */
	public boolean func_175698_g(BlockPos pos) { return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3); }
	/** isAirBlock */
	public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_185904_a() == Material.field_151579_a; }
	/** getTileEntity */
	@Nullable public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }
	/** setTileEntity */
	public void func_175690_a(BlockPos pos, TileEntity te) { tileEntities.put(pos, te); }
	/** removeTileEntity */
	public void func_175713_t(BlockPos pos) { tileEntities.remove(pos); }
	/** markBlockRangeForRenderUpdate: nothing to render. */
	public void func_175704_b(BlockPos a, BlockPos b) { }
	/** isBlockLoaded: the whole store is loaded. */
	public boolean func_175667_e(BlockPos pos) { return true; }
	/** getHeight */
	public int func_72800_K() { return 256; }
	/** isMaterialInBB */
	public boolean func_72875_a(AxisAlignedBB box, Material material) {
		for (int x = MathHelper.func_76141_d((float)box.field_72340_a); x < Math.ceil(box.field_72336_d); x++)
			for (int y = MathHelper.func_76141_d((float)box.field_72338_b); y < Math.ceil(box.field_72337_e); y++)
				for (int z = MathHelper.func_76141_d((float)box.field_72339_c); z < Math.ceil(box.field_72334_f); z++)
					if (func_180495_p(new BlockPos(x, y, z)).func_185904_a() == material) return true;
		return false;
	}

	/**
	 * rayTraceBlocks: walks the blocks along from-to and returns the first one hit (type BLOCK, with its
	 * side and hit point), or null. Liquids count only with stopOnLiquid, and then only a source (level 0);
	 * with ignoreBlockWithoutBoundingBox blocks whose material has no collision box (plants, fire, ...) are
	 * passed through. With returnLastUncollidableBlock, a miss returns the last passed-through non-air block
	 * instead of null.
	 */
	@Nullable
	public RayTraceResult func_147447_a(Vec3d from, Vec3d to, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
		double[] s = {from.field_72450_a, from.field_72448_b, from.field_72449_c}, d = {to.field_72450_a - s[0], to.field_72448_b - s[1], to.field_72449_c - s[2]};
		int[] c = new int[3], step = new int[3];
		double[] tMax = new double[3], tDelta = new double[3];
		for (int i = 0; i < 3; i++) {
			c[i] = (int)Math.floor(s[i]);
			step[i] = d[i] > 0 ? 1 : d[i] < 0 ? -1 : 0;
			tDelta[i] = step[i] == 0 ? Double.MAX_VALUE : 1.0D / Math.abs(d[i]);
			tMax[i] = step[i] == 0 ? Double.MAX_VALUE : (step[i] > 0 ? c[i] + 1 - s[i] : s[i] - c[i]) / Math.abs(d[i]);
		}
		RayTraceResult last = null;
		// Minecraft gives up after 200 blocks and returns null when either end has a NaN
		// coordinate.
		for (int n = 0; n < 10000; n++) {
			BlockPos pos = new BlockPos(c[0], c[1], c[2]);
			IBlockState state = func_180495_p(pos);
			Material m = state.func_185904_a();
			if (m != Material.field_151579_a) {
				// Minecraft passes through blocks that have no collision box, not by their
				// material as here.
				boolean hits = m.func_76224_d() ? stopOnLiquid && state.func_177229_b(BlockLiquid.field_176367_b) == 0 : !(ignoreBlockWithoutBoundingBox && !m.func_76230_c());
				RayTraceResult r = state.func_185910_a(this, pos, from, to);
				if (r != null && hits) return r;
				if (r != null) last = r;
			}
			int a = tMax[0] < tMax[1] ? (tMax[0] < tMax[2] ? 0 : 2) : (tMax[1] < tMax[2] ? 1 : 2);
			if (tMax[a] > 1.0D) break;
			c[a] += step[a];
			tMax[a] += tDelta[a];
		}
		return returnLastUncollidableBlock ? last : null;
	}

	// ---- entities

	/** spawnEntity */
	public boolean func_72838_d(Entity entity) {
		// Always true here; Forge posts EntityJoinWorldEvent and returns false if it is cancelled.
		entity.field_70170_p = this;
		if (!field_72996_f.contains(entity)) field_72996_f.add(entity);
		return true;
	}
	/** getEntityByID */
	@Nullable public Entity func_73045_a(int id) {
		for (Entity e : field_72996_f) if (e.func_145782_y() == id) return e;
		return null;
	}
	/** getEntitiesWithinAABB */
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB box) {
		List<T> out = new ArrayList<T>();
		// Spectators are included here; Minecraft's form without a filter leaves them out.
		for (Entity e : field_72996_f) if (clazz.isInstance(e) && e.func_174813_aQ().func_72326_a(box)) out.add(clazz.cast(e));
		return out;
	}
	/** getEntitiesInAABBexcluding */
	public List<Entity> func_175674_a(@Nullable Entity except, AxisAlignedBB box, @Nullable Predicate<? super Entity> filter) {
		List<Entity> out = new ArrayList<Entity>();
		for (Entity e : func_72872_a(Entity.class, box)) if (e != except && (filter == null || filter.apply(e))) out.add(e);
		return out;
	}
	/** addWeatherEffect: kept in field_73007_j. */
	public boolean func_72942_c(Entity entity) { entity.field_70170_p = this; field_73007_j.add(entity); return true; }

	/** newExplosion: recorded in {@link #explosions}; on the server it damages living entities in range. */
	public Explosion func_72885_a(@Nullable Entity exploder, double x, double y, double z, float strength, boolean isFlaming, boolean isSmoking) {
		Explosion e = new Explosion(this, exploder, x, y, z, strength, isFlaming, isSmoking);
		explosions.add(e);
		// Minecraft also damages entities on the client and lets ExplosionEvent.Start cancel the
		// explosion.
		if (!field_72995_K) e.damageEntities();
		return e;
	}

	// ---- time, weather, rules

	/** getWorldTime */
	public long func_72820_D() { return worldTime; }
	/** getTotalWorldTime */
	public long func_82737_E() { return totalWorldTime; }
	/** isRaining */
	public boolean func_72896_J() { return raining; }
	/** getGameRules */
	public GameRules func_82736_K() { return gameRules; }

	// ---- sounds, particles, events (recorded)

	/** playSound at a position */
	public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(new PlayedSound(player, x, y, z, sound, category, volume, pitch));
	}
	/** playSound at a block */
	public void func_184133_a(@Nullable EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, sound, category, volume, pitch);
	}
	/** spawnParticle (client form) */
	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
		particles.add(new SpawnedParticle(type, x, y, z, 1, xSpeed, ySpeed, zSpeed, 0.0D));
	}
	/** playEvent */
	public void func_175718_b(int type, BlockPos pos, int data) { func_180498_a(null, type, pos, data); }
	/** playEvent with a player */
	public void func_180498_a(@Nullable EntityPlayer player, int type, BlockPos pos, int data) { events.add(new WorldEvent(player, type, pos, data)); }

	public static class PlayedSound {
		public final EntityPlayer player; public final double x, y, z; public final SoundEvent sound; public final SoundCategory category; public final float volume, pitch;
		public PlayedSound(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
			this.player = player; this.x = x; this.y = y; this.z = z; this.sound = sound; this.category = category; this.volume = volume; this.pitch = pitch;
		}
	}
	public static class SpawnedParticle {
		public final EnumParticleTypes type; public final double x, y, z; public final int count; public final double dx, dy, dz, speed;
		public SpawnedParticle(EnumParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
			this.type = type; this.x = x; this.y = y; this.z = z; this.count = count; this.dx = dx; this.dy = dy; this.dz = dz; this.speed = speed;
		}
	}
	public static class WorldEvent {
		public final EntityPlayer player; public final int type; public final BlockPos pos; public final int data;
		public WorldEvent(EntityPlayer player, int type, BlockPos pos, int data) { this.player = player; this.type = type; this.pos = pos; this.data = data; }
	}
}
