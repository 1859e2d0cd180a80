/*
 * Groups 216 int constants whose values share the upper half 0x7f0a. Every value begins with the
 * byte 0x7f, so all are positive ints and signed comparison agrees with hex order. The upper
 * halves 0x7f0a, 0x7f0c, 0x7f0e and 0x7f10 differ, so no value here equals one in the layout,
 * string or drawable classes. Each field is a compile-time constant that the compiler copies into
 * referring classes, and it can serve as a switch case label. Values within this class are
 * distinct, so any of them can share one switch. Names follow ASCII order, with values rising
 * alongside.
 */
package app.res2;

/**
 * Final, holding only static fields and no methods, so it carries no state and needs no setup
 * before use.
 */
public final class ViewIds {
    /**
     * Names starting with a capital sort first in ASCII order, which is why these four lead the
     * class. They take 0x0001 to 0x0004, and no field here uses 0x7f0a0000.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0001;

    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0002;

    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0003;

    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0004;

    /**
     * The values jump from 0x0004 to 0x0026. action0 precedes action_bar because the digit '0'
     * sorts before '_'. From here through actions the values run unbroken from 0x0026 to 0x0038,
     * nineteen entries.
     */
    public static final int action0 = 0x7f0a0026;

    public static final int action_bar = 0x7f0a0027;

    public static final int action_bar_activity_content = 0x7f0a0028;

    public static final int action_bar_container = 0x7f0a0029;

    public static final int action_bar_root = 0x7f0a002a;

    public static final int action_bar_spinner = 0x7f0a002b;

    public static final int action_bar_subtitle = 0x7f0a002c;

    public static final int action_bar_title = 0x7f0a002d;

    public static final int action_container = 0x7f0a002e;

    public static final int action_context_bar = 0x7f0a002f;

    public static final int action_divider = 0x7f0a0030;

    public static final int action_image = 0x7f0a0031;

    public static final int action_menu_divider = 0x7f0a0032;

    public static final int action_menu_presenter = 0x7f0a0033;

    public static final int action_mode_bar = 0x7f0a0034;

    public static final int action_mode_bar_stub = 0x7f0a0035;

    public static final int action_mode_close_button = 0x7f0a0036;

    public static final int action_text = 0x7f0a0037;

    /**
     * Follows action_text because, after the shared prefix action, '_' sorts before 's'.
     */
    public static final int actions = 0x7f0a0038;

    /**
     * Precedes activity_chooser_view_content because 'T' sorts before '_', and 0x0039 and 0x003a
     * keep that order.
     */
    public static final int activityTitleTv = 0x7f0a0039;

    public static final int activity_chooser_view_content = 0x7f0a003a;

    public static final int add = 0x7f0a003b;

    /**
     * 0x003d skips 0x003c, and alphabetTv skips 0x003e, so even names next to each other need not
     * hold adjacent values.
     */
    public static final int alertTitle = 0x7f0a003d;

    public static final int alphabetTv = 0x7f0a003f;

    public static final int appbarLayout = 0x7f0a0043;

    public static final int async = 0x7f0a0046;

    public static final int auto = 0x7f0a0047;

    /**
     * backIv here and iv_back at 0x7f0a0183 are separate fields with separate values.
     */
    public static final int backIv = 0x7f0a0049;

    public static final int base_layout = 0x7f0a004d;

    public static final int blocking = 0x7f0a004f;

    public static final int bottom = 0x7f0a0053;

    public static final int btn_localPhotosBtn = 0x7f0a0074;

    public static final int btn_photographBtn = 0x7f0a0088;

    public static final int btn_reload = 0x7f0a008e;

    public static final int buttonPanel = 0x7f0a0098;

    public static final int cancelBtn = 0x7f0a009d;

    public static final int cancel_action = 0x7f0a009f;

    public static final int center = 0x7f0a00b5;

    public static final int checkbox = 0x7f0a00bb;

    public static final int chronometer = 0x7f0a00bc;

    public static final int collapsingToolbarLayout = 0x7f0a00ca;

    public static final int container = 0x7f0a00cf;

    public static final int contentPanel = 0x7f0a00d1;

    public static final int content_et = 0x7f0a00d5;

    public static final int coordinator = 0x7f0a00d8;

    public static final int copyBtn = 0x7f0a00d9;

    public static final int custom = 0x7f0a00df;

    public static final int customPanel = 0x7f0a00e0;

    public static final int decor_content_parent = 0x7f0a00e5;

    public static final int default_activity_button = 0x7f0a00e6;

    public static final int design_bottom_sheet = 0x7f0a00e9;

    /**
     * LayoutIds declares the same name with 0x7f0c007a. The two are different values, so a
     * reference must be qualified by class, and static imports of both leave the bare name
     * ambiguous.
     */
    public static final int design_menu_item_action_area = 0x7f0a00ea;

    /**
     * 0x00eb follows 0x00ea directly, so this entry sits right after the one above it.
     */
    public static final int design_menu_item_action_area_stub = 0x7f0a00eb;

    public static final int design_menu_item_text = 0x7f0a00ec;

    public static final int design_navigation_view = 0x7f0a00ed;

    public static final int driver = 0x7f0a00f6;

    public static final int edit_query = 0x7f0a00f7;

    public static final int emptyTipTv = 0x7f0a00fb;

    public static final int end = 0x7f0a00fc;

    public static final int end_padder = 0x7f0a00fd;

    public static final int et_pwd = 0x7f0a010d;

    public static final int expand_activities_button = 0x7f0a011e;

    public static final int expanded_menu = 0x7f0a011f;

    public static final int extraRightTv = 0x7f0a0121;

    public static final int fill = 0x7f0a0123;

    public static final int fixed = 0x7f0a012a;

    public static final int footer_tv = 0x7f0a0135;

    public static final int forever = 0x7f0a0136;

    public static final int ghost_view = 0x7f0a0144;

    public static final int glide_custom_view_target_tag = 0x7f0a0147;

    public static final int gone = 0x7f0a0148;

    public static final int header_line = 0x7f0a0157;

    public static final int header_tv = 0x7f0a0158;

    public static final int home = 0x7f0a015c;

    public static final int icon = 0x7f0a0162;

    public static final int icon_group = 0x7f0a0163;

    public static final int image = 0x7f0a0165;

    public static final int imageView = 0x7f0a0166;

    public static final int info = 0x7f0a016f;

    public static final int invisible = 0x7f0a0171;

    public static final int italic = 0x7f0a0172;

    public static final int item_touch_helper_previous_elevation = 0x7f0a0179;

    public static final int iv_back = 0x7f0a0183;

    public static final int iv_clear = 0x7f0a0187;

    public static final int iv_show_pwd = 0x7f0a01dd;

    public static final int largeLabel = 0x7f0a01e8;

    public static final int layout_container = 0x7f0a01ea;

    public static final int left = 0x7f0a01f1;

    /**
     * line1 is 0x01f7 and line3 is 0x01f8. No line2 field exists here, and the digit in a name
     * says nothing about its value.
     */
    public static final int line1 = 0x7f0a01f7;

    public static final int line3 = 0x7f0a01f8;

    public static final int listMode = 0x7f0a01fb;

    public static final int listView = 0x7f0a01fc;

    public static final int list_item = 0x7f0a01fd;

    /**
     * The three load_more_ entries take 0x021d to 0x021f, and loading_progress and loading_text
     * follow at 0x0220 and 0x0221, five in a row.
     */
    public static final int load_more_load_end_view = 0x7f0a021d;

    public static final int load_more_load_fail_view = 0x7f0a021e;

    public static final int load_more_loading_view = 0x7f0a021f;

    public static final int loading_progress = 0x7f0a0220;

    public static final int loading_text = 0x7f0a0221;

    public static final int magic_indicator = 0x7f0a0223;

    public static final int masked = 0x7f0a0228;

    public static final int media_actions = 0x7f0a0229;

    public static final int message = 0x7f0a0233;

    public static final int messageTv = 0x7f0a0234;

    public static final int mini = 0x7f0a023d;

    public static final int multiply = 0x7f0a0244;

    public static final int navigation_header_container = 0x7f0a0248;

    public static final int none = 0x7f0a0250;

    public static final int normal = 0x7f0a0251;

    /**
     * notification_background through notification_main_column_container run from 0x0253 to
     * 0x0255.
     */
    public static final int notification_background = 0x7f0a0253;

    public static final int notification_main_column = 0x7f0a0254;

    public static final int notification_main_column_container = 0x7f0a0255;

    public static final int okBtn = 0x7f0a025a;

    public static final int packed = 0x7f0a0262;

    public static final int parallax = 0x7f0a0265;

    public static final int parent = 0x7f0a0266;

    public static final int parentPanel = 0x7f0a0267;

    public static final int parent_matrix = 0x7f0a0268;

    public static final int percent = 0x7f0a026c;

    public static final int phone_et = 0x7f0a026e;

    public static final int pin = 0x7f0a0272;

    public static final int progressBar = 0x7f0a027e;

    public static final int progress_circular = 0x7f0a027f;

    public static final int progress_horizontal = 0x7f0a0280;

    public static final int radio = 0x7f0a0285;

    /**
     * After radio at 0x0285 the next value is 0x037f, a step of 250 and the widest gap in the
     * class.
     */
    public static final int recordEmptyView = 0x7f0a037f;

    /**
     * recycleList sorts first since 'L' precedes 'r', and recyclerView precedes recyclerView_base
     * because a prefix comes first. The values 0x0380 to 0x0383 keep that order, with 0x0382
     * unused.
     */
    public static final int recycleList = 0x7f0a0380;

    public static final int recyclerView = 0x7f0a0381;

    public static final int recyclerView_base = 0x7f0a0383;

    public static final int right = 0x7f0a0390;

    public static final int right_icon = 0x7f0a0391;

    public static final int right_side = 0x7f0a0392;

    /**
     * The save_ entries, 0x03ca to 0x03cc, come 56 values after right_side at 0x0392.
     */
    public static final int save_image_matrix = 0x7f0a03ca;

    public static final int save_non_transition_alpha = 0x7f0a03cb;

    public static final int save_scale_type = 0x7f0a03cc;

    public static final int screen = 0x7f0a03cd;

    /**
     * scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollable show the rule: 'I' and 'V'
     * are capitals, so they sort before 'a'.
     */
    public static final int scrollIndicatorDown = 0x7f0a03cf;

    public static final int scrollIndicatorUp = 0x7f0a03d0;

    public static final int scrollView = 0x7f0a03d1;

    public static final int scrollable = 0x7f0a03d3;

    /**
     * searchC comes before search_badge because 'C' sorts before '_'.
     */
    public static final int searchC = 0x7f0a03d5;

    public static final int search_badge = 0x7f0a03d6;

    public static final int search_bar = 0x7f0a03d7;

    public static final int search_button = 0x7f0a03d8;

    public static final int search_close_btn = 0x7f0a03d9;

    public static final int search_edit_frame = 0x7f0a03da;

    public static final int search_go_btn = 0x7f0a03db;

    public static final int search_mag_icon = 0x7f0a03dc;

    public static final int search_plate = 0x7f0a03dd;

    public static final int search_src_text = 0x7f0a03de;

    /**
     * 0x03e0 skips 0x03df after search_src_text.
     */
    public static final int search_voice_btn = 0x7f0a03e0;

    public static final int select_dialog_listview = 0x7f0a03e4;

    public static final int shortcut = 0x7f0a03fb;

    public static final int slideBar = 0x7f0a0408;

    public static final int smallLabel = 0x7f0a040b;

    public static final int snackbar_action = 0x7f0a040c;

    public static final int snackbar_text = 0x7f0a040d;

    public static final int spacer = 0x7f0a0410;

    public static final int split_action_bar = 0x7f0a0411;

    public static final int spread = 0x7f0a0412;

    public static final int spread_inside = 0x7f0a0413;

    /**
     * src_atop, src_in and src_over take 0x0415 to 0x0417, and 0x0418 to 0x041b are unused before
     * start.
     */
    public static final int src_atop = 0x7f0a0415;

    public static final int src_in = 0x7f0a0416;

    public static final int src_over = 0x7f0a0417;

    public static final int start = 0x7f0a041c;

    public static final int status_bar_latest_event_content = 0x7f0a041d;

    public static final int submenuarrow = 0x7f0a041f;

    public static final int submit_area = 0x7f0a0420;

    public static final int swipeRefreshLayout = 0x7f0a0427;

    public static final int tabLayout = 0x7f0a0428;

    public static final int tabMode = 0x7f0a0429;

    public static final int tag_transition_group = 0x7f0a0435;

    public static final int text = 0x7f0a043b;

    /**
     * text1 and text2 take 0x043c and 0x043d, straight after text at 0x043b, since the shorter
     * prefix name sorts first.
     */
    public static final int text1 = 0x7f0a043c;

    public static final int text2 = 0x7f0a043d;

    /**
     * textSpacerNoButtons, textSpacerNoTitle and textView precede text_input_password_toggle
     * because capitals sort before '_'.
     */
    public static final int textSpacerNoButtons = 0x7f0a043e;

    public static final int textSpacerNoTitle = 0x7f0a043f;

    public static final int textView = 0x7f0a0440;

    public static final int text_input_password_toggle = 0x7f0a0441;

    public static final int text_right = 0x7f0a0442;

    public static final int textinput_counter = 0x7f0a0443;

    public static final int textinput_error = 0x7f0a0444;

    public static final int time = 0x7f0a0446;

    public static final int title = 0x7f0a044a;

    public static final int titleDividerNoCustom = 0x7f0a044b;

    public static final int titleLayout = 0x7f0a044c;

    public static final int titleTv = 0x7f0a044d;

    public static final int title_template = 0x7f0a044f;

    public static final int top = 0x7f0a0453;

    public static final int topPanel = 0x7f0a0454;

    public static final int touch_outside = 0x7f0a0455;

    /**
     * The transition_ entries run unbroken from 0x0456 to 0x045a.
     */
    public static final int transition_current_scene = 0x7f0a0456;

    public static final int transition_layout_save = 0x7f0a0457;

    public static final int transition_position = 0x7f0a0458;

    public static final int transition_scene_layoutid_cache = 0x7f0a0459;

    public static final int transition_transform = 0x7f0a045a;

    /**
     * tv is 0x045e but tv_dialog is 0x0485, so the tv_ names start 39 values later.
     */
    public static final int tv = 0x7f0a045e;

    public static final int tv_dialog = 0x7f0a0485;

    public static final int tv_exit = 0x7f0a048e;

    public static final int tv_name = 0x7f0a04eb;

    public static final int tv_ok = 0x7f0a04ef;

    public static final int tv_prompt = 0x7f0a04fc;

    /**
     * 0x0542 follows tv_prompt at 0x04fc, a step of 70.
     */
    public static final int uniform = 0x7f0a0542;

    public static final int up = 0x7f0a0543;

    public static final int v_placeholder = 0x7f0a0552;

    public static final int viewPager = 0x7f0a055a;

    public static final int view_offset_helper = 0x7f0a0562;

    public static final int view_title_line = 0x7f0a056d;

    public static final int visible = 0x7f0a0570;

    public static final int vp_pager = 0x7f0a0575;

    /**
     * wheel_1 stands alone; no other wheel_ name appears in this class.
     */
    public static final int wheel_1 = 0x7f0a057b;

    public static final int wrap = 0x7f0a057e;

    /**
     * Last and largest entry, sorting after wrap because wrap is its prefix. 0x7f0a057f is
     * 2131363199 in decimal.
     */
    public static final int wrap_content = 0x7f0a057f;

}
