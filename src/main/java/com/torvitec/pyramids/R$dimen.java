package com.torvitec.pyramids;

/**
 * Holds the integer IDs of this package's dimension resources, one constant per name. Code passes
 * these IDs to Android's Resources lookups such as getDimension or getDimensionPixelSize, which
 * resolve them against the package's resource table. Each value must match that table, so an ID
 * changed here alone would point at a different or missing resource.
 */
public final class R$dimen
{

    /**
     * IDs follow Android's 0xPPTTEEEE layout. For example, 0x7f08000d splits into package 0x7f,
     * type 0x08 (shared by every constant in this class) and entry 0x000d, which is 13. Entries
     * are not in name order, so no ID can be inferred from its position in this list.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f08000d;
    public static final int abc_action_bar_default_height_material = 0x7f080001;
    public static final int abc_action_bar_default_padding_end_material = 0x7f08000e;
    public static final int abc_action_bar_default_padding_start_material = 0x7f08000f;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f080011;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f080012;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f080013;
    public static final int abc_action_bar_progress_bar_size = 0x7f080002;
    public static final int abc_action_bar_stacked_max_height = 0x7f080014;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f080015;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f080016;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f080017;
    public static final int abc_action_button_min_height_material = 0x7f080018;
    public static final int abc_action_button_min_width_material = 0x7f080019;
    public static final int abc_action_button_min_width_overflow_material = 0x7f08001a;
    /**
     * Entry 0x0000 is a valid resource ID here. Zero in the low 16 bits does not mean "unset".
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f080000;
    public static final int abc_button_inset_horizontal_material = 0x7f08001b;
    public static final int abc_button_inset_vertical_material = 0x7f08001c;
    public static final int abc_button_padding_horizontal_material = 0x7f08001d;
    public static final int abc_button_padding_vertical_material = 0x7f08001e;
    public static final int abc_config_prefDialogWidth = 0x7f080005;
    public static final int abc_control_corner_material = 0x7f08001f;
    public static final int abc_control_inset_material = 0x7f080020;
    public static final int abc_control_padding_material = 0x7f080021;
    public static final int abc_dialog_fixed_height_major = 0x7f080006;
    public static final int abc_dialog_fixed_height_minor = 0x7f080007;
    public static final int abc_dialog_fixed_width_major = 0x7f080008;
    public static final int abc_dialog_fixed_width_minor = 0x7f080009;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f080022;
    public static final int abc_dialog_min_width_major = 0x7f08000a;
    public static final int abc_dialog_min_width_minor = 0x7f08000b;
    public static final int abc_dialog_padding_material = 0x7f080023;
    public static final int abc_dialog_padding_top_material = 0x7f080024;
    /**
     * These alpha entries sit among size values but are read through the same dimension lookup,
     * which returns the stored value as a float.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f080025;
    public static final int abc_disabled_alpha_material_light = 0x7f080026;
    public static final int abc_dropdownitem_icon_width = 0x7f080027;
    public static final int abc_dropdownitem_text_padding_left = 0x7f080028;
    public static final int abc_dropdownitem_text_padding_right = 0x7f080029;
    public static final int abc_edit_text_inset_bottom_material = 0x7f08002a;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f08002b;
    public static final int abc_edit_text_inset_top_material = 0x7f08002c;
    public static final int abc_floating_window_z = 0x7f08002d;
    public static final int abc_list_item_padding_horizontal_material = 0x7f08002e;
    public static final int abc_panel_menu_list_width = 0x7f08002f;
    public static final int abc_search_view_preferred_width = 0x7f080030;
    public static final int abc_search_view_text_min_width = 0x7f08000c;
    public static final int abc_seekbar_track_background_height_material = 0x7f080031;
    public static final int abc_seekbar_track_progress_height_material = 0x7f080032;
    public static final int abc_select_dialog_padding_start_material = 0x7f080033;
    public static final int abc_switch_padding = 0x7f080010;
    public static final int abc_text_size_body_1_material = 0x7f080034;
    public static final int abc_text_size_body_2_material = 0x7f080035;
    public static final int abc_text_size_button_material = 0x7f080036;
    public static final int abc_text_size_caption_material = 0x7f080037;
    public static final int abc_text_size_display_1_material = 0x7f080038;
    public static final int abc_text_size_display_2_material = 0x7f080039;
    public static final int abc_text_size_display_3_material = 0x7f08003a;
    public static final int abc_text_size_display_4_material = 0x7f08003b;
    public static final int abc_text_size_headline_material = 0x7f08003c;
    public static final int abc_text_size_large_material = 0x7f08003d;
    public static final int abc_text_size_medium_material = 0x7f08003e;
    public static final int abc_text_size_menu_material = 0x7f08003f;
    public static final int abc_text_size_small_material = 0x7f080040;
    public static final int abc_text_size_subhead_material = 0x7f080041;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f080003;
    public static final int abc_text_size_title_material = 0x7f080042;
    public static final int abc_text_size_title_material_toolbar = 0x7f080004;
    /**
     * Resources under this prefix belong to the Facebook SDK views. They share the same type byte
     * and entry range as the app's own dimensions, so every ID in this class must stay distinct.
     */
    public static final int com_facebook_likeboxcountview_border_radius = 0x7f080043;
    public static final int com_facebook_likeboxcountview_border_width = 0x7f080044;
    public static final int com_facebook_likeboxcountview_caret_height = 0x7f080045;
    public static final int com_facebook_likeboxcountview_caret_width = 0x7f080046;
    public static final int com_facebook_likeboxcountview_text_padding = 0x7f080047;
    public static final int com_facebook_likeboxcountview_text_size = 0x7f080048;
    public static final int com_facebook_likeview_edge_padding = 0x7f080049;
    public static final int com_facebook_likeview_internal_padding = 0x7f08004a;
    public static final int com_facebook_likeview_text_size = 0x7f08004b;
    public static final int com_facebook_profilepictureview_preset_size_large = 0x7f08004c;
    public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f08004d;
    public static final int com_facebook_profilepictureview_preset_size_small = 0x7f08004e;
    public static final int com_facebook_share_button_compound_drawable_padding = 0x7f08004f;
    public static final int com_facebook_share_button_padding_bottom = 0x7f080050;
    public static final int com_facebook_share_button_padding_left = 0x7f080051;
    public static final int com_facebook_share_button_padding_right = 0x7f080052;
    public static final int com_facebook_share_button_padding_top = 0x7f080053;
    public static final int com_facebook_share_button_text_size = 0x7f080054;
    public static final int com_facebook_tooltip_horizontal_padding = 0x7f080055;
    public static final int disabled_alpha_material_dark = 0x7f080056;
    public static final int disabled_alpha_material_light = 0x7f080057;
    public static final int highlight_alpha_material_colored = 0x7f080058;
    public static final int highlight_alpha_material_dark = 0x7f080059;
    public static final int highlight_alpha_material_light = 0x7f08005a;
    public static final int notification_large_icon_height = 0x7f08005b;
    public static final int notification_large_icon_width = 0x7f08005c;
    public static final int notification_subtext_size = 0x7f08005d;

    /**
     * The class carries only constants. Creating an instance adds nothing, because every field is
     * static.
     */
    public R$dimen()
    {
    }
}
