/*
 * Holds a fixed table of named int identifiers, one public constant per layout, so other code can
 * refer to them by name instead of by raw number. Every value is a compile-time constant, so the
 * Java compiler copies each number into the code that reads it. A changed value reaches a caller
 * only after that caller is also recompiled. There are no methods, no mutable state and no
 * required order of use.
 */
package app.config;

/**
 * Being final, the class cannot be subclassed. Every member is static, so the table is read
 * without creating an instance.
 */
public final class LayoutIds {
	//widget
	public static final int dialog_layout = 2131493005;
	
	//login-module
	public static final int widget_view_quick_register = 2131493302;
	/**
	 * The fifteen login-module constants cover every value from 2131493291 through 2131493305
	 * exactly once. Declaration order does not follow numeric order: here 2131493304 comes before
	 * 2131493303. A new id must be checked against the whole block, not just the neighbouring
	 * line.
	 */
	public static final int widget_view_register_pwd = 2131493304;
	public static final int widget_view_register_phone = 2131493303;
	public static final int widget_view_phone_quick_login = 2131493300;
	public static final int widget_view_login = 2131493298;
	public static final int widget_view_quick_login = 2131493301;
	public static final int widget_view_create_role = 2131493294;
	public static final int widget_view_create_role_complete = 2131493295;
	public static final int widget_view_set_pwd_phone = 2131493305;
	public static final int widget_view_modify_pwd = 2131493299;
	/**
	 * The compiler folds this sum into one constant: 2131492864 + 428 gives 2131493292. That sits
	 * between widget_show_or_hide_pwd at 2131493291 and widget_view_change_phone at 2131493293.
	 * The base is the same literal as abc_action_bar_title_item, but it is repeated rather than
	 * referenced, so editing that field does not shift these four.
	 */
	public static final int widget_view_bind_phone_num = 2131492864 + 428;
	public static final int widget_view_change_phone = 2131492864 + 429;
	/**
	 * Offset 433 gives 2131493297 and the next line's 432 gives 2131493296, so these two are
	 * listed in descending order. All four sums stay far below Integer.MAX_VALUE (2147483647), so
	 * no overflow occurs.
	 */
	public static final int widget_view_find_pwd_phone = 2131492864 + 433;
	public static final int widget_view_find_pwd_next = 2131492864 + 432;
	public static final int widget_show_or_hide_pwd = 2131493291;

	/**
	 * From here through abc_tooltip the values rise by exactly one per line, from 2131492864 to
	 * 2131492890. From there to the end of the class, values keep increasing in declaration order,
	 * but with gaps.
	 */
	public final static int abc_action_bar_title_item = 2131492864;
	public final static int abc_action_bar_up_container = 2131492865;
	public final static int abc_action_menu_item_layout = 2131492866;
	public final static int abc_action_menu_layout = 2131492867;
	public final static int abc_action_mode_bar = 2131492868;
	public final static int abc_action_mode_close_item_material = 2131492869;
	public final static int abc_activity_chooser_view = 2131492870;
	public final static int abc_activity_chooser_view_list_item = 2131492871;
	public final static int abc_alert_dialog_button_bar_material = 2131492872;
	public final static int abc_alert_dialog_material = 2131492873;
	public final static int abc_alert_dialog_title_material = 2131492874;
	public final static int abc_dialog_title_material = 2131492875;
	public final static int abc_expanded_menu_layout = 2131492876;
	public final static int abc_list_menu_item_checkbox = 2131492877;
	public final static int abc_list_menu_item_icon = 2131492878;
	public final static int abc_list_menu_item_layout = 2131492879;
	public final static int abc_list_menu_item_radio = 2131492880;
	public final static int abc_popup_menu_header_item_layout = 2131492881;
	public final static int abc_popup_menu_item_layout = 2131492882;
	public final static int abc_screen_content_include = 2131492883;
	public final static int abc_screen_simple = 2131492884;
	public final static int abc_screen_simple_overlay_action_mode = 2131492885;
	public final static int abc_screen_toolbar = 2131492886;
	public final static int abc_search_dropdown_item_icons_2line = 2131492887;
	public final static int abc_search_view = 2131492888;
	public final static int abc_select_dialog_material = 2131492889;
	public final static int abc_tooltip = 2131492890;
	/**
	 * The jump from 2131492891 here to 2131492898 on the next line shows that an id cannot be
	 * derived by adding one to its neighbour. Each value must be copied exactly.
	 */
	public final static int activity_choose_city = 2131492891;
	public final static int activity_edit_photo = 2131492898;
	public final static int activity_full_screen_image_gallery = 2131492900;
	public final static int activity_full_screen_image_gallery2 = 2131492901;
	public final static int activity_image_gallery = 2131492906;
	public final static int activity_show_error_detail_message = 2131492934;
	public final static int app_picker_list_item = 2131492945;
	public final static int base_dialog_list_layout = 2131492947;
	public final static int base_dialog_menu_list_layout = 2131492948;
	public final static int base_item_first_alphabet = 2131492949;
	public final static int base_list_layout = 2131492950;
	public final static int base_title_list_layout = 2131492951;
	public final static int base_widget_empty_layout = 2131492952;
	public final static int bookmark_picker_list_item = 2131492953;
	public final static int brvah_quick_view_load_more = 2131492954;
	public final static int capture = 2131492956;
	public final static int design_bottom_navigation_item = 2131492980;
	public final static int design_bottom_sheet_dialog = 2131492981;
	public final static int design_layout_snackbar = 2131492982;
	public final static int design_layout_snackbar_include = 2131492983;
	public final static int design_layout_tab_icon = 2131492984;
	public final static int design_layout_tab_text = 2131492985;
	public final static int design_menu_item_action_area = 2131492986;
	public final static int design_navigation_item = 2131492987;
	public final static int design_navigation_item_header = 2131492988;
	public final static int design_navigation_item_separator = 2131492989;
	public final static int design_navigation_item_subheader = 2131492990;
	public final static int design_navigation_menu = 2131492991;
	public final static int design_navigation_menu_item = 2131492992;
	public final static int design_text_input_password_icon = 2131492993;
	/**
	 * This entry (2131492995) and dialog_select_image (2131493012) bracket the 2131493005 given to
	 * dialog_layout at the top of the class. No other constant here shares that value.
	 */
	public final static int dialog_bottom = 2131492995;
	public final static int dialog_select_image = 2131493012;
	public final static int encode = 2131493020;
	public final static int fragment_list = 2131493028;
	public final static int fragment_x5_web_view = 2131493037;
	public final static int fullscreen_image = 2131493038;
	public final static int fullscreen_image2 = 2131493039;

	public final static int help = 2131493040;
	public final static int history_list_item = 2131493041;
	public final static int image_thumbnail = 2131493043;
	public final static int include_pickerview_topbar = 2131493044;
	public final static int item_photo = 2131493067;
	public final static int item_popupwindow = 2131493068;
	public final static int layout_basepickerview = 2131493078;
	public final static int layout_pull_recycler_view = 2131493086;
	public final static int layout_title = 2131493089;
	public final static int layout_wrap_slidebar = 2131493091;

	public final static int listitem_area = 2131493093;
	public final static int listitem_gallery = 2131493094;
	/**
	 * The notification_* entries run consecutively with no gaps, fifteen values from 2131493113 to
	 * 2131493127.
	 */
	public final static int notification_action = 2131493113;
	public final static int notification_action_tombstone = 2131493114;
	public final static int notification_media_action = 2131493115;
	public final static int notification_media_cancel_action = 2131493116;
	public final static int notification_template_big_media = 2131493117;
	public final static int notification_template_big_media_custom = 2131493118;
	public final static int notification_template_big_media_narrow = 2131493119;
	public final static int notification_template_big_media_narrow_custom = 2131493120;
	public final static int notification_template_custom_big = 2131493121;
	public final static int notification_template_icon_group = 2131493122;
	public final static int notification_template_lines_media = 2131493123;
	public final static int notification_template_media = 2131493124;
	public final static int notification_template_media_custom = 2131493125;
	public final static int notification_template_part_chronometer = 2131493126;
	public final static int notification_template_part_time = 2131493127;
	/**
	 * This and pickerview_time hold 2131493130 and 2131493131. They are adjacent to each other but
	 * not to the notification run above, which ends at 2131493127.
	 */
	public final static int pickerview_options = 2131493130;
	public final static int pickerview_time = 2131493131;
	public final static int search_book_contents = 2131493254;
	public final static int search_book_contents_header = 2131493255;
	public final static int search_book_contents_list_item = 2131493256;
	public final static int section_default_layout = 2131493257;
	public final static int select_dialog_item_material = 2131493258;
	public final static int select_dialog_multichoice_material = 2131493259;
	public final static int select_dialog_singlechoice_material = 2131493260;
	public final static int share = 2131493261;
	public final static int simple_menu_list_item = 2131493263;
	public final static int simple_menu_list_item1 = 2131493264;
	public final static int support_simple_spinner_dropdown_item = 2131493265;

	/**
	 * The three timepicker_* ids are consecutive, 2131493267 to 2131493269. The view_* entries
	 * that follow resume at 2131493273.
	 */
	public final static int timepicker_layout = 2131493267;
	public final static int timepicker_line = 2131493268;
	public final static int timepicker_toolbar = 2131493269;
	public final static int view_choose_city = 2131493273;
	public final static int view_city_header = 2131493274;
	public final static int view_common_tab = 2131493275;

	/**
	 * This last block ends at view_web_load_fail with 2131493288. That is below the lowest
	 * login-module value, 2131493291, so the two groups do not overlap.
	 */
	public final static int view_horizontal_progressbar = 2131493280;
	public final static int view_photo_picker_popup = 2131493283;
	public final static int view_title_picker = 2131493286;
	public final static int view_view_pager_with_header = 2131493287;
	public final static int view_web_load_fail = 2131493288;

}
