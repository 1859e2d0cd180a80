/*
 * Binds names to fixed int values in the same way as IdResources. Every value here is above
 * 2131363203, the largest value there, so numbers from the two classes do not overlap. Most fields
 * are inline constants that the compiler copies into the code that reads them. Nine are blank
 * finals filled in by the static block at the end, which runs when the class is first initialised,
 * so reads of those nine happen at run time.
 */
package app.resources;

/**
 * Final and made only of static fields, so it serves purely as a namespace for its constants.
 */
public final class LayoutResources {
	/**
	 * This is the lowest value in the class, 2131492864. The inline constants that follow rise
	 * from it with gaps, such as abc_tooltip at 2131492890 to activity_show_error_detail_message
	 * at 2131492934, a step of 44.
	 */
	public static final int abc_action_bar_title_item=2131492864;
	public static final int abc_action_bar_up_container=2131492865;
	public static final int abc_action_menu_item_layout=2131492866;
	public static final int abc_action_menu_layout=2131492867;
	public static final int abc_action_mode_bar=2131492868;
	public static final int abc_action_mode_close_item_material=2131492869;
	public static final int abc_activity_chooser_view=2131492870;
	public static final int abc_activity_chooser_view_list_item=2131492871;
	public static final int abc_alert_dialog_button_bar_material=2131492872;
	public static final int abc_alert_dialog_material=2131492873;
	public static final int abc_alert_dialog_title_material=2131492874;
	public static final int abc_dialog_title_material=2131492875;
	public static final int abc_expanded_menu_layout=2131492876;
	public static final int abc_list_menu_item_checkbox=2131492877;
	public static final int abc_list_menu_item_icon=2131492878;
	public static final int abc_list_menu_item_layout=2131492879;
	public static final int abc_list_menu_item_radio=2131492880;
	public static final int abc_popup_menu_header_item_layout=2131492881;
	public static final int abc_popup_menu_item_layout=2131492882;
	public static final int abc_screen_content_include=2131492883;
	public static final int abc_screen_simple=2131492884;
	public static final int abc_screen_simple_overlay_action_mode=2131492885;
	public static final int abc_screen_toolbar=2131492886;
	public static final int abc_search_dropdown_item_icons_2line=2131492887;
	public static final int abc_search_view=2131492888;
	public static final int abc_select_dialog_material=2131492889;
	public static final int abc_tooltip=2131492890;
	public static final int activity_show_error_detail_message=2131492934;
	public static final int activity_test_tab=2131492937;
	public static final int activity_test_tab_embrace_text=2131492938;
	public static final int activity_test_tab_scroll=2131492939;
	public static final int activity_test_tab_section=2131492940;
	public static final int activity_test_tab_with_point=2131492941;
	public static final int base_dialog_list_layout=2131492947;
	public static final int base_dialog_menu_list_layout=2131492948;
	public static final int base_list_layout=2131492950;
	public static final int base_title_list_layout=2131492951;
	public static final int base_widget_empty_layout=2131492952;
	public static final int brvah_quick_view_load_more=2131492954;
	/**
	 * Blank final that the static block sets to 2131492955, between brvah_quick_view_load_more
	 * (2131492954) and design_bottom_navigation_item (2131492980). It is not a constant
	 * expression, so it cannot be a switch case label.
	 */
	public static final int calendar_navigation_buttons;
	public static final int design_bottom_navigation_item=2131492980;
	public static final int design_bottom_sheet_dialog=2131492981;
	public static final int design_layout_snackbar=2131492982;
	public static final int design_layout_snackbar_include=2131492983;
	public static final int design_layout_tab_icon=2131492984;
	public static final int design_layout_tab_text=2131492985;
	public static final int design_menu_item_action_area=2131492986;
	public static final int design_navigation_item=2131492987;
	public static final int design_navigation_item_header=2131492988;
	public static final int design_navigation_item_separator=2131492989;
	public static final int design_navigation_item_subheader=2131492990;
	public static final int design_navigation_menu=2131492991;
	public static final int design_navigation_menu_item=2131492992;
	public static final int design_text_input_password_icon=2131492993;
	public static final int dialog_calendar=2131492998;
	public static final int dialog_layout=2131493005;
	/**
	 * Assigned 2131493023 in the static block, so change the number there. A second initialiser on
	 * this line would assign the final twice and fail to compile.
	 */
	public static final int fragment_dialog_calendar;
	public static final int fragment_list=2131493028;
	public static final int fragment_test_tab=2131493036;
	public static final int include_pickerview_topbar=2131493044;
	/**
	 * The two item_multiple_selection_bar fields are blank finals that the static block sets to
	 * consecutive values, 2131493061 for content and 2131493062 for title.
	 */
	public static final int item_multiple_selection_bar_content;
	public static final int item_multiple_selection_bar_title;
	public static final int layout_basepickerview=2131493078;
	public static final int layout_pull_recycler_view=2131493086;
	public static final int layout_title=2131493089;
	public static final int layout_weibo_style=2131493090;
	public static final int notification_action=2131493113;
	public static final int notification_action_tombstone=2131493114;
	public static final int notification_media_action=2131493115;
	public static final int notification_media_cancel_action=2131493116;
	public static final int notification_template_big_media=2131493117;
	public static final int notification_template_big_media_custom=2131493118;
	public static final int notification_template_big_media_narrow=2131493119;
	public static final int notification_template_big_media_narrow_custom=2131493120;
	public static final int notification_template_custom_big=2131493121;
	public static final int notification_template_icon_group=2131493122;
	public static final int notification_template_lines_media=2131493123;
	public static final int notification_template_media=2131493124;
	public static final int notification_template_media_custom=2131493125;
	public static final int notification_template_part_chronometer=2131493126;
	public static final int notification_template_part_time=2131493127;
	public static final int pager_navigator_layout=2131493128;
	public static final int pager_navigator_layout_no_scroll=2131493129;
	public static final int pickerview_options=2131493130;
	public static final int pickerview_time=2131493131;
	public static final int section_default_layout=2131493257;
	public static final int select_dialog_item_material=2131493258;
	public static final int select_dialog_multichoice_material=2131493259;
	public static final int select_dialog_singlechoice_material=2131493260;
	public static final int simple_menu_list_item=2131493263;
	public static final int simple_menu_list_item1=2131493264;
	public static final int support_simple_spinner_dropdown_item=2131493265;
	public static final int timepicker_layout=2131493267;
	public static final int timepicker_line=2131493268;
	public static final int timepicker_toolbar=2131493269;
	public static final int view_custom_head_point=2131493276;
	/**
	 * view_day, view_day_of_week, view_month and view_other_day are blank finals. The static block
	 * gives them 2131493277, 2131493278, 2131493281 and 2131493282, which fall around the inline
	 * view_horizontal_progressbar at 2131493280.
	 */
	public static final int view_day;
	public static final int view_day_of_week;
	public static final int view_horizontal_progressbar=2131493280;
	public static final int view_month;
	public static final int view_other_day;
	public static final int view_section_embrace_text=2131493284;
	/**
	 * Set to 2131493285 in the static block. This is the highest of the nine values assigned
	 * there.
	 */
	public static final int view_selection_bar_range;
	public static final int view_view_pager_with_header=2131493287;
	/**
	 * This is the highest value in the class, 2131493291, above every value the static block
	 * assigns.
	 */
	public static final int widget_show_or_hide_pwd=2131493291;

	static {
		// Runs once, when the class is first initialised, and must assign each of the nine blank
		// finals above exactly once. A missing or duplicated line is a compile error.
		calendar_navigation_buttons=2131492955;
		fragment_dialog_calendar=2131493023;
		item_multiple_selection_bar_content=2131493061;
		item_multiple_selection_bar_title=2131493062;
		view_day=2131493277;
		view_day_of_week=2131493278;
		view_month=2131493281;
		view_other_day=2131493282;
		// This is the last assignment. Once the block completes, none of the nine fields reads as
		// its default 0.
		view_selection_bar_range=2131493285;
	}
}
