/*
 * Maps names to fixed int ids held in public static final fields, with no methods and no instance
 * state. Fields with a literal initializer are compile-time constants, so the compiler copies each
 * literal into any class that reads it. The rest are blank finals, assigned once in the static
 * initializer at the end. Reads of those go through the field at run time and make the JVM
 * initialize this class first. Fields are declared in name order, and across the whole list each
 * value is larger than the one declared before it, so no two fields share a value.
 */
package app.resources2;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would hold nothing because every field is static.
 * Callers read fields by name: ViewIds.btn_login yields 0x7f0a0075. Nothing here maps a value back
 * to its name. A caller that needs reverse lookup, for logging for example, must build its own
 * table.
 */
public final class ViewIds {
    /**
     * These initializers are literals, which makes the fields constant variables. A class compiled
     * against them stores the literal itself, not a reference to this field. If a value here
     * changes and a reader is not recompiled, the reader keeps the old number. This holds for
     * every field below that has an initializer on its own declaration line.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0001;
    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0002;
    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0003;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0004;
    /**
     * The values are not contiguous. The line above ends at 0x7f0a0004, this one jumps to
     * 0x7f0a000f, and the next line jumps to 0x7f0a0026. Code must not walk ids by adding one, or
     * assume the field count equals the span of values.
     */
    public static final int ViewTitleLayout = 0x7f0a000f;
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
    public static final int actions = 0x7f0a0038;
    public static final int activityTitleTv = 0x7f0a0039;
    public static final int activity_chooser_view_content = 0x7f0a003a;
    public static final int add = 0x7f0a003b;
    public static final int addPhotoIv = 0x7f0a003c;
    public static final int alertTitle = 0x7f0a003d;
    public static final int alphabetTv = 0x7f0a003f;
    public static final int always = 0x7f0a0040;
    public static final int app_picker_list_item_icon = 0x7f0a0041;
    public static final int app_picker_list_item_label = 0x7f0a0042;
    public static final int appbarLayout = 0x7f0a0043;
    public static final int arrowDownIv = 0x7f0a0044;
    public static final int async = 0x7f0a0046;
    public static final int auto = 0x7f0a0047;
    public static final int backIv = 0x7f0a0049;
    public static final int backLayout = 0x7f0a004a;
    public static final int barcode_image_view = 0x7f0a004b;
    public static final int beginning = 0x7f0a004e;
    public static final int blocking = 0x7f0a004f;
    public static final int bookmark_title = 0x7f0a0051;
    public static final int bookmark_url = 0x7f0a0052;
    public static final int bottom = 0x7f0a0053;
    public static final int btnCancel = 0x7f0a0056;
    public static final int btnSubmit = 0x7f0a0057;
    /**
     * A blank final: it is declared without a value and set in the static block below. Java's
     * definite-assignment rules require exactly one assignment there. Removing that line, or
     * adding a second assignment, stops the class from compiling. Because it is not a constant
     * expression, it cannot be a switch case label. case ViewIds.btn_login compiles, but case
     * ViewIds.btn_bind does not, so code that tests this id needs an if comparison instead.
     */
    public static final int btn_bind;
    /**
     * Its value, 0x7f0a005a, falls between btn_bind (0x7f0a0058) and btn_login (0x7f0a0075). So
     * the rule that values rise with name order also holds for fields assigned in the static
     * block. They fill gaps in the sequence rather than forming a separate range.
     */
    public static final int btn_confirm;
    public static final int btn_login = 0x7f0a0075;
    public static final int btn_login_verify = 0x7f0a0076;
    public static final int btn_next = 0x7f0a0084;
    public static final int btn_original_image = 0x7f0a0085;
    /**
     * A read such as int id = ViewIds.btn_quick_register compiles to a field load, not a literal.
     * A reader therefore picks up a value changed in the static block without being recompiled.
     * btn_register, two lines down, behaves the other way: its 0x7f0a008c is baked into every
     * class that reads it.
     */
    public static final int btn_quick_register;
    public static final int btn_register = 0x7f0a008c;
    public static final int btn_register_verify = 0x7f0a008d;
    public static final int btn_reload = 0x7f0a008e;
    public static final int btn_start = 0x7f0a0092;
    /**
     * Reading this field for the first time triggers initialization of the whole class, which runs
     * the static block and assigns every blank final at once. Reading a constant field such as
     * btn_start does not trigger initialization, because the value was already copied into the
     * reader.
     */
    public static final int btn_sure;
    public static final int btn_verify;
    public static final int btn_verify_phone_verify;
    public static final int buttonPanel = 0x7f0a0098;
    public static final int cancelBtn = 0x7f0a009d;
    public static final int cancelTv = 0x7f0a009e;
    public static final int cancel_action = 0x7f0a009f;
    /**
     * Blank final, set to 0x7f0a00a8 in the static block. Its neighbours are cancel_action
     * (0x7f0a009f) and cb_login_role (0x7f0a00ad), so the ascending order is kept.
     */
    public static final int cb_agree;
    public static final int cb_login_role = 0x7f0a00ad;
    public static final int cb_register = 0x7f0a00ae;
    public static final int cb_select_role;
    public static final int center = 0x7f0a00b5;
    public static final int checkbox = 0x7f0a00bb;
    public static final int chronometer = 0x7f0a00bc;
    public static final int circle = 0x7f0a00bd;
    public static final int city = 0x7f0a00bf;
    public static final int collapseActionView = 0x7f0a00c9;
    public static final int collapsingToolbarLayout = 0x7f0a00ca;
    public static final int container = 0x7f0a00cf;
    public static final int contentPanel = 0x7f0a00d1;
    public static final int content_container = 0x7f0a00d4;
    public static final int contents_supplement_text_view = 0x7f0a00d6;
    public static final int contents_text_view = 0x7f0a00d7;
    public static final int coordinator = 0x7f0a00d8;
    public static final int copyBtn = 0x7f0a00d9;
    public static final int cropImageView = 0x7f0a00de;
    public static final int custom = 0x7f0a00df;
    public static final int customPanel = 0x7f0a00e0;
    public static final int day = 0x7f0a00e1;
    public static final int decode = 0x7f0a00e2;
    public static final int decode_failed = 0x7f0a00e3;
    public static final int decode_succeeded = 0x7f0a00e4;
    public static final int decor_content_parent = 0x7f0a00e5;
    public static final int default_activity_button = 0x7f0a00e6;
    public static final int deleteIv = 0x7f0a00e7;
    public static final int design_bottom_sheet = 0x7f0a00e9;
    public static final int design_menu_item_action_area = 0x7f0a00ea;
    public static final int design_menu_item_action_area_stub = 0x7f0a00eb;
    public static final int design_menu_item_text = 0x7f0a00ec;
    public static final int design_navigation_view = 0x7f0a00ed;
    public static final int directoryTv = 0x7f0a00f1;
    public static final int disableHome = 0x7f0a00f2;
    public static final int edit_query = 0x7f0a00f7;
    public static final int emptyTipTv = 0x7f0a00fb;
    public static final int end = 0x7f0a00fc;
    public static final int end_padder = 0x7f0a00fd;
    /**
     * et_id_card gets 0x7f0a0108 and et_name gets 0x7f0a010b from the static block. They
     * interleave with constant fields such as et_login_mobile (0x7f0a0109) and et_nick_name
     * (0x7f0a010c). Whether a field is constant or assigned later follows no numeric range, so the
     * declaration must be checked before using a field in a case label.
     */
    public static final int et_id_card;
    public static final int et_login_mobile = 0x7f0a0109;
    public static final int et_login_verify = 0x7f0a010a;
    public static final int et_name;
    public static final int et_nick_name = 0x7f0a010c;
    public static final int et_pwd = 0x7f0a010d;
    public static final int et_pwd_new = 0x7f0a010e;
    public static final int et_pwd_new_confirm = 0x7f0a010f;
    public static final int et_pwd_origin = 0x7f0a0110;
    public static final int et_quick_register_account = 0x7f0a0111;
    public static final int et_quick_register_password = 0x7f0a0112;
    public static final int et_register_mobile = 0x7f0a0113;
    public static final int et_register_pwd = 0x7f0a0114;
    public static final int et_register_pwd_confirm = 0x7f0a0115;
    public static final int et_register_verify = 0x7f0a0116;
    public static final int et_set_pwd_pwd = 0x7f0a0118;
    public static final int et_set_pwd_pwd_confirm = 0x7f0a0119;
    /**
     * The static block sets this to 0x7f0a011b. That sits after et_set_pwd_pwd_confirm
     * (0x7f0a0119) and before expand_activities_button (0x7f0a011e), so any sort by value keeps
     * this declaration order.
     */
    public static final int et_verify_phone_verify;
    public static final int expand_activities_button = 0x7f0a011e;
    public static final int expanded_menu = 0x7f0a011f;
    public static final int extraRightTv = 0x7f0a0121;
    public static final int fill = 0x7f0a0123;
    public static final int finishBtn = 0x7f0a0127;
    public static final int finishTv = 0x7f0a0128;
    public static final int firstPhotoIv = 0x7f0a0129;
    public static final int fixed = 0x7f0a012a;
    public static final int fl = 0x7f0a012b;
    /**
     * Blank final with value 0x7f0a0130. It is the only field between fl (0x7f0a012b) and
     * flowLayout_city (0x7f0a0133), so the numbers in between belong to no field here.
     */
    public static final int fl_protocol;
    public static final int flowLayout_city = 0x7f0a0133;
    public static final int footer_tv = 0x7f0a0135;
    public static final int forever = 0x7f0a0136;
    public static final int format_text_view = 0x7f0a0137;
    public static final int ghost_view = 0x7f0a0144;
    public static final int glide_custom_view_target_tag = 0x7f0a0147;
    public static final int gone = 0x7f0a0148;
    public static final int header_tv = 0x7f0a0158;
    public static final int help_contents = 0x7f0a0159;
    public static final int history_detail = 0x7f0a015a;
    public static final int history_title = 0x7f0a015b;
    public static final int home = 0x7f0a015c;
    public static final int homeAsUp = 0x7f0a015d;
    public static final int horizontal = 0x7f0a015e;
    public static final int hour = 0x7f0a015f;
    public static final int icon = 0x7f0a0162;
    public static final int icon_group = 0x7f0a0163;
    public static final int ifRoom = 0x7f0a0164;
    public static final int image = 0x7f0a0165;
    public static final int imageView = 0x7f0a0166;
    public static final int imageView2 = 0x7f0a0167;
    public static final int image_view = 0x7f0a016c;
    public static final int info = 0x7f0a016f;
    public static final int invisible = 0x7f0a0171;
    public static final int italic = 0x7f0a0172;
    public static final int item_touch_helper_previous_elevation = 0x7f0a0179;
    public static final int iv = 0x7f0a0182;
    /**
     * Set to 0x7f0a0183, which is exactly one more than iv (0x7f0a0182). Adjacent values do not
     * mean related names, and adjacency between fields is not guaranteed.
     */
    public static final int iv_back;
    public static final int iv_clear = 0x7f0a0187;
    public static final int iv_female = 0x7f0a0199;
    public static final int iv_male = 0x7f0a01b8;
    public static final int iv_register_upload_portrait = 0x7f0a01cf;
    public static final int iv_role_checked;
    public static final int iv_show_pwd = 0x7f0a01dd;
    public static final int ivv = 0x7f0a01e1;
    public static final int largeLabel = 0x7f0a01e8;
    public static final int launch_product_query = 0x7f0a01e9;
    public static final int left = 0x7f0a01f1;
    /**
     * line and line1 are separate fields with values 0x7f0a01f6 and 0x7f0a01f7. Names are matched
     * exactly as written, so a suffix digit is not an index into a sequence.
     */
    public static final int line;
    public static final int line1 = 0x7f0a01f7;
    public static final int line3 = 0x7f0a01f8;
    public static final int linear_wheel = 0x7f0a01fa;
    public static final int listMode = 0x7f0a01fb;
    public static final int listView = 0x7f0a01fc;
    public static final int list_item = 0x7f0a01fd;
    /**
     * The four ll_ fields below are blank finals set to 0x7f0a0200, 0x7f0a0205, 0x7f0a0219 and
     * 0x7f0a021b. All of them lie between list_item (0x7f0a01fd) and load_more_load_end_view
     * (0x7f0a021d).
     */
    public static final int ll_change_pwd;
    public static final int ll_find_pwd;
    public static final int ll_set_pwd;
    public static final int ll_title;
    public static final int load_more_load_end_view = 0x7f0a021d;
    public static final int load_more_load_fail_view = 0x7f0a021e;
    public static final int load_more_loading_view = 0x7f0a021f;
    public static final int loading_progress = 0x7f0a0220;
    public static final int loading_text = 0x7f0a0221;
    public static final int magic_indicator = 0x7f0a0223;
    public static final int mainLayout = 0x7f0a0224;
    public static final int masked = 0x7f0a0228;
    public static final int media_actions = 0x7f0a0229;
    public static final int menu_encode = 0x7f0a022c;
    public static final int menu_help = 0x7f0a022d;
    public static final int menu_history = 0x7f0a022e;
    public static final int menu_history_clear_text = 0x7f0a022f;
    public static final int menu_history_send = 0x7f0a0230;
    public static final int menu_settings = 0x7f0a0231;
    public static final int menu_share = 0x7f0a0232;
    public static final int message = 0x7f0a0233;
    public static final int messageTv = 0x7f0a0234;
    public static final int meta_text_view = 0x7f0a0236;
    public static final int meta_text_view_label = 0x7f0a0237;
    public static final int middle = 0x7f0a023a;
    public static final int min = 0x7f0a023b;
    public static final int mini = 0x7f0a023d;
    public static final int minute = 0x7f0a023e;
    public static final int month = 0x7f0a0240;
    public static final int moreFunctionLayout = 0x7f0a0242;
    public static final int multiple = 0x7f0a0243;
    public static final int multiply = 0x7f0a0244;
    public static final int myLv = 0x7f0a0245;
    public static final int navigation_header_container = 0x7f0a0248;
    public static final int never = 0x7f0a024a;
    public static final int none = 0x7f0a0250;
    public static final int normal = 0x7f0a0251;
    public static final int not_show = 0x7f0a0252;
    public static final int notification_background = 0x7f0a0253;
    public static final int notification_main_column = 0x7f0a0254;
    public static final int notification_main_column_container = 0x7f0a0255;
    public static final int numTitleTv = 0x7f0a0257;
    public static final int okBtn = 0x7f0a025a;
    public static final int options1 = 0x7f0a025c;
    public static final int options2 = 0x7f0a025d;
    public static final int options3 = 0x7f0a025e;
    public static final int optionspicker = 0x7f0a025f;
    public static final int outmost_container = 0x7f0a0261;
    public static final int packed = 0x7f0a0262;
    public static final int page_number_view = 0x7f0a0264;
    public static final int parallax = 0x7f0a0265;
    public static final int parent = 0x7f0a0266;
    public static final int parentPanel = 0x7f0a0267;
    public static final int parent_matrix = 0x7f0a0268;
    public static final int percent = 0x7f0a026c;
    public static final int photoIv = 0x7f0a026f;
    public static final int pin = 0x7f0a0272;
    public static final int previewTv = 0x7f0a027b;
    public static final int preview_view = 0x7f0a027d;
    public static final int progressBar = 0x7f0a027e;
    public static final int progress_circular = 0x7f0a027f;
    public static final int progress_horizontal = 0x7f0a0280;
    public static final int query_button = 0x7f0a0282;
    public static final int query_text_view = 0x7f0a0283;
    public static final int quit = 0x7f0a0284;
    public static final int radio = 0x7f0a0285;
    public static final int ratio_16_9 = 0x7f0a0288;
    public static final int ratio_1_1 = 0x7f0a0289;
    public static final int ratio_3_4 = 0x7f0a028a;
    public static final int ratio_4_3 = 0x7f0a028b;
    public static final int ratio_9_16 = 0x7f0a028c;
    public static final int ratio_custom = 0x7f0a028d;
    public static final int ratio_fit_image = 0x7f0a028e;
    public static final int ratio_free = 0x7f0a028f;
    /**
     * Set to 0x7f0a037c, after ratio_free (0x7f0a028f). This is the widest gap in the list: no
     * field holds a value from 0x7f0a0290 through 0x7f0a037b. Range checks built from the first
     * and last values will accept many numbers that name nothing.
     */
    public static final int rcv_role;
    public static final int recordEmptyView = 0x7f0a037f;
    public static final int recycleList = 0x7f0a0380;
    public static final int recyclerView = 0x7f0a0381;
    public static final int recyclerView_area = 0x7f0a0382;
    public static final int recyclerView_base = 0x7f0a0383;
    public static final int restart_preview = 0x7f0a0387;
    public static final int result_button_view = 0x7f0a0388;
    public static final int result_list_view = 0x7f0a0389;
    public static final int result_view = 0x7f0a038a;
    public static final int return_scan_result = 0x7f0a038b;
    public static final int right = 0x7f0a0390;
    public static final int right_icon = 0x7f0a0391;
    public static final int right_side = 0x7f0a0392;
    public static final int rl_quick_login_phone = 0x7f0a03a6;
    public static final int rl_quick_login_qq = 0x7f0a03a7;
    public static final int rl_quick_login_wx = 0x7f0a03a8;
    public static final int rl_select_birthday = 0x7f0a03ab;
    public static final int rl_select_city = 0x7f0a03ac;
    public static final int rv = 0x7f0a03b4;
    public static final int rv_topbar = 0x7f0a03c7;
    public static final int saveBtn = 0x7f0a03c9;
    public static final int save_image_matrix = 0x7f0a03ca;
    public static final int save_non_transition_alpha = 0x7f0a03cb;
    public static final int save_scale_type = 0x7f0a03cc;
    public static final int screen = 0x7f0a03cd;
    public static final int scrollIndicatorDown = 0x7f0a03cf;
    public static final int scrollIndicatorUp = 0x7f0a03d0;
    public static final int scrollView = 0x7f0a03d1;
    public static final int scrollable = 0x7f0a03d3;
    public static final int search_badge = 0x7f0a03d6;
    public static final int search_bar = 0x7f0a03d7;
    public static final int search_button = 0x7f0a03d8;
    public static final int search_close_btn = 0x7f0a03d9;
    public static final int search_edit_frame = 0x7f0a03da;
    public static final int search_go_btn = 0x7f0a03db;
    public static final int search_mag_icon = 0x7f0a03dc;
    public static final int search_plate = 0x7f0a03dd;
    public static final int search_src_text = 0x7f0a03de;
    public static final int search_voice_btn = 0x7f0a03e0;
    public static final int second = 0x7f0a03e1;
    public static final int selectIv = 0x7f0a03e2;
    public static final int select_dialog_listview = 0x7f0a03e4;
    public static final int share_app_button = 0x7f0a03ea;
    public static final int share_bookmark_button = 0x7f0a03eb;
    public static final int share_clipboard_button = 0x7f0a03ed;
    public static final int share_contact_button = 0x7f0a03ee;
    public static final int share_element_info = 0x7f0a03f0;
    public static final int share_text_view = 0x7f0a03f6;
    public static final int shortcut = 0x7f0a03fb;
    public static final int showCustom = 0x7f0a03fc;
    public static final int showHome = 0x7f0a03fd;
    public static final int showTitle = 0x7f0a03fe;
    public static final int show_always = 0x7f0a03ff;
    public static final int show_on_touch = 0x7f0a0402;
    public static final int single = 0x7f0a0405;
    public static final int slideBar = 0x7f0a0408;
    public static final int slide_area = 0x7f0a0409;
    public static final int smallLabel = 0x7f0a040b;
    public static final int snackbar_action = 0x7f0a040c;
    public static final int snackbar_text = 0x7f0a040d;
    public static final int snippet_view = 0x7f0a040f;
    public static final int spacer = 0x7f0a0410;
    public static final int split_action_bar = 0x7f0a0411;
    public static final int spread = 0x7f0a0412;
    public static final int spread_inside = 0x7f0a0413;
    public static final int src_atop = 0x7f0a0415;
    public static final int src_in = 0x7f0a0416;
    public static final int src_over = 0x7f0a0417;
    public static final int start = 0x7f0a041c;
    public static final int status_bar_latest_event_content = 0x7f0a041d;
    public static final int status_view = 0x7f0a041e;
    public static final int submenuarrow = 0x7f0a041f;
    public static final int submit_area = 0x7f0a0420;
    public static final int swipeRefreshLayout = 0x7f0a0427;
    public static final int tabLayout = 0x7f0a0428;
    public static final int tabMode = 0x7f0a0429;
    public static final int tag_transition_group = 0x7f0a0435;
    public static final int text = 0x7f0a043b;
    public static final int text1 = 0x7f0a043c;
    public static final int text2 = 0x7f0a043d;
    public static final int textSpacerNoButtons = 0x7f0a043e;
    public static final int textSpacerNoTitle = 0x7f0a043f;
    public static final int textView = 0x7f0a0440;
    public static final int text_input_password_toggle = 0x7f0a0441;
    public static final int textinput_counter = 0x7f0a0443;
    public static final int textinput_error = 0x7f0a0444;
    public static final int time = 0x7f0a0446;
    public static final int time_text_view = 0x7f0a0448;
    public static final int timepicker = 0x7f0a0449;
    /**
     * Names are case-sensitive and some differ only by style: title, titleTv, tvTitle and tv_title
     * are four distinct fields with four different values. Pick the exact name the caller expects.
     */
    public static final int title = 0x7f0a044a;
    public static final int titleDividerNoCustom = 0x7f0a044b;
    public static final int titleLayout = 0x7f0a044c;
    public static final int titleTv = 0x7f0a044d;
    public static final int title_template = 0x7f0a044f;
    public static final int toolbar = 0x7f0a0450;
    public static final int top = 0x7f0a0453;
    public static final int topPanel = 0x7f0a0454;
    public static final int touch_outside = 0x7f0a0455;
    public static final int transition_current_scene = 0x7f0a0456;
    public static final int transition_layout_save = 0x7f0a0457;
    public static final int transition_position = 0x7f0a0458;
    public static final int transition_scene_layoutid_cache = 0x7f0a0459;
    public static final int transition_transform = 0x7f0a045a;
    public static final int tv = 0x7f0a045e;
    public static final int tvTitle = 0x7f0a045f;
    public static final int tv_album = 0x7f0a0463;
    /**
     * Blank final with value 0x7f0a0466, one below tv_birthday (0x7f0a0467). The static block
     * assigns it even though that block appears after every declaration. Java allows this because
     * the blank final is definitely assigned by the end of class initialization.
     */
    public static final int tv_bind_phone;
    public static final int tv_birthday = 0x7f0a0467;
    public static final int tv_cancel = 0x7f0a0469;
    public static final int tv_city = 0x7f0a046f;
    public static final int tv_city_local = 0x7f0a0470;
    public static final int tv_default;
    public static final int tv_dialog = 0x7f0a0485;
    public static final int tv_find_pwd = 0x7f0a0492;
    public static final int tv_finish;
    public static final int tv_forget_pwd = 0x7f0a0494;
    public static final int tv_nick_name;
    public static final int tv_not_login;
    public static final int tv_phone;
    public static final int tv_prompt = 0x7f0a04fc;
    public static final int tv_qr_code = 0x7f0a04fd;
    public static final int tv_quick_login_title = 0x7f0a04fe;
    public static final int tv_register = 0x7f0a0504;
    public static final int tv_register_agreement;
    public static final int tv_role_name;
    public static final int tv_save = 0x7f0a051c;
    public static final int tv_sure = 0x7f0a052e;
    public static final int tv_take_photo = 0x7f0a0530;
    public static final int tv_title;
    public static final int tv_verify_phone_hint;
    public static final int type_text_view = 0x7f0a053e;
    public static final int uniform = 0x7f0a0542;
    public static final int up = 0x7f0a0543;
    public static final int useLogo = 0x7f0a0546;
    public static final int v_placeholder = 0x7f0a0552;
    /**
     * Set to 0x7f0a0559, one below viewPager (0x7f0a055a). Note the case difference: view and
     * viewPager, just below, are separate fields.
     */
    public static final int view;
    public static final int viewPager = 0x7f0a055a;
    /**
     * The run of view_ blank finals from here to view_title_line takes values 0x7f0a055b through
     * 0x7f0a056d. It is interleaved with the constant fields view_offset_helper (0x7f0a0562) and
     * view_pwd (0x7f0a0565). Only the constant ones may appear as case labels.
     */
    public static final int view_bind_phone_num;
    public static final int view_change_phone;
    public static final int view_complete_info_setting;
    public static final int view_create_role;
    public static final int view_find_pwd_phone;
    public static final int view_login;
    public static final int view_offset_helper = 0x7f0a0562;
    public static final int view_phone_quick_login;
    public static final int view_pwd = 0x7f0a0565;
    public static final int view_quick_login;
    public static final int view_quick_register;
    public static final int view_register_phone;
    public static final int view_register_pwd;
    public static final int view_set_pwd_phone;
    public static final int view_title_line;
    public static final int viewfinder_view = 0x7f0a056e;
    public static final int visible = 0x7f0a0570;
    public static final int vp = 0x7f0a0572;
    public static final int vp_pager = 0x7f0a0575;
    public static final int withText = 0x7f0a057d;
    public static final int wrap = 0x7f0a057e;
    public static final int wrap_content = 0x7f0a057f;
    public static final int x5_web_view = 0x7f0a0581;
    /**
     * The last and largest value, 0x7f0a0582. The smallest is BaseQuickAdapter_databinding_support
     * at 0x7f0a0001, so every field lies between those two bounds.
     */
    public static final int year = 0x7f0a0582;

    // Assigned at class initialization, so these ids are not compile-time constants.
    static {
        // The JVM runs class initialization once, under its initialization lock. Any thread that
        // reads these fields after that sees the values assigned here, not the default zero. The
        // order of assignments within this block has no effect, because none of them reads another
        // field.
        btn_bind = 0x7f0a0058;
        btn_confirm = 0x7f0a005a;
        btn_quick_register = 0x7f0a008b;
        btn_sure = 0x7f0a0093;
        btn_verify = 0x7f0a0095;
        btn_verify_phone_verify = 0x7f0a0096;
        cb_agree = 0x7f0a00a8;
        cb_select_role = 0x7f0a00b0;
        et_id_card = 0x7f0a0108;
        et_name = 0x7f0a010b;
        et_verify_phone_verify = 0x7f0a011b;
        fl_protocol = 0x7f0a0130;
        iv_back = 0x7f0a0183;
        iv_role_checked = 0x7f0a01d1;
        // The field named line receives 0x7f0a01f6. Assignments here go by name, so renaming a
        // declaration without renaming its assignment leaves a blank final that is never assigned,
        // and the class will not compile.
        line = 0x7f0a01f6;
        ll_change_pwd = 0x7f0a0200;
        ll_find_pwd = 0x7f0a0205;
        ll_set_pwd = 0x7f0a0219;
        ll_title = 0x7f0a021b;
        rcv_role = 0x7f0a037c;
        tv_bind_phone = 0x7f0a0466;
        tv_default = 0x7f0a0484;
        tv_finish = 0x7f0a0493;
        tv_nick_name = 0x7f0a04ed;
        tv_not_login = 0x7f0a04ee;
        tv_phone = 0x7f0a04f8;
        tv_register_agreement = 0x7f0a0505;
        tv_role_name = 0x7f0a050c;
        tv_title = 0x7f0a0533;
        tv_verify_phone_hint = 0x7f0a0538;
        // The field named view receives 0x7f0a0559. It is assigned in this block like every other
        // blank final, so its value becomes visible only after class initialization.
        view = 0x7f0a0559;
        view_bind_phone_num = 0x7f0a055b;
        view_change_phone = 0x7f0a055c;
        view_complete_info_setting = 0x7f0a055d;
        view_create_role = 0x7f0a055e;
        view_find_pwd_phone = 0x7f0a055f;
        view_login = 0x7f0a0561;
        view_phone_quick_login = 0x7f0a0564;
        view_quick_login = 0x7f0a0566;
        view_quick_register = 0x7f0a0567;
        view_register_phone = 0x7f0a0568;
        view_register_pwd = 0x7f0a0569;
        view_set_pwd_phone = 0x7f0a056c;
        // The final assignment in the block. The largest value set here is 0x7f0a056d. Every blank
        // final declared above has exactly one matching line in this block.
        view_title_line = 0x7f0a056d;
    }
}
