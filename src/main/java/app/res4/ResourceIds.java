/*
 * Holds one table of named int constants, each written as a hex literal beginning 0x7f0a, for
 * other code to read by name; nothing here is computed or changed at run time. The class has only
 * fields, so there are no methods, no shared mutable state and no call order to keep. Each field
 * is a static final int set from a constant expression, so the Java compiler copies its value into
 * every class that uses it, and a changed number here reaches only callers that are recompiled.
 * Read top to bottom, the values mostly rise with the ASCII order of the names, with many gaps
 * between neighbours.
 */
package app.res4;

/**
 *<p>Resources</p>
 *
 */
public final class ResourceIds {

    /**
     * 0x7f0a0001 is the smallest value in the table; in decimal it is 2131361793, because
     * 0x7f0a0000 is 32522 × 65536 = 2131361792. The top byte 0x7f keeps the int sign bit clear, so
     * this value and each one after it is positive and non-zero. Comparing two of these ids as
     * signed ints therefore gives the same order as comparing their hex digits.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0001;

    /**
     * The four BaseQuickAdapter_ names take 0x7f0a0001 to 0x7f0a0004, one apart and in the ASCII
     * order of their suffixes (databinding, dragging, swiping, viewholder). The same rule puts the
     * group ahead of every lowercase name further down, because uppercase 'B' (0x42) is below any
     * lowercase letter (0x61 to 0x7a).
     */
    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0002;

    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0003;

    /**
     * After this value, 0x7f0a0004, the low half stops moving by one each time: a few lines down,
     * 0x7f0a0006 is followed by 0x7f0a0008 and then 0x7f0a000b. Code must look each id up by its
     * name, because stepping from one constant to the next by adding 1 can land on a number that
     * no field here holds.
     */
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0004;

    public static final int C = 0x7f0a0005;

    public static final int CE = 0x7f0a0006;

    public static final int EC = 0x7f0a0008;

    public static final int SC = 0x7f0a000b;

    public static final int SCE = 0x7f0a000c;

    /**
     * ViewTitleLayout (0x7f0a000f, decimal 2131361807) is the last name that starts with a capital
     * letter and sits just before ac_et_search at 0x7f0a0010. 'V' is 0x56 in ASCII and 'a' is
     * 0x61, so capitalised names sort ahead of all lowercase ones whatever follows the first
     * letter.
     */
    public static final int ViewTitleLayout = 0x7f0a000f;

    /**
     * Opens the names beginning ac_, which run from 0x7f0a0010 here to ac_tv_search_no_results at
     * 0x7f0a0024. Inside the run the order is plain ASCII on the rest of the name, so ac_et_ comes
     * before ac_iv_, ac_ll_, ac_lv_ and ac_tv_ because 'e' < 'i' < 'l' < 't'.
     */
    public static final int ac_et_search = 0x7f0a0010;

    /**
     * ac_iv_press_back holds 0x7f0a0011, while rc_iv_press_back further down holds 0x7f0a030d. The
     * two names differ only in their first letter, yet their values are 764 apart (17 against 781
     * in the low half), so using the wrong prefix compiles without complaint and yields a
     * different number.
     */
    public static final int ac_iv_press_back = 0x7f0a0011;

    public static final int ac_iv_search_loading = 0x7f0a0012;

    public static final int ac_ll_filter_view = 0x7f0a0013;

    public static final int ac_ll_filtered_chatting_records_list = 0x7f0a0014;

    public static final int ac_ll_filtered_friend_list = 0x7f0a0015;

    public static final int ac_ll_filtered_group_list = 0x7f0a0016;

    public static final int ac_ll_friend_list_result = 0x7f0a0017;

    public static final int ac_ll_group_list_result = 0x7f0a0018;

    public static final int ac_ll_more_chatting_records = 0x7f0a0019;

    public static final int ac_ll_more_friends = 0x7f0a001a;

    public static final int ac_ll_more_groups = 0x7f0a001b;

    /**
     * The value jumps from 0x7f0a001b on the line above to 0x7f0a001d here, and no constant
     * between them holds 0x7f0a001c. Names that share a prefix and sort next to each other are
     * therefore not guaranteed to be one apart.
     */
    public static final int ac_lv_filtered_chatting_records_list = 0x7f0a001d;

    public static final int ac_lv_filtered_friends_list = 0x7f0a001e;

    public static final int ac_lv_filtered_groups_list = 0x7f0a001f;

    public static final int ac_lv_friend_list_detail_info = 0x7f0a0020;

    public static final int ac_lv_group_list_detail_info = 0x7f0a0021;

    public static final int ac_lv_more_info_list_detail_info = 0x7f0a0022;

    public static final int ac_tv_seal_search_more_info_title = 0x7f0a0023;

    /**
     * ac_tv_search_no_results (0x7f0a0024, decimal 2131361828) and rc_tv_search_no_results
     * (0x7f0a0363, decimal 2131362659) end in the same words but are separate ints. Passing one
     * where the other is expected gives a number 831 away, and the compiler cannot catch it
     * because both are plain int.
     */
    public static final int ac_tv_search_no_results = 0x7f0a0024;

    public static final int account = 0x7f0a0025;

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

    /**
     * activityTitleTv (0x7f0a0039) comes before activity_chooser_view_content (0x7f0a003a). After
     * the shared 'activity', the next characters are 'T' (0x54) and '_' (0x5f), and the values
     * follow that ASCII comparison, ending exactly one apart.
     */
    public static final int activityTitleTv = 0x7f0a0039;

    public static final int activity_chooser_view_content = 0x7f0a003a;

    public static final int add = 0x7f0a003b;

    public static final int addPhotoIv = 0x7f0a003c;

    public static final int alertTitle = 0x7f0a003d;

    /**
     * alphabetTv is 0x7f0a003f, two above alertTitle at 0x7f0a003d on the line before, so
     * 0x7f0a003e falls between them without a name in this class.
     */
    public static final int alphabetTv = 0x7f0a003f;

    public static final int always = 0x7f0a0040;

    public static final int app_picker_list_item_icon = 0x7f0a0041;

    public static final int app_picker_list_item_label = 0x7f0a0042;

    public static final int appbarLayout = 0x7f0a0043;

    public static final int arrowDownIv = 0x7f0a0044;

    public static final int assist = 0x7f0a0045;

    public static final int async = 0x7f0a0046;

    public static final int auto = 0x7f0a0047;

    public static final int back = 0x7f0a0048;

    public static final int backIv = 0x7f0a0049;

    public static final int backLayout = 0x7f0a004a;

    public static final int barcode_image_view = 0x7f0a004b;

    /**
     * base_layout (0x7f0a004d) follows barcode_image_view (0x7f0a004b), and 0x7f0a004c lies
     * between them unnamed. 'bar' sorts before 'bas' in ASCII, which is why declaration order and
     * value order agree for this pair.
     */
    public static final int base_layout = 0x7f0a004d;

    public static final int beginning = 0x7f0a004e;

    public static final int blocking = 0x7f0a004f;

    public static final int bookmark_title = 0x7f0a0051;

    public static final int bookmark_url = 0x7f0a0052;

    public static final int bottom = 0x7f0a0053;

    public static final int branchRb = 0x7f0a0054;

    public static final int branch_num_et = 0x7f0a0055;

    public static final int btnCancel = 0x7f0a0056;

    public static final int btnSubmit = 0x7f0a0057;

    public static final int btn_bind = 0x7f0a0058;

    public static final int btn_confirm = 0x7f0a005a;

    public static final int btn_create_gang_room_card_item = 0x7f0a005c;

    /**
     * From btn_create_gang_room_card_item at 0x7f0a005c to this constant at 0x7f0a0068, the value
     * rises by 12 while the declarations move by only one entry, the widest step in the table up
     * to this point. A range test written as low <= id && id <= high with these two bounds would
     * also take in eleven numbers that no field here carries.
     */
    public static final int btn_gang_room_exchange = 0x7f0a0068;

    public static final int btn_gang_room_get_in_car = 0x7f0a0069;

    /**
     * Another wide step: btn_gang_room_get_in_car is 0x7f0a0069 and this constant is 0x7f0a0073.
     * They are ten apart, and the nine values between them carry no name here.
     */
    public static final int btn_home_guide = 0x7f0a0073;

    public static final int btn_localPhotosBtn = 0x7f0a0074;

    public static final int btn_login = 0x7f0a0075;

    public static final int btn_login_verify = 0x7f0a0076;

    public static final int btn_my_order_item_code = 0x7f0a007f;

    public static final int btn_my_order_item_operate = 0x7f0a0080;

    public static final int btn_my_order_item_share = 0x7f0a0081;

    /**
     * btn_my_porse_recharge (0x7f0a0082) and btn_my_purse_recharge on the next line (0x7f0a0083)
     * differ by one letter and by one in value. They are two distinct constants, and 'o' (0x6f)
     * sorting before 'u' (0x75) decides which of them gets the lower number.
     */
    public static final int btn_my_porse_recharge = 0x7f0a0082;

    public static final int btn_my_purse_recharge = 0x7f0a0083;

    public static final int btn_next = 0x7f0a0084;

    public static final int btn_original_image = 0x7f0a0085;

    public static final int btn_pay = 0x7f0a0086;

    public static final int btn_pay_dialog = 0x7f0a0087;

    public static final int btn_photographBtn = 0x7f0a0088;

    public static final int btn_quick_register = 0x7f0a008b;

    public static final int btn_register = 0x7f0a008c;

    public static final int btn_register_verify = 0x7f0a008d;

    public static final int btn_reload = 0x7f0a008e;

    public static final int btn_room_item_right = 0x7f0a008f;

    public static final int btn_search = 0x7f0a0090;

    public static final int btn_start = 0x7f0a0092;

    public static final int btn_sure = 0x7f0a0093;

    public static final int btn_update_title = 0x7f0a0094;

    public static final int btn_verify = 0x7f0a0095;

    public static final int btn_verify_phone_verify = 0x7f0a0096;

    public static final int bubble = 0x7f0a0097;

    public static final int buttonPanel = 0x7f0a0098;

    public static final int calendar_view = 0x7f0a009a;

    public static final int camera_mask = 0x7f0a009b;

    public static final int cancelBtn = 0x7f0a009d;

    public static final int cancelTv = 0x7f0a009e;

    public static final int cancel_action = 0x7f0a009f;

    public static final int cardItemTagsLayout = 0x7f0a00a0;

    public static final int catalog_listview = 0x7f0a00a2;

    public static final int catalog_window = 0x7f0a00a3;

    public static final int catv_day = 0x7f0a00a4;

    public static final int catv_end = 0x7f0a00a5;

    public static final int catv_middle = 0x7f0a00a6;

    /**
     * catv_day, catv_end, catv_middle and catv_start hold 0x7f0a00a4 through 0x7f0a00a7 in
     * alphabetical order of their suffixes. So catv_start here is the largest of the four and
     * catv_end is below catv_middle, and no start, middle or end ordering can be read from these
     * numbers.
     */
    public static final int catv_start = 0x7f0a00a7;

    public static final int cb_agree = 0x7f0a00a8;

    public static final int cb_login_role = 0x7f0a00ad;

    public static final int cb_register = 0x7f0a00ae;

    public static final int cb_select = 0x7f0a00af;

    public static final int cb_select_role = 0x7f0a00b0;

    public static final int cbl_area = 0x7f0a00b2;

    public static final int cbl_level = 0x7f0a00b3;

    public static final int center = 0x7f0a00b5;

    public static final int changeDomainBtn = 0x7f0a00b9;

    public static final int changeDomainRg = 0x7f0a00ba;

    public static final int checkbox = 0x7f0a00bb;

    public static final int chronometer = 0x7f0a00bc;

    public static final int circle = 0x7f0a00bd;

    public static final int circles = 0x7f0a00be;

    public static final int city = 0x7f0a00bf;

    public static final int civ_user_logo = 0x7f0a00c3;

    public static final int cl_my_order_item_right_container = 0x7f0a00c5;

    public static final int collapseActionView = 0x7f0a00c9;

    public static final int collapsingToolbarLayout = 0x7f0a00ca;

    public static final int commentTv = 0x7f0a00cb;

    public static final int compressVideoBar = 0x7f0a00cc;

    public static final int container = 0x7f0a00cf;

    public static final int contentPanel = 0x7f0a00d1;

    public static final int contentTv = 0x7f0a00d2;

    public static final int content_container = 0x7f0a00d4;

    public static final int content_et = 0x7f0a00d5;

    public static final int contents_supplement_text_view = 0x7f0a00d6;

    public static final int contents_text_view = 0x7f0a00d7;

    public static final int coordinator = 0x7f0a00d8;

    public static final int copyBtn = 0x7f0a00d9;

    public static final int countdown_time_receive = 0x7f0a00da;

    public static final int countdown_time_send = 0x7f0a00db;

    public static final int cropImageView = 0x7f0a00de;

    public static final int custom = 0x7f0a00df;

    public static final int customPanel = 0x7f0a00e0;

    public static final int day = 0x7f0a00e1;

    /**
     * decode, decode_failed and decode_succeeded sit on three consecutive values, 0x7f0a00e2 to
     * 0x7f0a00e4. The shorter name comes first because a prefix sorts before any longer name that
     * extends it, the same rule that puts line before line1 and text before text1.
     */
    public static final int decode = 0x7f0a00e2;

    public static final int decode_failed = 0x7f0a00e3;

    public static final int decode_succeeded = 0x7f0a00e4;

    public static final int decor_content_parent = 0x7f0a00e5;

    public static final int default_activity_button = 0x7f0a00e6;

    public static final int deleteIv = 0x7f0a00e7;

    public static final int description = 0x7f0a00e8;

    public static final int design_bottom_sheet = 0x7f0a00e9;

    public static final int design_menu_item_action_area = 0x7f0a00ea;

    public static final int design_menu_item_action_area_stub = 0x7f0a00eb;

    public static final int design_menu_item_text = 0x7f0a00ec;

    public static final int design_navigation_view = 0x7f0a00ed;

    public static final int directoryTv = 0x7f0a00f1;

    public static final int disableHome = 0x7f0a00f2;

    public static final int doub = 0x7f0a00f3;

    public static final int down = 0x7f0a00f4;

    public static final int drawer_layout = 0x7f0a00f5;

    public static final int driver = 0x7f0a00f6;

    public static final int edit_query = 0x7f0a00f7;

    public static final int eetv_content = 0x7f0a00f8;

    public static final int emojLayout = 0x7f0a00fa;

    public static final int emptyTipTv = 0x7f0a00fb;

    /**
     * end is 0x7f0a00fc (252 in the low half), far below start at 0x7f0a041c (1052 in the low
     * half). Because values follow spelling, a numeric comparison between two of these ids says
     * nothing except the order of their names.
     */
    public static final int end = 0x7f0a00fc;

    public static final int end_padder = 0x7f0a00fd;

    public static final int enter = 0x7f0a00fe;

    public static final int esml_content = 0x7f0a0101;

    public static final int et_card_item_edit = 0x7f0a0102;

    public static final int et_card_item_suffix = 0x7f0a0103;

    public static final int et_edit_card_name = 0x7f0a0105;

    public static final int et_edit_card_server = 0x7f0a0106;

    public static final int et_id_card = 0x7f0a0108;

    public static final int et_login_mobile = 0x7f0a0109;

    public static final int et_login_verify = 0x7f0a010a;

    public static final int et_name = 0x7f0a010b;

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

    /**
     * et_set_pwd_pwd is 0x7f0a0118, while et_register_verify two declarations above is 0x7f0a0116,
     * so 0x7f0a0117 falls between them with no name here. et_set_pwd_pwd_confirm follows on the
     * next line at 0x7f0a0119.
     */
    public static final int et_set_pwd_pwd = 0x7f0a0118;

    public static final int et_set_pwd_pwd_confirm = 0x7f0a0119;

    public static final int et_verify_phone_verify = 0x7f0a011b;

    public static final int evaluate_text = 0x7f0a011c;

    public static final int expand_activities_button = 0x7f0a011e;

    public static final int expanded_menu = 0x7f0a011f;

    public static final int ext_main_bar = 0x7f0a0120;

    public static final int extraRightTv = 0x7f0a0121;

    public static final int fileNameTv = 0x7f0a0122;

    public static final int fill = 0x7f0a0123;

    public static final int filterEt = 0x7f0a0126;

    public static final int finishBtn = 0x7f0a0127;

    public static final int finishTv = 0x7f0a0128;

    public static final int firstPhotoIv = 0x7f0a0129;

    public static final int fixed = 0x7f0a012a;

    public static final int fl = 0x7f0a012b;

    public static final int fl_content = 0x7f0a012c;

    public static final int fl_list = 0x7f0a012d;

    public static final int fl_navigation_buttons_bar = 0x7f0a012f;

    public static final int fl_protocol = 0x7f0a0130;

    public static final int flowLayout_city = 0x7f0a0133;

    public static final int follow = 0x7f0a0134;

    public static final int footer_tv = 0x7f0a0135;

    public static final int forever = 0x7f0a0136;

    public static final int format_text_view = 0x7f0a0137;

    /**
     * The seven weekday names are spread across the table in spelling order, not calendar order:
     * friday 0x7f0a013c, monday 0x7f0a023f, saturday 0x7f0a03c8, sunday 0x7f0a0421, thursday
     * 0x7f0a0445, tuesday 0x7f0a045d and wednesday 0x7f0a0579. The ids therefore cannot be used to
     * sort days or step from one day to the next.
     */
    public static final int friday = 0x7f0a013c;

    public static final int func = 0x7f0a0143;

    public static final int ghost_view = 0x7f0a0144;

    public static final int glide_custom_view_target_tag = 0x7f0a0147;

    public static final int gone = 0x7f0a0148;

    public static final int gridView = 0x7f0a0149;

    public static final int grid_img = 0x7f0a014a;

    public static final int grid_txt = 0x7f0a014b;

    /**
     * gridlist (0x7f0a014c) follows grid_img and grid_txt rather than gridView. Lowercase 'l'
     * (0x6c) sorts after '_' (0x5f), which sorts after uppercase 'V' (0x56), so the four grid
     * names run 0x7f0a0149 to 0x7f0a014c in the order gridView, grid_img, grid_txt, gridlist.
     */
    public static final int gridlist = 0x7f0a014c;

    /**
     * gv_gif_selector jumps to 0x7f0a0156 from gridlist at 0x7f0a014c, a step of ten. The nine
     * numbers in between are held by no constant in this class.
     */
    public static final int gv_gif_selector = 0x7f0a0156;

    public static final int header_line = 0x7f0a0157;

    public static final int header_tv = 0x7f0a0158;

    public static final int help_contents = 0x7f0a0159;

    public static final int history_detail = 0x7f0a015a;

    public static final int history_title = 0x7f0a015b;

    public static final int home = 0x7f0a015c;

    public static final int homeAsUp = 0x7f0a015d;

    public static final int horizontal = 0x7f0a015e;

    public static final int hour = 0x7f0a015f;

    public static final int ib_my_skill_add = 0x7f0a0160;

    public static final int ib_my_skill_reduce = 0x7f0a0161;

    public static final int icon = 0x7f0a0162;

    public static final int icon_group = 0x7f0a0163;

    public static final int ifRoom = 0x7f0a0164;

    public static final int image = 0x7f0a0165;

    public static final int imageView = 0x7f0a0166;

    public static final int imageView2 = 0x7f0a0167;

    /**
     * image_iv1, image_iv2 and image_iv3 hold 0x7f0a0168, 0x7f0a0169 and 0x7f0a016a, so within
     * this group image_iv1 + 2 == image_iv3. That holds only because no other declared name sorts
     * between them; it is not a rule of the table.
     */
    public static final int image_iv1 = 0x7f0a0168;

    public static final int image_iv2 = 0x7f0a0169;

    public static final int image_iv3 = 0x7f0a016a;

    public static final int image_layout = 0x7f0a016b;

    /**
     * image_view (0x7f0a016c) and imageView (0x7f0a0166) are distinct values six apart, with
     * imageView2, the image_iv names and image_layout in between. Java treats the underscore and
     * the capital letter as making different identifiers, so each spelling is its own field.
     */
    public static final int image_view = 0x7f0a016c;

    public static final int index_total = 0x7f0a016d;

    public static final int indicator_container = 0x7f0a016e;

    public static final int info = 0x7f0a016f;

    public static final int introduction = 0x7f0a0170;

    public static final int invisible = 0x7f0a0171;

    public static final int italic = 0x7f0a0172;

    public static final int item_aiv_friend_image = 0x7f0a0173;

    public static final int item_iv_group_image = 0x7f0a0174;

    public static final int item_iv_record_image = 0x7f0a0175;

    public static final int item_ll_chatting_records_detail = 0x7f0a0176;

    public static final int item_ll_friend_name = 0x7f0a0177;

    public static final int item_ll_group_contains_member = 0x7f0a0178;

    public static final int item_touch_helper_previous_elevation = 0x7f0a0179;

    public static final int item_tv_chat_name = 0x7f0a017a;

    public static final int item_tv_chatting_records_date = 0x7f0a017b;

    public static final int item_tv_chatting_records_detail = 0x7f0a017c;

    public static final int item_tv_friend_display_name = 0x7f0a017d;

    public static final int item_tv_friend_name = 0x7f0a017e;

    public static final int item_tv_friend_name_single = 0x7f0a017f;

    public static final int item_tv_group_name = 0x7f0a0180;

    public static final int item_tv_group_name_single = 0x7f0a0181;

    public static final int iv = 0x7f0a0182;

    public static final int iv_back = 0x7f0a0183;

    public static final int iv_cancel = 0x7f0a0184;

    public static final int iv_card_edit = 0x7f0a0185;

    public static final int iv_channel_logo = 0x7f0a0186;

    public static final int iv_clear = 0x7f0a0187;

    /**
     * iv_complete is 0x7f0a018a, three above iv_clear at 0x7f0a0187 on the line before, so two
     * values, 0x7f0a0188 and 0x7f0a0189, are skipped between these neighbours.
     */
    public static final int iv_complete = 0x7f0a018a;

    public static final int iv_create_gang_room_card_item_edit = 0x7f0a018d;

    public static final int iv_create_gang_room_card_item_rank = 0x7f0a018e;

    public static final int iv_create_gang_room_card_item_region = 0x7f0a018f;

    public static final int iv_create_gang_room_card_item_sex = 0x7f0a0190;

    public static final int iv_create_gang_room_card_item_title = 0x7f0a0191;

    public static final int iv_del_btn = 0x7f0a0194;

    public static final int iv_done = 0x7f0a0195;

    public static final int iv_edit_card_level_next = 0x7f0a0196;

    public static final int iv_emoji = 0x7f0a0197;

    public static final int iv_empty_image = 0x7f0a0198;

    public static final int iv_female = 0x7f0a0199;

    public static final int iv_filter_room_selected = 0x7f0a019a;

    public static final int iv_gang_room_avatar = 0x7f0a019b;

    /**
     * iv_gang_room_player_master is 0x7f0a01a9, fourteen above iv_gang_room_avatar (0x7f0a019b) on
     * the line before. The two names share the iv_gang_room_ start but still lie far apart in
     * value.
     */
    public static final int iv_gang_room_player_master = 0x7f0a01a9;

    public static final int iv_gang_room_player_ready = 0x7f0a01aa;

    public static final int iv_gang_room_player_sex = 0x7f0a01ab;

    public static final int iv_gif = 0x7f0a01b1;

    public static final int iv_im_status = 0x7f0a01b6;

    public static final int iv_male = 0x7f0a01b8;

    public static final int iv_message_audio = 0x7f0a01b9;

    public static final int iv_message_image = 0x7f0a01ba;

    public static final int iv_message_image_overlay = 0x7f0a01bb;

    public static final int iv_message_status = 0x7f0a01bc;

    public static final int iv_message_user_avatar = 0x7f0a01bd;

    public static final int iv_my_order_item_head = 0x7f0a01bf;

    public static final int iv_my_order_item_host = 0x7f0a01c0;

    public static final int iv_my_order_item_status = 0x7f0a01c1;

    public static final int iv_next = 0x7f0a01c3;

    /**
     * iv_next_month (0x7f0a01c4) is eight below iv_previous_month (0x7f0a01cc). The pair is
     * ordered by spelling, 'n' before 'p', so the lower id does not mark an earlier month.
     */
    public static final int iv_next_month = 0x7f0a01c4;

    public static final int iv_no = 0x7f0a01c5;

    public static final int iv_pay_dialog_avatar = 0x7f0a01c9;

    public static final int iv_pay_dialog_close = 0x7f0a01ca;

    public static final int iv_pay_dialog_coin_little = 0x7f0a01cb;

    public static final int iv_previous_month = 0x7f0a01cc;

    public static final int iv_register_upload_portrait = 0x7f0a01cf;

    public static final int iv_role_checked = 0x7f0a01d1;

    public static final int iv_room_filter_bg = 0x7f0a01d2;

    public static final int iv_room_item_avatar = 0x7f0a01d3;

    public static final int iv_room_item_bar = 0x7f0a01d4;

    public static final int iv_room_item_sex = 0x7f0a01d5;

    public static final int iv_room_list_item_god = 0x7f0a01d6;

    public static final int iv_session_avatar = 0x7f0a01d7;

    public static final int iv_session_un_notify = 0x7f0a01d8;

    public static final int iv_show_pwd = 0x7f0a01dd;

    public static final int iv_top = 0x7f0a01df;

    public static final int iv_yes = 0x7f0a01e0;

    public static final int ivv = 0x7f0a01e1;

    public static final int jungle = 0x7f0a01e2;

    /**
     * largeLabel is 0x7f0a01e8 and smallLabel is 0x7f0a040b, 547 apart (488 against 1035 in the
     * low half). Names that pair up in meaning still land far apart when their first letters
     * differ.
     */
    public static final int largeLabel = 0x7f0a01e8;

    public static final int launch_product_query = 0x7f0a01e9;

    public static final int layout_container = 0x7f0a01ea;

    public static final int layout_head = 0x7f0a01eb;

    public static final int layout_my_purse_select_price = 0x7f0a01ec;

    public static final int layout_praise = 0x7f0a01ed;

    public static final int layout_praise_area = 0x7f0a01ee;

    public static final int layout_session_content = 0x7f0a01ef;

    public static final int layout_total = 0x7f0a01f0;

    public static final int left = 0x7f0a01f1;

    public static final int letter = 0x7f0a01f5;

    public static final int line = 0x7f0a01f6;

    public static final int line1 = 0x7f0a01f7;

    /**
     * line3 is 0x7f0a01f8, only one above line1 at 0x7f0a01f7, even though the digits in the names
     * differ by two. line1 + 2 would give 0x7f0a01f9, a value skipped between line3 and
     * linear_wheel (0x7f0a01fa), so the number inside a name says nothing about its value.
     */
    public static final int line3 = 0x7f0a01f8;

    public static final int linear_wheel = 0x7f0a01fa;

    public static final int listMode = 0x7f0a01fb;

    public static final int listView = 0x7f0a01fc;

    public static final int list_item = 0x7f0a01fd;

    public static final int ll_add_price = 0x7f0a01fe;

    public static final int ll_change_pwd = 0x7f0a0200;

    public static final int ll_emoji_btn = 0x7f0a0203;

    public static final int ll_emoji_content = 0x7f0a0204;

    public static final int ll_find_pwd = 0x7f0a0205;

    public static final int ll_gif_emoji_btn = 0x7f0a0209;

    public static final int ll_im_status = 0x7f0a020b;

    public static final int ll_message_check = 0x7f0a020c;

    public static final int ll_month_header = 0x7f0a020f;

    public static final int ll_right_menu = 0x7f0a0215;

    public static final int ll_room_item_right = 0x7f0a0216;

    public static final int ll_set_pwd = 0x7f0a0219;

    public static final int ll_title = 0x7f0a021b;

    public static final int load_more_load_end_view = 0x7f0a021d;

    public static final int load_more_load_fail_view = 0x7f0a021e;

    /**
     * The three load_more_ names take 0x7f0a021d to 0x7f0a021f in the order end, fail, loading.
     * After the shared 'load_more_load', '_' (0x5f) sorts before 'i' (0x69), and 'e' before 'f'
     * separates the first two.
     */
    public static final int load_more_loading_view = 0x7f0a021f;

    public static final int loading_progress = 0x7f0a0220;

    public static final int loading_text = 0x7f0a0221;

    public static final int lottie_layer_name = 0x7f0a0222;

    public static final int magic_indicator = 0x7f0a0223;

    public static final int mainLayout = 0x7f0a0224;

    public static final int mainView = 0x7f0a0225;

    public static final int mask = 0x7f0a0227;

    public static final int masked = 0x7f0a0228;

    public static final int media_actions = 0x7f0a0229;

    public static final int memberItem = 0x7f0a022a;

    public static final int menuRecyler = 0x7f0a022b;

    public static final int menu_encode = 0x7f0a022c;

    public static final int menu_help = 0x7f0a022d;

    public static final int menu_history = 0x7f0a022e;

    public static final int menu_history_clear_text = 0x7f0a022f;

    public static final int menu_history_send = 0x7f0a0230;

    public static final int menu_settings = 0x7f0a0231;

    /**
     * The seven menu_ names are contiguous, from 0x7f0a022c to 0x7f0a0232. menu_history comes
     * before menu_history_clear_text and menu_history_send because it is a prefix of both.
     */
    public static final int menu_share = 0x7f0a0232;

    public static final int message = 0x7f0a0233;

    public static final int messageTv = 0x7f0a0234;

    public static final int message_check = 0x7f0a0235;

    public static final int meta_text_view = 0x7f0a0236;

    public static final int meta_text_view_label = 0x7f0a0237;

    public static final int mid = 0x7f0a0239;

    public static final int middle = 0x7f0a023a;

    public static final int min = 0x7f0a023b;

    /**
     * mid, middle, min and mini have low halves 0x0239, 0x023a, 0x023b and 0x023d. One number is
     * skipped between min and mini even though mini only adds a letter to min.
     */
    public static final int mini = 0x7f0a023d;

    public static final int minute = 0x7f0a023e;

    public static final int monday = 0x7f0a023f;

    public static final int month = 0x7f0a0240;

    public static final int month_view = 0x7f0a0241;

    public static final int moreFunctionLayout = 0x7f0a0242;

    public static final int multiple = 0x7f0a0243;

    public static final int multiply = 0x7f0a0244;

    public static final int myLv = 0x7f0a0245;

    public static final int name = 0x7f0a0246;

    public static final int nameTv = 0x7f0a0247;

    public static final int navigation_header_container = 0x7f0a0248;

    public static final int never = 0x7f0a024a;

    /**
     * none is 0x7f0a0250, six above never at 0x7f0a024a on the line before. Five values in between
     * carry no name in this class.
     */
    public static final int none = 0x7f0a0250;

    public static final int normal = 0x7f0a0251;

    public static final int not_show = 0x7f0a0252;

    public static final int notification_background = 0x7f0a0253;

    public static final int notification_main_column = 0x7f0a0254;

    public static final int notification_main_column_container = 0x7f0a0255;

    public static final int nsv_card_select = 0x7f0a0256;

    public static final int numTitleTv = 0x7f0a0257;

    public static final int number = 0x7f0a0258;

    public static final int offlineRb = 0x7f0a0259;

    public static final int okBtn = 0x7f0a025a;

    public static final int onlineRb = 0x7f0a025b;

    public static final int options1 = 0x7f0a025c;

    public static final int options2 = 0x7f0a025d;

    /**
     * options1, options2 and options3 are consecutive, 0x7f0a025c to 0x7f0a025e, so here the digit
     * in the name rises with the value. optionspicker follows at 0x7f0a025f because 'p' (0x70)
     * sorts after the digits (0x30 to 0x39).
     */
    public static final int options3 = 0x7f0a025e;

    public static final int optionspicker = 0x7f0a025f;

    public static final int origin_check = 0x7f0a0260;

    public static final int outmost_container = 0x7f0a0261;

    public static final int packed = 0x7f0a0262;

    public static final int pageNameTv = 0x7f0a0263;

    public static final int page_number_view = 0x7f0a0264;

    public static final int parallax = 0x7f0a0265;

    public static final int parent = 0x7f0a0266;

    public static final int parentPanel = 0x7f0a0267;

    public static final int parent_matrix = 0x7f0a0268;

    public static final int pb_message_file = 0x7f0a0269;

    public static final int pentad = 0x7f0a026b;

    public static final int percent = 0x7f0a026c;

    public static final int phone_et = 0x7f0a026e;

    public static final int photoIv = 0x7f0a026f;

    public static final int pic_camera = 0x7f0a0270;

    public static final int pic_type = 0x7f0a0271;

    public static final int pin = 0x7f0a0272;

    public static final int popup_dialog_button_cancel = 0x7f0a0273;

    public static final int popup_dialog_button_ok = 0x7f0a0274;

    public static final int popup_dialog_message = 0x7f0a0275;

    public static final int popup_dialog_prompt_button = 0x7f0a0276;

    /**
     * The five popup_dialog_ names take five consecutive values, 0x7f0a0273 to 0x7f0a0277, ordered
     * button_cancel, button_ok, message, prompt_button, title by ASCII.
     * rl_popup_dialog_prompt_message (0x7f0a03a3) and rl_popup_dialog_title (0x7f0a03a4) reuse the
     * same wording but sit about 300 numbers away, because their names begin differently.
     */
    public static final int popup_dialog_title = 0x7f0a0277;

    public static final int portrait = 0x7f0a0278;

    public static final int positionCheckBoxLayout = 0x7f0a0279;

    public static final int preview = 0x7f0a027a;

    public static final int previewTv = 0x7f0a027b;

    public static final int preview_text = 0x7f0a027c;

    public static final int preview_view = 0x7f0a027d;

    public static final int progressBar = 0x7f0a027e;

    public static final int progress_circular = 0x7f0a027f;

    public static final int progress_horizontal = 0x7f0a0280;

    public static final int progress_wheel = 0x7f0a0281;

    public static final int query_button = 0x7f0a0282;

    public static final int query_text_view = 0x7f0a0283;

    public static final int quit = 0x7f0a0284;

    public static final int radio = 0x7f0a0285;

    public static final int radio_group = 0x7f0a0286;

    public static final int range = 0x7f0a0287;

    /**
     * The eight ratio_ names take eight consecutive values, 0x7f0a0288 to 0x7f0a028f, from
     * ratio_16_9 first to ratio_free last. ratio_16_9 comes before ratio_1_1 because, after
     * 'ratio_1', '6' (0x36) is below '_' (0x5f), and digit suffixes come before letter suffixes
     * such as custom, fit_image and free.
     */
    public static final int ratio_16_9 = 0x7f0a0288;

    public static final int ratio_1_1 = 0x7f0a0289;

    public static final int ratio_3_4 = 0x7f0a028a;

    public static final int ratio_4_3 = 0x7f0a028b;

    public static final int ratio_9_16 = 0x7f0a028c;

    public static final int ratio_custom = 0x7f0a028d;

    public static final int ratio_fit_image = 0x7f0a028e;

    public static final int ratio_free = 0x7f0a028f;

    public static final int rb_edit_card_man = 0x7f0a0290;

    public static final int rb_edit_card_woman = 0x7f0a0291;

    public static final int rb_my_purse_detail_expenses = 0x7f0a0294;

    public static final int rb_my_purse_detail_freeze = 0x7f0a0295;

    /**
     * Opens the long block of names beginning rc_, which runs from 0x7f0a0298 here to
     * rc_wi_ad_tv_file_name at 0x7f0a037a. That span is 226 in the low half (664 to 890), and
     * several numbers inside it carry no name.
     */
    public static final int rc_ac_btn_download_button = 0x7f0a0298;

    public static final int rc_ac_fl_storage_folder_list_fragment = 0x7f0a0299;

    public static final int rc_ac_iv_file_type_image = 0x7f0a029a;

    public static final int rc_ac_layout_preview_container = 0x7f0a029b;

    public static final int rc_ac_ll_base_title = 0x7f0a029c;

    public static final int rc_ac_ll_content_container = 0x7f0a029d;

    public static final int rc_ac_ll_download_file_detail_info = 0x7f0a029e;

    public static final int rc_ac_ll_progress_view = 0x7f0a029f;

    public static final int rc_ac_ll_sd_card = 0x7f0a02a0;

    public static final int rc_ac_ll_sd_card_one = 0x7f0a02a1;

    public static final int rc_ac_ll_sd_card_two = 0x7f0a02a2;

    public static final int rc_ac_pb_download_progress = 0x7f0a02a3;

    public static final int rc_ac_tv_download_progress = 0x7f0a02a4;

    public static final int rc_ac_tv_file_manager_SD_card = 0x7f0a02a5;

    public static final int rc_ac_tv_file_manager_SD_card_one = 0x7f0a02a6;

    public static final int rc_ac_tv_file_manager_SD_card_two = 0x7f0a02a7;

    /**
     * rc_ac_tv_file_manager_SD_card, _SD_card_one and _SD_card_two take 0x7f0a02a5 to 0x7f0a02a7,
     * ahead of _audio at 0x7f0a02a8. Uppercase 'S' (0x53) sorts before lowercase 'a' (0x61), so
     * capitals inside a name also move it earlier in the numbering.
     */
    public static final int rc_ac_tv_file_manager_audio = 0x7f0a02a8;

    public static final int rc_ac_tv_file_manager_file = 0x7f0a02a9;

    public static final int rc_ac_tv_file_manager_mobile_memory = 0x7f0a02aa;

    public static final int rc_ac_tv_file_manager_picture = 0x7f0a02ab;

    public static final int rc_ac_tv_file_manager_video = 0x7f0a02ac;

    public static final int rc_ac_tv_file_name = 0x7f0a02ad;

    public static final int rc_ac_tv_file_size = 0x7f0a02ae;

    public static final int rc_action_bar_back = 0x7f0a02af;

    public static final int rc_action_bar_ok = 0x7f0a02b0;

    public static final int rc_action_bar_title = 0x7f0a02b1;

    public static final int rc_actionbar = 0x7f0a02b2;

    public static final int rc_ad_iv_file_list_go_back = 0x7f0a02b3;

    public static final int rc_ad_ll_file_list_title = 0x7f0a02b4;

    public static final int rc_ad_tv_file_list_select_state = 0x7f0a02b5;

    public static final int rc_ad_tv_file_list_title = 0x7f0a02b6;

    public static final int rc_audio_input_toggle = 0x7f0a02b7;

    public static final int rc_audio_state_image = 0x7f0a02b8;

    public static final int rc_audio_state_text = 0x7f0a02b9;

    public static final int rc_audio_timer = 0x7f0a02ba;

    public static final int rc_back = 0x7f0a02bb;

    public static final int rc_base_container = 0x7f0a02bc;

    public static final int rc_btn_cancel = 0x7f0a02bd;

    public static final int rc_btn_ok = 0x7f0a02be;

    public static final int rc_checkbox = 0x7f0a02bf;

    public static final int rc_close_button = 0x7f0a02c0;

    public static final int rc_container_layout = 0x7f0a02c1;

    public static final int rc_content = 0x7f0a02c2;

    public static final int rc_conversation_content = 0x7f0a02c3;

    public static final int rc_conversation_list_empty_layout = 0x7f0a02c4;

    public static final int rc_conversation_msg_block = 0x7f0a02c5;

    public static final int rc_conversation_notification_container = 0x7f0a02c6;

    public static final int rc_conversation_notification_textView = 0x7f0a02c7;

    public static final int rc_conversation_status = 0x7f0a02c8;

    public static final int rc_conversation_time = 0x7f0a02c9;

    public static final int rc_conversation_title = 0x7f0a02ca;

    public static final int rc_count_down = 0x7f0a02cb;

    public static final int rc_cs_btn_cancel = 0x7f0a02cc;

    public static final int rc_cs_btn_ok = 0x7f0a02cd;

    public static final int rc_cs_btn_select = 0x7f0a02ce;

    public static final int rc_cs_evaluate_content = 0x7f0a02cf;

    public static final int rc_cs_group_checkBox = 0x7f0a02d0;

    public static final int rc_cs_group_dialog_listView = 0x7f0a02d1;

    public static final int rc_cs_msg = 0x7f0a02d2;

    public static final int rc_cs_resolved = 0x7f0a02d3;

    public static final int rc_cs_resolved_or_not = 0x7f0a02d4;

    public static final int rc_cs_resolving = 0x7f0a02d5;

    public static final int rc_cs_rootView = 0x7f0a02d6;

    public static final int rc_cs_stars = 0x7f0a02d7;

    public static final int rc_cs_tv_divide = 0x7f0a02d8;

    public static final int rc_cs_tv_group_name = 0x7f0a02d9;

    public static final int rc_cs_tv_title = 0x7f0a02da;

    public static final int rc_cs_unresolved = 0x7f0a02db;

    public static final int rc_cs_yes_no = 0x7f0a02dc;

    public static final int rc_debounceClick_last_timestamp = 0x7f0a02dd;

    public static final int rc_description = 0x7f0a02de;

    public static final int rc_dialog_popup_item_name = 0x7f0a02df;

    public static final int rc_divider = 0x7f0a02e0;

    public static final int rc_edit_text = 0x7f0a02e1;

    public static final int rc_emoticon_tab_add = 0x7f0a02e2;

    public static final int rc_emoticon_tab_iv = 0x7f0a02e3;

    public static final int rc_emoticon_tab_setting = 0x7f0a02e4;

    public static final int rc_emoticon_toggle = 0x7f0a02e5;

    public static final int rc_emotion_scroll_tab = 0x7f0a02e6;

    public static final int rc_emotion_tab_bar = 0x7f0a02e7;

    public static final int rc_empty_tv = 0x7f0a02e8;

    public static final int rc_et_search = 0x7f0a02e9;

    public static final int rc_evaluate_level = 0x7f0a02ea;

    public static final int rc_ext_amap = 0x7f0a02eb;

    public static final int rc_ext_emoji_item = 0x7f0a02ec;

    public static final int rc_ext_loading = 0x7f0a02ed;

    public static final int rc_ext_location_marker = 0x7f0a02ee;

    public static final int rc_ext_my_location = 0x7f0a02ef;

    public static final int rc_ext_plugin_icon = 0x7f0a02f0;

    public static final int rc_ext_plugin_title = 0x7f0a02f1;

    public static final int rc_extension = 0x7f0a02f2;

    public static final int rc_filtered_location_list = 0x7f0a02f3;

    public static final int rc_fm_ll_storage_folder_list_load = 0x7f0a02f4;

    public static final int rc_fm_lv_storage_folder_list_files = 0x7f0a02f5;

    public static final int rc_fm_pb_storage_folder_list_load_progress = 0x7f0a02f6;

    public static final int rc_fm_tv_no_file_message = 0x7f0a02f7;

    public static final int rc_fm_tv_storage_folder_list_load_message = 0x7f0a02f8;

    public static final int rc_fragment = 0x7f0a02f9;

    public static final int rc_frame = 0x7f0a02fa;

    public static final int rc_icon = 0x7f0a02fb;

    public static final int rc_img = 0x7f0a02fc;

    public static final int rc_img_header_network = 0x7f0a02fd;

    public static final int rc_indicator = 0x7f0a02fe;

    public static final int rc_input_extension = 0x7f0a02ff;

    public static final int rc_input_main = 0x7f0a0300;

    public static final int rc_input_switch = 0x7f0a0301;

    /**
     * rc_item0 through rc_item9 occupy ten consecutive values, 0x7f0a0302 to 0x7f0a030b (decimal
     * 2131362562 to 2131362571), so here rc_item0 + n equals rc_itemN for n from 0 to 9.
     * rc_item_conversation follows at 0x7f0a030c because '_' (0x5f) sorts after the digits.
     */
    public static final int rc_item0 = 0x7f0a0302;

    public static final int rc_item1 = 0x7f0a0303;

    public static final int rc_item2 = 0x7f0a0304;

    public static final int rc_item3 = 0x7f0a0305;

    public static final int rc_item4 = 0x7f0a0306;

    public static final int rc_item5 = 0x7f0a0307;

    public static final int rc_item6 = 0x7f0a0308;

    public static final int rc_item7 = 0x7f0a0309;

    public static final int rc_item8 = 0x7f0a030a;

    /**
     * As constant expressions, rc_item0 to rc_item9 can stand together as case labels in one
     * switch, and their ten values differ, so such a switch compiles. A further label with a value
     * equal to one of them would be rejected as a duplicate case.
     */
    public static final int rc_item9 = 0x7f0a030b;

    public static final int rc_item_conversation = 0x7f0a030c;

    public static final int rc_iv_press_back = 0x7f0a030d;

    public static final int rc_layout = 0x7f0a030e;

    public static final int rc_layout_item_message = 0x7f0a030f;

    public static final int rc_layout_msg_list = 0x7f0a0310;

    public static final int rc_layout_network = 0x7f0a0311;

    public static final int rc_left = 0x7f0a0312;

    public static final int rc_list = 0x7f0a0313;

    public static final int rc_list_dialog_popup_options = 0x7f0a0314;

    public static final int rc_list_nearby = 0x7f0a0315;

    public static final int rc_location_marker_title = 0x7f0a0316;

    public static final int rc_logo = 0x7f0a0317;

    public static final int rc_menu_bar = 0x7f0a0318;

    public static final int rc_menu_icon = 0x7f0a0319;

    public static final int rc_menu_item_text = 0x7f0a031a;

    public static final int rc_menu_line = 0x7f0a031b;

    public static final int rc_menu_title = 0x7f0a031c;

    public static final int rc_message = 0x7f0a031d;

    public static final int rc_message_send_failed = 0x7f0a031e;

    public static final int rc_msg = 0x7f0a031f;

    public static final int rc_msg_canceled = 0x7f0a0320;

    public static final int rc_msg_iv_file_type_image = 0x7f0a0321;

    public static final int rc_msg_pb_file_upload_progress = 0x7f0a0322;

    public static final int rc_msg_tv_file_name = 0x7f0a0323;

    public static final int rc_msg_tv_file_size = 0x7f0a0324;

    /**
     * rc_nearby_address is 0x7f0a0326, two above rc_msg_tv_file_size (0x7f0a0324) on the line
     * before, so 0x7f0a0325 has no name in this class even inside the rc_ block.
     */
    public static final int rc_nearby_address = 0x7f0a0326;

    public static final int rc_nearby_checked = 0x7f0a0327;

    public static final int rc_nearby_name = 0x7f0a0328;

    public static final int rc_new = 0x7f0a0329;

    public static final int rc_new_message_count = 0x7f0a032a;

    public static final int rc_new_message_number = 0x7f0a032b;

    public static final int rc_notification_container = 0x7f0a032c;

    public static final int rc_pager = 0x7f0a032d;

    public static final int rc_pager_fragment = 0x7f0a032e;

    public static final int rc_photoView = 0x7f0a032f;

    public static final int rc_play_video = 0x7f0a0330;

    public static final int rc_plugin_layout = 0x7f0a0331;

    public static final int rc_plugin_toggle = 0x7f0a0332;

    public static final int rc_popup_bg = 0x7f0a0333;

    public static final int rc_portrait = 0x7f0a0334;

    public static final int rc_portrait_right = 0x7f0a0335;

    public static final int rc_progress = 0x7f0a0336;

    public static final int rc_rating_bar = 0x7f0a0337;

    public static final int rc_read_receipt = 0x7f0a0338;

    public static final int rc_read_receipt_request = 0x7f0a0339;

    public static final int rc_read_receipt_status = 0x7f0a033a;

    public static final int rc_resolve_progress = 0x7f0a033b;

    public static final int rc_right = 0x7f0a033c;

    public static final int rc_scroll = 0x7f0a033d;

    public static final int rc_scroll_item = 0x7f0a033e;

    public static final int rc_search = 0x7f0a033f;

    public static final int rc_search_address = 0x7f0a0340;

    public static final int rc_search_btn = 0x7f0a0341;

    public static final int rc_search_ed = 0x7f0a0342;

    public static final int rc_search_list = 0x7f0a0343;

    public static final int rc_search_name = 0x7f0a0344;

    public static final int rc_send = 0x7f0a0345;

    public static final int rc_send_toggle = 0x7f0a0346;

    public static final int rc_sent_status = 0x7f0a0347;

    public static final int rc_setting_item = 0x7f0a0348;

    public static final int rc_sidebar = 0x7f0a0349;

    public static final int rc_sight_duration = 0x7f0a034a;

    public static final int rc_sight_operation = 0x7f0a034b;

    public static final int rc_sight_operation_icon = 0x7f0a034c;

    public static final int rc_sight_progress = 0x7f0a034d;

    public static final int rc_sight_tag = 0x7f0a034e;

    public static final int rc_sight_thumb = 0x7f0a034f;

    public static final int rc_status_bar = 0x7f0a0350;

    public static final int rc_status_bar_image = 0x7f0a0351;

    public static final int rc_status_bar_text = 0x7f0a0352;

    public static final int rc_sub_menu_divider_line = 0x7f0a0353;

    public static final int rc_sub_menu_title = 0x7f0a0354;

    public static final int rc_submit_button = 0x7f0a0355;

    public static final int rc_submit_message = 0x7f0a0356;

    /**
     * rc_switch_divider is 0x7f0a0358, and rc_submit_message on the line before is 0x7f0a0356.
     * 0x7f0a0357 falls between them unnamed.
     */
    public static final int rc_switch_divider = 0x7f0a0358;

    public static final int rc_switch_layout = 0x7f0a0359;

    public static final int rc_switch_to_keyboard = 0x7f0a035a;

    public static final int rc_switch_to_menu = 0x7f0a035b;

    public static final int rc_text_header_network = 0x7f0a035c;

    public static final int rc_time = 0x7f0a035d;

    public static final int rc_title = 0x7f0a035e;

    public static final int rc_title_layout = 0x7f0a035f;

    public static final int rc_toolbar = 0x7f0a0360;

    public static final int rc_toolbar_close = 0x7f0a0361;

    public static final int rc_toolbar_hide = 0x7f0a0362;

    public static final int rc_tv_search_no_results = 0x7f0a0363;

    public static final int rc_txt = 0x7f0a0364;

    public static final int rc_unread_message = 0x7f0a0365;

    public static final int rc_unread_message_count = 0x7f0a0366;

    public static final int rc_unread_message_icon = 0x7f0a0367;

    public static final int rc_unread_message_icon_right = 0x7f0a0368;

    public static final int rc_unread_message_layout = 0x7f0a0369;

    public static final int rc_unread_message_right = 0x7f0a036a;

    public static final int rc_unread_view_left = 0x7f0a036b;

    public static final int rc_unread_view_right = 0x7f0a036c;

    public static final int rc_user_icons = 0x7f0a036d;

    public static final int rc_user_name = 0x7f0a036e;

    public static final int rc_user_portrait = 0x7f0a036f;

    public static final int rc_user_text = 0x7f0a0370;

    public static final int rc_view_pager = 0x7f0a0371;

    public static final int rc_voice_toggle = 0x7f0a0372;

    public static final int rc_voice_unread = 0x7f0a0373;

    public static final int rc_warning = 0x7f0a0374;

    public static final int rc_web_progressbar = 0x7f0a0375;

    public static final int rc_webview = 0x7f0a0376;

    public static final int rc_wi_ad_iv_file_check_state = 0x7f0a0377;

    public static final int rc_wi_ad_iv_file_icon = 0x7f0a0378;

    public static final int rc_wi_ad_tv_file_details = 0x7f0a0379;

    public static final int rc_wi_ad_tv_file_name = 0x7f0a037a;

    public static final int rcv_channel = 0x7f0a037b;

    public static final int rcv_role = 0x7f0a037c;

    public static final int real_time_location_bar = 0x7f0a037d;

    public static final int real_time_location_text = 0x7f0a037e;

    public static final int recordEmptyView = 0x7f0a037f;

    public static final int recycleList = 0x7f0a0380;

    public static final int recyclerView = 0x7f0a0381;

    public static final int recyclerView_area = 0x7f0a0382;

    /**
     * recyclerView, recyclerView_area and recyclerView_base are 0x7f0a0381 to 0x7f0a0383. The bare
     * name comes first as the shared prefix, and area precedes base alphabetically.
     */
    public static final int recyclerView_base = 0x7f0a0383;

    public static final int refresh_loading_indicator = 0x7f0a0384;

    public static final int rel_group_intro = 0x7f0a0385;

    public static final int restart = 0x7f0a0386;

    public static final int restart_preview = 0x7f0a0387;

    public static final int result_button_view = 0x7f0a0388;

    public static final int result_list_view = 0x7f0a0389;

    public static final int result_view = 0x7f0a038a;

    public static final int return_scan_result = 0x7f0a038b;

    public static final int reverse = 0x7f0a038c;

    /**
     * rg_edit_card_sex is 0x7f0a038e, while rb_edit_card_man and rb_edit_card_woman, which
     * continue the same edit_card_ wording, are 0x7f0a0290 and 0x7f0a0291. The 'rb' against 'rg'
     * start alone separates them by 254 (656 against 910 in the low half).
     */
    public static final int rg_edit_card_sex = 0x7f0a038e;

    /**
     * right is 0x7f0a0390 and left is 0x7f0a01f1, and likewise top is 0x7f0a0453 while bottom is
     * 0x7f0a0053. Opposite words get unrelated values, so no id can be derived from its
     * counterpart.
     */
    public static final int right = 0x7f0a0390;

    public static final int right_icon = 0x7f0a0391;

    public static final int right_side = 0x7f0a0392;

    public static final int rl_content = 0x7f0a0397;

    public static final int rl_edit_card_level = 0x7f0a0399;

    public static final int rl_edit_card_region = 0x7f0a039a;

    public static final int rl_my_order_item = 0x7f0a039f;

    public static final int rl_my_skill_price = 0x7f0a03a1;

    public static final int rl_popup_dialog_prompt_message = 0x7f0a03a3;

    public static final int rl_popup_dialog_title = 0x7f0a03a4;

    public static final int rl_quick_login_phone = 0x7f0a03a6;

    public static final int rl_quick_login_qq = 0x7f0a03a7;

    public static final int rl_quick_login_wx = 0x7f0a03a8;

    public static final int rl_root = 0x7f0a03aa;

    public static final int rl_select_birthday = 0x7f0a03ab;

    public static final int rl_select_city = 0x7f0a03ac;

    public static final int rong_content = 0x7f0a03af;

    public static final int rv = 0x7f0a03b4;

    /**
     * rv_option_list is 0x7f0a03c3, fifteen above the value on the line before (0x7f0a03b4), with
     * fourteen unnamed numbers in between.
     */
    public static final int rv_option_list = 0x7f0a03c3;

    public static final int rv_session_list = 0x7f0a03c5;

    public static final int rv_topbar = 0x7f0a03c7;

    public static final int saturday = 0x7f0a03c8;

    public static final int saveBtn = 0x7f0a03c9;

    public static final int save_image_matrix = 0x7f0a03ca;

    public static final int save_non_transition_alpha = 0x7f0a03cb;

    public static final int save_scale_type = 0x7f0a03cc;

    public static final int screen = 0x7f0a03cd;

    public static final int scrollIndicatorDown = 0x7f0a03cf;

    public static final int scrollIndicatorUp = 0x7f0a03d0;

    public static final int scrollView = 0x7f0a03d1;

    /**
     * scrollIndicatorDown, scrollIndicatorUp, scrollView, scroll_view and scrollable hold
     * 0x7f0a03cf to 0x7f0a03d3 in that order, since the characters after 'scroll', namely 'I',
     * 'V', '_' and 'a', are 0x49, 0x56, 0x5f and 0x61. scrollView and scroll_view are one apart,
     * so swapping them still compiles but yields the other number.
     */
    public static final int scroll_view = 0x7f0a03d2;

    public static final int scrollable = 0x7f0a03d3;

    public static final int sdv_gif_face = 0x7f0a03d4;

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

    public static final int search_title_bar = 0x7f0a03df;

    public static final int search_voice_btn = 0x7f0a03e0;

    public static final int second = 0x7f0a03e1;

    public static final int selectIv = 0x7f0a03e2;

    public static final int select_check = 0x7f0a03e3;

    public static final int select_dialog_listview = 0x7f0a03e4;

    /**
     * selected is 0x7f0a03e8, four above select_dialog_listview (0x7f0a03e4), even though no name
     * declared here sorts between the two. A gap in value does not mean a gap in the names.
     */
    public static final int selected = 0x7f0a03e8;

    public static final int send = 0x7f0a03e9;

    public static final int share_app_button = 0x7f0a03ea;

    public static final int share_bookmark_button = 0x7f0a03eb;

    public static final int share_cancel = 0x7f0a03ec;

    public static final int share_clipboard_button = 0x7f0a03ed;

    public static final int share_contact_button = 0x7f0a03ee;

    public static final int share_cotent = 0x7f0a03ef;

    public static final int share_element_info = 0x7f0a03f0;

    public static final int share_from = 0x7f0a03f1;

    public static final int share_image = 0x7f0a03f2;

    public static final int share_listview = 0x7f0a03f3;

    public static final int share_ok = 0x7f0a03f4;

    public static final int share_say = 0x7f0a03f5;

    public static final int share_text_view = 0x7f0a03f6;

    public static final int share_title = 0x7f0a03f7;

    public static final int shortcut = 0x7f0a03fb;

    public static final int showCustom = 0x7f0a03fc;

    public static final int showHome = 0x7f0a03fd;

    public static final int showTitle = 0x7f0a03fe;

    public static final int show_always = 0x7f0a03ff;

    public static final int show_message = 0x7f0a0400;

    /**
     * show_on_touch is 0x7f0a0402, two above show_message at 0x7f0a0400, leaving 0x7f0a0401
     * unnamed here.
     */
    public static final int show_on_touch = 0x7f0a0402;

    public static final int single = 0x7f0a0405;

    public static final int siv_image = 0x7f0a0406;

    public static final int slideBar = 0x7f0a0408;

    public static final int slide_area = 0x7f0a0409;

    public static final int smallIv = 0x7f0a040a;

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

    /**
     * src_atop, src_in and src_over take 0x7f0a0415 to 0x7f0a0417, three in a row, ordered by the
     * letter after 'src_': 'a', 'i', 'o'.
     */
    public static final int src_over = 0x7f0a0417;

    /**
     * start is 0x7f0a041c, decimal 2131362844, five above src_over at 0x7f0a0417. The ids just
     * below and just above it share none of its wording, so grouping by value does not group names
     * by topic.
     */
    public static final int start = 0x7f0a041c;

    public static final int status_bar_latest_event_content = 0x7f0a041d;

    public static final int status_view = 0x7f0a041e;

    public static final int submenuarrow = 0x7f0a041f;

    public static final int submit_area = 0x7f0a0420;

    public static final int sunday = 0x7f0a0421;

    public static final int sv_img = 0x7f0a0424;

    public static final int swipeRefreshLayout = 0x7f0a0427;

    public static final int tabLayout = 0x7f0a0428;

    public static final int tabMode = 0x7f0a0429;

    /**
     * tabLayout (0x7f0a0428), tabMode (0x7f0a0429) and tab_layout (0x7f0a042a) are consecutive.
     * tabLayout and tab_layout differ only by case and an underscore, yet they hold different
     * values two apart, with tabMode between them because 'L' (0x4c) < 'M' (0x4d) < '_' (0x5f).
     */
    public static final int tab_layout = 0x7f0a042a;

    public static final int tag_my_order_info_0 = 0x7f0a042b;

    public static final int tag_my_order_info_1 = 0x7f0a042c;

    public static final int tag_my_order_info_2 = 0x7f0a042d;

    public static final int tag_my_order_info_3 = 0x7f0a042e;

    /**
     * tag_my_order_info_0 to tag_my_order_info_4 occupy five consecutive values, 0x7f0a042b to
     * 0x7f0a042f, so within this group the suffix digit equals the value minus 0x7f0a042b.
     * tag_transition_group on the next line jumps to 0x7f0a0435, six further on.
     */
    public static final int tag_my_order_info_4 = 0x7f0a042f;

    public static final int tag_transition_group = 0x7f0a0435;

    public static final int text = 0x7f0a043b;

    public static final int text1 = 0x7f0a043c;

    /**
     * text, text1 and text2 are 0x7f0a043b, 0x7f0a043c and 0x7f0a043d. textSpacerNoButtons follows
     * at 0x7f0a043e because uppercase 'S' (0x53) is above the digits but below '_' and the
     * lowercase letters.
     */
    public static final int text2 = 0x7f0a043d;

    public static final int textSpacerNoButtons = 0x7f0a043e;

    public static final int textSpacerNoTitle = 0x7f0a043f;

    public static final int textView = 0x7f0a0440;

    public static final int text_input_password_toggle = 0x7f0a0441;

    public static final int text_right = 0x7f0a0442;

    public static final int textinput_counter = 0x7f0a0443;

    public static final int textinput_error = 0x7f0a0444;

    public static final int thursday = 0x7f0a0445;

    public static final int time = 0x7f0a0446;

    public static final int timeTv = 0x7f0a0447;

    public static final int time_text_view = 0x7f0a0448;

    /**
     * time, timeTv, time_text_view and timepicker run 0x7f0a0446 to 0x7f0a0449. After 'time', the
     * empty end comes first, then 'T' (0x54), then '_' (0x5f), then 'p' (0x70).
     */
    public static final int timepicker = 0x7f0a0449;

    public static final int title = 0x7f0a044a;

    public static final int titleDividerNoCustom = 0x7f0a044b;

    public static final int titleLayout = 0x7f0a044c;

    public static final int titleTv = 0x7f0a044d;

    public static final int title_container = 0x7f0a044e;

    public static final int title_template = 0x7f0a044f;

    public static final int toolbar = 0x7f0a0450;

    public static final int toolbar_bottom = 0x7f0a0451;

    public static final int toolbar_top = 0x7f0a0452;

    public static final int top = 0x7f0a0453;

    public static final int topPanel = 0x7f0a0454;

    public static final int touch_outside = 0x7f0a0455;

    public static final int transition_current_scene = 0x7f0a0456;

    public static final int transition_layout_save = 0x7f0a0457;

    public static final int transition_position = 0x7f0a0458;

    public static final int transition_scene_layoutid_cache = 0x7f0a0459;

    public static final int transition_transform = 0x7f0a045a;

    public static final int triangle = 0x7f0a045b;

    public static final int triple = 0x7f0a045c;

    public static final int tuesday = 0x7f0a045d;

    public static final int tv = 0x7f0a045e;

    /**
     * tvTitle (0x7f0a045f) and titleTv (0x7f0a044d) use the same two words in swapped order and
     * are 18 apart. They are unrelated constants, and neither can stand in for the other.
     */
    public static final int tvTitle = 0x7f0a045f;

    public static final int tv_add_price = 0x7f0a0460;

    public static final int tv_album = 0x7f0a0463;

    public static final int tv_balance = 0x7f0a0465;

    public static final int tv_bind_phone = 0x7f0a0466;

    public static final int tv_birthday = 0x7f0a0467;

    public static final int tv_body = 0x7f0a0468;

    public static final int tv_cancel = 0x7f0a0469;

    public static final int tv_card_item_title = 0x7f0a046a;

    public static final int tv_channel_desc = 0x7f0a046c;

    public static final int tv_channel_name = 0x7f0a046d;

    public static final int tv_city = 0x7f0a046f;

    public static final int tv_city_local = 0x7f0a0470;

    public static final int tv_clear = 0x7f0a0471;

    public static final int tv_code = 0x7f0a0473;

    public static final int tv_content = 0x7f0a0475;

    public static final int tv_copy = 0x7f0a0476;

    public static final int tv_copy_body = 0x7f0a0477;

    public static final int tv_copy_decrypted = 0x7f0a0478;

    public static final int tv_count = 0x7f0a0479;

    public static final int tv_crash_log = 0x7f0a047b;

    public static final int tv_current_activity = 0x7f0a047f;

    public static final int tv_date = 0x7f0a0480;

    public static final int tv_day_name = 0x7f0a0481;

    public static final int tv_day_number = 0x7f0a0482;

    public static final int tv_decrypted_body = 0x7f0a0483;

    public static final int tv_default = 0x7f0a0484;

    public static final int tv_dialog = 0x7f0a0485;

    public static final int tv_divider_message = 0x7f0a0487;

    public static final int tv_done = 0x7f0a0488;

    public static final int tv_duration = 0x7f0a0489;

    public static final int tv_edit_card_level = 0x7f0a048a;

    public static final int tv_edit_card_region = 0x7f0a048b;

    public static final int tv_empty_hint = 0x7f0a048c;

    public static final int tv_end_time = 0x7f0a048d;

    public static final int tv_exit = 0x7f0a048e;

    public static final int tv_female_num = 0x7f0a048f;

    public static final int tv_filter_item_name = 0x7f0a0490;

    public static final int tv_filter_item_region = 0x7f0a0491;

    public static final int tv_find_pwd = 0x7f0a0492;

    public static final int tv_finish = 0x7f0a0493;

    public static final int tv_forget_pwd = 0x7f0a0494;

    public static final int tv_full_class_name = 0x7f0a0495;

    public static final int tv_gang_room_player_evaluation = 0x7f0a049d;

    public static final int tv_gang_room_player_god = 0x7f0a049e;

    public static final int tv_gang_room_player_location = 0x7f0a049f;

    public static final int tv_gang_room_player_name = 0x7f0a04a0;

    public static final int tv_gang_room_player_rank = 0x7f0a04a1;

    public static final int tv_gang_room_player_reliable = 0x7f0a04a2;

    public static final int tv_head_point = 0x7f0a04a6;

    public static final int tv_headers = 0x7f0a04a7;

    public static final int tv_http_log = 0x7f0a04ae;

    public static final int tv_im_status = 0x7f0a04b0;

    public static final int tv_item_recharge_price_k_coin = 0x7f0a04b1;

    public static final int tv_item_recharge_price_rmb = 0x7f0a04b2;

    public static final int tv_left_account = 0x7f0a04b3;

    public static final int tv_line = 0x7f0a04b6;

    public static final int tv_male_num = 0x7f0a04b8;

    public static final int tv_male_percent = 0x7f0a04b9;

    public static final int tv_manifesto = 0x7f0a04ba;

    public static final int tv_message_file_download = 0x7f0a04bc;

    public static final int tv_message_file_name = 0x7f0a04bd;

    public static final int tv_message_file_size = 0x7f0a04be;

    public static final int tv_message_read = 0x7f0a04bf;

    public static final int tv_message_text = 0x7f0a04c0;

    public static final int tv_message_time = 0x7f0a04c1;

    public static final int tv_message_username = 0x7f0a04c2;

    public static final int tv_method = 0x7f0a04c3;

    public static final int tv_month_name = 0x7f0a04ca;

    public static final int tv_my_card_kp = 0x7f0a04cb;

    public static final int tv_my_card_level = 0x7f0a04cc;

    public static final int tv_my_card_name = 0x7f0a04cd;

    public static final int tv_my_card_region = 0x7f0a04ce;

    /**
     * tv_my_order_item_deadline is 0x7f0a04db, thirteen above tv_my_card_region (0x7f0a04ce) on
     * the line before, so twelve numbers between them are unnamed here.
     */
    public static final int tv_my_order_item_deadline = 0x7f0a04db;

    public static final int tv_my_order_item_description = 0x7f0a04dc;

    public static final int tv_my_order_item_mode = 0x7f0a04dd;

    public static final int tv_my_order_item_region = 0x7f0a04de;

    public static final int tv_my_order_item_status = 0x7f0a04df;

    public static final int tv_my_order_item_title = 0x7f0a04e0;

    public static final int tv_my_order_item_user_name = 0x7f0a04e1;

    public static final int tv_my_order_item_user_rank = 0x7f0a04e2;

    public static final int tv_my_porse_available_price = 0x7f0a04e3;

    public static final int tv_my_porse_available_price_hint = 0x7f0a04e4;

    public static final int tv_my_porse_income_price = 0x7f0a04e5;

    public static final int tv_my_porse_total_price = 0x7f0a04e6;

    public static final int tv_my_skill_current_price = 0x7f0a04e7;

    public static final int tv_my_skill_level = 0x7f0a04e8;

    public static final int tv_my_skill_price = 0x7f0a04e9;

    public static final int tv_my_skill_price_select = 0x7f0a04ea;

    public static final int tv_name = 0x7f0a04eb;

    public static final int tv_net = 0x7f0a04ec;

    public static final int tv_nick_name = 0x7f0a04ed;

    public static final int tv_not_login = 0x7f0a04ee;

    public static final int tv_ok = 0x7f0a04ef;

    public static final int tv_option_name = 0x7f0a04f1;

    public static final int tv_pay_dialog_fee = 0x7f0a04f3;

    public static final int tv_pay_dialog_name = 0x7f0a04f4;

    public static final int tv_pay_dialog_pay = 0x7f0a04f5;

    public static final int tv_pay_dialog_recharge = 0x7f0a04f6;

    public static final int tv_pay_dialog_remaining = 0x7f0a04f7;

    public static final int tv_phone = 0x7f0a04f8;

    public static final int tv_price_from = 0x7f0a04fa;

    public static final int tv_prompt = 0x7f0a04fc;

    public static final int tv_qr_code = 0x7f0a04fd;

    public static final int tv_quick_login_title = 0x7f0a04fe;

    public static final int tv_range_end_date = 0x7f0a0500;

    /**
     * tv_range_end_date (0x7f0a0500) is one below tv_range_start_date (0x7f0a0501) because 'e'
     * sorts before 's'. tv_end_time (0x7f0a048d) and tv_start_time (0x7f0a052b) show the same
     * end-before-start order, 158 apart.
     */
    public static final int tv_range_start_date = 0x7f0a0501;

    public static final int tv_register = 0x7f0a0504;

    public static final int tv_register_agreement = 0x7f0a0505;

    public static final int tv_request_tag = 0x7f0a0508;

    public static final int tv_request_time = 0x7f0a0509;

    public static final int tv_response = 0x7f0a050a;

    public static final int tv_response_time = 0x7f0a050b;

    public static final int tv_role_name = 0x7f0a050c;

    public static final int tv_room_id = 0x7f0a050e;

    public static final int tv_room_item_board = 0x7f0a050f;

    public static final int tv_room_item_description = 0x7f0a0510;

    public static final int tv_room_item_female_count = 0x7f0a0511;

    public static final int tv_room_item_id = 0x7f0a0512;

    public static final int tv_room_item_male_count = 0x7f0a0513;

    public static final int tv_room_item_match_count = 0x7f0a0514;

    public static final int tv_room_item_name = 0x7f0a0515;

    public static final int tv_room_item_pay = 0x7f0a0516;

    public static final int tv_room_item_rank = 0x7f0a0517;

    public static final int tv_room_item_region = 0x7f0a0518;

    public static final int tv_room_item_reliable = 0x7f0a0519;

    public static final int tv_room_list_status = 0x7f0a051a;

    public static final int tv_room_title = 0x7f0a051b;

    public static final int tv_save = 0x7f0a051c;

    public static final int tv_send = 0x7f0a051e;

    public static final int tv_service = 0x7f0a051f;

    public static final int tv_session_content = 0x7f0a0520;

    public static final int tv_session_del = 0x7f0a0521;

    public static final int tv_session_time = 0x7f0a0522;

    public static final int tv_session_title = 0x7f0a0523;

    public static final int tv_session_top = 0x7f0a0524;

    public static final int tv_session_unread_num = 0x7f0a0525;

    public static final int tv_start_time = 0x7f0a052b;

    public static final int tv_status = 0x7f0a052c;

    public static final int tv_sure = 0x7f0a052e;

    public static final int tv_take_photo = 0x7f0a0530;

    public static final int tv_time = 0x7f0a0532;

    public static final int tv_title = 0x7f0a0533;

    public static final int tv_type = 0x7f0a0534;

    public static final int tv_url = 0x7f0a0535;

    public static final int tv_verify_phone_hint = 0x7f0a0538;

    public static final int type_image = 0x7f0a053c;

    public static final int type_text = 0x7f0a053d;

    public static final int type_text_view = 0x7f0a053e;

    public static final int underline = 0x7f0a0540;

    public static final int unfollow = 0x7f0a0541;

    public static final int uniform = 0x7f0a0542;

    public static final int up = 0x7f0a0543;

    public static final int useLogo = 0x7f0a0546;

    public static final int v_divider_0 = 0x7f0a054a;

    public static final int v_divider_1 = 0x7f0a054b;

    /**
     * v_divider_0, v_divider_1 and v_divider_2 hold 0x7f0a054a to 0x7f0a054c. In this group the
     * suffix digit equals the value minus 0x7f0a054a; for example, 0x054c − 0x054a = 2.
     */
    public static final int v_divider_2 = 0x7f0a054c;

    public static final int v_indicator_create = 0x7f0a054f;

    public static final int v_indicator_join = 0x7f0a0550;

    public static final int v_my_order_item_shadow = 0x7f0a0551;

    public static final int v_placeholder = 0x7f0a0552;

    public static final int v_point = 0x7f0a0553;

    public static final int v_room_item_pay_divider = 0x7f0a0554;

    public static final int vertical = 0x7f0a0556;

    public static final int video_container = 0x7f0a0557;

    public static final int video_duration = 0x7f0a0558;

    public static final int view = 0x7f0a0559;

    /**
     * viewPager is 0x7f0a055a (decimal 2131363162), and the next value up is view_bind_phone_num
     * at 0x7f0a055b, since uppercase 'P' (0x50) sorts before '_' (0x5f).
     */
    public static final int viewPager = 0x7f0a055a;

    /**
     * viewpager, all lowercase, is declared between viewPager and view_bind_phone_num but holds
     * 0x7f0a056f (decimal 2131363183), 21 above viewPager. Its value falls between viewfinder_view
     * (0x7f0a056e) and visible (0x7f0a0570), where lowercase 'p' places it in ASCII order, so a
     * search that assumes the declarations are sorted by value would miss it.
     */
    public static final int viewpager = 0x7f0a056f;

    /**
     * Continues at 0x7f0a055b, one above viewPager, not one above the entry declared directly
     * before it.
     */
    public static final int view_bind_phone_num = 0x7f0a055b;

    public static final int view_change_phone = 0x7f0a055c;

    public static final int view_complete_info_setting = 0x7f0a055d;

    public static final int view_create_role = 0x7f0a055e;

    public static final int view_find_pwd_phone = 0x7f0a055f;

    public static final int view_left_line = 0x7f0a0560;

    public static final int view_login = 0x7f0a0561;

    public static final int view_offset_helper = 0x7f0a0562;

    /**
     * view_pager (0x7f0a0563) is a third spelling beside viewPager (0x7f0a055a) and viewpager
     * (0x7f0a056f). Java identifiers are sensitive to case and underscores, so these are three
     * fields with three values, 9 above the first and 12 below the last.
     */
    public static final int view_pager = 0x7f0a0563;

    public static final int view_phone_quick_login = 0x7f0a0564;

    public static final int view_pwd = 0x7f0a0565;

    public static final int view_quick_login = 0x7f0a0566;

    public static final int view_quick_register = 0x7f0a0567;

    public static final int view_register_phone = 0x7f0a0568;

    public static final int view_register_pwd = 0x7f0a0569;

    public static final int view_right_line = 0x7f0a056a;

    public static final int view_session_top_tag = 0x7f0a056b;

    public static final int view_set_pwd_phone = 0x7f0a056c;

    public static final int view_title_line = 0x7f0a056d;

    public static final int viewfinder_view = 0x7f0a056e;

    /**
     * visible is 0x7f0a0570, directly after viewpager's 0x7f0a056f, which in turn follows
     * viewfinder_view's 0x7f0a056e. The three form a consecutive run in value even though
     * viewpager is declared much higher up.
     */
    public static final int visible = 0x7f0a0570;

    public static final int volume_animation = 0x7f0a0571;

    public static final int vp = 0x7f0a0572;

    /**
     * vp_pager is 0x7f0a0575, three above the value on the line before (0x7f0a0572), so two
     * numbers between them are unnamed here.
     */
    public static final int vp_pager = 0x7f0a0575;

    public static final int webView = 0x7f0a0578;

    public static final int wednesday = 0x7f0a0579;

    public static final int wheelView = 0x7f0a057a;

    public static final int wheel_1 = 0x7f0a057b;

    public static final int whole_layout = 0x7f0a057c;

    public static final int withText = 0x7f0a057d;

    public static final int wrap = 0x7f0a057e;

    public static final int wrap_content = 0x7f0a057f;

    /**
     * x5_web_view is 0x7f0a0581, two above wrap_content (0x7f0a057f); 'x' sorts after 'w', so it
     * lands well after webView at 0x7f0a0578 despite the similar wording.
     */
    public static final int x5_web_view = 0x7f0a0581;

    public static final int year = 0x7f0a0582;

    /**
     * zanTv holds the largest value in the table, 0x7f0a0583, decimal 2131363203. The low halves
     * therefore run from 0x0001 to 0x0583, 1411 possible values, and the class declares fewer
     * constants than that, which is why so many neighbouring values skip.
     */
    public static final int zanTv = 0x7f0a0583;
}
