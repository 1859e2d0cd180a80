/*
 * Holds a flat table of named int identifiers as public static final fields, with no methods and
 * no instance state; other code reads the values directly as LayoutIds.name. Every field but one
 * is given a literal in its declaration, which makes it a compile-time constant, so Java copies
 * the number into each class that reads it, and such a class keeps the old number until it is
 * recompiled. The one exception, activity_private_detail, is a blank final assigned in the static
 * initializer at the end, so every read of it goes through the field at run time. The names are in
 * alphabetical order, and the values rise with them from 2131492864 to 2131493305, with some
 * numbers skipped, so no two fields share a value.
 */
package app.res3;

/**
 * Final, so it cannot be subclassed; it declares no constructor, so Java supplies a public
 * no-argument one, and every field is static, so an instance would carry no data of its own.
 */
public final class LayoutIds {
    /**
     * The abc_ entries take the 27 consecutive values 2131492864 through 2131492890, one per field
     * in declaration order, and these are the lowest numbers in the class; any value inserted
     * among them would collide with a neighbour unless the others moved.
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
     * From here on the activity_ entries are no longer consecutive: between 2131492891 and
     * 2131492944 the values 892, 893, 896, 897, 899, 902 to 904, 913, 914, 919, 923 to 925, 929,
     * 930, 935, 936, 942 and 943 (after the shared prefix 21314) belong to no field in this class.
     */
    public static final int activity_choose_city = 2131492891;
    /**
     * Two numbers are skipped just before this entry: activity_choose_city holds 2131492891, and
     * this one holds 2131492894, a step of 3, so 2131492892 and 2131492893 match no name here.
     */
    public static final int activity_crash_detail = 2131492894;
    public static final int activity_crash_log = 2131492895;
    public static final int activity_edit_photo = 2131492898;
    public static final int activity_full_screen_image_gallery = 2131492900;
    public static final int activity_full_screen_image_gallery2 = 2131492901;
    public static final int activity_http_log = 2131492905;
    public static final int activity_image_gallery = 2131492906;
    public static final int activity_json_viewer = 2131492907;
    public static final int activity_main = 2131492908;
    public static final int activity_more_friends_detail_info = 2131492909;
    public static final int activity_more_groups_info = 2131492910;
    public static final int activity_my_card = 2131492911;
    public static final int activity_my_card_edit = 2131492912;
    public static final int activity_my_purse = 2131492915;
    public static final int activity_my_purse_detail = 2131492916;
    public static final int activity_my_purse_recharge = 2131492917;
    public static final int activity_my_skill = 2131492918;
    public static final int activity_new_friendlist = 2131492920;
    public static final int activity_pay = 2131492921;
    /**
     * A blank final with no initializer, so it is not a constant variable: it cannot serve as a
     * case label in a switch, and other classes read it at run time instead of having its number
     * copied in. Its first read from outside triggers initialization of LayoutIds, which runs the
     * static block and stores 2131492922. Reads of the other fields do not trigger that
     * initialization, because their values are already copied into the reading class.
     */
    public static final int activity_private_detail;
    /**
     * The value assigned in the static initializer, 2131492922, falls between activity_pay at
     * 2131492921 and this entry at 2131492926, so the rising order by name still holds; 2131492923
     * to 2131492925 belong to no field.
     */
    public static final int activity_seal_search = 2131492926;
    public static final int activity_seal_search_more_info = 2131492927;
    public static final int activity_search_friend = 2131492928;
    public static final int activity_share_group = 2131492931;
    public static final int activity_share_main = 2131492932;
    public static final int activity_share_receiver = 2131492933;
    public static final int activity_show_error_detail_message = 2131492934;
    public static final int activity_test_tab = 2131492937;
    public static final int activity_test_tab_embrace_text = 2131492938;
    public static final int activity_test_tab_scroll = 2131492939;
    public static final int activity_test_tab_section = 2131492940;
    public static final int activity_test_tab_with_point = 2131492941;
    public static final int activity_wap_pay = 2131492944;
    /**
     * From app_picker_list_item at 2131492945 through custom_create_role_complete at 2131492979,
     * each entry is exactly one above the one before, with no skipped number.
     */
    public static final int app_picker_list_item = 2131492945;
    public static final int at_user_feedback = 2131492946;
    public static final int base_dialog_list_layout = 2131492947;
    public static final int base_dialog_menu_list_layout = 2131492948;
    public static final int base_item_first_alphabet = 2131492949;
    public static final int base_list_layout = 2131492950;
    public static final int base_title_list_layout = 2131492951;
    public static final int base_widget_empty_layout = 2131492952;
    public static final int bookmark_picker_list_item = 2131492953;
    public static final int brvah_quick_view_load_more = 2131492954;
    public static final int calendar_navigation_buttons = 2131492955;
    public static final int capture = 2131492956;
    public static final int conversation = 2131492957;
    /**
     * The custom_ entries form a run of 22 consecutive values, 2131492958 through 2131492979, in
     * the same alphabetical order as their names.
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
     * The design_ entries run without a gap from 2131492980 to 2131492993; the next entry,
     * dialog_bottom, starts at 2131492995, so 2131492994 matches no name.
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
    /**
     * Within the dialog_ entries, 2131493003, 2131493008, 2131493009, 2131493011 and 2131493015
     * are skipped. For example, dialog_gang_room_pay holds 2131493002 and
     * dialog_home_bottom_filter_room holds 2131493004, a step of 2.
     */
    public static final int dialog_bottom = 2131492995;
    public static final int dialog_bottom_input = 2131492996;
    public static final int dialog_bottom_menu = 2131492997;
    public static final int dialog_calendar = 2131492998;
    public static final int dialog_card = 2131492999;
    public static final int dialog_card_create = 2131493000;
    public static final int dialog_common = 2131493001;
    public static final int dialog_gang_room_pay = 2131493002;
    public static final int dialog_home_bottom_filter_room = 2131493004;
    public static final int dialog_layout = 2131493005;
    public static final int dialog_layout_loading = 2131493006;
    public static final int dialog_list_select = 2131493007;
    public static final int dialog_my_skill_price_select = 2131493010;
    public static final int dialog_select_image = 2131493012;
    public static final int dialog_single_wheel_view = 2131493013;
    public static final int dialog_ui_loading = 2131493014;
    public static final int dialog_view = 2131493016;
    /**
     * The values 2131493017 through 2131493023 run without a gap across the emoj_, encode and
     * first three fragment_ entries.
     */
    public static final int emoj_lib_item_emoj = 2131493017;
    public static final int emoj_lib_item_view = 2131493018;
    public static final int emoj_lib_layout_emoj_show = 2131493019;
    public static final int encode = 2131493020;
    public static final int fragment_contacts = 2131493021;
    public static final int fragment_conversations_list = 2131493022;
    public static final int fragment_dialog_calendar = 2131493023;
    /**
     * A step of 5 from fragment_dialog_calendar at 2131493023 to this entry at 2131493028 leaves
     * 2131493024 to 2131493027 unused; 2131493029, 2131493030 and 2131493033 are also skipped
     * among the remaining fragment_ entries.
     */
    public static final int fragment_list = 2131493028;
    public static final int fragment_my_purse_detail = 2131493031;
    public static final int fragment_over_view = 2131493032;
    public static final int fragment_request = 2131493034;
    public static final int fragment_response = 2131493035;
    public static final int fragment_test_tab = 2131493036;
    public static final int fragment_x5_web_view = 2131493037;
    /**
     * From fullscreen_image at 2131493038 through item_gang_room_player at 2131493054, the values
     * rise by exactly one per entry.
     */
    public static final int fullscreen_image = 2131493038;
    public static final int fullscreen_image2 = 2131493039;
    public static final int help = 2131493040;
    public static final int history_list_item = 2131493041;
    public static final int im_menu_layout = 2131493042;
    public static final int image_thumbnail = 2131493043;
    public static final int include_pickerview_topbar = 2131493044;
    public static final int item_bottom_grid_item = 2131493045;
    public static final int item_chuck_list = 2131493046;
    public static final int item_contact_list_header = 2131493047;
    public static final int item_crash_log = 2131493048;
    public static final int item_create_gang_room_card = 2131493049;
    public static final int item_filter_chatting_records_list = 2131493050;
    public static final int item_filter_friend_list = 2131493051;
    public static final int item_filter_group_list = 2131493052;
    public static final int item_friend = 2131493053;
    public static final int item_gang_room_player = 2131493054;
    /**
     * 2131493055 is skipped between item_gang_room_player and this entry; the same happens at
     * 2131493060, just before item_multiple_selection_bar_content.
     */
    public static final int item_home_bottom_filter_room = 2131493056;
    public static final int item_list_option = 2131493057;
    public static final int item_load_more = 2131493058;
    public static final int item_local_img = 2131493059;
    public static final int item_multiple_selection_bar_content = 2131493061;
    public static final int item_multiple_selection_bar_title = 2131493062;
    public static final int item_my_card = 2131493063;
    public static final int item_my_order_list = 2131493064;
    public static final int item_my_purse_detail = 2131493065;
    public static final int item_pay_channel = 2131493066;
    public static final int item_photo = 2131493067;
    public static final int item_popupwindow = 2131493068;
    public static final int item_recharge_price = 2131493069;
    public static final int item_room_list = 2131493070;
    public static final int item_share = 2131493071;
    public static final int item_team_room = 2131493072;
    /**
     * 2131493073 is skipped: item_team_room holds 2131493072, and this entry holds 2131493074.
     */
    public static final int item_user_logo = 2131493074;
    public static final int kk_rs_ada_user_ship = 2131493075;
    public static final int kk_rs_ada_user_ship_title = 2131493076;
    public static final int layout_base = 2131493077;
    public static final int layout_basepickerview = 2131493078;
    public static final int layout_drawer_layout = 2131493079;
    /**
     * 2131493080 is skipped between layout_drawer_layout at 2131493079 and this entry at
     * 2131493081; no other layout_ value is skipped.
     */
    public static final int layout_empty_view = 2131493081;
    public static final int layout_gif = 2131493082;
    public static final int layout_home_guide = 2131493083;
    public static final int layout_menu_emoji = 2131493084;
    public static final int layout_net_error_view = 2131493085;
    public static final int layout_pull_recycler_view = 2131493086;
    public static final int layout_search_title_bar = 2131493087;
    public static final int layout_server_error_view = 2131493088;
    public static final int layout_title = 2131493089;
    public static final int layout_weibo_style = 2131493090;
    public static final int layout_wrap_slidebar = 2131493091;
    public static final int list_item_select_role = 2131493092;
    public static final int listitem_area = 2131493093;
    public static final int listitem_gallery = 2131493094;
    public static final int listitem_gif = 2131493095;
    /**
     * The mim_ entries are 17 consecutive values, 2131493096 through 2131493112, and each
     * outcoming entry with a _read suffix sits one above its plain counterpart.
     */
    public static final int mim_item_date_header = 2131493096;
    public static final int mim_item_incoming_audio_message = 2131493097;
    public static final int mim_item_incoming_face_message = 2131493098;
    public static final int mim_item_incoming_file_message = 2131493099;
    public static final int mim_item_incoming_image_message = 2131493100;
    public static final int mim_item_incoming_text_message = 2131493101;
    public static final int mim_item_outcoming_audio_message = 2131493102;
    public static final int mim_item_outcoming_audio_message_read = 2131493103;
    public static final int mim_item_outcoming_face_message = 2131493104;
    public static final int mim_item_outcoming_face_message_read = 2131493105;
    public static final int mim_item_outcoming_file_message = 2131493106;
    public static final int mim_item_outcoming_file_message_read = 2131493107;
    public static final int mim_item_outcoming_image_message = 2131493108;
    public static final int mim_item_outcoming_image_message_read = 2131493109;
    public static final int mim_item_outcoming_text_message = 2131493110;
    public static final int mim_item_outcoming_text_message_read = 2131493111;
    public static final int mim_session_item_session = 2131493112;
    /**
     * The notification_ entries are 15 consecutive values, 2131493113 through 2131493127.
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
    public static final int pager_navigator_layout = 2131493128;
    public static final int pager_navigator_layout_no_scroll = 2131493129;
    public static final int pickerview_options = 2131493130;
    public static final int pickerview_time = 2131493131;
    public static final int pop_view = 2131493132;
    /**
     * The rc_ entries form the longest unbroken run in the class: 120 fields with values
     * 2131493133 through 2131493252, one apart in declaration order.
     */
    public static final int rc_ac_albums = 2131493133;
    public static final int rc_ac_camera = 2131493134;
    public static final int rc_ac_contact_detail = 2131493135;
    public static final int rc_ac_contact_members = 2131493136;
    public static final int rc_ac_file_download = 2131493137;
    public static final int rc_ac_file_list = 2131493138;
    public static final int rc_ac_file_manager = 2131493139;
    public static final int rc_ac_file_preview_content = 2131493140;
    public static final int rc_ac_picture_pager = 2131493141;
    public static final int rc_ac_webview = 2131493142;
    public static final int rc_base_activity_layout = 2131493143;
    public static final int rc_camera = 2131493144;
    public static final int rc_conversation_notification_container = 2131493145;
    public static final int rc_cs_alert_human_evaluation = 2131493146;
    public static final int rc_cs_alert_robot_evaluation = 2131493147;
    public static final int rc_cs_alert_warning = 2131493148;
    public static final int rc_cs_evaluate = 2131493149;
    public static final int rc_cs_item_single_choice = 2131493150;
    public static final int rc_cs_leave_message = 2131493151;
    public static final int rc_cs_single_choice_layout = 2131493152;
    public static final int rc_dialog_popup_options = 2131493153;
    public static final int rc_dialog_popup_options_item = 2131493154;
    public static final int rc_dialog_popup_prompt = 2131493155;
    public static final int rc_dialog_popup_prompt_warning = 2131493156;
    public static final int rc_ext_actions_container = 2131493157;
    public static final int rc_ext_emoji_grid_view = 2131493158;
    public static final int rc_ext_emoji_item = 2131493159;
    public static final int rc_ext_emoji_pager = 2131493160;
    public static final int rc_ext_emoticon_tab_container = 2131493161;
    public static final int rc_ext_emoticon_tab_item = 2131493162;
    public static final int rc_ext_extension_bar = 2131493163;
    public static final int rc_ext_indicator = 2131493164;
    public static final int rc_ext_input_edit_text = 2131493165;
    public static final int rc_ext_menu_container = 2131493166;
    public static final int rc_ext_plugin_grid_view = 2131493167;
    public static final int rc_ext_plugin_item = 2131493168;
    public static final int rc_ext_plugin_pager = 2131493169;
    public static final int rc_ext_root_menu_item = 2131493170;
    public static final int rc_ext_sub_menu_container = 2131493171;
    public static final int rc_ext_sub_menu_item = 2131493172;
    public static final int rc_ext_voice_input = 2131493173;
    public static final int rc_fr_conversation = 2131493174;
    public static final int rc_fr_conversation_member_list = 2131493175;
    public static final int rc_fr_conversationlist = 2131493176;
    public static final int rc_fr_dialog_alter = 2131493177;
    public static final int rc_fr_file_list = 2131493178;
    public static final int rc_fr_image = 2131493179;
    public static final int rc_fr_messagelist = 2131493180;
    public static final int rc_fr_photo = 2131493181;
    public static final int rc_fr_public_service_inf = 2131493182;
    public static final int rc_fr_public_service_search = 2131493183;
    public static final int rc_fr_public_service_sub_list = 2131493184;
    public static final int rc_fragment_base_setting = 2131493185;
    public static final int rc_icon_rt_location_marker = 2131493186;
    public static final int rc_input_pager_layout = 2131493187;
    public static final int rc_item_app_service_conversation = 2131493188;
    public static final int rc_item_base_conversation = 2131493189;
    public static final int rc_item_conversation = 2131493190;
    public static final int rc_item_conversation_member = 2131493191;
    public static final int rc_item_discussion_conversation = 2131493192;
    public static final int rc_item_discussion_notification_message = 2131493193;
    public static final int rc_item_file_message = 2131493194;
    public static final int rc_item_group_conversation = 2131493195;
    public static final int rc_item_group_information_notification_message = 2131493196;
    public static final int rc_item_image_message = 2131493197;
    public static final int rc_item_information_notification_message = 2131493198;
    public static final int rc_item_location_message = 2131493199;
    public static final int rc_item_message = 2131493200;
    public static final int rc_item_new_message_divider = 2131493201;
    public static final int rc_item_preview_fragment = 2131493202;
    public static final int rc_item_progress = 2131493203;
    public static final int rc_item_public_service_conversation = 2131493204;
    public static final int rc_item_public_service_input_menu = 2131493205;
    public static final int rc_item_public_service_input_menu_item = 2131493206;
    public static final int rc_item_public_service_input_menus = 2131493207;
    public static final int rc_item_public_service_list = 2131493208;
    public static final int rc_item_public_service_message = 2131493209;
    public static final int rc_item_public_service_multi_rich_content_message = 2131493210;
    public static final int rc_item_public_service_rich_content_message = 2131493211;
    public static final int rc_item_public_service_search = 2131493212;
    public static final int rc_item_rich_content_message = 2131493213;
    public static final int rc_item_sight_message = 2131493214;
    public static final int rc_item_system_conversation = 2131493215;
    public static final int rc_item_text_message = 2131493216;
    public static final int rc_item_text_message_evaluate = 2131493217;
    public static final int rc_item_voice_message = 2131493218;
    public static final int rc_layout_network_unavailable = 2131493219;
    public static final int rc_list_item_contact_card = 2131493220;
    public static final int rc_location_marker_info_window = 2131493221;
    public static final int rc_location_preview_activity = 2131493222;
    public static final int rc_location_preview_activity_2d = 2131493223;
    public static final int rc_location_real_time_activity = 2131493224;
    public static final int rc_location_real_time_activity_2d = 2131493225;
    public static final int rc_location_search_activity = 2131493226;
    public static final int rc_location_search_item = 2131493227;
    public static final int rc_location_search_title_bar = 2131493228;
    public static final int rc_map_nearby_info_item = 2131493229;
    public static final int rc_mention_list_item = 2131493230;
    public static final int rc_mention_members = 2131493231;
    public static final int rc_message_article_card = 2131493232;
    public static final int rc_message_contact_card = 2131493233;
    public static final int rc_message_game_room = 2131493234;
    public static final int rc_message_share_card = 2131493235;
    public static final int rc_notification_realtime_location = 2131493236;
    public static final int rc_pic_popup_window = 2131493237;
    public static final int rc_picprev_activity = 2131493238;
    public static final int rc_picsel_activity = 2131493239;
    public static final int rc_picsel_catalog_listview = 2131493240;
    public static final int rc_picsel_grid_camera = 2131493241;
    public static final int rc_picsel_grid_item = 2131493242;
    public static final int rc_picsel_preview = 2131493243;
    public static final int rc_plugin_location_activity = 2131493244;
    public static final int rc_plugin_location_activity_2d = 2131493245;
    public static final int rc_refresh_list_view = 2131493246;
    public static final int rc_share_location_message = 2131493247;
    public static final int rc_wi_block = 2131493248;
    public static final int rc_wi_block_popup = 2131493249;
    public static final int rc_wi_file_list_adapter = 2131493250;
    public static final int rc_wi_notice = 2131493251;
    public static final int rc_wi_vo_popup = 2131493252;
    /**
     * From rl_header at 2131493253 through timepicker_toolbar at 2131493269, the values rise by
     * one per entry with no gap.
     */
    public static final int rl_header = 2131493253;
    public static final int search_book_contents = 2131493254;
    public static final int search_book_contents_header = 2131493255;
    public static final int search_book_contents_list_item = 2131493256;
    public static final int section_default_layout = 2131493257;
    public static final int select_dialog_item_material = 2131493258;
    public static final int select_dialog_multichoice_material = 2131493259;
    public static final int select_dialog_singlechoice_material = 2131493260;
    public static final int share = 2131493261;
    public static final int share_dialog = 2131493262;
    public static final int simple_menu_list_item = 2131493263;
    public static final int simple_menu_list_item1 = 2131493264;
    public static final int support_simple_spinner_dropdown_item = 2131493265;
    public static final int tag_evaluate = 2131493266;
    public static final int timepicker_layout = 2131493267;
    public static final int timepicker_line = 2131493268;
    public static final int timepicker_toolbar = 2131493269;
    /**
     * A step of 4 from timepicker_toolbar at 2131493269 to this entry at 2131493273 leaves
     * 2131493270 to 2131493272 unused; from here to the end, the view_ and widget_ entries are 33
     * consecutive values.
     */
    public static final int view_choose_city = 2131493273;
    public static final int view_city_header = 2131493274;
    public static final int view_common_tab = 2131493275;
    public static final int view_custom_head_point = 2131493276;
    public static final int view_day = 2131493277;
    public static final int view_day_of_week = 2131493278;
    public static final int view_header_select_role = 2131493279;
    public static final int view_horizontal_progressbar = 2131493280;
    public static final int view_month = 2131493281;
    public static final int view_other_day = 2131493282;
    public static final int view_photo_picker_popup = 2131493283;
    public static final int view_section_embrace_text = 2131493284;
    public static final int view_selection_bar_range = 2131493285;
    public static final int view_title_picker = 2131493286;
    public static final int view_view_pager_with_header = 2131493287;
    public static final int view_web_load_fail = 2131493288;
    public static final int widget_item_wheel = 2131493289;
    public static final int widget_sex_picker = 2131493290;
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
    /**
     * Holds 2131493305, the highest value in the class; every other field is lower, in line with
     * the alphabetical order of the names.
     */
    public static final int widget_view_set_pwd_phone = 2131493305;

    static {
        // This is the only assignment to the blank final activity_private_detail, and Java
        // requires exactly one: removing it, or adding a second, stops the class from compiling.
        // It runs once, when the class is initialized, after the constant fields already hold
        // their values.
        activity_private_detail = 2131492922;
    }
}
