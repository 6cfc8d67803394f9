/*
 * Turns the sender's bookmarks into a written book for "bookmark write <title>", spending one
 * writable book from their inventory. run checks for that book first and takes one. It then
 * renders each waypoint with getDecoratedString and builds the written book's tag with pages,
 * author, title and a resolved flag before giving the book to the player. The title argument
 * replaces the name argument, so the matched/notmatched hooks are unused.
 */
package com.zalratix.waypoints.commands;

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

    public BookmarkWriteCommand() {
        super("write");
    }

    @Override
    protected RequiredArgumentBuilder<CommandSource, ?> getRequiredArgumentBuilder() {
        return Commands.func_197056_a(TITLE_ARGUMENT_NAME, StringArgumentType.string()).executes(this);
    }

    @Override
    protected void matched(ServerPlayerEntity player, String name, CompoundNBT bookmark) {
    }

    @Override
    protected void notmatched(ServerPlayerEntity player, String name, CompoundNBT bookmark) {
    }

    @Override
    public int run(CommandContext<CommandSource> context) throws CommandSyntaxException {
        ServerPlayerEntity player = context.getSource().func_197035_h();
        ItemStack writableBook = new ItemStack(Items.field_151099_bA);
        // A negative slot index means no matching stack was found; the player is told and -1 is
        // returned before anything is taken.
        int slotId = player.field_71071_by.func_184429_b(writableBook);
        if (slotId < 0) {
            player.func_146105_b(new TranslationTextComponent("message.you_dont_have_writable_book"), false);
            return -1;
        }
        // One writable book is used up here even when there are no bookmarks, in which case the
        // written book ends up with no pages.
        player.field_71071_by.func_70298_a(slotId, 1);
        CompoundNBT pdata = getPersistedTag(player);
        CompoundNBT bookmark = getBookmark(pdata);
        ArrayList<String> sections = new ArrayList<String>();
        for(String name: bookmark.func_150296_c()) {
            CompoundNBT nbt = bookmark.func_74775_l(name);
            Waypoint waypoint = new Waypoint(nbt);
            sections.add(waypoint.getDecoratedString(name));
        }
        ItemStack writtenBook = new ItemStack(Items.field_151164_bB);
        CompoundNBT book = writtenBook.func_196082_o();
        ListNBT pages = new ListNBT();
        book.func_218657_a("pages", pages);
        book.func_74778_a("author", player.func_145748_c_().getString());
        String title = StringArgumentType.getString(context, TITLE_ARGUMENT_NAME);
        book.func_74778_a("title", title);
        book.func_74774_a("resolved", (byte)1);
        // three waypoints per page
        for(int i = 0; i < sections.size(); i += 3) {
            StringBuilder buf = new StringBuilder();
            for(int j = 0; j < 3 && i + j < sections.size(); j++) {
                buf.append(sections.get(i + j));
                buf.append('\n');
                buf.append('\n');
            }
            pages.add(new StringNBT(buf.toString()));
        }
        // When func_191521_c returns false, the book is passed to func_71019_a instead.
        if (!player.func_191521_c(writtenBook)) {
            player.func_71019_a(writtenBook, false);
        }
        return 0;
    }
}
