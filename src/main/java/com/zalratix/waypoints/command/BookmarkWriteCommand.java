/*
 * Handles "/bookmark write <title>": it takes one writableBook item from the caller's inventory
 * and gives back a writtenBook stack whose pages list every saved bookmark, each written by
 * Waypoint.getDecoratedString. The title argument replaces the base name argument and run is
 * overridden, so the matched/notmatched hooks stay empty. When no writableBook is found, the
 * caller gets a message, the result is -1, and nothing else happens.
 */
package com.zalratix.waypoints.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zalratix.waypoints.util.Waypoint;

import java.util.ArrayList;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.util.text.TranslationTextComponent;

public final class BookmarkWriteCommand extends BookmarkCommand {
    
    private static final String TITLE_ARGUMENT_NAME = "title";
    
    public static final BookmarkWriteCommand INSTANCE = new BookmarkWriteCommand();
    
    public BookmarkWriteCommand() {
        super("write");
    }
    
    @Override
    protected RequiredArgumentBuilder<CommandSource, ?> getRequiredArgumentBuilder() {
        // The title is the only argument, so no single bookmark name is looked up.
        return Commands.func_197056_a(TITLE_ARGUMENT_NAME, StringArgumentType.string())
                .executes(this);
    }

    @Override
    protected void matched(final ServerPlayerEntity player, final String name, final CompoundNBT bookmark) {
    }

    @Override
    protected void notmatched(final ServerPlayerEntity player, final String name, final CompoundNBT bookmark) {
    }
    
    @Override
    public int run(final CommandContext<CommandSource> context) throws CommandSyntaxException {
        final ServerPlayerEntity player = context.getSource().func_197035_h();
        final ItemStack writableBook = new ItemStack(Items.field_151099_bA);
        int slotId = player.field_71071_by.func_184429_b(writableBook);
        // A negative slot means no matching stack was found, and this check comes before anything
        // is taken.
        if (slotId < 0) {
            player.func_146105_b(new TranslationTextComponent("message.you_dont_have_writable_book"), false);
            return -1;
        }
        // One item is taken from the found slot before the pages are built.
        player.field_71071_by.func_70298_a(slotId, 1);
        final CompoundNBT pdata = getPersistedTag(player);
        final CompoundNBT bookmark = getBookmark(pdata);
        // Each section holds one bookmark's text, in the key order of the compound.
        final ArrayList<String> sections = new ArrayList<>();
        for (String name: bookmark.func_150296_c()) {
            final CompoundNBT nbt = bookmark.func_74775_l(name);
            final Waypoint waypoint = new Waypoint(nbt);
            sections.add(waypoint.getDecoratedString(name));
        }
        final ItemStack writtenBook = new ItemStack(Items.field_151164_bB);
        final CompoundNBT book = writtenBook.func_196082_o();
        final ListNBT pages = new ListNBT();
        book.func_218657_a("pages", pages);
        // The author is the caller's display name as a plain string, and the title is the argument
        // as typed.
        book.func_74778_a("author", player.func_145748_c_().getString());
        final String title = StringArgumentType.getString(context, TITLE_ARGUMENT_NAME);
        book.func_74778_a("title", title);
        book.func_74774_a("resolved", (byte)1);
        // three waypoints per page
        for (int i = 0; i < sections.size(); i += 3) {
            final StringBuilder buf = new StringBuilder();
            for (int j = 0; j < 3 && i + j < sections.size(); j++) {
                buf.append(sections.get(i + j));
                // The two newlines leave a blank line after each section, including the last one
                // on a page.
                buf.append('\n');
                buf.append('\n');
            }
            pages.add(new StringNBT(buf.toString()));
        }
        // When the first call reports that it could not place the book, the second call is used as
        // a fallback.
        if (!player.func_191521_c(writtenBook))
            player.func_71019_a(writtenBook, false);
        return 0;
    }
    
}
