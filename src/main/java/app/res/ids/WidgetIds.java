/*
 * Holds integer identifiers for views and related resources as public static final int fields, one
 * per name, with no methods. Names are sorted by character code, so the capitalized
 * BaseQuickAdapter_ entries come first. Values rise in that same order from 2131361793 to
 * 2131363199, with frequent gaps. Most fields are compile-time constants, but eight session fields
 * are blank finals filled in by the static block at the end. One name,
 * design_menu_item_action_area, also appears in LayoutIds with a different value, so it must be
 * read through the intended class.
 */
package app.res.ids;

/**
 * Final and stateless apart from these static fields; callers only read them by name.
 */
public final class WidgetIds {
	/**
	 * The four BaseQuickAdapter_ entries are the lowest values, consecutive from 2131361793
	 * through 2131361796. Their uppercase initial sorts before every lowercase name, which keeps
	 * name order and value order matched.
	 */
	public static final int BaseQuickAdapter_databinding_support = 2131361793;

	public static final int BaseQuickAdapter_dragging_support = 2131361794;

	public static final int BaseQuickAdapter_swiping_support = 2131361795;

	public static final int BaseQuickAdapter_viewholder_support = 2131361796;

	/**
	 * From action0 the run jumps to 2131361830, 34 above BaseQuickAdapter_viewholder_support. The
	 * values are not contiguous, so no id may be computed from a neighbour by an offset.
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

	public static final int actions = 2131361848;

	public static final int activityTitleTv = 2131361849;

	public static final int activity_chooser_view_content = 2131361850;

	public static final int add = 2131361851;

	public static final int alertTitle = 2131361853;

	public static final int alphabetTv = 2131361855;

	public static final int always = 2131361856;

	public static final int appbarLayout = 2131361859;

	public static final int async = 2131361862;

	public static final int auto = 2131361863;

	public static final int backIv = 2131361865;

	public static final int beginning = 2131361870;

	public static final int blocking = 2131361871;

	public static final int bottom = 2131361875;

	public static final int btn_reload = 2131361934;

	public static final int bubble = 2131361943;

	public static final int buttonPanel = 2131361944;

	public static final int cancelBtn = 2131361949;

	public static final int cancel_action = 2131361951;

	public static final int center = 2131361973;

	public static final int checkbox = 2131361979;

	public static final int chronometer = 2131361980;

	public static final int circles = 2131361982;

	public static final int collapseActionView = 2131361993;

	public static final int collapsingToolbarLayout = 2131361994;

	public static final int container = 2131361999;

	public static final int contentPanel = 2131362001;

	public static final int coordinator = 2131362008;

	public static final int copyBtn = 2131362009;

	public static final int custom = 2131362015;

	public static final int customPanel = 2131362016;

	public static final int decor_content_parent = 2131362021;

	public static final int default_activity_button = 2131362022;

	public static final int design_bottom_sheet = 2131362025;

	/**
	 * Same name as LayoutIds.design_menu_item_action_area, but the value is 2131362026 here
	 * against 2131492986 there. With static imports of both classes, an unqualified use of this
	 * name is ambiguous and will not compile, so keep it qualified; passing one where the other is
	 * expected hands over a different value.
	 */
	public static final int design_menu_item_action_area = 2131362026;

	public static final int design_menu_item_action_area_stub = 2131362027;

	public static final int design_menu_item_text = 2131362028;

	public static final int design_navigation_view = 2131362029;

	public static final int disableHome = 2131362034;

	public static final int edit_query = 2131362039;

	public static final int emojLayout = 2131362042;

	public static final int emptyTipTv = 2131362043;

	public static final int end = 2131362044;

	public static final int end_padder = 2131362045;

	public static final int esml_content = 2131362049;

	public static final int et_pwd = 2131362061;

	public static final int expand_activities_button = 2131362078;

	public static final int expanded_menu = 2131362079;

	public static final int extraRightTv = 2131362081;

	public static final int fill = 2131362083;

	public static final int fixed = 2131362090;

	public static final int footer_tv = 2131362101;

	public static final int forever = 2131362102;

	public static final int ghost_view = 2131362116;

	public static final int glide_custom_view_target_tag = 2131362119;

	public static final int gone = 2131362120;

	public static final int gridView = 2131362121;

	public static final int grid_img = 2131362122;

	public static final int grid_txt = 2131362123;

	public static final int gv_gif_selector = 2131362134;

	public static final int header_tv = 2131362136;

	public static final int home = 2131362140;

	public static final int homeAsUp = 2131362141;

	public static final int horizontal = 2131362142;

	public static final int icon = 2131362146;

	public static final int icon_group = 2131362147;

	public static final int ifRoom = 2131362148;

	public static final int image = 2131362149;

	public static final int imageView = 2131362150;

	public static final int info = 2131362159;

	public static final int invisible = 2131362161;

	public static final int italic = 2131362162;

	public static final int item_touch_helper_previous_elevation = 2131362169;

	public static final int iv_back = 2131362179;

	public static final int iv_clear = 2131362183;

	public static final int iv_gif = 2131362225;

	public static final int iv_message_audio = 2131362233;

	public static final int iv_message_image = 2131362234;

	public static final int iv_message_image_overlay = 2131362235;

	public static final int iv_message_status = 2131362236;

	public static final int iv_message_user_avatar = 2131362237;

	/**
	 * Blank final: it has no initializer and takes 2131362263 from the static block. Because it is
	 * not a constant expression, it cannot be a switch case label. The compiler does not copy its
	 * value into other classes, so each read goes through the field and initializes this class
	 * first.
	 */
	public static final int iv_session_avatar;

	/**
	 * Also assigned in the static block, to 2131362264, one above iv_session_avatar.
	 */
	public static final int iv_session_un_notify;

	public static final int iv_show_pwd = 2131362269;

	public static final int largeLabel = 2131362280;

	public static final int layout_session_content = 2131362287;

	public static final int left = 2131362289;

	public static final int line1 = 2131362295;

	public static final int line3 = 2131362296;

	public static final int listMode = 2131362299;

	public static final int listView = 2131362300;

	public static final int list_item = 2131362301;

	public static final int ll_emoji_btn = 2131362307;

	public static final int ll_emoji_content = 2131362308;

	public static final int ll_gif_emoji_btn = 2131362313;

	public static final int ll_right_menu = 2131362325;

	public static final int load_more_load_end_view = 2131362333;

	public static final int load_more_load_fail_view = 2131362334;

	/**
	 * The three load_more_ entries are consecutive, 2131362333 to 2131362335, and loading_progress
	 * and loading_text follow directly at 2131362336 and 2131362337.
	 */
	public static final int load_more_loading_view = 2131362335;

	public static final int loading_progress = 2131362336;

	public static final int loading_text = 2131362337;

	public static final int magic_indicator = 2131362339;

	public static final int masked = 2131362344;

	public static final int media_actions = 2131362345;

	public static final int menuRecyler = 2131362347;

	public static final int message = 2131362355;

	public static final int messageTv = 2131362356;

	public static final int middle = 2131362362;

	public static final int mini = 2131362365;

	public static final int multiply = 2131362372;

	public static final int navigation_header_container = 2131362376;

	public static final int never = 2131362378;

	public static final int none = 2131362384;

	public static final int normal = 2131362385;

	public static final int notification_background = 2131362387;

	public static final int notification_main_column = 2131362388;

	public static final int notification_main_column_container = 2131362389;

	public static final int okBtn = 2131362394;

	public static final int packed = 2131362402;

	public static final int parallax = 2131362405;

	public static final int parent = 2131362406;

	public static final int parentPanel = 2131362407;

	public static final int parent_matrix = 2131362408;

	public static final int pb_message_file = 2131362409;

	public static final int percent = 2131362412;

	public static final int pin = 2131362418;

	public static final int progressBar = 2131362430;

	public static final int progress_circular = 2131362431;

	public static final int progress_horizontal = 2131362432;

	public static final int radio = 2131362437;

	/**
	 * recordEmptyView is 2131362687, a gap of 250 above radio at 2131362437.
	 */
	public static final int recordEmptyView = 2131362687;

	public static final int recycleList = 2131362688;

	public static final int recyclerView = 2131362689;

	public static final int recyclerView_base = 2131362691;

	public static final int right = 2131362704;

	public static final int right_icon = 2131362705;

	public static final int right_side = 2131362706;

	public static final int rl_content = 2131362711;

	/**
	 * save_image_matrix, save_non_transition_alpha and save_scale_type are consecutive, 2131362762
	 * to 2131362764, starting 51 above rl_content.
	 */
	public static final int save_image_matrix = 2131362762;

	public static final int save_non_transition_alpha = 2131362763;

	public static final int save_scale_type = 2131362764;

	public static final int screen = 2131362765;

	public static final int scrollIndicatorDown = 2131362767;

	public static final int scrollIndicatorUp = 2131362768;

	public static final int scrollView = 2131362769;

	public static final int scrollable = 2131362771;

	public static final int sdv_gif_face = 2131362772;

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

	public static final int select_dialog_listview = 2131362788;

	public static final int shortcut = 2131362811;

	public static final int showCustom = 2131362812;

	public static final int showHome = 2131362813;

	public static final int showTitle = 2131362814;

	public static final int slideBar = 2131362824;

	public static final int smallLabel = 2131362827;

	public static final int snackbar_action = 2131362828;

	public static final int snackbar_text = 2131362829;

	public static final int spacer = 2131362832;

	public static final int split_action_bar = 2131362833;

	public static final int spread = 2131362834;

	public static final int spread_inside = 2131362835;

	public static final int src_atop = 2131362837;

	public static final int src_in = 2131362838;

	public static final int src_over = 2131362839;

	public static final int start = 2131362844;

	public static final int status_bar_latest_event_content = 2131362845;

	public static final int submenuarrow = 2131362847;

	public static final int submit_area = 2131362848;

	public static final int sv_img = 2131362852;

	public static final int swipeRefreshLayout = 2131362855;

	public static final int tabLayout = 2131362856;

	public static final int tabMode = 2131362857;

	public static final int tag_transition_group = 2131362869;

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

	public static final int title = 2131362890;

	public static final int titleDividerNoCustom = 2131362891;

	public static final int titleLayout = 2131362892;

	public static final int titleTv = 2131362893;

	public static final int title_template = 2131362895;

	public static final int top = 2131362899;

	public static final int topPanel = 2131362900;

	public static final int touch_outside = 2131362901;

	public static final int transition_current_scene = 2131362902;

	public static final int transition_layout_save = 2131362903;

	public static final int transition_position = 2131362904;

	public static final int transition_scene_layoutid_cache = 2131362905;

	public static final int transition_transform = 2131362906;

	public static final int triangle = 2131362907;

	public static final int tv = 2131362910;

	public static final int tv_dialog = 2131362949;

	/**
	 * The tv_message_ entries run consecutively from 2131363004 to 2131363010, as the iv_message_
	 * entries do from 2131362233 to 2131362237. A gap of 58 follows tv_message_username, up to
	 * tv_prompt.
	 */
	public static final int tv_message_file_download = 2131363004;

	public static final int tv_message_file_name = 2131363005;

	public static final int tv_message_file_size = 2131363006;

	public static final int tv_message_read = 2131363007;

	public static final int tv_message_text = 2131363008;

	public static final int tv_message_time = 2131363009;

	public static final int tv_message_username = 2131363010;

	public static final int tv_prompt = 2131363068;

	public static final int tv_send = 2131363102;

	/**
	 * Blank final set to 2131363104 in the static block. tv_session_del, at 2131363105, is
	 * initialized in its declaration instead, so the consecutive run from 2131363104 to 2131363109
	 * is split between the declarations and the static block, and any change to it must be checked
	 * in both places.
	 */
	public static final int tv_session_content;

	public static final int tv_session_del = 2131363105;

	/**
	 * tv_session_time through tv_session_unread_num are blank finals as well, assigned 2131363106
	 * to 2131363109 in the static block.
	 */
	public static final int tv_session_time;

	public static final int tv_session_title;

	public static final int tv_session_top;

	public static final int tv_session_unread_num;

	public static final int underline = 2131363136;

	public static final int uniform = 2131363138;

	public static final int up = 2131363139;

	public static final int useLogo = 2131363142;

	public static final int v_placeholder = 2131363154;

	public static final int viewPager = 2131363162;

	public static final int view_offset_helper = 2131363170;

	/**
	 * Blank final given 2131363179 in the static block, between view_offset_helper at 2131363170
	 * and view_title_line at 2131363181.
	 */
	public static final int view_session_top_tag;

	public static final int view_title_line = 2131363181;

	public static final int visible = 2131363184;

	public static final int vp_pager = 2131363189;

	public static final int withText = 2131363197;

	public static final int wrap = 2131363198;

	/**
	 * Highest value here, 2131363199. Every value in this class stays below the lowest LayoutIds
	 * value, 2131492864, so a widget id never equals a layout id.
	 */
	public static final int wrap_content = 2131363199;

	static {
		// Runs once when the class is initialized, before any of these fields can be read from
		// another class. Every blank final declared above must be assigned exactly once here, or
		// the class does not compile. The values 2131362263 and 2131362264 fall between
		// iv_message_user_avatar at 2131362237 and iv_show_pwd at 2131362269, which keeps the
		// ascending order.
		iv_session_avatar = 2131362263;
		iv_session_un_notify = 2131362264;
		// If a constant-initialized field such as tv_session_del changes value, classes compiled
		// against the old value keep the copy the compiler inlined into them until they are
		// rebuilt. The fields assigned in this block are always fetched at run time.
		tv_session_content = 2131363104;
		tv_session_time = 2131363106;
		tv_session_title = 2131363107;
		tv_session_top = 2131363108;
		tv_session_unread_num = 2131363109;
		view_session_top_tag = 2131363179;
	}
}
