/*
 * Tests the waypoint commands end to end, checking the console text for each line, the records
 * kept in a player's persistent data, and the player's place, world and inventory. Before every
 * test a new server is built around the shared output buffer, so no player or waypoint carries
 * over between tests. The type helper clears that buffer, runs its lines in order and returns only
 * what they printed. The bookmarks and inventory helpers read state directly from the server's
 * player objects.
 */
package com.zalratix.waypoints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each test starts the console server, which loads the mod as Forge does, and types players' lines.
 */
class WaypointsTest {
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private MinecraftServer server;

    @BeforeEach
    void start() throws IOException {
        server = new MinecraftServer(new PrintStream(output, true, StandardCharsets.UTF_8));
    }

    /** Types the lines and returns what the console printed for them. */
    private List<String> type(final String... lines) {
        // Clearing first drops text from earlier calls, so the result holds only the output of
        // these lines; a command that prints nothing gives an empty list.
        output.reset();
        for (final String line : lines)
            server.handle(line);
        return output.toString(StandardCharsets.UTF_8).lines().toList();
    }

    private CompoundNBT bookmarks(final String player) {
        // A player with no waypoints gets a new empty compound here rather than null, so asserts
        // that a name is absent still work.
        return server.getPlayer(player).getPersistentData().func_74775_l("PlayerPersisted")
                .func_74775_l("com.zalratix.waypoints.bookmarks");
    }

    private PlayerInventory inventory(final String player) {
        return server.getPlayer(player).field_71071_by;
    }

    @Test
    void addStoresPlaceViewAndDimension() {
        // The tp arguments run x, y, z, yaw, pitch, dimension id, so Yaw must read 4, Pitch 5 and
        // Dim -1.
        assertEquals(List.of("alice: Saved waypoint home"), type("alice tp 1.5 2 3 4 5 -1", "alice bookmark add home"));
        final CompoundNBT home = bookmarks("alice").func_74775_l("home");
        assertEquals(1.5, home.func_74769_h("X"));
        assertEquals(2, home.func_74769_h("Y"));
        assertEquals(3, home.func_74769_h("Z"));
        assertEquals(5, home.func_74760_g("Pitch"));
        assertEquals(4, home.func_74760_g("Yaw"));
        assertEquals(-1, home.func_74762_e("Dim"));
    }

    @Test
    void listShowsOneLinePerWaypoint() {
        type("alice tp -3.7 64.9 2.2 0 0 0", "alice bookmark add a", "alice tp 5 6 7 0 0 1", "alice bookmark add b");
        // Coordinates are cut toward zero, so -3.7 lists as -3 and 64.9 as 64; dimension 0 names
        // the overworld and 1 the end.
        assertEquals(List.of("alice: a -3,64,2 minecraft:overworld", "alice: b 5,6,7 minecraft:the_end"),
                type("alice bookmark list"));
    }

    @Test
    void removeDeletesTheWaypoint() {
        type("alice bookmark add home");
        assertEquals(List.of("alice: Deleted waypoint home"), type("alice bookmark remove home"));
        assertFalse(bookmarks("alice").func_74764_b("home"));
    }

    @Test
    void renameMovesTheRecordToAQuotedName() {
        type("alice tp 8 9 10 0 0 0", "alice bookmark add home");
        // The quotes let the new name hold a space, and the record keeps its X of 8 under that
        // name.
        assertEquals(List.of("alice: Renamed waypoint home to old home"), type("alice bookmark rename home \"old home\""));
        assertFalse(bookmarks("alice").func_74764_b("home"));
        assertEquals(8, bookmarks("alice").func_74775_l("old home").func_74769_h("X"));
    }

    @Test
    void sendGivesTheWaypointToTheRecipient() {
        // Bob types a line first so he is a player the send can find; carol, who never types, is
        // not found in sendErrorsGoToTheSender.
        type("bob look", "alice tp 8 9 10 0 0 0", "alice bookmark add home");
        assertEquals(List.of("bob: Received waypoint home from alice"), type("alice bookmark send bob home"));
        assertEquals(8, bookmarks("bob").func_74775_l("home").func_74769_h("X"));
    }

    @Test
    void writeSpendsABookAndWritesTheWaypoints() {
        // The two books share slot 0, so writing leaves one there and puts the written book in
        // slot 1, and the write command itself prints nothing.
        type("alice give writable_book 2", "alice tp 1 2 3 0 0 -1", "alice bookmark add home");
        assertEquals(List.of(), type("alice bookmark write \"My places\""));
        // Each waypoint becomes a page entry of bold name, whole-number coordinates, italic
        // dimension and a blank line.
        assertEquals(List.of("alice is at 1.0 2.0 3.0, yaw 0.0, pitch 0.0, in minecraft:the_nether",
                "alice has in slot 0: 1 writable_book",
                "alice has in slot 1: 1 written_book {pages:[\"§lhome§r\\n1,2,3\\n§ominecraft:the_nether§r\\n\\n\"],"
                        + "author:\"alice\",title:\"My places\",resolved:1}"),
                type("alice look"));
    }

    @Test
    void jumpReturnsToTheWaypointFromAnotherDimension() {
        type("alice tp 10.5 70 -20.25 90 15 0", "alice bookmark add home", "alice tp 3 40 3 0 0 -1", "alice jump home");
        assertEquals(List.of("alice is at 10.5 70.0 -20.25, yaw 90.0, pitch 15.0, in minecraft:overworld"), type("alice look"));
        // Checks that the player's world object moved to dimension 0, not just its position.
        assertSame(DimensionType.func_186069_a(0), server.getPlayer("alice").field_70170_p.func_201675_m().func_186058_p());
    }

    @Test
    void deathsSaveNumberedGraves() {
        type("alice tp 1 2 3 0 0 0");
        // Each death saves the next grave number, starting at 0, at the place where the player
        // died.
        assertEquals(List.of("alice: Saved waypoint grave0"), type("alice kill"));
        assertEquals(List.of("alice: Saved waypoint grave1"), type("alice tp 4 5 6 0 0 -1", "alice kill"));
        assertEquals(List.of("alice: grave0 1,2,3 minecraft:overworld", "alice: grave1 4,5,6 minecraft:the_nether"),
                type("alice bookmark list"));
    }

    @Test
    void takenNamesAreKept() {
        type("alice tp 1 2 3 0 0 0", "alice bookmark add home", "alice bookmark add work", "alice tp 7 7 7 0 0 0");
        // The whole record set as text, so the check below catches any change to either waypoint.
        final String before = bookmarks("alice").toString();
        assertEquals(List.of("alice: Waypoint home already exists"), type("alice bookmark add home"));
        // handle returns -1 for a failed command; the same rename is then run again through type
        // to see its message.
        assertEquals(-1, server.handle("alice bookmark rename work home"));
        assertEquals(List.of("alice: Waypoint home already exists"), type("alice bookmark rename work home"));
        assertEquals(before, bookmarks("alice").toString());
    }

    @Test
    void missingNamesAreNotFound() {
        type("alice bookmark add home");
        final String before = bookmarks("alice").toString();
        // The failed jump must leave alice at the 0 64 0 overworld spawn.
        assertEquals(List.of("alice: Waypoint away not found", "alice: Waypoint away not found",
                "alice: Waypoint away not found", "alice is at 0.0 64.0 0.0, yaw 0.0, pitch 0.0, in minecraft:overworld"),
                type("alice bookmark remove away", "alice jump away", "alice bookmark rename away there", "alice look"));
        assertEquals(-1, server.handle("alice bookmark rename away there"));
        assertEquals(before, bookmarks("alice").toString());
    }

    @Test
    void sendErrorsGoToTheSender() {
        type("bob tp 5 5 5 0 0 0", "bob bookmark add home", "alice bookmark add home");
        assertEquals(List.of("alice: No player was found", "alice: Waypoint home already exists",
                "alice: Waypoint away not found"),
                type("alice bookmark send carol home", "alice bookmark send bob home", "alice bookmark send bob away"));
        assertEquals(5, bookmarks("bob").func_74775_l("home").func_74769_h("X"));
    }

    @Test
    void writeWithoutABookTakesNothing() {
        assertEquals(-1, server.handle("alice bookmark write Book"));
        assertEquals(List.of("alice: You don't have a book and quill"), type("alice bookmark write Book"));
        // No written book appears, since the failed write had no book and quill to turn into one.
        assertEquals(-1, inventory("alice").func_184429_b(new ItemStack(Items.field_151164_bB)));
    }

    @Test
    void writeFillsPagesOfThreeAndDropsTheBookWhenFull() {
        for (int i = 0; i < 7; i++)
            type("alice bookmark add w" + i);
        // Thirty-six gives of two books fill all 36 slots, so the written book finds no free slot
        // and is dropped.
        for (int i = 0; i < 36; i++)
            type("alice give writable_book 2");
        type("alice bookmark write Book");
        assertEquals(1, inventory("alice").mainInventory[0].count);
        final List<ItemStack> dropped = server.getPlayer("alice").dropped;
        assertEquals(1, dropped.size());
        // Keeps only the text inside the pages list, whose string tags are joined by a comma and
        // space.
        final String pages = dropped.get(0).tag.toString().replaceAll("^\\{pages:\\[(.*)\\],author.*$", "$1");
        // Counting bold markers per page gives the waypoints on it: 7 waypoints make pages of 3, 3
        // and 1.
        assertEquals(List.of(3, 3, 1), List.of(pages.split("\", \"")).stream().map(p -> p.split("§l").length - 1).toList());
    }

    @Test
    void deathOfANonPlayerStoresNothing() {
        // A zombie is a living entity but not a player, so its death must leave its persistent
        // data empty.
        final LivingEntity zombie = new LivingEntity("zombie", server.getWorld(DimensionType.func_186069_a(0)));
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(zombie));
        assertEquals("{}", zombie.getPersistentData().toString());
    }
}
