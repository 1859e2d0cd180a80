/*
 * Supplies named int ids as static final fields of one class, with no methods, so other code uses
 * it only by reading a field such as StringIds.app_name. Most fields are compile-time constants,
 * which javac copies into every class that reads them. Thirteen fields are blank finals that get
 * their values in the static block at the end of the class, so readers fetch those values from
 * this class when the code runs. Every shown value has the same upper 16 bits, 0x7f10, so only the
 * low half tells two ids apart. Down the list the values rise in step with the names'
 * character-code order, and they skip numbers in places.
 */
package app.chat.res;

/**
 * Being final, the class can't be subclassed, and since every member is static, callers never need
 * an instance. When a constant field's value changes here, any class compiled against the old
 * value keeps that old number until it is recompiled too. The blank finals set in the static block
 * don't have this problem.
 */
public final class StringIds {
  /**
   * The lowest value in the class, with low half 0x0001. Each following entry up to
   * abc_toolbar_collapse_description at 0x7f10001d adds exactly one, so that run has no holes.
   */
  public static final int abc_action_bar_home_description = 0x7f100001;

  public static final int abc_action_bar_up_description = 0x7f100002;

  public static final int abc_action_menu_overflow_description = 0x7f100003;

  public static final int abc_action_mode_done = 0x7f100004;

  /**
   * This entry comes before abc_activitychooserview_choose_application (0x7f100006) because the
   * ordering compares raw character codes: '_' (0x5f) sorts below 'c' (0x63) at the first point
   * where the two names differ.
   */
  public static final int abc_activity_chooser_view_see_all = 0x7f100005;

  public static final int abc_activitychooserview_choose_application = 0x7f100006;

  public static final int abc_capital_off = 0x7f100007;

  public static final int abc_capital_on = 0x7f100008;

  public static final int abc_font_family_body_1_material = 0x7f100009;

  public static final int abc_font_family_body_2_material = 0x7f10000a;

  public static final int abc_font_family_button_material = 0x7f10000b;

  public static final int abc_font_family_caption_material = 0x7f10000c;

  public static final int abc_font_family_display_1_material = 0x7f10000d;

  public static final int abc_font_family_display_2_material = 0x7f10000e;

  public static final int abc_font_family_display_3_material = 0x7f10000f;

  public static final int abc_font_family_display_4_material = 0x7f100010;

  public static final int abc_font_family_headline_material = 0x7f100011;

  public static final int abc_font_family_menu_material = 0x7f100012;

  public static final int abc_font_family_subhead_material = 0x7f100013;

  public static final int abc_font_family_title_material = 0x7f100014;

  public static final int abc_search_hint = 0x7f100015;

  public static final int abc_searchview_description_clear = 0x7f100016;

  public static final int abc_searchview_description_query = 0x7f100017;

  public static final int abc_searchview_description_search = 0x7f100018;

  public static final int abc_searchview_description_submit = 0x7f100019;

  public static final int abc_searchview_description_voice = 0x7f10001a;

  public static final int abc_shareactionprovider_share_with = 0x7f10001b;

  public static final int abc_shareactionprovider_share_with_application = 0x7f10001c;

  public static final int abc_toolbar_collapse_description = 0x7f10001d;

  public static final int ac_detail_discussion_clear_messages = 0x7f10001e;

  public static final int ac_group_list_group_number = 0x7f10001f;

  /**
   * This is a blank final. The static block sets it to 0x7f100020, which fills the slot between
   * ac_group_list_group_number at 0x7f10001f and ac_search_friend at 0x7f100023. It is not a
   * constant expression, so it can't be a switch case label or an annotation element value, and
   * reading it from another class starts initialization of StringIds.
   */
  public static final int ac_search_chat_detail;

  /**
   * This is a blank final that the static block sets to 0x7f100021, one above
   * ac_search_chat_detail. The same limits apply: it can't be a case label, and it isn't inlined
   * into callers.
   */
  public static final int ac_search_chat_detail_three;

  /**
   * This is a blank final set to 0x7f100022 in the static block. It completes the run 0x7f100020
   * to 0x7f100022, which sits just below ac_search_friend at 0x7f100023.
   */
  public static final int ac_search_chatting_records;

  public static final int ac_search_friend = 0x7f100023;

  public static final int ac_search_group = 0x7f100024;

  public static final int ac_search_more_chatting_records = 0x7f100025;

  public static final int ac_search_more_friend = 0x7f100026;

  public static final int ac_search_more_group = 0x7f100027;

  public static final int ac_search_nick_name = 0x7f100028;

  /**
   * This is a blank final set to 0x7f100029 in the static block, directly after
   * ac_search_nick_name at 0x7f100028.
   */
  public static final int ac_search_no_result_pre;

  /**
   * This is a blank final set to 0x7f10002a in the static block. Because it is not a compile-time
   * constant, a switch statement that needs to match it has to use an if/else comparison.
   */
  public static final int ac_search_no_result_suffix;

  /**
   * This is a blank final set to 0x7f10002b in the static block. With it in place, the values from
   * 0x7f100028 up to activity_detail_discussion_not_disturb at 0x7f10002c have no gaps.
   */
  public static final int ac_share_receiver_from;

  public static final int activity_detail_discussion_not_disturb = 0x7f10002c;

  public static final int activity_detail_discussion_to_top = 0x7f10002d;

  public static final int add_group_member = 0x7f10002e;

  public static final int add_successful = 0x7f10002f;

  /**
   * The value jumps from add_successful at 0x7f10002f to 0x7f100034 here, so 0x30 through 0x33
   * have no field. Don't work out one id from another by adding an offset; read the field instead.
   */
  public static final int app_name = 0x7f100034;

  /**
   * Between app_name at 0x34 and this entry at 0x37 there is another skip of two numbers. The same
   * happens from 0x38 to bottom_sheet_behavior at 0x3b.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f100037;

  public static final int ask_del = 0x7f100038;

  public static final int bottom_sheet_behavior = 0x7f10003b;

  public static final int brvah_app_name = 0x7f10003c;

  public static final int brvah_load_end = 0x7f10003d;

  public static final int brvah_load_failed = 0x7f10003e;

  public static final int brvah_loading = 0x7f10003f;

  /**
   * The low half jumps from 0x3f (brvah_loading) to 0x5b, which leaves the largest gap in the
   * early part of the list.
   */
  public static final int character_counter_pattern = 0x7f10005b;

  /**
   * There is another jump here, from 0x5b to 0x82. The clean_*, clear_* and confirm_* entries then
   * resume with gaps of only a few numbers.
   */
  public static final int clean_group_chat_history = 0x7f100082;

  public static final int clean_message = 0x7f100083;

  public static final int clean_private_chat_history = 0x7f100084;

  public static final int clear_failure = 0x7f100085;

  public static final int clear_success = 0x7f100086;

  public static final int confirm_dismiss_group = 0x7f100089;

  public static final int confirm_quit_group = 0x7f10008a;

  public static final int contact_notification_agree_your_request = 0x7f10008c;

  public static final int contact_notification_someone_agree_your_request = 0x7f10008d;

  public static final int create_group_success = 0x7f100095;

  /**
   * This is a blank final set to 0x7f100098 in the static block. It falls between
   * create_group_success at 0x7f100095 and de_message_at_me at 0x7f100099, so the rising order
   * still holds once initialization has run.
   */
  public static final int de_actionbar_system;

  public static final int de_message_at_me = 0x7f100099;

  public static final int default_filedownloader_notification_content = 0x7f10009a;

  public static final int default_filedownloader_notification_title = 0x7f10009b;

  public static final int del_success = 0x7f10009c;

  public static final int dismiss_group = 0x7f1000a0;

  public static final int dismiss_success = 0x7f1000a1;

  public static final int empty_error_tip = 0x7f1000a3;

  public static final int empty_group_notice = 0x7f1000a6;

  public static final int fr_group_list_not_join_the_group = 0x7f1000aa;

  public static final int group_announcement = 0x7f1000af;

  public static final int group_chat_menu_item_pic = 0x7f1000b0;

  public static final int group_chat_menu_item_take_photo = 0x7f1000b1;

  public static final int group_info = 0x7f1000b2;

  public static final int group_member_size = 0x7f1000b3;

  public static final int group_name = 0x7f1000b4;

  public static final int group_name_not_is_null = 0x7f1000b5;

  public static final int group_name_size_is_one = 0x7f1000b6;

  public static final int group_notice_exist_confirm = 0x7f1000b7;

  public static final int item_filter_group_list_include = 0x7f1000c2;

  public static final int layout_dialog_loading = 0x7f1000c3;

  public static final int least_one_friend = 0x7f1000c4;

  public static final int message_notice = 0x7f1000ce;

  /**
   * This is a blank final set to 0x7f1000f2 in the static block, placed between message_notice at
   * 0x7f1000ce and new_group_name at 0x7f1000f4.
   */
  public static final int network_not_available;

  public static final int new_group_name = 0x7f1000f4;

  /**
   * This is a blank final set to 0x7f1000f5 in the static block. It sits between new_group_name at
   * 0xf4 and no_read_message at 0xf6.
   */
  public static final int no_message_history;

  public static final int no_read_message = 0x7f1000f6;

  public static final int objectbox_objectBrowserNotificationText = 0x7f1000f8;

  public static final int objectbox_objectBrowserNotificationTitle = 0x7f1000f9;

  public static final int password_toggle_content_description = 0x7f1000fa;

  public static final int path_password_eye = 0x7f1000fb;

  public static final int path_password_eye_mask_strike_through = 0x7f1000fc;

  public static final int path_password_eye_mask_visible = 0x7f1000fd;

  public static final int path_password_strike_through = 0x7f1000fe;

  /**
   * After path_password_strike_through at 0x7f1000fe, the values jump to 0x7f10013b, so the
   * numbers from 0xff to 0x13a have no field.
   */
  public static final int push_heartbeat_timer = 0x7f10013b;

  public static final int quit_group = 0x7f10013c;

  public static final int quit_success = 0x7f10013d;

  public static final int rc_ac_file_download_btn = 0x7f10013f;

  public static final int rc_ac_file_download_open_file_btn = 0x7f100140;

  public static final int rc_ac_file_download_preview = 0x7f100141;

  public static final int rc_ac_file_download_progress_pause = 0x7f100142;

  public static final int rc_ac_file_download_progress_tv = 0x7f100143;

  public static final int rc_ac_file_download_request_permission = 0x7f100144;

  public static final int rc_ac_file_download_request_permission_cancel = 0x7f100145;

  public static final int rc_ac_file_download_request_permission_sure = 0x7f100146;

  /**
   * Uppercase "SD" sorts below lowercase "category" ('S' is 0x53 and 'c' is 0x63). That is why the
   * three SD_card entries at 0x147 to 0x149 come before rc_ac_file_manager_category_audio at
   * 0x14a.
   */
  public static final int rc_ac_file_manager_SD_card = 0x7f100147;

  public static final int rc_ac_file_manager_SD_card_one = 0x7f100148;

  public static final int rc_ac_file_manager_SD_card_two = 0x7f100149;

  public static final int rc_ac_file_manager_category_audio = 0x7f10014a;

  public static final int rc_ac_file_manager_category_file = 0x7f10014b;

  public static final int rc_ac_file_manager_category_picture = 0x7f10014c;

  public static final int rc_ac_file_manager_category_title = 0x7f10014d;

  public static final int rc_ac_file_manager_category_video = 0x7f10014e;

  public static final int rc_ac_file_manager_dir_title = 0x7f10014f;

  public static final int rc_ac_file_manager_mobile_memory = 0x7f100150;

  public static final int rc_ac_file_preview_begin_download = 0x7f100151;

  public static final int rc_ac_file_preview_can_not_open_file = 0x7f100152;

  public static final int rc_ac_file_preview_deleted = 0x7f100153;

  public static final int rc_ac_file_preview_download_cancel = 0x7f100154;

  public static final int rc_ac_file_preview_download_error = 0x7f100155;

  public static final int rc_ac_file_preview_download_resume = 0x7f100156;

  public static final int rc_ac_file_preview_downloaded = 0x7f100157;

  public static final int rc_ac_file_send_preview = 0x7f100158;

  public static final int rc_ac_file_url_error = 0x7f100159;

  public static final int rc_action_bar_back = 0x7f10015a;

  public static final int rc_action_bar_ok = 0x7f10015b;

  public static final int rc_ad_file_size = 0x7f10015c;

  public static final int rc_ad_folder_files_number = 0x7f10015d;

  public static final int rc_ad_folder_no_files = 0x7f10015e;

  public static final int rc_ad_send_file_no_select_file = 0x7f10015f;

  public static final int rc_ad_send_file_select_file = 0x7f100160;

  /**
   * This entry follows rc_ad_send_file_select_file at 0x160 because "rc_ad_" and "rc_adm" first
   * differ at '_' (0x5f), which is below 'm' (0x6d).
   */
  public static final int rc_admin_recalled_a_message = 0x7f100161;

  public static final int rc_afternoon_format = 0x7f100162;

  public static final int rc_android_permission_ACCESS_COARSE_LOCATION = 0x7f100163;

  public static final int rc_android_permission_ACCESS_FINE_LOCATION = 0x7f100164;

  public static final int rc_android_permission_CAMERA = 0x7f100165;

  public static final int rc_android_permission_PROCESS_OUTGOING_CALLS = 0x7f100166;

  public static final int rc_android_permission_READ_EXTERNAL_STORAGE = 0x7f100167;

  public static final int rc_android_permission_READ_PHONE_STATE = 0x7f100168;

  public static final int rc_android_permission_RECORD_AUDIO = 0x7f100169;

  public static final int rc_android_permission_WRITE_EXTERNAL_STORAGE = 0x7f10016a;

  public static final int rc_android_settings_action_MANAGE_OVERLAY_PERMISSION = 0x7f10016b;

  public static final int rc_audio_input = 0x7f10016c;

  public static final int rc_audio_input_hover = 0x7f10016d;

  public static final int rc_authorities_fileprovider = 0x7f10016e;

  public static final int rc_called_accept = 0x7f10016f;

  public static final int rc_called_is_calling = 0x7f100170;

  public static final int rc_called_not_accept = 0x7f100171;

  public static final int rc_called_on_hook = 0x7f100172;

  public static final int rc_cancel = 0x7f100173;

  public static final int rc_choose_members = 0x7f100174;

  public static final int rc_confirm = 0x7f100175;

  /**
   * The value 0x7f100176 is skipped after rc_confirm at 0x175. The uppercase 'L' (0x4c) puts this
   * entry at 0x177, before all the lowercase rc_conversation_list_* entries that start at 0x178.
   * The name must be used exactly as it is spelled.
   */
  public static final int rc_conversation_List_operation_failure = 0x7f100177;

  public static final int rc_conversation_list_app_public_service = 0x7f100178;

  public static final int rc_conversation_list_default_discussion_name = 0x7f100179;

  public static final int rc_conversation_list_dialog_cancel_top = 0x7f10017a;

  public static final int rc_conversation_list_dialog_remove = 0x7f10017b;

  public static final int rc_conversation_list_dialog_set_top = 0x7f10017c;

  public static final int rc_conversation_list_empty_prompt = 0x7f10017d;

  public static final int rc_conversation_list_my_chatroom = 0x7f10017e;

  public static final int rc_conversation_list_my_customer_service = 0x7f10017f;

  public static final int rc_conversation_list_my_discussion = 0x7f100180;

  public static final int rc_conversation_list_my_group = 0x7f100181;

  public static final int rc_conversation_list_my_private_conversation = 0x7f100182;

  public static final int rc_conversation_list_not_connected = 0x7f100183;

  public static final int rc_conversation_list_popup_cancel_top = 0x7f100184;

  public static final int rc_conversation_list_popup_set_top = 0x7f100185;

  public static final int rc_conversation_list_public_service = 0x7f100186;

  public static final int rc_conversation_list_system_conversation = 0x7f100187;

  /**
   * The rc_cs_* entries run without gaps from 0x188 to 0x19a, with one value per name.
   */
  public static final int rc_cs_average = 0x7f100188;

  public static final int rc_cs_cancel = 0x7f100189;

  public static final int rc_cs_evaluate = 0x7f10018a;

  public static final int rc_cs_evaluate_human = 0x7f10018b;

  public static final int rc_cs_evaluate_robot = 0x7f10018c;

  public static final int rc_cs_evaluate_title = 0x7f10018d;

  public static final int rc_cs_leave_message = 0x7f10018e;

  public static final int rc_cs_message_submited = 0x7f10018f;

  public static final int rc_cs_please_comment = 0x7f100190;

  public static final int rc_cs_please_leave_message = 0x7f100191;

  public static final int rc_cs_resolved_or_not = 0x7f100192;

  public static final int rc_cs_satisfactory = 0x7f100193;

  public static final int rc_cs_select_group = 0x7f100194;

  public static final int rc_cs_submit = 0x7f100195;

  public static final int rc_cs_submit_evaluate_content = 0x7f100196;

  public static final int rc_cs_submit_message = 0x7f100197;

  public static final int rc_cs_unsatisfactory = 0x7f100198;

  public static final int rc_cs_very_satisfactory = 0x7f100199;

  public static final int rc_cs_very_unsatisfactory = 0x7f10019a;

  /**
   * From here to rc_dialog_ok at 0x1a3 the values are consecutive, and that run includes the blank
   * final at 0x1a0 declared a few entries below.
   */
  public static final int rc_day_format = 0x7f10019b;

  public static final int rc_daybreak_format = 0x7f10019c;

  public static final int rc_dialog_button_clear = 0x7f10019d;

  public static final int rc_dialog_cancel = 0x7f10019e;

  public static final int rc_dialog_item_message_copy = 0x7f10019f;

  /**
   * This is a blank final set to 0x7f1001a0 in the static block, between
   * rc_dialog_item_message_copy at 0x19f and rc_dialog_item_message_more at 0x1a1. It is the only
   * blank final inside this consecutive run, so it is the one entry in the run that can't be used
   * as a switch case label.
   */
  public static final int rc_dialog_item_message_delete;

  public static final int rc_dialog_item_message_more = 0x7f1001a1;

  public static final int rc_dialog_item_message_recall = 0x7f1001a2;

  public static final int rc_dialog_ok = 0x7f1001a3;

  public static final int rc_discussion_nt_msg_for_add = 0x7f1001a4;

  public static final int rc_discussion_nt_msg_for_added = 0x7f1001a5;

  public static final int rc_discussion_nt_msg_for_exit = 0x7f1001a6;

  public static final int rc_discussion_nt_msg_for_is_open_invite_close = 0x7f1001a7;

  public static final int rc_discussion_nt_msg_for_is_open_invite_open = 0x7f1001a8;

  public static final int rc_discussion_nt_msg_for_removed = 0x7f1001a9;

  public static final int rc_discussion_nt_msg_for_rename = 0x7f1001aa;

  public static final int rc_discussion_nt_msg_for_who_removed = 0x7f1001ab;

  public static final int rc_discussion_nt_msg_for_you = 0x7f1001ac;

  /**
   * This starts the rc_emoji_* run, which goes from 0x7f1001ad to rc_emoji_zzz at 0x7f10022e.
   * 0x22e minus 0x1ad is 0x81 (129), which gives 130 entries at one apiece with no gaps. Code that
   * loops over that numeric range would match these fields only as long as the run stays unbroken.
   */
  public static final int rc_emoji_alarm_clock = 0x7f1001ad;

  public static final int rc_emoji_alien = 0x7f1001ae;

  public static final int rc_emoji_anger = 0x7f1001af;

  public static final int rc_emoji_angry_face = 0x7f1001b0;

  public static final int rc_emoji_baby_angel = 0x7f1001b1;

  public static final int rc_emoji_barbecue = 0x7f1001b2;

  public static final int rc_emoji_basketball = 0x7f1001b3;

  public static final int rc_emoji_big_grin = 0x7f1001b4;

  public static final int rc_emoji_birthday_cake = 0x7f1001b5;

  public static final int rc_emoji_blowing_kiss = 0x7f1001b6;

  public static final int rc_emoji_bomb = 0x7f1001b7;

  public static final int rc_emoji_books = 0x7f1001b8;

  public static final int rc_emoji_broken_heart = 0x7f1001b9;

  public static final int rc_emoji_capsule = 0x7f1001ba;

  public static final int rc_emoji_cheers = 0x7f1001bb;

  public static final int rc_emoji_chocolate_bar = 0x7f1001bc;

  public static final int rc_emoji_christmas_tree = 0x7f1001bd;

  public static final int rc_emoji_clapping_hands = 0x7f1001be;

  public static final int rc_emoji_clock = 0x7f1001bf;

  public static final int rc_emoji_cloud = 0x7f1001c0;

  public static final int rc_emoji_cloudy = 0x7f1001c1;

  public static final int rc_emoji_coffee = 0x7f1001c2;

  public static final int rc_emoji_cold_sweat = 0x7f1001c3;

  public static final int rc_emoji_confounded_face = 0x7f1001c4;

  public static final int rc_emoji_confused = 0x7f1001c5;

  public static final int rc_emoji_cooked_rice = 0x7f1001c6;

  public static final int rc_emoji_couple = 0x7f1001c7;

  public static final int rc_emoji_crazy_face = 0x7f1001c8;

  public static final int rc_emoji_crescent_moon = 0x7f1001c9;

  public static final int rc_emoji_crown = 0x7f1001ca;

  public static final int rc_emoji_crying = 0x7f1001cb;

  public static final int rc_emoji_cute = 0x7f1001cc;

  public static final int rc_emoji_devil = 0x7f1001cd;

  public static final int rc_emoji_disappointed_face = 0x7f1001ce;

  public static final int rc_emoji_dissatisfied = 0x7f1001cf;

  public static final int rc_emoji_dizzy_face = 0x7f1001d0;

  public static final int rc_emoji_dog = 0x7f1001d1;

  public static final int rc_emoji_expressionless_face = 0x7f1001d2;

  public static final int rc_emoji_family = 0x7f1001d3;

  public static final int rc_emoji_fearful_face = 0x7f1001d4;

  public static final int rc_emoji_fire = 0x7f1001d5;

  public static final int rc_emoji_flexed_biceps = 0x7f1001d6;

  public static final int rc_emoji_flushed_face = 0x7f1001d7;

  public static final int rc_emoji_folded_hands = 0x7f1001d8;

  public static final int rc_emoji_game_die = 0x7f1001d9;

  public static final int rc_emoji_ghost = 0x7f1001da;

  public static final int rc_emoji_globe = 0x7f1001db;

  public static final int rc_emoji_graduation_cap = 0x7f1001dc;

  public static final int rc_emoji_grimacing_face = 0x7f1001dd;

  public static final int rc_emoji_grinning_face = 0x7f1001de;

  public static final int rc_emoji_grinning_with_smiling = 0x7f1001df;

  public static final int rc_emoji_halo = 0x7f1001e0;

  public static final int rc_emoji_happy_sweat = 0x7f1001e1;

  public static final int rc_emoji_hear_no_monkey = 0x7f1001e2;

  public static final int rc_emoji_heart_eyes = 0x7f1001e3;

  public static final int rc_emoji_helpless_face = 0x7f1001e4;

  public static final int rc_emoji_horse = 0x7f1001e5;

  public static final int rc_emoji_hourglass = 0x7f1001e6;

  public static final int rc_emoji_house_with_garden = 0x7f1001e7;

  public static final int rc_emoji_hungry = 0x7f1001e8;

  public static final int rc_emoji_ice_cream = 0x7f1001e9;

  public static final int rc_emoji_kiss = 0x7f1001ea;

  public static final int rc_emoji_kiss_face = 0x7f1001eb;

  public static final int rc_emoji_laughing_tears = 0x7f1001ec;

  public static final int rc_emoji_light_bulb = 0x7f1001ed;

  public static final int rc_emoji_lightning_bolt = 0x7f1001ee;

  public static final int rc_emoji_lipstick = 0x7f1001ef;

  public static final int rc_emoji_loudspeaker = 0x7f1001f0;

  public static final int rc_emoji_love_heart = 0x7f1001f1;

  public static final int rc_emoji_mad_face = 0x7f1001f2;

  /**
   * The name is kept as spelled. References have to match it character for character, or they
   * won't compile.
   */
  public static final int rc_emoji_mahjone_red_dragon = 0x7f1001f3;

  public static final int rc_emoji_mask_face = 0x7f1001f4;

  public static final int rc_emoji_microphone = 0x7f1001f5;

  public static final int rc_emoji_money_bag = 0x7f1001f6;

  public static final int rc_emoji_mouthless = 0x7f1001f7;

  public static final int rc_emoji_musical_note = 0x7f1001f8;

  public static final int rc_emoji_no_speaking = 0x7f1001f9;

  public static final int rc_emoji_ok_hand = 0x7f1001fa;

  public static final int rc_emoji_oncoming_fist = 0x7f1001fb;

  public static final int rc_emoji_party_popper = 0x7f1001fc;

  public static final int rc_emoji_pencil = 0x7f1001fd;

  public static final int rc_emoji_pensive = 0x7f1001fe;

  public static final int rc_emoji_pig = 0x7f1001ff;

  public static final int rc_emoji_pile_of_poo = 0x7f100200;

  public static final int rc_emoji_pine_tree = 0x7f100201;

  public static final int rc_emoji_pistol = 0x7f100202;

  public static final int rc_emoji_pleased = 0x7f100203;

  public static final int rc_emoji_pointing_up = 0x7f100204;

  public static final int rc_emoji_prohibited = 0x7f100205;

  public static final int rc_emoji_purple_devil = 0x7f100206;

  public static final int rc_emoji_raised_fist = 0x7f100207;

  public static final int rc_emoji_raised_hand = 0x7f100208;

  public static final int rc_emoji_ring = 0x7f100209;

  public static final int rc_emoji_rocket = 0x7f10020a;

  public static final int rc_emoji_rose = 0x7f10020b;

  public static final int rc_emoji_scream = 0x7f10020c;

  public static final int rc_emoji_see_no_monkey = 0x7f10020d;

  public static final int rc_emoji_shake_hand = 0x7f10020e;

  public static final int rc_emoji_shocked_face = 0x7f10020f;

  public static final int rc_emoji_shower = 0x7f100210;

  public static final int rc_emoji_sleeping = 0x7f100211;

  public static final int rc_emoji_sleepy_face = 0x7f100212;

  public static final int rc_emoji_smiley = 0x7f100213;

  public static final int rc_emoji_smiley_face = 0x7f100214;

  public static final int rc_emoji_smirking_face = 0x7f100215;

  public static final int rc_emoji_snowboarder = 0x7f100216;

  public static final int rc_emoji_snowflake = 0x7f100217;

  public static final int rc_emoji_snowman = 0x7f100218;

  public static final int rc_emoji_sobbing = 0x7f100219;

  public static final int rc_emoji_soccer_ball = 0x7f10021a;

  public static final int rc_emoji_star = 0x7f10021b;

  public static final int rc_emoji_sunflower = 0x7f10021c;

  public static final int rc_emoji_sunglasses = 0x7f10021d;

  public static final int rc_emoji_sunny = 0x7f10021e;

  public static final int rc_emoji_surprised_face = 0x7f10021f;

  public static final int rc_emoji_sweat = 0x7f100220;

  public static final int rc_emoji_telephone_receiver = 0x7f100221;

  public static final int rc_emoji_thumbs_down = 0x7f100222;

  public static final int rc_emoji_thumbs_up = 0x7f100223;

  public static final int rc_emoji_tired_face = 0x7f100224;

  public static final int rc_emoji_tongue_out = 0x7f100225;

  public static final int rc_emoji_umbrella = 0x7f100226;

  public static final int rc_emoji_victory_hand = 0x7f100227;

  public static final int rc_emoji_watermelon = 0x7f100228;

  public static final int rc_emoji_weary_face = 0x7f100229;

  public static final int rc_emoji_wine_glass = 0x7f10022a;

  public static final int rc_emoji_winking_face = 0x7f10022b;

  public static final int rc_emoji_worried_face = 0x7f10022c;

  public static final int rc_emoji_wrapped_gift = 0x7f10022d;

  /**
   * This is the last entry of the 130-entry emoji run. The next value, 0x22f, belongs to
   * rc_exceeded_max_limit.
   */
  public static final int rc_emoji_zzz = 0x7f10022e;

  public static final int rc_exceeded_max_limit = 0x7f10022f;

  public static final int rc_exit_calling = 0x7f100230;

  public static final int rc_ext_cancel = 0x7f100231;

  public static final int rc_ext_exit_location_sharing = 0x7f100232;

  public static final int rc_ext_exit_location_sharing_confirm = 0x7f100233;

  public static final int rc_ext_location_permission_failed = 0x7f100234;

  public static final int rc_ext_search = 0x7f100235;

  public static final int rc_ext_search_no_result = 0x7f100236;

  public static final int rc_ext_send = 0x7f100237;

  public static final int rc_ext_warning = 0x7f100238;

  public static final int rc_file_not_exist = 0x7f100239;

  public static final int rc_forbidden_in_chatroom = 0x7f10023a;

  public static final int rc_fr_file_category_title_audio = 0x7f10023b;

  public static final int rc_fr_file_category_title_other = 0x7f10023c;

  public static final int rc_fr_file_category_title_ram = 0x7f10023d;

  public static final int rc_fr_file_category_title_sd = 0x7f10023e;

  public static final int rc_fr_file_category_title_text = 0x7f10023f;

  public static final int rc_fr_file_category_title_video = 0x7f100240;

  public static final int rc_fr_file_list_most_selected_files = 0x7f100241;

  public static final int rc_fr_file_size_limit = 0x7f100242;

  public static final int rc_fr_loading_file_message = 0x7f100243;

  public static final int rc_fr_no_file_message = 0x7f100244;

  public static final int rc_fr_storage_folder_list_no_files = 0x7f100245;

  public static final int rc_fr_storage_folder_list_search = 0x7f100246;

  public static final int rc_friday_format = 0x7f100247;

  public static final int rc_heartbeat_timer = 0x7f100248;

  public static final int rc_image_default_saved_path = 0x7f100249;

  public static final int rc_info_forbidden_to_talk = 0x7f10024a;

  public static final int rc_info_not_in_chatroom = 0x7f10024b;

  public static final int rc_info_not_in_discussion = 0x7f10024c;

  public static final int rc_info_not_in_group = 0x7f10024d;

  public static final int rc_init_failed = 0x7f10024e;

  public static final int rc_input_send = 0x7f10024f;

  public static final int rc_input_voice = 0x7f100250;

  public static final int rc_item_change_group_name = 0x7f100251;

  public static final int rc_item_create_group = 0x7f100252;

  public static final int rc_item_created_group = 0x7f100253;

  public static final int rc_item_dismiss_groups = 0x7f100254;

  public static final int rc_item_divided_string = 0x7f100255;

  public static final int rc_item_etc = 0x7f100256;

  public static final int rc_item_group_notification_summary = 0x7f100257;

  public static final int rc_item_invitation = 0x7f100258;

  public static final int rc_item_join_group = 0x7f100259;

  public static final int rc_item_quit_groups = 0x7f10025a;

  public static final int rc_item_remove_group_after_str = 0x7f10025b;

  public static final int rc_item_remove_group_before_str = 0x7f10025c;

  public static final int rc_item_remove_group_member = 0x7f10025d;

  public static final int rc_item_remove_self = 0x7f10025e;

  public static final int rc_item_to_join_group = 0x7f10025f;

  public static final int rc_item_you = 0x7f100260;

  public static final int rc_join_chatroom_failure = 0x7f100261;

  public static final int rc_kicked_from_chatroom = 0x7f100262;

  public static final int rc_location_fail = 0x7f100263;

  public static final int rc_location_fetching = 0x7f100264;

  public static final int rc_location_sharing_ended = 0x7f100265;

  public static final int rc_location_sharing_exceed_max = 0x7f100266;

  public static final int rc_location_temp_failed = 0x7f100267;

  public static final int rc_media_message_default_save_path = 0x7f100268;

  /**
   * This is a blank final set to 0x7f100269 in the static block. It sits just before
   * rc_message_content_file at 0x26a, so the rc_message_content_* entries run from 0x269 to 0x270
   * without a hole.
   */
  public static final int rc_message_content_draft;

  public static final int rc_message_content_file = 0x7f10026a;

  public static final int rc_message_content_image = 0x7f10026b;

  public static final int rc_message_content_location = 0x7f10026c;

  public static final int rc_message_content_mentioned = 0x7f10026d;

  public static final int rc_message_content_rich_text = 0x7f10026e;

  public static final int rc_message_content_sight = 0x7f10026f;

  public static final int rc_message_content_voice = 0x7f100270;

  /**
   * The value jumps from rc_message_content_voice at 0x270 to 0x272 here, leaving 0x271 with no
   * field.
   */
  public static final int rc_message_unknown = 0x7f100272;

  public static final int rc_message_unread_count = 0x7f100273;

  public static final int rc_monday_format = 0x7f100274;

  public static final int rc_month_format = 0x7f100275;

  public static final int rc_morning_format = 0x7f100276;

  public static final int rc_name = 0x7f100277;

  public static final int rc_network_error = 0x7f100278;

  public static final int rc_network_exception = 0x7f100279;

  public static final int rc_network_is_busy = 0x7f10027a;

  public static final int rc_new_message_divider_content = 0x7f10027b;

  public static final int rc_new_messages = 0x7f10027c;

  public static final int rc_night_format = 0x7f10027d;

  public static final int rc_noon_format = 0x7f10027e;

  public static final int rc_notice_connecting = 0x7f10027f;

  public static final int rc_notice_create_discussion = 0x7f100280;

  public static final int rc_notice_create_discussion_fail = 0x7f100281;

  public static final int rc_notice_data_is_loading = 0x7f100282;

  public static final int rc_notice_disconnect = 0x7f100283;

  public static final int rc_notice_download_fail = 0x7f100284;

  public static final int rc_notice_enter_chatroom = 0x7f100285;

  public static final int rc_notice_input_conversation_error = 0x7f100286;

  public static final int rc_notice_load_data_fail = 0x7f100287;

  public static final int rc_notice_network_unavailable = 0x7f100288;

  public static final int rc_notice_select_one_picture_at_last = 0x7f100289;

  public static final int rc_notice_tick = 0x7f10028a;

  public static final int rc_notification_channel_name = 0x7f10028b;

  public static final int rc_notification_error_ssl_cert_invalid = 0x7f10028c;

  public static final int rc_notification_new_msg = 0x7f10028d;

  public static final int rc_notification_new_plural_msg = 0x7f10028e;

  public static final int rc_notification_ticker_text = 0x7f10028f;

  public static final int rc_other_is_sharing_location = 0x7f100290;

  public static final int rc_others_are_sharing_location = 0x7f100291;

  public static final int rc_permission_camera = 0x7f100292;

  public static final int rc_permission_grant_needed = 0x7f100293;

  public static final int rc_permission_microphone = 0x7f100294;

  public static final int rc_permission_microphone_and_camera = 0x7f100295;

  public static final int rc_picprev_origin = 0x7f100296;

  public static final int rc_picprev_origin_size = 0x7f100297;

  public static final int rc_picprev_select = 0x7f100298;

  public static final int rc_picsel_catalog_allpic = 0x7f100299;

  public static final int rc_picsel_catalog_number = 0x7f10029a;

  public static final int rc_picsel_pictype = 0x7f10029b;

  public static final int rc_picsel_selected_max_pic_count = 0x7f10029c;

  public static final int rc_picsel_selected_max_time_span = 0x7f10029d;

  public static final int rc_picsel_selected_max_time_span_with_param = 0x7f10029e;

  public static final int rc_picsel_take_picture = 0x7f10029f;

  public static final int rc_picsel_toolbar = 0x7f1002a0;

  public static final int rc_picsel_toolbar_preview = 0x7f1002a1;

  public static final int rc_picsel_toolbar_preview_num = 0x7f1002a2;

  public static final int rc_picsel_toolbar_send = 0x7f1002a3;

  public static final int rc_picsel_toolbar_send_num = 0x7f1002a4;

  public static final int rc_picsel_video_corrupted = 0x7f1002a5;

  public static final int rc_plugin_image = 0x7f1002a6;

  public static final int rc_plugin_location = 0x7f1002a7;

  public static final int rc_plugin_location_message = 0x7f1002a8;

  public static final int rc_plugin_location_sharing = 0x7f1002a9;

  public static final int rc_plugins_camera = 0x7f1002aa;

  /**
   * After rc_plugins_camera at 0x2aa this entry is 0x2ac, so 0x2ab has no field.
   */
  public static final int rc_plugins_files = 0x7f1002ac;

  public static final int rc_plugins_voip = 0x7f1002ad;

  public static final int rc_pub_service_info_account = 0x7f1002ae;

  public static final int rc_pub_service_info_description = 0x7f1002af;

  public static final int rc_pub_service_info_enter = 0x7f1002b0;

  public static final int rc_pub_service_info_follow = 0x7f1002b1;

  public static final int rc_pub_service_info_unfollow = 0x7f1002b2;

  public static final int rc_quit_custom_service = 0x7f1002b3;

  public static final int rc_read_all = 0x7f1002b4;

  public static final int rc_read_receipt_status = 0x7f1002b5;

  public static final int rc_real_time_exit_notification = 0x7f1002b6;

  public static final int rc_real_time_join_notification = 0x7f1002b7;

  public static final int rc_real_time_location_sharing = 0x7f1002b8;

  public static final int rc_real_time_location_summary = 0x7f1002b9;

  public static final int rc_recall_failed = 0x7f1002ba;

  public static final int rc_recall_failed_for_network_unavailable = 0x7f1002bb;

  public static final int rc_recalled_a_message = 0x7f1002bc;

  public static final int rc_receive_new_message = 0x7f1002bd;

  /**
   * After rc_receive_new_message at 0x2bd this entry is 0x2c0, so two numbers, 0x2be and 0x2bf,
   * have no field.
   */
  public static final int rc_rejected_by_blacklist_prompt = 0x7f1002c0;

  public static final int rc_saturday_format = 0x7f1002c1;

  public static final int rc_save_picture = 0x7f1002c2;

  public static final int rc_save_picture_at = 0x7f1002c3;

  public static final int rc_search = 0x7f1002c4;

  /**
   * After rc_search at 0x2c4 this entry is 0x2c6, which skips 0x2c5. The next entry skips 0x2c7 in
   * the same way.
   */
  public static final int rc_send_format = 0x7f1002c6;

  public static final int rc_setting_clear_msg_fail = 0x7f1002c8;

  public static final int rc_setting_clear_msg_name = 0x7f1002c9;

  public static final int rc_setting_clear_msg_prompt = 0x7f1002ca;

  public static final int rc_setting_clear_msg_success = 0x7f1002cb;

  public static final int rc_setting_conversation_notify = 0x7f1002cc;

  public static final int rc_setting_conversation_notify_fail = 0x7f1002cd;

  public static final int rc_setting_get_conversation_notify_fail = 0x7f1002ce;

  public static final int rc_setting_name = 0x7f1002cf;

  public static final int rc_setting_set_top = 0x7f1002d0;

  public static final int rc_setting_set_top_fail = 0x7f1002d1;

  public static final int rc_src_file_not_found = 0x7f1002d2;

  /**
   * Names such as this one and rc_thuresday_format are kept as spelled. Their values, 0x2d3 and
   * 0x2d4, follow character-code order ("su" before "th").
   */
  public static final int rc_sunsay_format = 0x7f1002d3;

  public static final int rc_thuresday_format = 0x7f1002d4;

  public static final int rc_time_count_down = 0x7f1002d5;

  public static final int rc_toast_message_destruct = 0x7f1002d6;

  public static final int rc_tuesday_format = 0x7f1002d7;

  public static final int rc_user_recalled_message = 0x7f1002d8;

  public static final int rc_voice_cancel = 0x7f1002d9;

  public static final int rc_voice_failure = 0x7f1002da;

  public static final int rc_voice_rec = 0x7f1002db;

  public static final int rc_voice_short = 0x7f1002dc;

  public static final int rc_voice_too_long = 0x7f1002dd;

  public static final int rc_voip_cpu_error = 0x7f1002de;

  public static final int rc_voip_occupying = 0x7f1002df;

  public static final int rc_waiting = 0x7f1002e0;

  public static final int rc_wednesday_format = 0x7f1002e1;

  public static final int rc_year_format = 0x7f1002e2;

  public static final int rc_yes = 0x7f1002e3;

  public static final int rc_yesterday_format = 0x7f1002e4;

  public static final int rc_you_are_sharing_location = 0x7f1002e5;

  public static final int rc_you_recalled_a_message = 0x7f1002e6;

  public static final int remove_group_member = 0x7f1002e7;

  public static final int remove_group_members = 0x7f1002e8;

  public static final int remove_successful = 0x7f1002e9;

  /**
   * The value jumps from remove_successful at 0x2e9 to 0x301 here, so 0x2ea through 0x300 have no
   * field.
   */
  public static final int search = 0x7f100301;

  /**
   * This is a blank final set to 0x7f100302 in the static block, between search at 0x301 and
   * search_menu_title at 0x303.
   */
  public static final int search_item_chat_records;

  public static final int search_menu_title = 0x7f100303;

  public static final int search_message = 0x7f100304;

  /**
   * This is a blank final set to 0x7f100306 in the static block. select_group_member follows at
   * 0x307 and set_rsa_key_tip at 0x309, so 0x305 and 0x308 have no field.
   */
  public static final int select_contact;

  public static final int select_group_member = 0x7f100307;

  public static final int set_rsa_key_tip = 0x7f100309;

  public static final int set_top = 0x7f10030a;

  public static final int share_dialog_cancel = 0x7f10030b;

  public static final int share_dialog_from = 0x7f10030c;

  public static final int share_dialog_hint = 0x7f10030d;

  public static final int share_dialog_share = 0x7f10030e;

  public static final int status_bar_notification_info_overflow = 0x7f100310;

  /**
   * After status_bar_notification_info_overflow at 0x310 the values jump to 0x34a, which is the
   * last large gap in the list.
   */
  public static final int total_member = 0x7f10034a;

  public static final int update_success = 0x7f10034d;

  /**
   * The highest value in the class. The shown ids span the low halves 0x0001 to 0x034e, with gaps
   * along the way.
   */
  public static final int user_details = 0x7f10034e;

  // These ids are assigned at class initialization rather than as compile-time constants.
  static {
    // Java requires each blank final above to be assigned exactly once in this block. Leaving one
    // out, or assigning it twice, is a compile error. The assignment order doesn't matter, because
    // none of them reads another field.
    ac_search_chat_detail = 0x7f100020;
    ac_search_chat_detail_three = 0x7f100021;
    ac_search_chatting_records = 0x7f100022;
    ac_search_no_result_pre = 0x7f100029;
    ac_search_no_result_suffix = 0x7f10002a;
    ac_share_receiver_from = 0x7f10002b;
    // This assignment sets de_actionbar_system, which is declared far from its neighbours in this
    // block. Its value, 0x98, still fits between 0x95 and 0x99 in the declaration order.
    de_actionbar_system = 0x7f100098;
    network_not_available = 0x7f1000f2;
    no_message_history = 0x7f1000f5;
    // This is the only assignment whose value lands inside an otherwise consecutive run, the
    // rc_dialog_* values from 0x19d to 0x1a3.
    rc_dialog_item_message_delete = 0x7f1001a0;
    rc_message_content_draft = 0x7f100269;
    search_item_chat_records = 0x7f100302;
    // This is the last assignment. When the block finishes, all thirteen blank finals hold values
    // that keep the rising order across the whole class.
    select_contact = 0x7f100306;
  }
}
