/*
 * Holds one shared instance of each bookmark and jump command in static final fields, so other
 * code refers to a single object per command; all seven are built together when the class is first
 * initialized.
 */
package com.zalratix.waypoints.init;

import com.zalratix.waypoints.command.BookmarkAddCommand;
import com.zalratix.waypoints.command.BookmarkListCommand;
import com.zalratix.waypoints.command.BookmarkRemoveCommand;
import com.zalratix.waypoints.command.BookmarkRenameCommand;
import com.zalratix.waypoints.command.BookmarkSendCommand;
import com.zalratix.waypoints.command.BookmarkWriteCommand;
import com.zalratix.waypoints.command.JumpCommand;

public final class Commands {
    /**
     * Fields are constructed in declaration order, and if any constructor throws, the whole class
     * fails to initialize.
     */
    public final static BookmarkAddCommand BOOKMARK_ADD = new BookmarkAddCommand();
    public final static BookmarkListCommand BOOKMARK_LIST = new BookmarkListCommand();
    public final static BookmarkRemoveCommand BOOKMARK_REMOVE = new BookmarkRemoveCommand();
    public final static BookmarkRenameCommand BOOKMARK_RENAME = new BookmarkRenameCommand();
    public final static BookmarkSendCommand BOOKMARK_SEND = new BookmarkSendCommand();
    public final static BookmarkWriteCommand BOOKMARK_WRITE = new BookmarkWriteCommand();
    public final static JumpCommand JUMP = new JumpCommand();
}
