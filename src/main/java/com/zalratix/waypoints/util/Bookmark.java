/*
 * Holds a saved dimension and block position read from an NBT compound, can send a server player
 * there, and formats the spot as text under a given name.
 */
package com.zalratix.waypoints.util;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.dimension.DimensionType;

public final class Bookmark {
	public static final String KEY = "com.zalratix.waypoints.bookmarks";
	public static final String DIM_KEY = "Dim";
	
	private final DimensionType dimensionType;
	private final BlockPos pos;
	
	/**
	 * The dimension comes from an integer tag under DIM_KEY; the position is read from the same
	 * compound.
	 */
	public Bookmark(CompoundNBT nbt) {
		this.dimensionType = DimensionType.func_186069_a(nbt.func_74762_e(DIM_KEY));
		this.pos = NBTUtil.func_186861_c(nbt);
	}
	
	public void jump(ServerPlayerEntity player) {
		// The dimension change runs before the position update, so the coordinates apply in the
		// stored world.
		if(player.field_70170_p.func_201675_m().func_186058_p() != this.dimensionType) player.func_212321_a(this.dimensionType);
		
		// The player's current rotation is reused, so only the position changes.
		final Vec2f rot = player.func_189653_aC();
		player.field_71135_a.func_147364_a(this.pos.func_177958_n(), this.pos.func_177956_o(), this.pos.func_177952_p(), rot.field_189983_j, rot.field_189982_i);
	}
	
	/**
	 * For example, the name "home" at 10,64,-3 gives "home 10,64,-3" followed by the dimension's
	 * registry name.
	 */
	public String getString(final String name) {
		return String.format("%s %d,%d,%d %s", name, this.pos.func_177958_n(), this.pos.func_177956_o(), this.pos.func_177952_p(), this.dimensionType.getRegistryName());
	}
	
	public ITextComponent toComponent(final String name) {
		return new StringTextComponent(this.getString(name));
	}
}
