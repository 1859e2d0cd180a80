/*
 * Holds int identifiers as static constants for this package. X5WebViewFragment passes x5_web_view
 * to findViewById after inflating its layout. Most fields are literal compile-time constants,
 * while tv_album, tv_take_photo and x5_web_view are blank finals set in the static initializer.
 * The class is final and has only static fields.
 */
package com.misavan.android.lib.webview;

public final class IdResources {
    /**
     * A field initialised with a literal is a compile-time constant, so javac copies its value
     * into every class that reads it. Changing a number here reaches other classes only after they
     * are recompiled too.
     */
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
    /**
     * Values rise down the listing but are not consecutive: actions is 2131361848 and this one is
     * 2131361850. No ID may be computed by adding an offset to another.
     */
    public static final int activity_chooser_view_content = 2131361850;
    public static final int add = 2131361851;
    public static final int alertTitle = 2131361853;
    public static final int async = 2131361862;
    public static final int blocking = 2131361871;
    public static final int bottom = 2131361875;
    public static final int buttonPanel = 2131361944;
    public static final int checkbox = 2131361979;
    public static final int chronometer = 2131361980;
    public static final int contentPanel = 2131362001;
    public static final int custom = 2131362015;
    public static final int customPanel = 2131362016;
    public static final int decor_content_parent = 2131362021;
    public static final int default_activity_button = 2131362022;
    public static final int edit_query = 2131362039;
    public static final int end = 2131362044;
    public static final int expand_activities_button = 2131362078;
    public static final int expanded_menu = 2131362079;
    public static final int forever = 2131362102;
    public static final int home = 2131362140;
    public static final int icon = 2131362146;
    public static final int icon_group = 2131362147;
    public static final int image = 2131362149;
    public static final int info = 2131362159;
    public static final int italic = 2131362162;
    public static final int left = 2131362289;
    public static final int line1 = 2131362295;
    public static final int line3 = 2131362296;
    public static final int listMode = 2131362299;
    public static final int list_item = 2131362301;
    public static final int message = 2131362355;
    public static final int multiply = 2131362372;
    public static final int none = 2131362384;
    public static final int normal = 2131362385;
    public static final int notification_background = 2131362387;
    public static final int notification_main_column = 2131362388;
    public static final int notification_main_column_container = 2131362389;
    public static final int parentPanel = 2131362407;
    public static final int progress_circular = 2131362431;
    public static final int progress_horizontal = 2131362432;
    public static final int radio = 2131362437;
    public static final int right = 2131362704;
    public static final int right_icon = 2131362705;
    public static final int right_side = 2131362706;
    public static final int screen = 2131362765;
    public static final int scrollIndicatorDown = 2131362767;
    public static final int scrollIndicatorUp = 2131362768;
    public static final int scrollView = 2131362769;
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
    public static final int spacer = 2131362832;
    public static final int split_action_bar = 2131362833;
    public static final int src_atop = 2131362837;
    public static final int src_in = 2131362838;
    public static final int src_over = 2131362839;
    public static final int start = 2131362844;
    public static final int submenuarrow = 2131362847;
    public static final int submit_area = 2131362848;
    public static final int tabMode = 2131362857;
    public static final int tag_transition_group = 2131362869;
    public static final int text = 2131362875;
    public static final int text2 = 2131362877;
    public static final int textSpacerNoButtons = 2131362878;
    public static final int textSpacerNoTitle = 2131362879;
    public static final int time = 2131362886;
    public static final int title = 2131362890;
    public static final int titleDividerNoCustom = 2131362891;
    public static final int title_template = 2131362895;
    public static final int top = 2131362899;
    public static final int topPanel = 2131362900;
    /**
     * Declared without an initializer, so this field and the other two blank finals are not
     * compile-time constants. Readers fetch the value at run time after class initialisation, and
     * these fields cannot serve as switch case labels.
     */
    public static final int tv_album;
    public static final int tv_take_photo;
    public static final int uniform = 2131363138;
    public static final int up = 2131363139;
    public static final int wrap_content = 2131363199;
    /**
     * Used by X5WebViewFragment.onCreateView to find the web view in the inflated layout. If no
     * view in that layout carries this value, findViewById returns null and webView stays null.
     */
    public static final int x5_web_view;

    static {
        // Java requires this block to assign each blank final exactly once. It runs when the class
        // is first initialised, before any reader sees the three fields.
        tv_album = 2131362915;
        tv_take_photo = 2131363120;
        x5_web_view = 2131363201;
    }
}
