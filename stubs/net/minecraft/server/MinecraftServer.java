// Stand-in for the host, Minecraft 1.14.4 with Forge 28, which no registry here serves: a console server.
// It loads the mod once as Forge does, holds the worlds of the three dimensions and the joined players, and
// takes "<player> <rest>" lines from standard input: tp, give, kill, look, or a command typed by that player.
package net.minecraft.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zalratix.waypoints.WaypointsMod;
import com.zalratix.waypoints.eventhandler.EventHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.neoforged.bus.api.Event;

public class MinecraftServer {
    private static boolean modsLoaded;

    public final PrintStream out;
    private final Map<DimensionType, World> worlds = new HashMap<>();
    private final Map<String, ServerPlayerEntity> players = new HashMap<>();
    private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

    public static void main(final String[] args) throws IOException {
        final MinecraftServer server = new MinecraftServer(System.out);
        final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null;)
            server.handle(line);
    }

    /**
     * Once per JVM, what Forge does at load: constructs the @Mod class, registers the @SubscribeEvent
     * methods of the event bus subscriber, and reads the mod's lang file.
     */
    @SuppressWarnings("unchecked")
    private static synchronized void loadMods() throws IOException {
        if (modsLoaded)
            return;
        modsLoaded = true;
        new WaypointsMod();
        for (final Method method : EventHandler.class.getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class))
                MinecraftForge.EVENT_BUS.addListener((Class<Event>) method.getParameterTypes()[0], event -> invoke(method, event));
        final String lang = "/assets/" + WaypointsMod.class.getAnnotation(Mod.class).value() + "/lang/en_us.json";
        try (Reader reader = new InputStreamReader(MinecraftServer.class.getResourceAsStream(lang), StandardCharsets.UTF_8)) {
            TranslationTextComponent.LANGUAGE.putAll(new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
        }
    }

    private static void invoke(final Method method, final Event event) {
        try {
            method.invoke(null, event);
        } catch (final InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (final IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts a server: its worlds, a new dispatcher, then FMLServerStartingEvent with it. */
    public MinecraftServer(final PrintStream out) throws IOException {
        loadMods();
        this.out = out;
        for (final int id : new int[] {0, -1, 1})
            worlds.put(DimensionType.func_186069_a(id), new World(DimensionType.func_186069_a(id)));
        // The dispatcher starts empty in this stub, so the event hands the mod a dispatcher
        // without the vanilla commands that the game registers before it posts this event.
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(dispatcher));
    }

    public World getWorld(final DimensionType type) {
        return worlds.get(type);
    }

    public ServerPlayerEntity getPlayer(final String name) {
        return players.get(name);
    }

    /**
     * One console line, "<player> <rest>"; the player joins on the first line that names it. Returns
     * the result of a typed command, else 0.
     */
    public int handle(final String line) {
        final String[] parts = line.split(" ", 2);
        if (parts[0].isEmpty())
            return 0;
        final ServerPlayerEntity player = players.computeIfAbsent(parts[0], name -> new ServerPlayerEntity(this, name));
        final String rest = parts.length > 1 ? parts[1] : "";
        final String[] words = rest.split(" ");
        try {
            // tp, give, kill and look are read here in fixed forms and never reach the dispatcher,
            // unlike the game, where tp, give and kill are dispatcher commands. Also unlike the
            // game's give, which accepts any item, give here takes only writable_book.
            switch (words[0]) {
            case "tp":
                final DimensionType type = DimensionType.func_186069_a(Integer.parseInt(words[6]));
                if (player.field_71093_bK != type)
                    player.func_212321_a(type);
                player.field_71135_a.func_147364_a(Double.parseDouble(words[1]), Double.parseDouble(words[2]),
                        Double.parseDouble(words[3]), Float.parseFloat(words[4]), Float.parseFloat(words[5]));
                break;
            case "give":
                if (!words[1].equals("writable_book"))
                    out.println("Unknown item: " + words[1]);
                else
                    player.field_71071_by.add(new ItemStack(Items.field_151099_bA, Integer.parseInt(words[2])));
                break;
            case "kill":
                MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player));
                break;
            case "look":
                out.printf("%s is at %s %s %s, yaw %s, pitch %s, in %s%n", parts[0], player.field_70165_t, player.field_70163_u,
                        player.field_70161_v, player.rotationYaw, player.rotationPitch, player.field_71093_bK.getRegistryName());
                for (int i = 0; i < player.field_71071_by.mainInventory.length; i++)
                    if (player.field_71071_by.mainInventory[i] != null)
                        out.printf("%s has in slot %d: %s%n", parts[0], i, player.field_71071_by.mainInventory[i]);
                for (final ItemStack stack : player.dropped)
                    out.printf("%s dropped: %s%n", parts[0], stack);
                break;
            default:
                return dispatcher.execute(rest, new CommandSource(this, player));
            }
        } catch (final CommandSyntaxException e) {
            out.println(parts[0] + ": " + e.getMessage());
        }
        return 0;
    }
}
