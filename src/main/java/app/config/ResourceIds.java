/*
 * Holds 376 named int constants and nothing else: there are no methods and no mutable state, so
 * other code only reads these numbers wherever an identifier is wanted. Names run in code-point
 * order: digits (48–57) sort before upper-case letters (65–90), then the underscore (95), then
 * lower-case letters (97–122). Values rise strictly along that order, so no two constants share a
 * number. Each field is a static final int set from a literal, which makes it a compile-time
 * constant that the compiler copies into every class reading it; a changed value reaches callers
 * only after they are recompiled.
 */
package app.config;

/**
 * View resource IDs.
 */
public final class ResourceIds {
    /**
     * Smallest value in the class. The largest, on year at the end, is 2131363202, so the whole
     * set spans 2131363202 − 2131361793 = 1409 and sits below Integer.MAX_VALUE (2147483647).
     * Every value therefore fits an int without overflow.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361793;
    public static final int BaseQuickAdapter_dragging_support = 2131361794;
    public static final int BaseQuickAdapter_swiping_support = 2131361795;
    /**
     * The four constants sharing this prefix take four consecutive numbers, 2131361793 through
     * 2131361796. The next value then jumps by 11 to 2131361807, so the numbers are not dense, and
     * adding an offset to one constant does not reliably land on another.
     */
    public static final int BaseQuickAdapter_viewholder_support = 2131361796;
    /**
     * An upper-case first letter sorts before every lower-case one, which is why this name comes
     * after the BaseQuickAdapter names but ahead of action0. Its value, 2131361807, keeps the
     * rising order intact.
     */
    public static final int ViewTitleLayout = 2131361807;
    /**
     * Sorts ahead of action_bar because the digit 0 (code 48) is lower than the underscore (95).
     * The numbers follow suit: 2131361830 here, then 2131361831 for action_bar.
     */
    public static final int action0 = 2131361830;
    public static final int action_bar = 2131361831;
    public static final int action_bar_activity_content = 2131361832;
    public static final int action_bar_container = 2131361833;
    public static final int action_bar_root = 2131361834;
    public static final int action_bar_spinner = 2131361835;
    public static final int action_bar_subtitle = 2131361836;
    public static final int action_bar_title = 2131361837;
    public static final int action_container = 2131361838;
    public static final int action_context_bar = 2131361839;
    public static final int action_divider = 2131361840;
    public static final int action_image = 2131361841;
    public static final int action_menu_divider = 2131361842;
    public static final int action_menu_presenter = 2131361843;
    public static final int action_mode_bar = 2131361844;
    public static final int action_mode_bar_stub = 2131361845;
    public static final int action_mode_close_button = 2131361846;
    public static final int action_text = 2131361847;
    /**
     * Comes after action_text because the underscore (95) is lower than 's' (115). Its value,
     * 2131361848, is one more than action_text's 2131361847.
     */
    public static final int actions = 2131361848;
    /**
     * Precedes activity_chooser_view_content because 'T' (84) is lower than '_' (95), so
     * camel-case names sort before underscore-separated names that share the same stem.
     */
    public static final int activityTitleTv = 2131361849;
    public static final int activity_chooser_view_content = 2131361850;
    public static final int add = 2131361851;
    public static final int addPhotoIv = 2131361852;
    public static final int alertTitle = 2131361853;
    public static final int alphabetTv = 2131361855;
    public static final int always = 2131361856;
    public static final int app_picker_list_item_icon = 2131361857;
    public static final int app_picker_list_item_label = 2131361858;
    public static final int appbarLayout = 2131361859;
    public static final int arrowDownIv = 2131361860;
    public static final int async = 2131361862;
    public static final int auto = 2131361863;
    public static final int backIv = 2131361865;
    public static final int backLayout = 2131361866;
    public static final int barcode_image_view = 2131361867;
    public static final int beginning = 2131361870;
    public static final int blocking = 2131361871;
    public static final int bookmark_title = 2131361873;
    public static final int bookmark_url = 2131361874;
    public static final int bottom = 2131361875;
    /**
     * btnCancel and btnSubmit sort before every btn_ name because 'C' and 'S' are below '_'.
     * btnCancel (2131361878) and cancelBtn (2131361949) are separate constants with different
     * numbers, so exchanging one name for the other changes the value passed.
     */
    public static final int btnCancel = 2131361878;
    public static final int btnSubmit = 2131361879;
    public static final int btn_bind = 2131361880;
    public static final int btn_confirm = 2131361882;
    /**
     * The step from btn_confirm's 2131361882 to 2131361909 here is 27, one of the wider gaps in
     * the first part of the list.
     */
    public static final int btn_login = 2131361909;
    public static final int btn_login_verify = 2131361910;
    public static final int btn_next = 2131361924;
    public static final int btn_original_image = 2131361925;
    public static final int btn_quick_register = 2131361931;
    public static final int btn_register = 2131361932;
    public static final int btn_register_verify = 2131361933;
    public static final int btn_reload = 2131361934;
    public static final int btn_start = 2131361938;
    public static final int buttonPanel = 2131361944;
    /**
     * cancelBtn, cancelTv and cancel_action take 2131361949, 2131361950 and 2131361951 in a row,
     * matching their sort order: 'B' < 'T' < '_'.
     */
    public static final int cancelBtn = 2131361949;
    public static final int cancelTv = 2131361950;
    public static final int cancel_action = 2131361951;
    public static final int cb_login_role = 2131361965;
    public static final int cb_register = 2131361966;
    public static final int center = 2131361973;
    public static final int checkbox = 2131361979;
    public static final int chronometer = 2131361980;
    public static final int circle = 2131361981;
    public static final int city = 2131361983;
    public static final int collapseActionView = 2131361993;
    public static final int collapsingToolbarLayout = 2131361994;
    public static final int container = 2131361999;
    public static final int contentPanel = 2131362001;
    public static final int content_container = 2131362004;
    public static final int contents_supplement_text_view = 2131362006;
    public static final int contents_text_view = 2131362007;
    public static final int coordinator = 2131362008;
    public static final int copyBtn = 2131362009;
    public static final int cropImageView = 2131362014;
    public static final int custom = 2131362015;
    public static final int customPanel = 2131362016;
    public static final int day = 2131362017;
    /**
     * decode, decode_failed and decode_succeeded hold 2131362018, 2131362019 and 2131362020. As
     * distinct compile-time constants, they can all appear as case labels of one switch on an int,
     * which Java rejects if two labels are equal.
     */
    public static final int decode = 2131362018;
    public static final int decode_failed = 2131362019;
    public static final int decode_succeeded = 2131362020;
    public static final int decor_content_parent = 2131362021;
    public static final int default_activity_button = 2131362022;
    public static final int deleteIv = 2131362023;
    public static final int design_bottom_sheet = 2131362025;
    public static final int design_menu_item_action_area = 2131362026;
    public static final int design_menu_item_action_area_stub = 2131362027;
    public static final int design_menu_item_text = 2131362028;
    public static final int design_navigation_view = 2131362029;
    public static final int directoryTv = 2131362033;
    public static final int disableHome = 2131362034;
    public static final int edit_query = 2131362039;
    public static final int emptyTipTv = 2131362043;
    public static final int end = 2131362044;
    public static final int end_padder = 2131362045;
    /**
     * The et_ names run from 2131362057 to 2131362073 with only two numbers skipped: 2131362059,
     * before et_nick_name, and 2131362071, before et_set_pwd_pwd. et_pwd through
     * et_register_verify take ten consecutive values, 2131362061 to 2131362070.
     */
    public static final int et_login_mobile = 2131362057;
    public static final int et_login_verify = 2131362058;
    public static final int et_nick_name = 2131362060;
    public static final int et_pwd = 2131362061;
    public static final int et_pwd_new = 2131362062;
    public static final int et_pwd_new_confirm = 2131362063;
    public static final int et_pwd_origin = 2131362064;
    public static final int et_quick_register_account = 2131362065;
    public static final int et_quick_register_password = 2131362066;
    public static final int et_register_mobile = 2131362067;
    public static final int et_register_pwd = 2131362068;
    public static final int et_register_pwd_confirm = 2131362069;
    public static final int et_register_verify = 2131362070;
    public static final int et_set_pwd_pwd = 2131362072;
    public static final int et_set_pwd_pwd_confirm = 2131362073;
    public static final int expand_activities_button = 2131362078;
    public static final int expanded_menu = 2131362079;
    public static final int extraRightTv = 2131362081;
    public static final int fill = 2131362083;
    public static final int finishBtn = 2131362087;
    public static final int finishTv = 2131362088;
    public static final int firstPhotoIv = 2131362089;
    public static final int fixed = 2131362090;
    public static final int fl = 2131362091;
    public static final int flowLayout_city = 2131362099;
    public static final int footer_tv = 2131362101;
    public static final int forever = 2131362102;
    public static final int format_text_view = 2131362103;
    public static final int ghost_view = 2131362116;
    public static final int glide_custom_view_target_tag = 2131362119;
    public static final int gone = 2131362120;
    public static final int header_tv = 2131362136;
    public static final int help_contents = 2131362137;
    public static final int history_detail = 2131362138;
    public static final int history_title = 2131362139;
    public static final int home = 2131362140;
    public static final int homeAsUp = 2131362141;
    public static final int horizontal = 2131362142;
    public static final int hour = 2131362143;
    public static final int icon = 2131362146;
    public static final int icon_group = 2131362147;
    public static final int ifRoom = 2131362148;
    public static final int image = 2131362149;
    /**
     * imageView, imageView2 and image_view are three different constants, 2131362150, 2131362151
     * and 2131362156. Because 'V' (86) is below '_' (95), both camel-case forms sort before the
     * underscore form.
     */
    public static final int imageView = 2131362150;
    public static final int imageView2 = 2131362151;
    public static final int image_view = 2131362156;
    public static final int info = 2131362159;
    public static final int invisible = 2131362161;
    public static final int italic = 2131362162;
    public static final int item_touch_helper_previous_elevation = 2131362169;
    /**
     * iv opens a run that ends with ivv. ivv comes after every iv_ name because '_' (95) is lower
     * than 'v' (118), and its value, 2131362273, is above iv_show_pwd's 2131362269.
     */
    public static final int iv = 2131362178;
    public static final int iv_back = 2131362179;
    public static final int iv_clear = 2131362183;
    public static final int iv_female = 2131362201;
    /**
     * iv_male is 31 above iv_female (2131362232 − 2131362201). Neighbouring names can therefore be
     * far apart in value, so no value should be computed from another.
     */
    public static final int iv_male = 2131362232;
    public static final int iv_register_upload_portrait = 2131362255;
    public static final int iv_show_pwd = 2131362269;
    public static final int ivv = 2131362273;
    public static final int largeLabel = 2131362280;
    public static final int launch_product_query = 2131362281;
    public static final int left = 2131362289;
    public static final int line1 = 2131362295;
    public static final int line3 = 2131362296;
    public static final int linear_wheel = 2131362298;
    public static final int listMode = 2131362299;
    public static final int listView = 2131362300;
    public static final int list_item = 2131362301;
    /**
     * load_more_load_end_view, load_more_load_fail_view and load_more_loading_view take 2131362333
     * to 2131362335. All three sort before loading_progress because "load_" beats "loadi" ('_' 95
     * < 'i' 105).
     */
    public static final int load_more_load_end_view = 2131362333;
    public static final int load_more_load_fail_view = 2131362334;
    public static final int load_more_loading_view = 2131362335;
    public static final int loading_progress = 2131362336;
    public static final int loading_text = 2131362337;
    public static final int magic_indicator = 2131362339;
    public static final int mainLayout = 2131362340;
    public static final int masked = 2131362344;
    public static final int media_actions = 2131362345;
    /**
     * The seven menu_ constants are consecutive, 2131362348 through 2131362354.
     * menu_history_clear_text and menu_history_send follow menu_history because a name that is a
     * prefix of another sorts first.
     */
    public static final int menu_encode = 2131362348;
    public static final int menu_help = 2131362349;
    public static final int menu_history = 2131362350;
    public static final int menu_history_clear_text = 2131362351;
    public static final int menu_history_send = 2131362352;
    public static final int menu_settings = 2131362353;
    public static final int menu_share = 2131362354;
    public static final int message = 2131362355;
    public static final int messageTv = 2131362356;
    public static final int meta_text_view = 2131362358;
    public static final int meta_text_view_label = 2131362359;
    public static final int middle = 2131362362;
    public static final int min = 2131362363;
    public static final int mini = 2131362365;
    public static final int minute = 2131362366;
    public static final int month = 2131362368;
    public static final int moreFunctionLayout = 2131362370;
    public static final int multiple = 2131362371;
    public static final int multiply = 2131362372;
    public static final int myLv = 2131362373;
    public static final int navigation_header_container = 2131362376;
    public static final int never = 2131362378;
    public static final int none = 2131362384;
    public static final int normal = 2131362385;
    public static final int not_show = 2131362386;
    public static final int notification_background = 2131362387;
    public static final int notification_main_column = 2131362388;
    public static final int notification_main_column_container = 2131362389;
    public static final int numTitleTv = 2131362391;
    public static final int okBtn = 2131362394;
    /**
     * options1, options2, options3 and optionspicker are consecutive, 2131362396 to 2131362399.
     * The digits (49–51) sort before 'p' (112), which puts optionspicker last.
     */
    public static final int options1 = 2131362396;
    public static final int options2 = 2131362397;
    public static final int options3 = 2131362398;
    public static final int optionspicker = 2131362399;
    public static final int outmost_container = 2131362401;
    public static final int packed = 2131362402;
    public static final int page_number_view = 2131362404;
    public static final int parallax = 2131362405;
    public static final int parent = 2131362406;
    public static final int parentPanel = 2131362407;
    public static final int parent_matrix = 2131362408;
    public static final int percent = 2131362412;
    public static final int photoIv = 2131362415;
    public static final int pin = 2131362418;
    public static final int previewTv = 2131362427;
    public static final int preview_view = 2131362429;
    public static final int progressBar = 2131362430;
    public static final int progress_circular = 2131362431;
    public static final int progress_horizontal = 2131362432;
    public static final int query_button = 2131362434;
    public static final int query_text_view = 2131362435;
    public static final int quit = 2131362436;
    public static final int radio = 2131362437;
    /**
     * Sorts before ratio_1_1 because names compare character by character, not numerically: at the
     * seventh character '6' (54) is below '_' (95). The eight ratio_ constants occupy 2131362440
     * through 2131362447 with no gap.
     */
    public static final int ratio_16_9 = 2131362440;
    public static final int ratio_1_1 = 2131362441;
    public static final int ratio_3_4 = 2131362442;
    public static final int ratio_4_3 = 2131362443;
    public static final int ratio_9_16 = 2131362444;
    public static final int ratio_custom = 2131362445;
    public static final int ratio_fit_image = 2131362446;
    public static final int ratio_free = 2131362447;
    /**
     * 2131362687 is 240 above ratio_free's 2131362447. That is the largest step between
     * neighbouring values in the class, so the numbering is sparse here too.
     */
    public static final int recordEmptyView = 2131362687;
    /**
     * recycleList precedes recyclerView because 'L' (76) is below 'r' (114). The two differ by one
     * character but hold different numbers, 2131362688 and 2131362689.
     */
    public static final int recycleList = 2131362688;
    public static final int recyclerView = 2131362689;
    public static final int recyclerView_area = 2131362690;
    public static final int recyclerView_base = 2131362691;
    public static final int restart_preview = 2131362695;
    public static final int result_button_view = 2131362696;
    public static final int result_list_view = 2131362697;
    public static final int result_view = 2131362698;
    public static final int return_scan_result = 2131362699;
    /**
     * right, right_icon and right_side are consecutive, 2131362704 to 2131362706. The bare name
     * comes first because it is a prefix of the other two.
     */
    public static final int right = 2131362704;
    public static final int right_icon = 2131362705;
    public static final int right_side = 2131362706;
    public static final int rl_quick_login_phone = 2131362726;
    public static final int rl_quick_login_qq = 2131362727;
    public static final int rl_quick_login_wx = 2131362728;
    public static final int rl_select_birthday = 2131362731;
    public static final int rl_select_city = 2131362732;
    public static final int rv = 2131362740;
    public static final int rv_topbar = 2131362759;
    public static final int saveBtn = 2131362761;
    public static final int save_image_matrix = 2131362762;
    public static final int save_non_transition_alpha = 2131362763;
    public static final int save_scale_type = 2131362764;
    public static final int screen = 2131362765;
    /**
     * scrollIndicatorDown, scrollIndicatorUp and scrollView all sort before scrollable because
     * upper-case 'I' and 'V' are below lower-case 'a'. Their values are 2131362767, 2131362768 and
     * 2131362769, with scrollable at 2131362771.
     */
    public static final int scrollIndicatorDown = 2131362767;
    public static final int scrollIndicatorUp = 2131362768;
    public static final int scrollView = 2131362769;
    public static final int scrollable = 2131362771;
    public static final int search_badge = 2131362774;
    public static final int search_bar = 2131362775;
    public static final int search_button = 2131362776;
    public static final int search_close_btn = 2131362777;
    public static final int search_edit_frame = 2131362778;
    public static final int search_go_btn = 2131362779;
    public static final int search_mag_icon = 2131362780;
    public static final int search_plate = 2131362781;
    public static final int search_src_text = 2131362782;
    public static final int search_voice_btn = 2131362784;
    public static final int second = 2131362785;
    public static final int selectIv = 2131362786;
    public static final int select_dialog_listview = 2131362788;
    public static final int share_app_button = 2131362794;
    public static final int share_bookmark_button = 2131362795;
    public static final int share_clipboard_button = 2131362797;
    public static final int share_contact_button = 2131362798;
    public static final int share_element_info = 2131362800;
    public static final int share_text_view = 2131362806;
    /**
     * shortcut comes before the show names because 'r' (114) is below 'w' (119). showCustom,
     * showHome and showTitle then precede show_always, since 'C', 'H' and 'T' are below '_'.
     */
    public static final int shortcut = 2131362811;
    public static final int showCustom = 2131362812;
    public static final int showHome = 2131362813;
    public static final int showTitle = 2131362814;
    public static final int show_always = 2131362815;
    public static final int show_on_touch = 2131362818;
    public static final int single = 2131362821;
    public static final int slideBar = 2131362824;
    public static final int slide_area = 2131362825;
    public static final int smallLabel = 2131362827;
    public static final int snackbar_action = 2131362828;
    public static final int snackbar_text = 2131362829;
    public static final int snippet_view = 2131362831;
    public static final int spacer = 2131362832;
    public static final int split_action_bar = 2131362833;
    public static final int spread = 2131362834;
    public static final int spread_inside = 2131362835;
    public static final int src_atop = 2131362837;
    public static final int src_in = 2131362838;
    public static final int src_over = 2131362839;
    public static final int start = 2131362844;
    public static final int status_bar_latest_event_content = 2131362845;
    public static final int status_view = 2131362846;
    public static final int submenuarrow = 2131362847;
    public static final int submit_area = 2131362848;
    public static final int swipeRefreshLayout = 2131362855;
    public static final int tabLayout = 2131362856;
    public static final int tabMode = 2131362857;
    public static final int tag_transition_group = 2131362869;
    /**
     * text, text1, text2, textSpacerNoButtons, textSpacerNoTitle and textView take the six values
     * 2131362875 to 2131362880. text_input_password_toggle is next at 2131362881, ahead of
     * textinput_counter, because '_' (95) is lower than 'i' (105).
     */
    public static final int text = 2131362875;
    public static final int text1 = 2131362876;
    public static final int text2 = 2131362877;
    public static final int textSpacerNoButtons = 2131362878;
    public static final int textSpacerNoTitle = 2131362879;
    public static final int textView = 2131362880;
    public static final int text_input_password_toggle = 2131362881;
    public static final int textinput_counter = 2131362883;
    public static final int textinput_error = 2131362884;
    public static final int time = 2131362886;
    public static final int time_text_view = 2131362888;
    public static final int timepicker = 2131362889;
    /**
     * title, titleDividerNoCustom, titleLayout and titleTv are consecutive (2131362890 to
     * 2131362893). title_template then skips one number to 2131362895.
     */
    public static final int title = 2131362890;
    public static final int titleDividerNoCustom = 2131362891;
    public static final int titleLayout = 2131362892;
    public static final int titleTv = 2131362893;
    public static final int title_template = 2131362895;
    public static final int toolbar = 2131362896;
    public static final int top = 2131362899;
    public static final int topPanel = 2131362900;
    public static final int touch_outside = 2131362901;
    public static final int transition_current_scene = 2131362902;
    public static final int transition_layout_save = 2131362903;
    public static final int transition_position = 2131362904;
    public static final int transition_scene_layoutid_cache = 2131362905;
    public static final int transition_transform = 2131362906;
    /**
     * tv is followed by tvTitle and then the tv_ names because 'T' (84) is below '_' (95). tvTitle
     * (2131362911) and titleTv (2131362893) are unrelated constants despite using the same two
     * words.
     */
    public static final int tv = 2131362910;
    public static final int tvTitle = 2131362911;
    public static final int tv_album = 2131362915;
    public static final int tv_birthday = 2131362919;
    public static final int tv_cancel = 2131362921;
    public static final int tv_city = 2131362927;
    public static final int tv_city_local = 2131362928;
    public static final int tv_dialog = 2131362949;
    public static final int tv_find_pwd = 2131362962;
    public static final int tv_forget_pwd = 2131362964;
    /**
     * tv_forget_pwd holds 2131362964 and this holds 2131363068, a step of 104. That is the
     * second-largest gap between neighbouring values in the class.
     */
    public static final int tv_prompt = 2131363068;
    public static final int tv_qr_code = 2131363069;
    public static final int tv_quick_login_title = 2131363070;
    public static final int tv_register = 2131363076;
    public static final int tv_register_agreement = 2131363077;
    public static final int tv_save = 2131363100;
    public static final int tv_sure = 2131363118;
    public static final int tv_take_photo = 2131363120;
    public static final int tv_verify_phone_hint = 2131363128;
    public static final int type_text_view = 2131363134;
    public static final int uniform = 2131363138;
    public static final int up = 2131363139;
    public static final int useLogo = 2131363142;
    /**
     * Sorts ahead of viewPager because "v_" beats "vi": '_' (95) is below 'i' (105). The values
     * 2131363154 and 2131363162 keep the rising order.
     */
    public static final int v_placeholder = 2131363154;
    public static final int viewPager = 2131363162;
    public static final int view_offset_helper = 2131363170;
    public static final int view_pwd = 2131363173;
    /**
     * view_title_line precedes viewfinder_view because '_' is lower than 'f', and their values are
     * adjacent: 2131363181 and 2131363182.
     */
    public static final int view_title_line = 2131363181;
    public static final int viewfinder_view = 2131363182;
    public static final int visible = 2131363184;
    public static final int vp = 2131363186;
    public static final int vp_pager = 2131363189;
    public static final int withText = 2131363197;
    public static final int wrap = 2131363198;
    public static final int wrap_content = 2131363199;
    public static final int x5_web_view = 2131363201;
    /**
     * Largest value in the class and the last name in code-point order. A constant added later
     * keeps both orderings only if its name sorts after year and its number is above 2131363202.
     */
    public static final int year = 2131363202;
}
