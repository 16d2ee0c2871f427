/*
 * Gives the library's code fixed names for layout ids from the generated R. Several names point at
 * the same layout: stringListItem, stringListCell, address_item and string_list_cell all resolve
 * to R.layout.string_list_cell, so editing that one layout file changes every screen that uses any
 * of these names.
 */
package com.syvavex.base;

/**
 * Layout ids, as aliases of the generated R.
 */
public final class LayoutIds {
    public static final int actionDialog = R.layout.action_dialog;
    public static final int infoMessage = R.layout.info_message;
    /**
     * Message inflates this layout and casts its root to CheckBox, so the root element must stay a
     * CheckBox.
     */
    public static final int dialogCheckBox = R.layout.dialog_check_box;
    public static final int yearListCell = R.layout.year_list_cell;
    public static final int pager_header = R.layout.pager_header;
    public static final int pager_message_cell = R.layout.pager_message_cell;
    public static final int challenge_cell = R.layout.challenge_cell;
    public static final int stringListItem = R.layout.string_list_cell;
    public static final int stringListCell = R.layout.string_list_cell;
    public static final int contact_screen = R.layout.contact_screen;
    public static final int simple_listview_dialog = R.layout.simple_listview_dialog;
    public static final int string_cell = R.layout.string_cell;
    public static final int more_games_screen = R.layout.more_games_screen;
    public static final int more_games_cell = R.layout.more_games_cell;
    public static final int webview_screen = R.layout.webview_screen;
    public static final int manageAccount = R.layout.manage_account;
    public static final int address_item = R.layout.string_list_cell;
    public static final int string_list_cell = R.layout.string_list_cell;
}
