/*
 * Holds a flat table of named int constants that other code reads by name, so it can pass a fixed
 * number around instead of a literal. There are no methods and no mutable state. Each field is
 * public static final with a constant initializer, so the Java compiler copies its value into
 * every class that reads it. A changed number here only takes effect in those callers once they
 * are recompiled as well. Names are listed in name order and the values rise with that order, from
 * 2131492864 to 2131493305, with gaps between some runs.
 */
package app.resources2;

/**
 * Declared final, so it cannot be subclassed. Because no constructor is declared, the compiler
 * supplies a default public one, but an instance carries nothing, so fields are read statically as
 * LayoutIds.name.
 */
public final class LayoutIds {
    /**
     * Lowest value in the table; the abc_ run from here down to abc_tooltip is unbroken, 27 names
     * on 2131492864 through 2131492890, each one more than the name before it.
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
     * After 2131492891 the next value is 2131492898, a jump of 7. The six numbers in between are
     * bound to no name here, so code that maps a number back to a field of this class finds
     * nothing for them.
     */
    public static final int activity_choose_city = 2131492891;
    public static final int activity_edit_photo = 2131492898;
    public static final int activity_full_screen_image_gallery = 2131492900;
    /**
     * Names that differ only by a trailing digit are separate constants with adjacent values,
     * 2131492900 and 2131492901; they are not aliases of one value, and swapping one for the other
     * yields a different number.
     */
    public static final int activity_full_screen_image_gallery2 = 2131492901;
    public static final int activity_image_gallery = 2131492906;
    public static final int activity_show_error_detail_message = 2131492934;
    /**
     * 2131492945 follows 2131492934 with ten numbers skipped; the base_ names that come next
     * resume a short consecutive run, 2131492947 through 2131492954.
     */
    public static final int app_picker_list_item = 2131492945;
    public static final int base_dialog_list_layout = 2131492947;
    public static final int base_dialog_menu_list_layout = 2131492948;
    public static final int base_item_first_alphabet = 2131492949;
    public static final int base_list_layout = 2131492950;
    public static final int base_title_list_layout = 2131492951;
    public static final int base_widget_empty_layout = 2131492952;
    public static final int bookmark_picker_list_item = 2131492953;
    public static final int brvah_quick_view_load_more = 2131492954;
    /**
     * 2131492955 is skipped between brvah_quick_view_load_more and capture, so neighbouring names
     * are not guaranteed to differ by exactly one.
     */
    public static final int capture = 2131492956;
    /**
     * The custom_ run is unbroken from 2131492958 to 2131492979, 22 names. Anything that iterates
     * by adding one to a starting value stays inside this run only up to 2131492979, where the
     * design_ names begin.
     */
    public static final int custom_activity_bind_phone_number = 2131492958;
    public static final int custom_activity_bind_phone_success = 2131492959;
    public static final int custom_activity_change_phone = 2131492960;
    public static final int custom_activity_create_role = 2131492961;
    public static final int custom_activity_find_pwd_next = 2131492962;
    public static final int custom_activity_find_pwd_phone = 2131492963;
    public static final int custom_activity_login = 2131492964;
    public static final int custom_activity_modify_pwd = 2131492965;
    public static final int custom_activity_phone_quick_login = 2131492966;
    public static final int custom_activity_protocol = 2131492967;
    public static final int custom_activity_pwd_manage = 2131492968;
    public static final int custom_activity_quick_register = 2131492969;
    public static final int custom_activity_real_name_certification = 2131492970;
    public static final int custom_activity_register_phone = 2131492971;
    public static final int custom_activity_register_pwd = 2131492972;
    public static final int custom_activity_select_role = 2131492973;
    public static final int custom_activity_set_pwd_phone = 2131492974;
    public static final int custom_activity_show_bind_phone = 2131492975;
    public static final int custom_activity_simple_role_create = 2131492976;
    public static final int custom_activity_verify_phone = 2131492977;
    public static final int custom_activity_verify_phone_send = 2131492978;
    public static final int custom_create_role_complete = 2131492979;
    /**
     * The design_ run covers 2131492980 through 2131492993, 14 consecutive names; 2131492994 is
     * then skipped before dialog_bottom.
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
    public static final int dialog_bottom = 2131492995;
    /**
     * dialog_bottom is 2131492995 and dialog_layout is 2131493005, nine numbers apart with nothing
     * between. Further gaps follow at 2131493012, 2131493020 and 2131493028.
     */
    public static final int dialog_layout = 2131493005;
    public static final int dialog_select_image = 2131493012;
    public static final int encode = 2131493020;
    public static final int fragment_list = 2131493028;
    public static final int fragment_x5_web_view = 2131493037;
    public static final int fullscreen_image = 2131493038;
    public static final int fullscreen_image2 = 2131493039;
    public static final int help = 2131493040;
    public static final int history_list_item = 2131493041;
    public static final int image_thumbnail = 2131493043;
    public static final int include_pickerview_topbar = 2131493044;
    /**
     * A gap of 22 numbers sits before 2131493067, after include_pickerview_topbar at 2131493044.
     */
    public static final int item_photo = 2131493067;
    public static final int item_popupwindow = 2131493068;
    public static final int layout_basepickerview = 2131493078;
    public static final int layout_pull_recycler_view = 2131493086;
    public static final int layout_title = 2131493089;
    public static final int layout_wrap_slidebar = 2131493091;
    public static final int list_item_select_role = 2131493092;
    public static final int listitem_area = 2131493093;
    public static final int listitem_gallery = 2131493094;
    /**
     * The notification_ run is 15 consecutive names, 2131493113 through 2131493127. Because these
     * are compile-time constants with distinct values, they can serve as case labels in one switch
     * without a duplicate-label compile error.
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
    public static final int pickerview_options = 2131493130;
    public static final int pickerview_time = 2131493131;
    /**
     * The widest gap in this table: after pickerview_time at 2131493131 the next value is
     * 2131493254, so 122 numbers carry no name here.
     */
    public static final int search_book_contents = 2131493254;
    public static final int search_book_contents_header = 2131493255;
    public static final int search_book_contents_list_item = 2131493256;
    public static final int section_default_layout = 2131493257;
    public static final int select_dialog_item_material = 2131493258;
    public static final int select_dialog_multichoice_material = 2131493259;
    public static final int select_dialog_singlechoice_material = 2131493260;
    public static final int share = 2131493261;
    public static final int simple_menu_list_item = 2131493263;
    public static final int simple_menu_list_item1 = 2131493264;
    public static final int support_simple_spinner_dropdown_item = 2131493265;
    public static final int timepicker_layout = 2131493267;
    public static final int timepicker_line = 2131493268;
    public static final int timepicker_toolbar = 2131493269;
    public static final int view_choose_city = 2131493273;
    public static final int view_city_header = 2131493274;
    public static final int view_common_tab = 2131493275;
    public static final int view_header_select_role = 2131493279;
    public static final int view_horizontal_progressbar = 2131493280;
    public static final int view_photo_picker_popup = 2131493283;
    public static final int view_title_picker = 2131493286;
    public static final int view_view_pager_with_header = 2131493287;
    public static final int view_web_load_fail = 2131493288;
    /**
     * The closing widget_ run holds 15 consecutive names, 2131493291 through 2131493305, the
     * highest value in the table. That is still below 2131755009, the lowest value in StringIds,
     * so a number from one table never equals one from the other.
     */
    public static final int widget_show_or_hide_pwd = 2131493291;
    public static final int widget_view_bind_phone_num = 2131493292;
    public static final int widget_view_change_phone = 2131493293;
    public static final int widget_view_create_role = 2131493294;
    public static final int widget_view_create_role_complete = 2131493295;
    public static final int widget_view_find_pwd_next = 2131493296;
    public static final int widget_view_find_pwd_phone = 2131493297;
    public static final int widget_view_login = 2131493298;
    public static final int widget_view_modify_pwd = 2131493299;
    public static final int widget_view_phone_quick_login = 2131493300;
    public static final int widget_view_quick_login = 2131493301;
    public static final int widget_view_quick_register = 2131493302;
    public static final int widget_view_register_phone = 2131493303;
    public static final int widget_view_register_pwd = 2131493304;
    public static final int widget_view_set_pwd_phone = 2131493305;
}
