/*
 * Each time a player dies, the player's position, view rotation and dimension are saved as a new
 * numbered grave entry in the player's persistent data, and a message tells the player the entry's
 * name. Entries live in a bookmark compound keyed by Waypoint.KEY, inside a PlayerPersisted
 * compound, and Waypoint's constructor reads them back.
 */
package com.zalratix.waypoints.eventhandler;

import com.zalratix.waypoints.util.Waypoint;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public final class EventHandler {
    @SubscribeEvent
    public static void livingDeath(final LivingDeathEvent event) {
        final LivingEntity entity = event.getEntityLiving();
        // Deaths of entities that are not players are ignored.
        if (!(entity instanceof PlayerEntity))
            return;
        var player = (PlayerEntity) entity;
        CompoundNBT edata = player.getPersistentData();
        // Both container compounds are created when they are missing, so the grave written below
        // lands inside the player's stored data.
        if (!edata.func_150297_b("PlayerPersisted", 10))
            edata.func_218657_a("PlayerPersisted", new CompoundNBT());
        CompoundNBT pdata = edata.func_74775_l("PlayerPersisted");
        if (!pdata.func_150297_b(Waypoint.KEY, 10))
            pdata.func_218657_a(Waypoint.KEY, new CompoundNBT());
        CompoundNBT bookmark = pdata.func_74775_l(Waypoint.KEY);
        // find the first unused grave name
        int i = 0;
        String name;
        // The loop tries grave0, grave1 and so on, and stops at the first name not yet present. If
        // grave0 and grave1 exist, grave2 is chosen. If only grave1 exists, the gap is filled with
        // grave0.
        for (;;) {
            name = String.format("grave%d", i);
            if (!bookmark.func_74764_b(name))
                break;
            i++;
        }
        // These keys match the ones Waypoint's constructor reads. The first rotation component is
        // stored as Pitch and the second as Yaw.
        CompoundNBT grave = new CompoundNBT();
        grave.func_74780_a("X", player.field_70165_t);
        grave.func_74780_a("Y", player.field_70163_u);
        grave.func_74780_a("Z", player.field_70161_v);
        Vec2f rot = player.func_189653_aC();
        grave.func_74776_a("Pitch", rot.field_189982_i);
        grave.func_74776_a("Yaw", rot.field_189983_j);
        // The dimension is stored as its numeric id, which Waypoint turns back into a
        // DimensionType.
        grave.func_74768_a(Waypoint.DIM_KEY, player.field_71093_bK.func_186068_a());
        bookmark.func_218657_a(name, grave);
        player.func_146105_b(new TranslationTextComponent("message.saved", name), false);
    }
}
