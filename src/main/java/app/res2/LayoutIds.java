/*
 * Groups 87 int constants whose values all share the upper half 0x7f0c, so entries differ only in
 * their low 16 bits. There is no state or behaviour: callers read the fields directly. Each field
 * is a compile-time constant, so the compiler copies its value into every class that refers to it,
 * and changing a value here has no effect on such a class until it is recompiled too. Names run in
 * ASCII order, with capitals before underscore before lower case, and values rise in that same
 * order but with gaps.
 */
package app.res2;

/**
 * Final and holding only static fields, so nothing extends it and no instance carries data. A new
 * entry is another public static final int whose value no field here already uses.
 */
public final class LayoutIds {
    /**
     * The abc_ entries take 0x7f0c0000 through 0x7f0c001a with no gaps, twenty-seven values in a
     * row.
     */
    public static final int abc_action_bar_title_item = 0x7f0c0000;

    public static final int abc_action_bar_up_container = 0x7f0c0001;

    public static final int abc_action_menu_item_layout = 0x7f0c0002;

    public static final int abc_action_menu_layout = 0x7f0c0003;

    public static final int abc_action_mode_bar = 0x7f0c0004;

    public static final int abc_action_mode_close_item_material = 0x7f0c0005;

    public static final int abc_activity_chooser_view = 0x7f0c0006;

    public static final int abc_activity_chooser_view_list_item = 0x7f0c0007;

    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0008;

    public static final int abc_alert_dialog_material = 0x7f0c0009;

    public static final int abc_alert_dialog_title_material = 0x7f0c000a;

    public static final int abc_dialog_title_material = 0x7f0c000b;

    public static final int abc_expanded_menu_layout = 0x7f0c000c;

    public static final int abc_list_menu_item_checkbox = 0x7f0c000d;

    public static final int abc_list_menu_item_icon = 0x7f0c000e;

    public static final int abc_list_menu_item_layout = 0x7f0c000f;

    public static final int abc_list_menu_item_radio = 0x7f0c0010;

    public static final int abc_popup_menu_header_item_layout = 0x7f0c0011;

    public static final int abc_popup_menu_item_layout = 0x7f0c0012;

    public static final int abc_screen_content_include = 0x7f0c0013;

    public static final int abc_screen_simple = 0x7f0c0014;

    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0015;

    public static final int abc_screen_toolbar = 0x7f0c0016;

    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0017;

    public static final int abc_search_view = 0x7f0c0018;

    public static final int abc_select_dialog_material = 0x7f0c0019;

    public static final int abc_tooltip = 0x7f0c001a;

    /**
     * The low half jumps here from 0x001a to 0x0046, a step of 44, so a value can never be found
     * by counting positions in this list.
     */
    public static final int activity_show_error_detail_message = 0x7f0c0046;

    public static final int at_user_feedback = 0x7f0c0052;

    /**
     * The base_ entries run unbroken from 0x0053 to 0x0058. The next value, 0x005a, leaves 0x0059
     * unused in this class.
     */
    public static final int base_dialog_list_layout = 0x7f0c0053;

    public static final int base_dialog_menu_list_layout = 0x7f0c0054;

    public static final int base_item_first_alphabet = 0x7f0c0055;

    public static final int base_list_layout = 0x7f0c0056;

    public static final int base_title_list_layout = 0x7f0c0057;

    public static final int base_widget_empty_layout = 0x7f0c0058;

    public static final int brvah_quick_view_load_more = 0x7f0c005a;

    /**
     * The design_ entries fill 0x0074 through 0x0081, fourteen values without a gap.
     */
    public static final int design_bottom_navigation_item = 0x7f0c0074;

    public static final int design_bottom_sheet_dialog = 0x7f0c0075;

    public static final int design_layout_snackbar = 0x7f0c0076;

    public static final int design_layout_snackbar_include = 0x7f0c0077;

    public static final int design_layout_tab_icon = 0x7f0c0078;

    public static final int design_layout_tab_text = 0x7f0c0079;

    /**
     * ViewIds declares the same name with 0x7f0a00ea, so code that uses both must qualify it with
     * its class. Statically importing the members of both classes makes the bare name ambiguous,
     * and the reference fails to compile.
     */
    public static final int design_menu_item_action_area = 0x7f0c007a;

    public static final int design_navigation_item = 0x7f0c007b;

    public static final int design_navigation_item_header = 0x7f0c007c;

    public static final int design_navigation_item_separator = 0x7f0c007d;

    public static final int design_navigation_item_subheader = 0x7f0c007e;

    public static final int design_navigation_menu = 0x7f0c007f;

    public static final int design_navigation_menu_item = 0x7f0c0080;

    public static final int design_text_input_password_icon = 0x7f0c0081;

    /**
     * The three dialog_ values, 0x0085, 0x008d and 0x0098, are not adjacent even though the names
     * are.
     */
    public static final int dialog_bottom_menu = 0x7f0c0085;

    public static final int dialog_layout = 0x7f0c008d;

    public static final int dialog_view = 0x7f0c0098;

    public static final int fragment_list = 0x7f0c00a4;

    public static final int layout_base = 0x7f0c00d5;

    public static final int layout_pull_recycler_view = 0x7f0c00de;

    public static final int layout_title = 0x7f0c00e1;

    public static final int layout_wrap_slidebar = 0x7f0c00e3;

    /**
     * Fifteen notification_ entries run from 0x00f9 to 0x0107 without a gap, crossing 0x00ff to
     * 0x0100 as ordinary int arithmetic.
     */
    public static final int notification_action = 0x7f0c00f9;

    public static final int notification_action_tombstone = 0x7f0c00fa;

    public static final int notification_media_action = 0x7f0c00fb;

    public static final int notification_media_cancel_action = 0x7f0c00fc;

    public static final int notification_template_big_media = 0x7f0c00fd;

    public static final int notification_template_big_media_custom = 0x7f0c00fe;

    public static final int notification_template_big_media_narrow = 0x7f0c00ff;

    public static final int notification_template_big_media_narrow_custom = 0x7f0c0100;

    public static final int notification_template_custom_big = 0x7f0c0101;

    public static final int notification_template_icon_group = 0x7f0c0102;

    public static final int notification_template_lines_media = 0x7f0c0103;

    public static final int notification_template_media = 0x7f0c0104;

    public static final int notification_template_media_custom = 0x7f0c0105;

    public static final int notification_template_part_chronometer = 0x7f0c0106;

    public static final int notification_template_part_time = 0x7f0c0107;

    /**
     * The next value after 0x0107 is 0x0189, another wide gap in the sequence.
     */
    public static final int section_default_layout = 0x7f0c0189;

    public static final int select_dialog_item_material = 0x7f0c018a;

    public static final int select_dialog_multichoice_material = 0x7f0c018b;

    public static final int select_dialog_singlechoice_material = 0x7f0c018c;

    public static final int simple_menu_list_item = 0x7f0c018f;

    /**
     * Sorts after simple_menu_list_item because a name that is a prefix of another comes first,
     * and the values 0x018f and 0x0190 follow that order.
     */
    public static final int simple_menu_list_item1 = 0x7f0c0190;

    public static final int support_simple_spinner_dropdown_item = 0x7f0c0191;

    public static final int view_common_tab = 0x7f0c019b;

    public static final int view_horizontal_progressbar = 0x7f0c01a0;

    public static final int view_view_pager_with_header = 0x7f0c01a7;

    public static final int view_web_load_fail = 0x7f0c01a8;

    public static final int widget_item_wheel = 0x7f0c01a9;

    public static final int widget_sex_picker = 0x7f0c01aa;

    /**
     * Last and largest entry. 0x7f0c01ab is 2131493291 in decimal, the form Integer.toString
     * prints, while Integer.toHexString gives 7f0c01ab.
     */
    public static final int widget_show_or_hide_pwd = 0x7f0c01ab;

}
