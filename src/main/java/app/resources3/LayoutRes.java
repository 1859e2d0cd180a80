/*
 * Holds named int constants that rise strictly in declaration order; no methods and no instance
 * state. One blank final, layout_base, gets its value in the static block, so other classes read
 * it at run time after this class initializes. Every other field is a compile-time constant that
 * the compiler copies into the classes that use it. All values here exceed the largest value in
 * IdRes, 2131363199, so these numbers never collide with those.
 */
package app.resources3;

public final class LayoutRes {
    /**
     * The first 27 fields take consecutive values from 2131492864 to 2131492890, because
     * 2131492890 minus 2131492864 is 26.
     */
    public static final int abc_action_bar_title_item = 2131492864;
    public static final int abc_action_bar_up_container = 2131492865;
    public static final int abc_action_menu_item_layout = 2131492866;
    public static final int abc_action_menu_layout = 2131492867;
    public static final int abc_action_mode_bar = 2131492868;
    public static final int abc_action_mode_close_item_material = 2131492869;
    public static final int abc_activity_chooser_view = 2131492870;
    public static final int abc_activity_chooser_view_list_item = 2131492871;
    public static final int abc_alert_dialog_button_bar_material = 2131492872;
    public static final int abc_alert_dialog_material = 2131492873;
    public static final int abc_alert_dialog_title_material = 2131492874;
    public static final int abc_dialog_title_material = 2131492875;
    public static final int abc_expanded_menu_layout = 2131492876;
    public static final int abc_list_menu_item_checkbox = 2131492877;
    public static final int abc_list_menu_item_icon = 2131492878;
    public static final int abc_list_menu_item_layout = 2131492879;
    public static final int abc_list_menu_item_radio = 2131492880;
    public static final int abc_popup_menu_header_item_layout = 2131492881;
    public static final int abc_popup_menu_item_layout = 2131492882;
    public static final int abc_screen_content_include = 2131492883;
    public static final int abc_screen_simple = 2131492884;
    public static final int abc_screen_simple_overlay_action_mode = 2131492885;
    public static final int abc_screen_toolbar = 2131492886;
    public static final int abc_search_dropdown_item_icons_2line = 2131492887;
    public static final int abc_search_view = 2131492888;
    public static final int abc_select_dialog_material = 2131492889;
    public static final int abc_tooltip = 2131492890;
    /**
     * The sequence jumps from 2131492890 to 2131492934, and the numbers between are not used in
     * this class.
     */
    public static final int activity_show_error_detail_message = 2131492934;
    public static final int base_dialog_list_layout = 2131492947;
    public static final int base_dialog_menu_list_layout = 2131492948;
    public static final int base_item_first_alphabet = 2131492949;
    public static final int base_list_layout = 2131492950;
    public static final int base_title_list_layout = 2131492951;
    public static final int base_widget_empty_layout = 2131492952;
    /**
     * 2131492953 is skipped between base_widget_empty_layout and this field. Nothing else here
     * takes it.
     */
    public static final int brvah_quick_view_load_more = 2131492954;
    /**
     * Fourteen consecutive values follow, from 2131492980 to 2131492993, one per field through
     * design_text_input_password_icon.
     */
    public static final int design_bottom_navigation_item = 2131492980;
    public static final int design_bottom_sheet_dialog = 2131492981;
    public static final int design_layout_snackbar = 2131492982;
    public static final int design_layout_snackbar_include = 2131492983;
    public static final int design_layout_tab_icon = 2131492984;
    public static final int design_layout_tab_text = 2131492985;
    public static final int design_menu_item_action_area = 2131492986;
    public static final int design_navigation_item = 2131492987;
    public static final int design_navigation_item_header = 2131492988;
    public static final int design_navigation_item_separator = 2131492989;
    public static final int design_navigation_item_subheader = 2131492990;
    public static final int design_navigation_menu = 2131492991;
    public static final int design_navigation_menu_item = 2131492992;
    public static final int design_text_input_password_icon = 2131492993;
    public static final int dialog_layout = 2131493005;
    public static final int fragment_list = 2131493028;
    /**
     * layout_base's static value, 2131493077, falls between fragment_list at 2131493028 and this
     * field at 2131493086, which keeps the ascending order intact.
     */
    public static final int layout_pull_recycler_view = 2131493086;
    public static final int layout_title = 2131493089;
    public static final int layout_wrap_slidebar = 2131493091;
    /**
     * Fifteen fields run one apart here, from 2131493113 to 2131493127, ending at
     * notification_template_part_time.
     */
    public static final int notification_action = 2131493113;
    public static final int notification_action_tombstone = 2131493114;
    public static final int notification_media_action = 2131493115;
    public static final int notification_media_cancel_action = 2131493116;
    public static final int notification_template_big_media = 2131493117;
    public static final int notification_template_big_media_custom = 2131493118;
    public static final int notification_template_big_media_narrow = 2131493119;
    public static final int notification_template_big_media_narrow_custom = 2131493120;
    public static final int notification_template_custom_big = 2131493121;
    public static final int notification_template_icon_group = 2131493122;
    public static final int notification_template_lines_media = 2131493123;
    public static final int notification_template_media = 2131493124;
    public static final int notification_template_media_custom = 2131493125;
    public static final int notification_template_part_chronometer = 2131493126;
    public static final int notification_template_part_time = 2131493127;
    public static final int section_default_layout = 2131493257;
    public static final int select_dialog_item_material = 2131493258;
    public static final int select_dialog_multichoice_material = 2131493259;
    public static final int select_dialog_singlechoice_material = 2131493260;
    public static final int simple_menu_list_item = 2131493263;
    public static final int simple_menu_list_item1 = 2131493264;
    public static final int support_simple_spinner_dropdown_item = 2131493265;
    public static final int view_common_tab = 2131493275;
    public static final int view_horizontal_progressbar = 2131493280;
    public static final int view_view_pager_with_header = 2131493287;
    public static final int view_web_load_fail = 2131493288;
    /**
     * This is the largest value in the class. It lies 427 above the smallest, 2131492864.
     */
    public static final int widget_show_or_hide_pwd = 2131493291;

    /**
     * Blank final, so it must be assigned exactly once in the static block below. It is not usable
     * as a switch case label. The first read from another class initializes this class first.
     */
    public static final int layout_base;

    // Assigned at class initialization, so this is not a compile-time constant.
    static {
        // This single assignment runs once at class initialization and gives a value that no
        // initialized field here uses.
        layout_base = 2131493077;
    }
}
