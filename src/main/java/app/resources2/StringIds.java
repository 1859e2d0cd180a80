/*
 * Holds a second table of named int constants in the same form as the layout table. It has no
 * methods or state, and its values are inlined into callers at compile time. Entries are in name
 * order and their values ascend from 2131755009 to 2131755856, with no overlap with the layout
 * numbers. Each constant is only an int: whatever text goes with a name is not kept in this class,
 * so reading a field yields the number and nothing more.
 */
package app.resources2;

/**
 * Final, with only the implicit default constructor. Every field is static, so an instance would
 * hold no data; callers read StringIds.name directly.
 */
public final class StringIds {
    /**
     * The abc_ run is unbroken from 2131755009 to 2131755037, 29 names. Nothing in this class is
     * bound to 2131755008, one below the first value.
     */
    public static final int abc_action_bar_home_description = 2131755009;
    public static final int abc_action_bar_up_description = 2131755010;
    public static final int abc_action_menu_overflow_description = 2131755011;
    public static final int abc_action_mode_done = 2131755012;
    public static final int abc_activity_chooser_view_see_all = 2131755013;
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
     * After 2131755037 the table jumps to 2131755059, so 21 numbers in between have no name here.
     */
    public static final int album_name = 2131755059;
    public static final int app_name = 2131755060;
    public static final int app_picker_name = 2131755061;
    /**
     * 2131755062 is skipped, and later 2131755064 and 2131755065 are too, so the numbers around
     * the app_ names are not contiguous.
     */
    public static final int appbar_scrolling_view_behavior = 2131755063;
    public static final int bookmark_picker_name = 2131755066;
    public static final int bottom_sheet_behavior = 2131755067;
    public static final int brvah_app_name = 2131755068;
    public static final int brvah_load_end = 2131755069;
    public static final int brvah_load_failed = 2131755070;
    public static final int brvah_loading = 2131755071;
    /**
     * The button_ run is 23 consecutive values, 2131755073 through 2131755095, with 2131755072
     * left unnamed before it.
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
    /**
     * cannot and character_counter_pattern take 2131755098 and 2131755099. The next value,
     * content_description, is 2131755150, leaving 50 numbers unnamed.
     */
    public static final int cannot = 2131755098;
    public static final int character_counter_pattern = 2131755099;
    public static final int content_description = 2131755150;
    public static final int contents_contact = 2131755151;
    public static final int contents_email = 2131755152;
    public static final int contents_location = 2131755153;
    public static final int contents_phone = 2131755154;
    public static final int contents_sms = 2131755155;
    public static final int contents_text = 2131755156;
    /**
     * Single values with gaps on both sides: 2131755158 here, then the pair 2131755162 and
     * 2131755163, then 2131755171.
     */
    public static final int custom_verify_phone_send_success = 2131755158;
    public static final int default_filedownloader_notification_content = 2131755162;
    public static final int default_filedownloader_notification_title = 2131755163;
    public static final int empty_error_tip = 2131755171;
    /**
     * hello_blank_fragment at 2131755193 and the seven history_ names at 2131755194 through
     * 2131755200 form one consecutive block of eight values.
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
     * Six menu_ names take 2131755208 through 2131755213, one apart each.
     */
    public static final int menu_encode_mecard = 2131755208;
    public static final int menu_encode_vcard = 2131755209;
    public static final int menu_help = 2131755210;
    public static final int menu_history = 2131755211;
    public static final int menu_settings = 2131755212;
    public static final int menu_share = 2131755213;
    /**
     * The msg_ run is 26 consecutive values, 2131755223 through 2131755248, with nine unnamed
     * numbers before it.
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
     * Java field names are case-sensitive, so the mixed-case parts of these two names must be
     * written exactly as declared; they take 2131755256 and 2131755257.
     */
    public static final int objectbox_objectBrowserNotificationText = 2131755256;
    public static final int objectbox_objectBrowserNotificationTitle = 2131755257;
    public static final int password_toggle_content_description = 2131755258;
    public static final int path_password_eye = 2131755259;
    public static final int path_password_eye_mask_strike_through = 2131755260;
    public static final int path_password_eye_mask_visible = 2131755261;
    public static final int path_password_strike_through = 2131755262;
    /**
     * picker_ holds eight names on 2131755265 through 2131755272, and pickerview_ holds eight more
     * on 2131755273 through 2131755280. The two groups never share a value, so one cannot stand in
     * for the other.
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
     * The preferences_ run is the longest in either table: 41 consecutive values, 2131755281
     * through 2131755321.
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
     * Digits and capital letters inside these names are part of the identifier, and the names sort
     * before lowercase ones. For example, preferences_decode_PDF417_title, at 2131755293, precedes
     * preferences_decode_QR_title, at 2131755294.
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
     * The widest gap in this table: from 2131755321 the next value is 2131755757, leaving 435
     * numbers unnamed. The result_ run that starts here has 11 consecutive names, ending at
     * 2131755767.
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
     * After the result_ run the values thin out: 2131755775, then 2131755779, then 2131755784 and
     * 2131755785 as the one adjacent pair.
     */
    public static final int sbc_name = 2131755775;
    public static final int search_menu_title = 2131755779;
    public static final int select_role_notice = 2131755784;
    public static final int set_rsa_key_tip = 2131755785;
    public static final int status_bar_notification_info_overflow = 2131755792;
    /**
     * Highest value in this table, 2131755856. It comes 63 unnamed numbers after
     * status_bar_notification_info_overflow at 2131755792.
     */
    public static final int wifi_changing_network = 2131755856;
}
