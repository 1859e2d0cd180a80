/*
 * Groups 73 int constants whose values share the upper half 0x7f10. Each is a compile-time
 * constant that the compiler copies into any class reading it. Nothing here holds state or runs
 * code; callers simply name a field. Names follow ASCII order and values climb in step with them,
 * with many unused values left between neighbours.
 */
package app.res2;

/**
 * Final and field-only, so a new entry needs only an unused 0x7f10 value, placed where its name
 * sorts.
 */
public final class StringIds {
    /**
     * Values start at 0x7f100001, and no field here uses 0x7f100000. The abc_ entries then run
     * unbroken to 0x001d, twenty-nine in a row.
     */
    public static final int abc_action_bar_home_description = 0x7f100001;

    public static final int abc_action_bar_up_description = 0x7f100002;

    public static final int abc_action_menu_overflow_description = 0x7f100003;

    public static final int abc_action_mode_done = 0x7f100004;

    public static final int abc_activity_chooser_view_see_all = 0x7f100005;

    public static final int abc_activitychooserview_choose_application = 0x7f100006;

    public static final int abc_capital_off = 0x7f100007;

    public static final int abc_capital_on = 0x7f100008;

    /**
     * The abc_font_family_ names take twelve consecutive values, 0x0009 through 0x0014.
     */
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

    /**
     * The values jump from 0x001d to 0x0034 here, leaving 22 values unused.
     */
    public static final int app_name = 0x7f100034;

    public static final int appbar_scrolling_view_behavior = 0x7f100037;

    public static final int attention_success = 0x7f100039;

    /**
     * From here to brvah_loading the values are contiguous, 0x003b through 0x003f.
     */
    public static final int bottom_sheet_behavior = 0x7f10003b;

    public static final int brvah_app_name = 0x7f10003c;

    public static final int brvah_load_end = 0x7f10003d;

    public static final int brvah_load_failed = 0x7f10003e;

    public static final int brvah_loading = 0x7f10003f;

    public static final int camera_permission_denied = 0x7f100058;

    public static final int cancel = 0x7f100059;

    public static final int character_counter_pattern = 0x7f10005b;

    public static final int collection = 0x7f100087;

    public static final int confirm = 0x7f100088;

    public static final int confirm_txt = 0x7f10008b;

    public static final int default_filedownloader_notification_content = 0x7f10009a;

    public static final int default_filedownloader_notification_title = 0x7f10009b;

    public static final int dialog_bottom_import_from_local = 0x7f10009e;

    public static final int dialog_bottom_picture = 0x7f10009f;

    public static final int empty_content = 0x7f1000a2;

    public static final int empty_error_tip = 0x7f1000a3;

    public static final int empty_friend = 0x7f1000a4;

    public static final int empty_group = 0x7f1000a5;

    /**
     * 0x00a7 skips 0x00a6, which no field here uses.
     */
    public static final int empty_recommend = 0x7f1000a7;

    public static final int empty_search = 0x7f1000a8;

    public static final int empty_star = 0x7f1000a9;

    public static final int mine_feed_back = 0x7f1000d6;

    public static final int objectbox_objectBrowserNotificationText = 0x7f1000f8;

    /**
     * Follows the Text entry because, once the shared prefix ends at T, 'e' sorts before 'i'. The
     * values 0x00f8 and 0x00f9 keep that order.
     */
    public static final int objectbox_objectBrowserNotificationTitle = 0x7f1000f9;

    public static final int password_toggle_content_description = 0x7f1000fa;

    /**
     * The path_password_ entries hold 0x00fb to 0x00fe, directly after
     * password_toggle_content_description at 0x00fa.
     */
    public static final int path_password_eye = 0x7f1000fb;

    public static final int path_password_eye_mask_strike_through = 0x7f1000fc;

    public static final int path_password_eye_mask_visible = 0x7f1000fd;

    public static final int path_password_strike_through = 0x7f1000fe;

    public static final int phone_number_is_null = 0x7f100100;

    /**
     * Widest gap in the class: 0x0100 is followed by 0x02ea, a step of 490.
     */
    public static final int reply_to_piazza = 0x7f1002ea;

    public static final int report = 0x7f1002eb;

    public static final int search_menu_title = 0x7f100303;

    public static final int see_it = 0x7f100305;

    public static final int set_rsa_key_tip = 0x7f100309;

    /**
     * share_dialog_share, share_to_friend, status_bar_notification_info_overflow and
     * storage_permission_denied take 0x030e to 0x0311 in a row.
     */
    public static final int share_dialog_share = 0x7f10030e;

    public static final int share_to_friend = 0x7f10030f;

    public static final int status_bar_notification_info_overflow = 0x7f100310;

    public static final int storage_permission_denied = 0x7f100311;

    /**
     * Last and largest entry, 0x7f10034f, which is 2131755855 in decimal.
     */
    public static final int user_suggest_txt = 0x7f10034f;

}
