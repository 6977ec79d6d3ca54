// Stand-in for the game's block state implementation: only what this mod uses. See stubs/README.md.
package net.minecraft.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * A block and its property values; states are values (equal when block and properties are equal).
 */
public class BlockStateImpl implements IBlockState {
	/**
	 * Pairs a block with its property values; each change builds a new map-backed state that is
	 * equal by value, where the game returns a cached state compared by identity.
	 */
	private final Block block;
	private final Map<IProperty<?>, Comparable<?>> properties;

	/** A state of the block with no properties; add them with func_177226_a. */
	public BlockStateImpl(Block block) { this(block, Collections.<IProperty<?>, Comparable<?>>emptyMap()); }

	private BlockStateImpl(Block block, Map<IProperty<?>, Comparable<?>> properties) { this.block = block; this.properties = properties; }

	public Block func_177230_c() { return block; }
	public Material func_185904_a() { return block.func_149688_o(this); }
	public float func_185887_b(World world, BlockPos pos) { return block.func_176195_g(this, world, pos); }
	public float func_185903_a(EntityPlayer player, World world, BlockPos pos) { return block.func_180647_a(this, player, world, pos); }

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
		if (!properties.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
		return (T)properties.get(property);
	}

	/**
	 * Accepts any property, where the game throws for one the block lacks.
	 */
	public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
		Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<IProperty<?>, Comparable<?>>(properties);
		m.put(property, value);
		return new BlockStateImpl(block, Collections.unmodifiableMap(m));
	}

	public RayTraceResult func_185910_a(World world, BlockPos pos, Vec3d start, Vec3d end) {
		RayTraceResult r = new AxisAlignedBB(pos).func_72327_a(start, end);
		return r == null ? null : new RayTraceResult(r.field_72307_f, r.field_178784_b, pos);
	}

	@Override public boolean equals(Object o) {
		if (!(o instanceof BlockStateImpl)) return false;
		BlockStateImpl s = (BlockStateImpl)o;
		return s.block == block && s.properties.equals(properties);
	}
	@Override public int hashCode() { return System.identityHashCode(block) * 31 + properties.hashCode(); }
	@Override public String toString() { return "state[" + block + properties + "]"; }
}
