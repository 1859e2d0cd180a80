/*
 * Maps 745 names to int identifiers held in static final fields, with no methods and no
 * per-instance state. The fields are listed in ascending character-code order of their names, and
 * their values rise strictly in that same order, from 2131755009 to 2131755856, so no two names
 * share a value. Every field except price_of_one_round has a constant initializer and is therefore
 * a compile-time constant. price_of_one_round receives its value only when the static initializer
 * at the bottom runs.
 */
package app.res4;

/**
 * Final, so no subclass can add or shadow entries. With no declared constructor, Java supplies a
 * public no-argument one, but an instance would hold nothing because every member is static, so
 * access goes through the class name: Strings.app_name gives 2131755060. Because the 744
 * initialized values are distinct constant expressions, any selection of them can serve as case
 * labels in a single switch without a duplicate-label compile error.
 */
public final class Strings {
  /**
   * Smallest value in the class; no identifier declared here is lower. As a constant expression it
   * is copied into each compiled class that reads it, so changing the number here leaves existing
   * callers with the old value until they are recompiled. It opens a run of 29 fields, ending at
   * abc_toolbar_collapse_description, whose values are consecutive from 2131755009 to 2131755037.
   */
  public static final int abc_action_bar_home_description = 2131755009;

  public static final int abc_action_bar_up_description = 2131755010;

  public static final int abc_action_menu_overflow_description = 2131755011;

  public static final int abc_action_mode_done = 2131755012;

  public static final int abc_activity_chooser_view_see_all = 2131755013;

  /**
   * Placed after abc_activity_chooser_view_see_all because the comparison reaches '_' against 'c',
   * and '_' has the lower character code. The values follow the same order: 2131755013, then
   * 2131755014.
   */
  public static final int abc_activitychooserview_choose_application = 2131755014;

  public static final int abc_capital_off = 2131755015;

  public static final int abc_capital_on = 2131755016;

  public static final int abc_font_family_body_1_material = 2131755017;

  public static final int abc_font_family_body_2_material = 2131755018;

  public static final int abc_font_family_button_material = 2131755019;

  public static final int abc_font_family_caption_material = 2131755020;

  public static final int abc_font_family_display_1_material = 2131755021;

  public static final int abc_font_family_display_2_material = 2131755022;

  public static final int abc_font_family_display_3_material = 2131755023;

  public static final int abc_font_family_display_4_material = 2131755024;

  public static final int abc_font_family_headline_material = 2131755025;

  public static final int abc_font_family_menu_material = 2131755026;

  public static final int abc_font_family_subhead_material = 2131755027;

  public static final int abc_font_family_title_material = 2131755028;

  public static final int abc_search_hint = 2131755029;

  public static final int abc_searchview_description_clear = 2131755030;

  public static final int abc_searchview_description_query = 2131755031;

  public static final int abc_searchview_description_search = 2131755032;

  public static final int abc_searchview_description_submit = 2131755033;

  public static final int abc_searchview_description_voice = 2131755034;

  public static final int abc_shareactionprovider_share_with = 2131755035;

  public static final int abc_shareactionprovider_share_with_application = 2131755036;

  public static final int abc_toolbar_collapse_description = 2131755037;

  /**
   * The 14 ac_ fields take 2131755038 through 2131755051 with no break, continuing directly from
   * the end of the abc_ run at 2131755037.
   */
  public static final int ac_detail_discussion_clear_messages = 2131755038;

  public static final int ac_group_list_group_number = 2131755039;

  public static final int ac_search_chat_detail = 2131755040;

  public static final int ac_search_chat_detail_three = 2131755041;

  public static final int ac_search_chatting_records = 2131755042;

  public static final int ac_search_friend = 2131755043;

  public static final int ac_search_group = 2131755044;

  public static final int ac_search_more_chatting_records = 2131755045;

  public static final int ac_search_more_friend = 2131755046;

  public static final int ac_search_more_group = 2131755047;

  public static final int ac_search_nick_name = 2131755048;

  public static final int ac_search_no_result_pre = 2131755049;

  public static final int ac_search_no_result_suffix = 2131755050;

  public static final int ac_share_receiver_from = 2131755051;

  /**
   * Values keep climbing by one through add_successful, so the first 47 fields of the class cover
   * 2131755009 to 2131755055 with none skipped.
   */
  public static final int activity_detail_discussion_not_disturb = 2131755052;

  public static final int activity_detail_discussion_to_top = 2131755053;

  public static final int add_group_member = 2131755054;

  public static final int add_successful = 2131755055;

  /**
   * First break in the sequence: no field holds 2131755056, 2131755057 or 2131755058, so the value
   * jumps from 2131755055 straight to 2131755059. Because breaks like this occur, adding an offset
   * to one identifier does not reliably give the identifier of a later name.
   */
  public static final int album_name = 2131755059;

  public static final int app_name = 2131755060;

  public static final int app_picker_name = 2131755061;

  /**
   * Another single skip: no field holds 2131755062, so appbar_scrolling_view_behavior follows
   * app_picker_name (2131755061) at 2131755063. 'app_' sorts before 'appb' because '_' has a lower
   * character code than 'b'.
   */
  public static final int appbar_scrolling_view_behavior = 2131755063;

  public static final int ask_del = 2131755064;

  public static final int attention_success = 2131755065;

  public static final int bookmark_picker_name = 2131755066;

  public static final int bottom_sheet_behavior = 2131755067;

  /**
   * The four brvah_ fields occupy 2131755068 to 2131755071; after them, 2131755072 goes unused
   * before the button_ block.
   */
  public static final int brvah_app_name = 2131755068;

  public static final int brvah_load_end = 2131755069;

  public static final int brvah_load_failed = 2131755070;

  public static final int brvah_loading = 2131755071;

  /**
   * The 23 button_ fields run without a gap from 2131755073 to 2131755095, and the four fields
   * after them continue to 2131755099.
   */
  public static final int button_add_calendar = 2131755073;

  public static final int button_add_contact = 2131755074;

  public static final int button_book_search = 2131755075;

  public static final int button_cancel = 2131755076;

  public static final int button_custom_product_search = 2131755077;

  public static final int button_dial = 2131755078;

  public static final int button_email = 2131755079;

  public static final int button_get_directions = 2131755080;

  public static final int button_mms = 2131755081;

  public static final int button_ok = 2131755082;

  public static final int button_open_browser = 2131755083;

  public static final int button_product_search = 2131755084;

  public static final int button_search_book_contents = 2131755085;

  public static final int button_share_app = 2131755086;

  public static final int button_share_bookmark = 2131755087;

  public static final int button_share_by_email = 2131755088;

  public static final int button_share_by_sms = 2131755089;

  public static final int button_share_clipboard = 2131755090;

  public static final int button_share_contact = 2131755091;

  public static final int button_show_map = 2131755092;

  public static final int button_sms = 2131755093;

  public static final int button_web_search = 2131755094;

  public static final int button_wifi = 2131755095;

  public static final int camera_permission_denied = 2131755096;

  public static final int cancel = 2131755097;

  public static final int cannot = 2131755098;

  public static final int character_counter_pattern = 2131755099;

  /**
   * A ten-value break: no field holds 2131755100 through 2131755109, so the 28 chuck_ fields start
   * at 2131755110 and run consecutively to 2131755137.
   */
  public static final int chuck_body_content_truncated = 2131755110;

  public static final int chuck_body_omitted = 2131755111;

  public static final int chuck_body_unexpected_eof = 2131755112;

  public static final int chuck_browse_sql_database = 2131755113;

  public static final int chuck_clear = 2131755114;

  public static final int chuck_duration = 2131755115;

  public static final int chuck_method = 2131755116;

  public static final int chuck_name = 2131755117;

  public static final int chuck_no = 2131755118;

  public static final int chuck_notification_title = 2131755119;

  public static final int chuck_overview = 2131755120;

  public static final int chuck_protocol = 2131755121;

  public static final int chuck_request = 2131755122;

  public static final int chuck_request_size = 2131755123;

  public static final int chuck_request_time = 2131755124;

  public static final int chuck_response = 2131755125;

  public static final int chuck_response_size = 2131755126;

  public static final int chuck_response_time = 2131755127;

  public static final int chuck_search = 2131755128;

  public static final int chuck_service_text = 2131755129;

  public static final int chuck_share = 2131755130;

  public static final int chuck_share_as_curl = 2131755131;

  public static final int chuck_share_as_text = 2131755132;

  public static final int chuck_ssl = 2131755133;

  public static final int chuck_status = 2131755134;

  public static final int chuck_total_size = 2131755135;

  public static final int chuck_url = 2131755136;

  public static final int chuck_yes = 2131755137;

  /**
   * From here to custom_verify_phone_send_success, 21 fields take the consecutive values
   * 2131755138 through 2131755158.
   */
  public static final int clean_group_chat_history = 2131755138;

  public static final int clean_message = 2131755139;

  public static final int clean_private_chat_history = 2131755140;

  public static final int clear_failure = 2131755141;

  public static final int clear_success = 2131755142;

  public static final int collection = 2131755143;

  public static final int confirm = 2131755144;

  public static final int confirm_dismiss_group = 2131755145;

  public static final int confirm_quit_group = 2131755146;

  public static final int confirm_txt = 2131755147;

  public static final int contact_notification_agree_your_request = 2131755148;

  public static final int contact_notification_someone_agree_your_request = 2131755149;

  public static final int content_description = 2131755150;

  public static final int contents_contact = 2131755151;

  public static final int contents_email = 2131755152;

  public static final int contents_location = 2131755153;

  public static final int contents_phone = 2131755154;

  public static final int contents_sms = 2131755155;

  public static final int contents_text = 2131755156;

  public static final int create_group_success = 2131755157;

  public static final int custom_verify_phone_send_success = 2131755158;

  /**
   * 2131755159 is skipped, so de_actionbar_system is 2131755160. 'de_' sorts ahead of 'default'
   * because '_' is below 'f'.
   */
  public static final int de_actionbar_system = 2131755160;

  public static final int de_message_at_me = 2131755161;

  public static final int default_filedownloader_notification_content = 2131755162;

  public static final int default_filedownloader_notification_title = 2131755163;

  public static final int del_success = 2131755164;

  /**
   * After the unused 2131755165, the run from dialog_bottom_import_from_local to
   * group_notice_exist_confirm holds 26 consecutive values, 2131755166 through 2131755191.
   */
  public static final int dialog_bottom_import_from_local = 2131755166;

  public static final int dialog_bottom_picture = 2131755167;

  public static final int dismiss_group = 2131755168;

  public static final int dismiss_success = 2131755169;

  public static final int empty_content = 2131755170;

  public static final int empty_error_tip = 2131755171;

  public static final int empty_friend = 2131755172;

  public static final int empty_group = 2131755173;

  public static final int empty_group_notice = 2131755174;

  public static final int empty_recommend = 2131755175;

  public static final int empty_search = 2131755176;

  public static final int empty_star = 2131755177;

  public static final int fr_group_list_not_join_the_group = 2131755178;

  public static final int game_area_hint = 2131755179;

  public static final int game_level_hint = 2131755180;

  public static final int game_nike_name_hint = 2131755181;

  public static final int game_sure = 2131755182;

  public static final int group_announcement = 2131755183;

  public static final int group_chat_menu_item_pic = 2131755184;

  public static final int group_chat_menu_item_take_photo = 2131755185;

  public static final int group_info = 2131755186;

  public static final int group_member_size = 2131755187;

  public static final int group_name = 2131755188;

  public static final int group_name_not_is_null = 2131755189;

  public static final int group_name_size_is_one = 2131755190;

  public static final int group_notice_exist_confirm = 2131755191;

  /**
   * 2131755192 is skipped; hello_blank_fragment and the seven history_ fields then fill 2131755193
   * to 2131755200.
   */
  public static final int hello_blank_fragment = 2131755193;

  public static final int history_clear_one_history_text = 2131755194;

  public static final int history_clear_text = 2131755195;

  public static final int history_email_title = 2131755196;

  public static final int history_empty = 2131755197;

  public static final int history_empty_detail = 2131755198;

  public static final int history_send = 2131755199;

  public static final int history_title = 2131755200;

  /**
   * 2131755201 is unused, and item_filter_group_list_include through least_one_friend take
   * 2131755202 to 2131755204.
   */
  public static final int item_filter_group_list_include = 2131755202;

  public static final int layout_dialog_loading = 2131755203;

  public static final int least_one_friend = 2131755204;

  /**
   * Three values, 2131755205 to 2131755207, belong to no field, so the six menu_ fields run from
   * 2131755208 to 2131755213.
   */
  public static final int menu_encode_mecard = 2131755208;

  public static final int menu_encode_vcard = 2131755209;

  public static final int menu_help = 2131755210;

  public static final int menu_history = 2131755211;

  public static final int menu_settings = 2131755212;

  public static final int menu_share = 2131755213;

  public static final int message_notice = 2131755214;

  /**
   * Seven values are skipped between message_notice (2131755214) and this field: 2131755215
   * through 2131755221.
   */
  public static final int mine_feed_back = 2131755222;

  /**
   * The 26 msg_ fields that follow take the consecutive values 2131755223 through 2131755248.
   */
  public static final int msg_bulk_mode_scanned = 2131755223;

  public static final int msg_camera_framework_bug = 2131755224;

  public static final int msg_default_format = 2131755225;

  public static final int msg_default_meta = 2131755226;

  public static final int msg_default_mms_subject = 2131755227;

  public static final int msg_default_status = 2131755228;

  public static final int msg_default_time = 2131755229;

  public static final int msg_default_type = 2131755230;

  public static final int msg_encode_contents_failed = 2131755231;

  public static final int msg_error = 2131755232;

  public static final int msg_google_books = 2131755233;

  public static final int msg_google_product = 2131755234;

  public static final int msg_intent_failed = 2131755235;

  public static final int msg_invalid_value = 2131755236;

  public static final int msg_redirect = 2131755237;

  public static final int msg_sbc_book_not_searchable = 2131755238;

  public static final int msg_sbc_failed = 2131755239;

  public static final int msg_sbc_no_page_returned = 2131755240;

  public static final int msg_sbc_page = 2131755241;

  public static final int msg_sbc_results = 2131755242;

  public static final int msg_sbc_searching_book = 2131755243;

  public static final int msg_sbc_snippet_unavailable = 2131755244;

  public static final int msg_share_explanation = 2131755245;

  public static final int msg_share_text = 2131755246;

  public static final int msg_sure = 2131755247;

  public static final int msg_unmount_usb = 2131755248;

  /**
   * 2131755249 is unused; network_not_available sits at 2131755250.
   */
  public static final int network_not_available = 2131755250;

  /**
   * A further single skip, 2131755251, comes just before new_group_name.
   */
  public static final int new_group_name = 2131755252;

  public static final int no_message_history = 2131755253;

  public static final int no_read_message = 2131755254;

  public static final int notification_category = 2131755255;

  public static final int objectbox_objectBrowserNotificationText = 2131755256;

  public static final int objectbox_objectBrowserNotificationTitle = 2131755257;

  public static final int password_toggle_content_description = 2131755258;

  public static final int path_password_eye = 2131755259;

  public static final int path_password_eye_mask_strike_through = 2131755260;

  public static final int path_password_eye_mask_visible = 2131755261;

  public static final int path_password_strike_through = 2131755262;

  /**
   * 2131755263 is skipped between path_password_strike_through (2131755262) and this field at
   * 2131755264.
   */
  public static final int phone_number_is_null = 2131755264;

  /**
   * The eight picker_ fields and the eight pickerview_ fields form one gap-free block of 16
   * values, 2131755265 to 2131755280. 'picker_' precedes 'pickerview' because '_' is below 'v'.
   */
  public static final int picker_cancel = 2131755265;

  public static final int picker_day = 2131755266;

  public static final int picker_hour = 2131755267;

  public static final int picker_minute = 2131755268;

  public static final int picker_month = 2131755269;

  public static final int picker_sure = 2131755270;

  public static final int picker_title = 2131755271;

  public static final int picker_year = 2131755272;

  public static final int pickerview_cancel = 2131755273;

  public static final int pickerview_day = 2131755274;

  public static final int pickerview_hours = 2131755275;

  public static final int pickerview_minutes = 2131755276;

  public static final int pickerview_month = 2131755277;

  public static final int pickerview_seconds = 2131755278;

  public static final int pickerview_submit = 2131755279;

  public static final int pickerview_year = 2131755280;

  /**
   * The 41 preferences_ fields occupy 2131755281 through 2131755321 consecutively, ending one
   * below the value that the static block assigns to price_of_one_round.
   */
  public static final int preferences_actions_title = 2131755281;

  public static final int preferences_auto_focus_title = 2131755282;

  public static final int preferences_auto_open_web_title = 2131755283;

  public static final int preferences_bulk_mode_summary = 2131755284;

  public static final int preferences_bulk_mode_title = 2131755285;

  public static final int preferences_copy_to_clipboard_title = 2131755286;

  public static final int preferences_custom_product_search_summary = 2131755287;

  public static final int preferences_custom_product_search_title = 2131755288;

  /**
   * Digits have lower character codes than uppercase letters, so the decode titles run
   * 1D_industrial, 1D_product, Aztec, Data_Matrix, PDF417, QR, with values 2131755289 to
   * 2131755294 in that order.
   */
  public static final int preferences_decode_1D_industrial_title = 2131755289;

  public static final int preferences_decode_1D_product_title = 2131755290;

  public static final int preferences_decode_Aztec_title = 2131755291;

  public static final int preferences_decode_Data_Matrix_title = 2131755292;

  public static final int preferences_decode_PDF417_title = 2131755293;

  public static final int preferences_decode_QR_title = 2131755294;

  public static final int preferences_device_bug_workarounds_title = 2131755295;

  public static final int preferences_disable_barcode_scene_mode_title = 2131755296;

  public static final int preferences_disable_continuous_focus_summary = 2131755297;

  public static final int preferences_disable_continuous_focus_title = 2131755298;

  public static final int preferences_disable_exposure_title = 2131755299;

  public static final int preferences_disable_metering_title = 2131755300;

  public static final int preferences_front_light_auto = 2131755301;

  public static final int preferences_front_light_off = 2131755302;

  public static final int preferences_front_light_on = 2131755303;

  public static final int preferences_front_light_summary = 2131755304;

  public static final int preferences_front_light_title = 2131755305;

  public static final int preferences_general_title = 2131755306;

  public static final int preferences_history_summary = 2131755307;

  public static final int preferences_history_title = 2131755308;

  public static final int preferences_invert_scan_summary = 2131755309;

  public static final int preferences_invert_scan_title = 2131755310;

  public static final int preferences_name = 2131755311;

  public static final int preferences_orientation_title = 2131755312;

  public static final int preferences_play_beep_title = 2131755313;

  public static final int preferences_remember_duplicates_summary = 2131755314;

  public static final int preferences_remember_duplicates_title = 2131755315;

  public static final int preferences_result_title = 2131755316;

  public static final int preferences_scanning_title = 2131755317;

  public static final int preferences_search_country = 2131755318;

  public static final int preferences_supplemental_summary = 2131755319;

  public static final int preferences_supplemental_title = 2131755320;

  public static final int preferences_vibrate_title = 2131755321;

  /**
   * Blank final: with no initializer here, the compiler requires the static block to assign it
   * exactly once. Without a constant initializer it is not a constant expression, so it cannot be
   * a switch case label or an annotation element. Other classes read it from this class at run
   * time instead of embedding the number.
   */
  public static final int price_of_one_round;

  /**
   * Ordinary constants resume here, one above the number set for price_of_one_round, so the
   * ascending chain reads preferences_vibrate_title 2131755321, price_of_one_round 2131755322,
   * push_heartbeat_timer 2131755323.
   */
  public static final int push_heartbeat_timer = 2131755323;

  public static final int quit_group = 2131755324;

  public static final int quit_success = 2131755325;

  /**
   * After 2131755326 goes unused, the rc_ block begins. It has 417 fields through
   * rc_you_recalled_a_message and spans 2131755327 to 2131755750, a range of 424 values in which
   * seven are held by no field.
   */
  public static final int rc_ac_file_download_btn = 2131755327;

  public static final int rc_ac_file_download_open_file_btn = 2131755328;

  public static final int rc_ac_file_download_preview = 2131755329;

  public static final int rc_ac_file_download_progress_pause = 2131755330;

  public static final int rc_ac_file_download_progress_tv = 2131755331;

  public static final int rc_ac_file_download_request_permission = 2131755332;

  public static final int rc_ac_file_download_request_permission_cancel = 2131755333;

  public static final int rc_ac_file_download_request_permission_sure = 2131755334;

  /**
   * Uppercase letters have lower character codes than lowercase ones. That is why the three
   * SD_card fields (2131755335 to 2131755337) come before the category_ fields, which start at
   * 2131755338.
   */
  public static final int rc_ac_file_manager_SD_card = 2131755335;

  public static final int rc_ac_file_manager_SD_card_one = 2131755336;

  public static final int rc_ac_file_manager_SD_card_two = 2131755337;

  public static final int rc_ac_file_manager_category_audio = 2131755338;

  public static final int rc_ac_file_manager_category_file = 2131755339;

  public static final int rc_ac_file_manager_category_picture = 2131755340;

  public static final int rc_ac_file_manager_category_title = 2131755341;

  public static final int rc_ac_file_manager_category_video = 2131755342;

  public static final int rc_ac_file_manager_dir_title = 2131755343;

  public static final int rc_ac_file_manager_mobile_memory = 2131755344;

  public static final int rc_ac_file_preview_begin_download = 2131755345;

  public static final int rc_ac_file_preview_can_not_open_file = 2131755346;

  public static final int rc_ac_file_preview_deleted = 2131755347;

  public static final int rc_ac_file_preview_download_cancel = 2131755348;

  public static final int rc_ac_file_preview_download_error = 2131755349;

  public static final int rc_ac_file_preview_download_resume = 2131755350;

  public static final int rc_ac_file_preview_downloaded = 2131755351;

  public static final int rc_ac_file_send_preview = 2131755352;

  public static final int rc_ac_file_url_error = 2131755353;

  public static final int rc_action_bar_back = 2131755354;

  public static final int rc_action_bar_ok = 2131755355;

  public static final int rc_ad_file_size = 2131755356;

  public static final int rc_ad_folder_files_number = 2131755357;

  public static final int rc_ad_folder_no_files = 2131755358;

  public static final int rc_ad_send_file_no_select_file = 2131755359;

  public static final int rc_ad_send_file_select_file = 2131755360;

  public static final int rc_admin_recalled_a_message = 2131755361;

  public static final int rc_afternoon_format = 2131755362;

  public static final int rc_android_permission_ACCESS_COARSE_LOCATION = 2131755363;

  public static final int rc_android_permission_ACCESS_FINE_LOCATION = 2131755364;

  public static final int rc_android_permission_CAMERA = 2131755365;

  public static final int rc_android_permission_PROCESS_OUTGOING_CALLS = 2131755366;

  public static final int rc_android_permission_READ_EXTERNAL_STORAGE = 2131755367;

  public static final int rc_android_permission_READ_PHONE_STATE = 2131755368;

  public static final int rc_android_permission_RECORD_AUDIO = 2131755369;

  public static final int rc_android_permission_WRITE_EXTERNAL_STORAGE = 2131755370;

  public static final int rc_android_settings_action_MANAGE_OVERLAY_PERMISSION = 2131755371;

  public static final int rc_audio_input = 2131755372;

  public static final int rc_audio_input_hover = 2131755373;

  public static final int rc_authorities_fileprovider = 2131755374;

  public static final int rc_called_accept = 2131755375;

  public static final int rc_called_is_calling = 2131755376;

  public static final int rc_called_not_accept = 2131755377;

  public static final int rc_called_on_hook = 2131755378;

  public static final int rc_cancel = 2131755379;

  public static final int rc_choose_members = 2131755380;

  public static final int rc_confirm = 2131755381;

  /**
   * 2131755382 is skipped here. The capital L puts this name before every rc_conversation_list_
   * field, because 'L' has a lower character code than 'l', and its value, 2131755383, is lower
   * than theirs.
   */
  public static final int rc_conversation_List_operation_failure = 2131755383;

  public static final int rc_conversation_list_app_public_service = 2131755384;

  public static final int rc_conversation_list_default_discussion_name = 2131755385;

  public static final int rc_conversation_list_dialog_cancel_top = 2131755386;

  public static final int rc_conversation_list_dialog_remove = 2131755387;

  public static final int rc_conversation_list_dialog_set_top = 2131755388;

  public static final int rc_conversation_list_empty_prompt = 2131755389;

  public static final int rc_conversation_list_my_chatroom = 2131755390;

  public static final int rc_conversation_list_my_customer_service = 2131755391;

  public static final int rc_conversation_list_my_discussion = 2131755392;

  public static final int rc_conversation_list_my_group = 2131755393;

  public static final int rc_conversation_list_my_private_conversation = 2131755394;

  public static final int rc_conversation_list_not_connected = 2131755395;

  public static final int rc_conversation_list_popup_cancel_top = 2131755396;

  public static final int rc_conversation_list_popup_set_top = 2131755397;

  public static final int rc_conversation_list_public_service = 2131755398;

  public static final int rc_conversation_list_system_conversation = 2131755399;

  public static final int rc_cs_average = 2131755400;

  public static final int rc_cs_cancel = 2131755401;

  public static final int rc_cs_evaluate = 2131755402;

  public static final int rc_cs_evaluate_human = 2131755403;

  public static final int rc_cs_evaluate_robot = 2131755404;

  public static final int rc_cs_evaluate_title = 2131755405;

  public static final int rc_cs_leave_message = 2131755406;

  public static final int rc_cs_message_submited = 2131755407;

  public static final int rc_cs_please_comment = 2131755408;

  public static final int rc_cs_please_leave_message = 2131755409;

  public static final int rc_cs_resolved_or_not = 2131755410;

  public static final int rc_cs_satisfactory = 2131755411;

  public static final int rc_cs_select_group = 2131755412;

  public static final int rc_cs_submit = 2131755413;

  public static final int rc_cs_submit_evaluate_content = 2131755414;

  public static final int rc_cs_submit_message = 2131755415;

  public static final int rc_cs_unsatisfactory = 2131755416;

  public static final int rc_cs_very_satisfactory = 2131755417;

  public static final int rc_cs_very_unsatisfactory = 2131755418;

  public static final int rc_day_format = 2131755419;

  public static final int rc_daybreak_format = 2131755420;

  public static final int rc_dialog_button_clear = 2131755421;

  public static final int rc_dialog_cancel = 2131755422;

  public static final int rc_dialog_item_message_copy = 2131755423;

  public static final int rc_dialog_item_message_delete = 2131755424;

  public static final int rc_dialog_item_message_more = 2131755425;

  public static final int rc_dialog_item_message_recall = 2131755426;

  public static final int rc_dialog_ok = 2131755427;

  public static final int rc_discussion_nt_msg_for_add = 2131755428;

  public static final int rc_discussion_nt_msg_for_added = 2131755429;

  public static final int rc_discussion_nt_msg_for_exit = 2131755430;

  public static final int rc_discussion_nt_msg_for_is_open_invite_close = 2131755431;

  public static final int rc_discussion_nt_msg_for_is_open_invite_open = 2131755432;

  public static final int rc_discussion_nt_msg_for_removed = 2131755433;

  public static final int rc_discussion_nt_msg_for_rename = 2131755434;

  public static final int rc_discussion_nt_msg_for_who_removed = 2131755435;

  public static final int rc_discussion_nt_msg_for_you = 2131755436;

  /**
   * Start of 130 rc_emoji_ fields with consecutive values, from 2131755437 through rc_emoji_zzz at
   * 2131755566.
   */
  public static final int rc_emoji_alarm_clock = 2131755437;

  public static final int rc_emoji_alien = 2131755438;

  public static final int rc_emoji_anger = 2131755439;

  public static final int rc_emoji_angry_face = 2131755440;

  public static final int rc_emoji_baby_angel = 2131755441;

  public static final int rc_emoji_barbecue = 2131755442;

  public static final int rc_emoji_basketball = 2131755443;

  public static final int rc_emoji_big_grin = 2131755444;

  public static final int rc_emoji_birthday_cake = 2131755445;

  public static final int rc_emoji_blowing_kiss = 2131755446;

  public static final int rc_emoji_bomb = 2131755447;

  public static final int rc_emoji_books = 2131755448;

  public static final int rc_emoji_broken_heart = 2131755449;

  public static final int rc_emoji_capsule = 2131755450;

  public static final int rc_emoji_cheers = 2131755451;

  public static final int rc_emoji_chocolate_bar = 2131755452;

  public static final int rc_emoji_christmas_tree = 2131755453;

  public static final int rc_emoji_clapping_hands = 2131755454;

  public static final int rc_emoji_clock = 2131755455;

  public static final int rc_emoji_cloud = 2131755456;

  public static final int rc_emoji_cloudy = 2131755457;

  public static final int rc_emoji_coffee = 2131755458;

  public static final int rc_emoji_cold_sweat = 2131755459;

  public static final int rc_emoji_confounded_face = 2131755460;

  public static final int rc_emoji_confused = 2131755461;

  public static final int rc_emoji_cooked_rice = 2131755462;

  public static final int rc_emoji_couple = 2131755463;

  public static final int rc_emoji_crazy_face = 2131755464;

  public static final int rc_emoji_crescent_moon = 2131755465;

  public static final int rc_emoji_crown = 2131755466;

  public static final int rc_emoji_crying = 2131755467;

  public static final int rc_emoji_cute = 2131755468;

  public static final int rc_emoji_devil = 2131755469;

  public static final int rc_emoji_disappointed_face = 2131755470;

  public static final int rc_emoji_dissatisfied = 2131755471;

  public static final int rc_emoji_dizzy_face = 2131755472;

  public static final int rc_emoji_dog = 2131755473;

  public static final int rc_emoji_expressionless_face = 2131755474;

  public static final int rc_emoji_family = 2131755475;

  public static final int rc_emoji_fearful_face = 2131755476;

  public static final int rc_emoji_fire = 2131755477;

  public static final int rc_emoji_flexed_biceps = 2131755478;

  public static final int rc_emoji_flushed_face = 2131755479;

  public static final int rc_emoji_folded_hands = 2131755480;

  public static final int rc_emoji_game_die = 2131755481;

  public static final int rc_emoji_ghost = 2131755482;

  public static final int rc_emoji_globe = 2131755483;

  public static final int rc_emoji_graduation_cap = 2131755484;

  public static final int rc_emoji_grimacing_face = 2131755485;

  public static final int rc_emoji_grinning_face = 2131755486;

  public static final int rc_emoji_grinning_with_smiling = 2131755487;

  public static final int rc_emoji_halo = 2131755488;

  public static final int rc_emoji_happy_sweat = 2131755489;

  public static final int rc_emoji_hear_no_monkey = 2131755490;

  public static final int rc_emoji_heart_eyes = 2131755491;

  public static final int rc_emoji_helpless_face = 2131755492;

  public static final int rc_emoji_horse = 2131755493;

  public static final int rc_emoji_hourglass = 2131755494;

  public static final int rc_emoji_house_with_garden = 2131755495;

  public static final int rc_emoji_hungry = 2131755496;

  public static final int rc_emoji_ice_cream = 2131755497;

  /**
   * A name that is a prefix of another sorts first, so rc_emoji_kiss at 2131755498 precedes
   * rc_emoji_kiss_face at 2131755499. The same holds for rc_emoji_smiley and rc_emoji_smiley_face.
   */
  public static final int rc_emoji_kiss = 2131755498;

  public static final int rc_emoji_kiss_face = 2131755499;

  public static final int rc_emoji_laughing_tears = 2131755500;

  public static final int rc_emoji_light_bulb = 2131755501;

  public static final int rc_emoji_lightning_bolt = 2131755502;

  public static final int rc_emoji_lipstick = 2131755503;

  public static final int rc_emoji_loudspeaker = 2131755504;

  public static final int rc_emoji_love_heart = 2131755505;

  public static final int rc_emoji_mad_face = 2131755506;

  public static final int rc_emoji_mahjone_red_dragon = 2131755507;

  public static final int rc_emoji_mask_face = 2131755508;

  public static final int rc_emoji_microphone = 2131755509;

  public static final int rc_emoji_money_bag = 2131755510;

  public static final int rc_emoji_mouthless = 2131755511;

  public static final int rc_emoji_musical_note = 2131755512;

  public static final int rc_emoji_no_speaking = 2131755513;

  public static final int rc_emoji_ok_hand = 2131755514;

  public static final int rc_emoji_oncoming_fist = 2131755515;

  public static final int rc_emoji_party_popper = 2131755516;

  public static final int rc_emoji_pencil = 2131755517;

  public static final int rc_emoji_pensive = 2131755518;

  public static final int rc_emoji_pig = 2131755519;

  public static final int rc_emoji_pile_of_poo = 2131755520;

  public static final int rc_emoji_pine_tree = 2131755521;

  public static final int rc_emoji_pistol = 2131755522;

  public static final int rc_emoji_pleased = 2131755523;

  public static final int rc_emoji_pointing_up = 2131755524;

  public static final int rc_emoji_prohibited = 2131755525;

  public static final int rc_emoji_purple_devil = 2131755526;

  public static final int rc_emoji_raised_fist = 2131755527;

  public static final int rc_emoji_raised_hand = 2131755528;

  public static final int rc_emoji_ring = 2131755529;

  public static final int rc_emoji_rocket = 2131755530;

  public static final int rc_emoji_rose = 2131755531;

  public static final int rc_emoji_scream = 2131755532;

  public static final int rc_emoji_see_no_monkey = 2131755533;

  public static final int rc_emoji_shake_hand = 2131755534;

  public static final int rc_emoji_shocked_face = 2131755535;

  public static final int rc_emoji_shower = 2131755536;

  public static final int rc_emoji_sleeping = 2131755537;

  public static final int rc_emoji_sleepy_face = 2131755538;

  public static final int rc_emoji_smiley = 2131755539;

  public static final int rc_emoji_smiley_face = 2131755540;

  public static final int rc_emoji_smirking_face = 2131755541;

  public static final int rc_emoji_snowboarder = 2131755542;

  public static final int rc_emoji_snowflake = 2131755543;

  public static final int rc_emoji_snowman = 2131755544;

  public static final int rc_emoji_sobbing = 2131755545;

  public static final int rc_emoji_soccer_ball = 2131755546;

  public static final int rc_emoji_star = 2131755547;

  public static final int rc_emoji_sunflower = 2131755548;

  public static final int rc_emoji_sunglasses = 2131755549;

  public static final int rc_emoji_sunny = 2131755550;

  public static final int rc_emoji_surprised_face = 2131755551;

  public static final int rc_emoji_sweat = 2131755552;

  public static final int rc_emoji_telephone_receiver = 2131755553;

  public static final int rc_emoji_thumbs_down = 2131755554;

  public static final int rc_emoji_thumbs_up = 2131755555;

  public static final int rc_emoji_tired_face = 2131755556;

  public static final int rc_emoji_tongue_out = 2131755557;

  public static final int rc_emoji_umbrella = 2131755558;

  public static final int rc_emoji_victory_hand = 2131755559;

  public static final int rc_emoji_watermelon = 2131755560;

  public static final int rc_emoji_weary_face = 2131755561;

  public static final int rc_emoji_wine_glass = 2131755562;

  public static final int rc_emoji_winking_face = 2131755563;

  public static final int rc_emoji_worried_face = 2131755564;

  public static final int rc_emoji_wrapped_gift = 2131755565;

  public static final int rc_emoji_zzz = 2131755566;

  /**
   * From here to rc_message_content_voice, 66 more fields continue by one from 2131755567 to
   * 2131755632. Together with the emoji fields, the rc_ block is unbroken for 250 values, from
   * 2131755383 to 2131755632.
   */
  public static final int rc_exceeded_max_limit = 2131755567;

  public static final int rc_exit_calling = 2131755568;

  public static final int rc_ext_cancel = 2131755569;

  public static final int rc_ext_exit_location_sharing = 2131755570;

  public static final int rc_ext_exit_location_sharing_confirm = 2131755571;

  public static final int rc_ext_location_permission_failed = 2131755572;

  public static final int rc_ext_search = 2131755573;

  public static final int rc_ext_search_no_result = 2131755574;

  public static final int rc_ext_send = 2131755575;

  public static final int rc_ext_warning = 2131755576;

  public static final int rc_file_not_exist = 2131755577;

  public static final int rc_forbidden_in_chatroom = 2131755578;

  public static final int rc_fr_file_category_title_audio = 2131755579;

  public static final int rc_fr_file_category_title_other = 2131755580;

  public static final int rc_fr_file_category_title_ram = 2131755581;

  public static final int rc_fr_file_category_title_sd = 2131755582;

  public static final int rc_fr_file_category_title_text = 2131755583;

  public static final int rc_fr_file_category_title_video = 2131755584;

  public static final int rc_fr_file_list_most_selected_files = 2131755585;

  public static final int rc_fr_file_size_limit = 2131755586;

  public static final int rc_fr_loading_file_message = 2131755587;

  public static final int rc_fr_no_file_message = 2131755588;

  public static final int rc_fr_storage_folder_list_no_files = 2131755589;

  public static final int rc_fr_storage_folder_list_search = 2131755590;

  public static final int rc_friday_format = 2131755591;

  public static final int rc_heartbeat_timer = 2131755592;

  public static final int rc_image_default_saved_path = 2131755593;

  public static final int rc_info_forbidden_to_talk = 2131755594;

  public static final int rc_info_not_in_chatroom = 2131755595;

  public static final int rc_info_not_in_discussion = 2131755596;

  public static final int rc_info_not_in_group = 2131755597;

  public static final int rc_init_failed = 2131755598;

  public static final int rc_input_send = 2131755599;

  public static final int rc_input_voice = 2131755600;

  public static final int rc_item_change_group_name = 2131755601;

  public static final int rc_item_create_group = 2131755602;

  public static final int rc_item_created_group = 2131755603;

  public static final int rc_item_dismiss_groups = 2131755604;

  public static final int rc_item_divided_string = 2131755605;

  public static final int rc_item_etc = 2131755606;

  public static final int rc_item_group_notification_summary = 2131755607;

  public static final int rc_item_invitation = 2131755608;

  public static final int rc_item_join_group = 2131755609;

  public static final int rc_item_quit_groups = 2131755610;

  public static final int rc_item_remove_group_after_str = 2131755611;

  public static final int rc_item_remove_group_before_str = 2131755612;

  public static final int rc_item_remove_group_member = 2131755613;

  public static final int rc_item_remove_self = 2131755614;

  public static final int rc_item_to_join_group = 2131755615;

  public static final int rc_item_you = 2131755616;

  public static final int rc_join_chatroom_failure = 2131755617;

  public static final int rc_kicked_from_chatroom = 2131755618;

  public static final int rc_location_fail = 2131755619;

  public static final int rc_location_fetching = 2131755620;

  public static final int rc_location_sharing_ended = 2131755621;

  public static final int rc_location_sharing_exceed_max = 2131755622;

  public static final int rc_location_temp_failed = 2131755623;

  public static final int rc_media_message_default_save_path = 2131755624;

  public static final int rc_message_content_draft = 2131755625;

  public static final int rc_message_content_file = 2131755626;

  public static final int rc_message_content_image = 2131755627;

  public static final int rc_message_content_location = 2131755628;

  public static final int rc_message_content_mentioned = 2131755629;

  public static final int rc_message_content_rich_text = 2131755630;

  public static final int rc_message_content_sight = 2131755631;

  public static final int rc_message_content_voice = 2131755632;

  /**
   * No field holds 2131755633, so the value moves from 2131755632 (rc_message_content_voice) to
   * 2131755634.
   */
  public static final int rc_message_unknown = 2131755634;

  public static final int rc_message_unread_count = 2131755635;

  public static final int rc_monday_format = 2131755636;

  public static final int rc_month_format = 2131755637;

  public static final int rc_morning_format = 2131755638;

  public static final int rc_name = 2131755639;

  public static final int rc_network_error = 2131755640;

  public static final int rc_network_exception = 2131755641;

  public static final int rc_network_is_busy = 2131755642;

  public static final int rc_new_message_divider_content = 2131755643;

  public static final int rc_new_messages = 2131755644;

  public static final int rc_night_format = 2131755645;

  public static final int rc_noon_format = 2131755646;

  public static final int rc_notice_connecting = 2131755647;

  public static final int rc_notice_create_discussion = 2131755648;

  public static final int rc_notice_create_discussion_fail = 2131755649;

  public static final int rc_notice_data_is_loading = 2131755650;

  public static final int rc_notice_disconnect = 2131755651;

  public static final int rc_notice_download_fail = 2131755652;

  public static final int rc_notice_enter_chatroom = 2131755653;

  public static final int rc_notice_input_conversation_error = 2131755654;

  public static final int rc_notice_load_data_fail = 2131755655;

  public static final int rc_notice_network_unavailable = 2131755656;

  public static final int rc_notice_select_one_picture_at_last = 2131755657;

  public static final int rc_notice_tick = 2131755658;

  public static final int rc_notification_channel_name = 2131755659;

  public static final int rc_notification_error_ssl_cert_invalid = 2131755660;

  public static final int rc_notification_new_msg = 2131755661;

  public static final int rc_notification_new_plural_msg = 2131755662;

  public static final int rc_notification_ticker_text = 2131755663;

  public static final int rc_other_is_sharing_location = 2131755664;

  public static final int rc_others_are_sharing_location = 2131755665;

  public static final int rc_permission_camera = 2131755666;

  public static final int rc_permission_grant_needed = 2131755667;

  public static final int rc_permission_microphone = 2131755668;

  public static final int rc_permission_microphone_and_camera = 2131755669;

  public static final int rc_picprev_origin = 2131755670;

  public static final int rc_picprev_origin_size = 2131755671;

  public static final int rc_picprev_select = 2131755672;

  public static final int rc_picsel_catalog_allpic = 2131755673;

  public static final int rc_picsel_catalog_number = 2131755674;

  public static final int rc_picsel_pictype = 2131755675;

  public static final int rc_picsel_selected_max_pic_count = 2131755676;

  public static final int rc_picsel_selected_max_time_span = 2131755677;

  public static final int rc_picsel_selected_max_time_span_with_param = 2131755678;

  public static final int rc_picsel_take_picture = 2131755679;

  public static final int rc_picsel_toolbar = 2131755680;

  public static final int rc_picsel_toolbar_preview = 2131755681;

  public static final int rc_picsel_toolbar_preview_num = 2131755682;

  public static final int rc_picsel_toolbar_send = 2131755683;

  public static final int rc_picsel_toolbar_send_num = 2131755684;

  public static final int rc_picsel_video_corrupted = 2131755685;

  public static final int rc_plugin_image = 2131755686;

  public static final int rc_plugin_location = 2131755687;

  public static final int rc_plugin_location_message = 2131755688;

  public static final int rc_plugin_location_sharing = 2131755689;

  public static final int rc_plugins_camera = 2131755690;

  /**
   * 2131755691 belongs to no field; rc_plugins_camera is 2131755690 and rc_plugins_files is
   * 2131755692.
   */
  public static final int rc_plugins_files = 2131755692;

  public static final int rc_plugins_voip = 2131755693;

  public static final int rc_pub_service_info_account = 2131755694;

  public static final int rc_pub_service_info_description = 2131755695;

  public static final int rc_pub_service_info_enter = 2131755696;

  public static final int rc_pub_service_info_follow = 2131755697;

  public static final int rc_pub_service_info_unfollow = 2131755698;

  public static final int rc_quit_custom_service = 2131755699;

  public static final int rc_read_all = 2131755700;

  public static final int rc_read_receipt_status = 2131755701;

  public static final int rc_real_time_exit_notification = 2131755702;

  public static final int rc_real_time_join_notification = 2131755703;

  public static final int rc_real_time_location_sharing = 2131755704;

  public static final int rc_real_time_location_summary = 2131755705;

  public static final int rc_recall_failed = 2131755706;

  public static final int rc_recall_failed_for_network_unavailable = 2131755707;

  public static final int rc_recalled_a_message = 2131755708;

  public static final int rc_receive_new_message = 2131755709;

  /**
   * Two values, 2131755710 and 2131755711, are skipped after rc_receive_new_message.
   */
  public static final int rc_rejected_by_blacklist_prompt = 2131755712;

  public static final int rc_saturday_format = 2131755713;

  public static final int rc_save_picture = 2131755714;

  public static final int rc_save_picture_at = 2131755715;

  public static final int rc_search = 2131755716;

  /**
   * 2131755717 is unused, so rc_send_format sits two above rc_search.
   */
  public static final int rc_send_format = 2131755718;

  /**
   * One more single skip, 2131755719, separates rc_send_format from the rc_setting_ fields, which
   * start at 2131755720.
   */
  public static final int rc_setting_clear_msg_fail = 2131755720;

  public static final int rc_setting_clear_msg_name = 2131755721;

  public static final int rc_setting_clear_msg_prompt = 2131755722;

  public static final int rc_setting_clear_msg_success = 2131755723;

  public static final int rc_setting_conversation_notify = 2131755724;

  public static final int rc_setting_conversation_notify_fail = 2131755725;

  public static final int rc_setting_get_conversation_notify_fail = 2131755726;

  public static final int rc_setting_name = 2131755727;

  public static final int rc_setting_set_top = 2131755728;

  public static final int rc_setting_set_top_fail = 2131755729;

  public static final int rc_src_file_not_found = 2131755730;

  public static final int rc_sunsay_format = 2131755731;

  public static final int rc_thuresday_format = 2131755732;

  public static final int rc_time_count_down = 2131755733;

  public static final int rc_toast_message_destruct = 2131755734;

  public static final int rc_tuesday_format = 2131755735;

  public static final int rc_user_recalled_message = 2131755736;

  public static final int rc_voice_cancel = 2131755737;

  public static final int rc_voice_failure = 2131755738;

  public static final int rc_voice_rec = 2131755739;

  public static final int rc_voice_short = 2131755740;

  public static final int rc_voice_too_long = 2131755741;

  public static final int rc_voip_cpu_error = 2131755742;

  public static final int rc_voip_occupying = 2131755743;

  public static final int rc_waiting = 2131755744;

  public static final int rc_wednesday_format = 2131755745;

  public static final int rc_year_format = 2131755746;

  public static final int rc_yes = 2131755747;

  public static final int rc_yesterday_format = 2131755748;

  public static final int rc_you_are_sharing_location = 2131755749;

  /**
   * Top of the rc_ block at 2131755750. The values inside the block held by no field are
   * 2131755326's successors 2131755382, 2131755633, 2131755691, 2131755710, 2131755711, 2131755717
   * and 2131755719.
   */
  public static final int rc_you_recalled_a_message = 2131755750;

  /**
   * The sequence continues without a break from the rc_ block, running from 2131755751 to
   * 2131755755 through report.
   */
  public static final int remove_group_member = 2131755751;

  public static final int remove_group_members = 2131755752;

  public static final int remove_successful = 2131755753;

  public static final int reply_to_piazza = 2131755754;

  public static final int report = 2131755755;

  /**
   * 2131755756 is skipped; the 11 result_ fields fill 2131755757 to 2131755767.
   */
  public static final int result_address_book = 2131755757;

  public static final int result_calendar = 2131755758;

  public static final int result_email_address = 2131755759;

  public static final int result_geo = 2131755760;

  public static final int result_isbn = 2131755761;

  public static final int result_product = 2131755762;

  public static final int result_sms = 2131755763;

  public static final int result_tel = 2131755764;

  public static final int result_text = 2131755765;

  public static final int result_uri = 2131755766;

  public static final int result_wifi = 2131755767;

  /**
   * Seven values, 2131755768 through 2131755774, are held by no field, so sbc_name starts at
   * 2131755775.
   */
  public static final int sbc_name = 2131755775;

  /**
   * After the skipped 2131755776, the 17 fields from search to storage_permission_denied run
   * consecutively to 2131755793.
   */
  public static final int search = 2131755777;

  public static final int search_item_chat_records = 2131755778;

  public static final int search_menu_title = 2131755779;

  public static final int search_message = 2131755780;

  public static final int see_it = 2131755781;

  public static final int select_contact = 2131755782;

  public static final int select_group_member = 2131755783;

  public static final int select_role_notice = 2131755784;

  public static final int set_rsa_key_tip = 2131755785;

  public static final int set_top = 2131755786;

  public static final int share_dialog_cancel = 2131755787;

  public static final int share_dialog_from = 2131755788;

  public static final int share_dialog_hint = 2131755789;

  public static final int share_dialog_share = 2131755790;

  public static final int share_to_friend = 2131755791;

  public static final int status_bar_notification_info_overflow = 2131755792;

  public static final int storage_permission_denied = 2131755793;

  /**
   * A 24-value break: 2131755794 to 2131755817 belong to no field.
   */
  public static final int text_dialog_loading = 2131755818;

  public static final int title_from_add_business_card = 2131755819;

  /**
   * The largest break in the class, 30 values from 2131755820 through 2131755849, lies between
   * title_from_add_business_card and this field.
   */
  public static final int total_member = 2131755850;

  /**
   * The last six fields, ui_cancel to wifi_changing_network, are consecutive from 2131755851 to
   * 2131755856.
   */
  public static final int ui_cancel = 2131755851;

  public static final int ui_confirm = 2131755852;

  public static final int update_success = 2131755853;

  public static final int user_details = 2131755854;

  public static final int user_suggest_txt = 2131755855;

  /**
   * Largest value in the class. The span from 2131755009 to 2131755856 holds 848 numbers for 745
   * fields, so 103 numbers are left unassigned across the breaks noted above.
   */
  public static final int wifi_changing_network = 2131755856;

  // Assigned here rather than inline so the value is not a compile-time constant.
  static {
    // Runs once, during class initialization, which the first outside read of price_of_one_round
    // triggers. Outside reads of the other fields do not trigger it, because their numbers are
    // embedded at compile time. The value 2131755322 lies between the neighbouring fields' values,
    // so the strict ascent stays intact.
    price_of_one_round = 2131755322;
  }
}
