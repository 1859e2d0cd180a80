/*
 * Holds a flat table of named int identifiers, each a public static final field that other code
 * reads by name. Most fields get their number in the declaration itself, which makes them
 * compile-time constants that the compiler copies into every class that reads them. The rest are
 * declared blank and get their numbers only in the static initializer at the end. Reads of those
 * go through this class at run time, and the first such read triggers its initialization. Nothing
 * changes any value after that, and the class keeps no other state.
 */
package app.chat.res;

/**
 * Being final, the class can't be subclassed. Its public no-argument constructor still lets code
 * create instances, but since every field is static, an instance offers nothing that the class
 * name doesn't already give.
 */
public final class ResourceIds {
    /**
     * Each value is an int literal, so it must stay at or below Integer.MAX_VALUE, 2147483647, or
     * the file won't compile. The largest value here, wrap_content at 2131363199, leaves 16120448
     * of room. This field, at 2131361793, is the smallest, so all values in the class lie within a
     * span of 1406.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361793;
    /**
     * Because these initializers are constant expressions, an int switch can use this field and
     * its inline-valued neighbours as case labels, and annotation elements can use them too. The
     * blank fields declared further down can't serve either purpose, even though they end up
     * holding plain literals.
     */
    public static final int BaseQuickAdapter_dragging_support = 2131361794;
    public static final int BaseQuickAdapter_swiping_support = 2131361795;
    /**
     * The four BaseQuickAdapter_ fields hold 2131361793 to 2131361796 with no gaps. That adjacency
     * comes only from the literals written here; Java does not tie one field's value to another's.
     */
    public static final int BaseQuickAdapter_viewholder_support = 2131361796;
    public static final int C = 2131361797;
    public static final int CE = 2131361798;
    public static final int EC = 2131361800;
    public static final int SC = 2131361803;
    public static final int SCE = 2131361804;
    /**
     * ac_et_search has no initializer, so it is a blank final. The compiler demands exactly one
     * assignment to it in the static initializer, and it gets 2131361808 there. Since that value
     * is not part of the declaration, it is not a constant variable, and every reader fetches it
     * from this class at run time.
     */
    public static final int ac_et_search;
    /**
     * ac_iv_press_back is set to 2131361809 in the static initializer, directly below
     * ac_iv_search_loading's inline 2131361810 on the next line. Neighbouring names keep
     * consecutive numbers whether a field is set here or in the static block.
     */
    public static final int ac_iv_press_back;
    public static final int ac_iv_search_loading = 2131361810;
    /**
     * ac_ll_filter_view is inline at 2131361811. The blank field after it,
     * ac_ll_filtered_chatting_records_list, receives 2131361812 later, so moving a value between
     * the two styles does not change the number, only when and how readers see it.
     */
    public static final int ac_ll_filter_view = 2131361811;
    public static final int ac_ll_filtered_chatting_records_list;
    public static final int ac_ll_filtered_friend_list;
    public static final int ac_ll_filtered_group_list;
    /**
     * ac_ll_friend_list_result and ac_ll_group_list_result receive 2131361815 and 2131361816 in
     * the static block. Whichever code reads them causes ResourceIds to be initialized before the
     * value is returned.
     */
    public static final int ac_ll_friend_list_result;
    public static final int ac_ll_group_list_result;
    public static final int ac_ll_more_chatting_records;
    public static final int ac_ll_more_friends;
    public static final int ac_ll_more_groups;
    /**
     * ac_ll_more_groups gets 2131361819 and ac_lv_filtered_chatting_records_list gets 2131361821,
     * and no field in this class holds 2131361820. Code must therefore never walk from one
     * identifier to the next by adding 1.
     */
    public static final int ac_lv_filtered_chatting_records_list;
    public static final int ac_lv_filtered_friends_list;
    public static final int ac_lv_filtered_groups_list;
    public static final int ac_lv_friend_list_detail_info;
    public static final int ac_lv_group_list_detail_info;
    public static final int ac_lv_more_info_list_detail_info;
    public static final int ac_tv_seal_search_more_info_title;
    /**
     * ac_tv_search_no_results receives 2131361828, the last of the blank ac_ run. The inline
     * account field that follows holds 2131361829, so the run continues without a gap into the
     * constant fields.
     */
    public static final int ac_tv_search_no_results;
    public static final int account = 2131361829;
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
    /**
     * activityTitleTv is blank and receives 2131361849, sitting between actions at 2131361848 and
     * activity_chooser_view_content at 2131361850. Of the three, only this field can't appear as a
     * switch case label.
     */
    public static final int activityTitleTv;
    public static final int activity_chooser_view_content = 2131361850;
    public static final int add = 2131361851;
    public static final int alertTitle = 2131361853;
    public static final int alphabetTv = 2131361855;
    /**
     * always holds 2131361856 and appbarLayout holds 2131361859, and no field in this class holds
     * 2131361857 or 2131361858. Gaps like this occur throughout the table.
     */
    public static final int always = 2131361856;
    public static final int appbarLayout = 2131361859;
    public static final int async = 2131361862;
    public static final int auto = 2131361863;
    public static final int back = 2131361864;
    /**
     * backIv receives 2131361865 in the static block, one above back's inline 2131361864. Reading
     * back never triggers class initialization, since the compiler has already put 2131361864 into
     * the reading code. Reading backIv does trigger it.
     */
    public static final int backIv;
    public static final int base_layout = 2131361869;
    public static final int beginning = 2131361870;
    public static final int blocking = 2131361871;
    public static final int bottom = 2131361875;
    public static final int btn_reload = 2131361934;
    public static final int bubble = 2131361943;
    public static final int buttonPanel = 2131361944;
    public static final int camera_mask = 2131361947;
    public static final int cancelBtn = 2131361949;
    public static final int cancel_action = 2131361951;
    public static final int catalog_listview = 2131361954;
    public static final int catalog_window = 2131361955;
    public static final int center = 2131361973;
    public static final int checkbox = 2131361979;
    public static final int chronometer = 2131361980;
    public static final int circles = 2131361982;
    public static final int collapseActionView = 2131361993;
    public static final int collapsingToolbarLayout = 2131361994;
    public static final int compressVideoBar = 2131361996;
    public static final int container = 2131361999;
    public static final int contentPanel = 2131362001;
    public static final int coordinator = 2131362008;
    public static final int copyBtn = 2131362009;
    public static final int countdown_time_receive = 2131362010;
    public static final int countdown_time_send = 2131362011;
    public static final int custom = 2131362015;
    public static final int customPanel = 2131362016;
    public static final int decor_content_parent = 2131362021;
    public static final int default_activity_button = 2131362022;
    public static final int description = 2131362024;
    public static final int design_bottom_sheet = 2131362025;
    public static final int design_menu_item_action_area = 2131362026;
    public static final int design_menu_item_action_area_stub = 2131362027;
    public static final int design_menu_item_text = 2131362028;
    public static final int design_navigation_view = 2131362029;
    public static final int disableHome = 2131362034;
    public static final int edit_query = 2131362039;
    public static final int emojLayout = 2131362042;
    /**
     * emptyTipTv is blank and receives 2131362043, between emojLayout at 2131362042 and end at
     * 2131362044.
     */
    public static final int emptyTipTv;
    public static final int end = 2131362044;
    public static final int end_padder = 2131362045;
    public static final int enter = 2131362046;
    public static final int esml_content = 2131362049;
    public static final int et_pwd = 2131362061;
    public static final int evaluate_text = 2131362076;
    public static final int expand_activities_button = 2131362078;
    public static final int expanded_menu = 2131362079;
    public static final int ext_main_bar = 2131362080;
    /**
     * extraRightTv receives 2131362081 in the static block, one above ext_main_bar at 2131362080
     * and two below fill at 2131362083. No field in this class holds 2131362082.
     */
    public static final int extraRightTv;
    public static final int fill = 2131362083;
    public static final int fixed = 2131362090;
    /**
     * fl_list receives 2131362093 in the static initializer. Its inline neighbours, fixed at
     * 2131362090 and follow at 2131362100, leave gaps on both sides.
     */
    public static final int fl_list;
    public static final int follow = 2131362100;
    public static final int footer_tv = 2131362101;
    public static final int forever = 2131362102;
    public static final int func = 2131362115;
    public static final int ghost_view = 2131362116;
    public static final int glide_custom_view_target_tag = 2131362119;
    public static final int gone = 2131362120;
    public static final int gridView = 2131362121;
    public static final int grid_img = 2131362122;
    public static final int grid_txt = 2131362123;
    public static final int gridlist = 2131362124;
    public static final int gv_gif_selector = 2131362134;
    public static final int header_line = 2131362135;
    public static final int header_tv = 2131362136;
    public static final int home = 2131362140;
    public static final int homeAsUp = 2131362141;
    public static final int horizontal = 2131362142;
    public static final int icon = 2131362146;
    public static final int icon_group = 2131362147;
    public static final int ifRoom = 2131362148;
    public static final int image = 2131362149;
    /**
     * imageView receives 2131362150, one above image at 2131362149. The next field, image_layout
     * at 2131362155, leaves 2131362151 to 2131362154 without a field in this class.
     */
    public static final int imageView;
    public static final int image_layout = 2131362155;
    public static final int index_total = 2131362157;
    public static final int info = 2131362159;
    public static final int introduction = 2131362160;
    public static final int invisible = 2131362161;
    public static final int italic = 2131362162;
    /**
     * The blank item_ fields from here through item_ll_group_contains_member get 2131362163 to
     * 2131362168. The inline item_touch_helper_previous_elevation takes 2131362169, and
     * item_tv_chat_name resumes the blank ones at 2131362170.
     */
    public static final int item_aiv_friend_image;
    public static final int item_iv_group_image;
    public static final int item_iv_record_image;
    public static final int item_ll_chatting_records_detail;
    public static final int item_ll_friend_name;
    public static final int item_ll_group_contains_member;
    public static final int item_touch_helper_previous_elevation = 2131362169;
    public static final int item_tv_chat_name;
    public static final int item_tv_chatting_records_date;
    public static final int item_tv_chatting_records_detail;
    /**
     * item_tv_friend_display_name, item_tv_friend_name and item_tv_friend_name_single get
     * 2131362173, 2131362174 and 2131362175 in the static block. Each needs its own assignment
     * there, or compilation fails.
     */
    public static final int item_tv_friend_display_name;
    public static final int item_tv_friend_name;
    public static final int item_tv_friend_name_single;
    public static final int item_tv_group_name;
    public static final int item_tv_group_name_single;
    public static final int iv_back = 2131362179;
    public static final int iv_clear = 2131362183;
    public static final int iv_complete = 2131362186;
    public static final int iv_gif = 2131362225;
    public static final int iv_im_status = 2131362230;
    public static final int iv_message_audio = 2131362233;
    public static final int iv_message_image = 2131362234;
    public static final int iv_message_image_overlay = 2131362235;
    public static final int iv_message_status = 2131362236;
    public static final int iv_message_user_avatar = 2131362237;
    public static final int iv_no = 2131362245;
    public static final int iv_session_avatar = 2131362263;
    public static final int iv_session_un_notify = 2131362264;
    public static final int iv_show_pwd = 2131362269;
    public static final int iv_top = 2131362271;
    public static final int iv_yes = 2131362272;
    public static final int largeLabel = 2131362280;
    /**
     * layout_container receives 2131362282 in the static block, one below layout_head's inline
     * 2131362283.
     */
    public static final int layout_container;
    public static final int layout_head = 2131362283;
    public static final int layout_praise = 2131362285;
    public static final int layout_praise_area = 2131362286;
    /**
     * layout_session_content receives 2131362287, one above layout_praise_area at 2131362286. It
     * is the last assignment in the static initializer, though assignment order there has no
     * effect on the values.
     */
    public static final int layout_session_content;
    public static final int left = 2131362289;
    public static final int letter = 2131362293;
    public static final int line1 = 2131362295;
    public static final int line3 = 2131362296;
    public static final int listMode = 2131362299;
    public static final int listView = 2131362300;
    public static final int list_item = 2131362301;
    public static final int ll_emoji_btn = 2131362307;
    public static final int ll_emoji_content = 2131362308;
    public static final int ll_gif_emoji_btn = 2131362313;
    public static final int ll_im_status = 2131362315;
    public static final int ll_message_check = 2131362316;
    public static final int ll_right_menu = 2131362325;
    public static final int load_more_load_end_view = 2131362333;
    public static final int load_more_load_fail_view = 2131362334;
    public static final int load_more_loading_view = 2131362335;
    public static final int loading_progress = 2131362336;
    public static final int loading_text = 2131362337;
    public static final int magic_indicator = 2131362339;
    public static final int mask = 2131362343;
    public static final int masked = 2131362344;
    public static final int media_actions = 2131362345;
    public static final int memberItem = 2131362346;
    public static final int menuRecyler = 2131362347;
    public static final int message = 2131362355;
    public static final int messageTv = 2131362356;
    public static final int message_check = 2131362357;
    public static final int middle = 2131362362;
    public static final int mini = 2131362365;
    public static final int multiply = 2131362372;
    public static final int name = 2131362374;
    public static final int navigation_header_container = 2131362376;
    public static final int never = 2131362378;
    public static final int none = 2131362384;
    public static final int normal = 2131362385;
    public static final int notification_background = 2131362387;
    public static final int notification_main_column = 2131362388;
    public static final int notification_main_column_container = 2131362389;
    public static final int number = 2131362392;
    public static final int okBtn = 2131362394;
    public static final int origin_check = 2131362400;
    public static final int packed = 2131362402;
    public static final int parallax = 2131362405;
    public static final int parent = 2131362406;
    public static final int parentPanel = 2131362407;
    public static final int parent_matrix = 2131362408;
    public static final int pb_message_file = 2131362409;
    public static final int percent = 2131362412;
    public static final int pic_camera = 2131362416;
    public static final int pic_type = 2131362417;
    public static final int pin = 2131362418;
    public static final int popup_dialog_button_cancel = 2131362419;
    public static final int popup_dialog_button_ok = 2131362420;
    public static final int popup_dialog_message = 2131362421;
    public static final int popup_dialog_prompt_button = 2131362422;
    public static final int popup_dialog_title = 2131362423;
    public static final int portrait = 2131362424;
    public static final int preview = 2131362426;
    public static final int preview_text = 2131362428;
    public static final int progressBar = 2131362430;
    public static final int progress_circular = 2131362431;
    public static final int progress_horizontal = 2131362432;
    public static final int progress_wheel = 2131362433;
    public static final int radio = 2131362437;
    /**
     * The rc_ac_ fields start at 2131362456, while radio just above holds 2131362437, a gap of 19
     * with no field between them in this class.
     */
    public static final int rc_ac_btn_download_button = 2131362456;
    public static final int rc_ac_fl_storage_folder_list_fragment = 2131362457;
    public static final int rc_ac_iv_file_type_image = 2131362458;
    public static final int rc_ac_layout_preview_container = 2131362459;
    public static final int rc_ac_ll_base_title = 2131362460;
    public static final int rc_ac_ll_content_container = 2131362461;
    public static final int rc_ac_ll_download_file_detail_info = 2131362462;
    public static final int rc_ac_ll_progress_view = 2131362463;
    public static final int rc_ac_ll_sd_card = 2131362464;
    public static final int rc_ac_ll_sd_card_one = 2131362465;
    public static final int rc_ac_ll_sd_card_two = 2131362466;
    public static final int rc_ac_pb_download_progress = 2131362467;
    public static final int rc_ac_tv_download_progress = 2131362468;
    public static final int rc_ac_tv_file_manager_SD_card = 2131362469;
    public static final int rc_ac_tv_file_manager_SD_card_one = 2131362470;
    public static final int rc_ac_tv_file_manager_SD_card_two = 2131362471;
    public static final int rc_ac_tv_file_manager_audio = 2131362472;
    public static final int rc_ac_tv_file_manager_file = 2131362473;
    public static final int rc_ac_tv_file_manager_mobile_memory = 2131362474;
    public static final int rc_ac_tv_file_manager_picture = 2131362475;
    public static final int rc_ac_tv_file_manager_video = 2131362476;
    public static final int rc_ac_tv_file_name = 2131362477;
    public static final int rc_ac_tv_file_size = 2131362478;
    public static final int rc_action_bar_back = 2131362479;
    public static final int rc_action_bar_ok = 2131362480;
    public static final int rc_action_bar_title = 2131362481;
    public static final int rc_actionbar = 2131362482;
    public static final int rc_ad_iv_file_list_go_back = 2131362483;
    public static final int rc_ad_ll_file_list_title = 2131362484;
    public static final int rc_ad_tv_file_list_select_state = 2131362485;
    public static final int rc_ad_tv_file_list_title = 2131362486;
    public static final int rc_audio_input_toggle = 2131362487;
    public static final int rc_audio_state_image = 2131362488;
    public static final int rc_audio_state_text = 2131362489;
    public static final int rc_audio_timer = 2131362490;
    public static final int rc_back = 2131362491;
    public static final int rc_base_container = 2131362492;
    public static final int rc_btn_cancel = 2131362493;
    public static final int rc_btn_ok = 2131362494;
    public static final int rc_checkbox = 2131362495;
    public static final int rc_close_button = 2131362496;
    public static final int rc_container_layout = 2131362497;
    public static final int rc_content = 2131362498;
    public static final int rc_conversation_content = 2131362499;
    public static final int rc_conversation_list_empty_layout = 2131362500;
    public static final int rc_conversation_msg_block = 2131362501;
    public static final int rc_conversation_notification_container = 2131362502;
    public static final int rc_conversation_notification_textView = 2131362503;
    public static final int rc_conversation_status = 2131362504;
    public static final int rc_conversation_time = 2131362505;
    public static final int rc_conversation_title = 2131362506;
    public static final int rc_count_down = 2131362507;
    public static final int rc_cs_btn_cancel = 2131362508;
    public static final int rc_cs_btn_ok = 2131362509;
    public static final int rc_cs_btn_select = 2131362510;
    public static final int rc_cs_evaluate_content = 2131362511;
    public static final int rc_cs_group_checkBox = 2131362512;
    public static final int rc_cs_group_dialog_listView = 2131362513;
    public static final int rc_cs_msg = 2131362514;
    public static final int rc_cs_resolved = 2131362515;
    public static final int rc_cs_resolved_or_not = 2131362516;
    public static final int rc_cs_resolving = 2131362517;
    public static final int rc_cs_rootView = 2131362518;
    public static final int rc_cs_stars = 2131362519;
    public static final int rc_cs_tv_divide = 2131362520;
    public static final int rc_cs_tv_group_name = 2131362521;
    public static final int rc_cs_tv_title = 2131362522;
    public static final int rc_cs_unresolved = 2131362523;
    public static final int rc_cs_yes_no = 2131362524;
    public static final int rc_debounceClick_last_timestamp = 2131362525;
    public static final int rc_description = 2131362526;
    public static final int rc_dialog_popup_item_name = 2131362527;
    public static final int rc_divider = 2131362528;
    public static final int rc_edit_text = 2131362529;
    public static final int rc_emoticon_tab_add = 2131362530;
    public static final int rc_emoticon_tab_iv = 2131362531;
    public static final int rc_emoticon_tab_setting = 2131362532;
    public static final int rc_emoticon_toggle = 2131362533;
    public static final int rc_emotion_scroll_tab = 2131362534;
    public static final int rc_emotion_tab_bar = 2131362535;
    public static final int rc_empty_tv = 2131362536;
    public static final int rc_et_search = 2131362537;
    public static final int rc_evaluate_level = 2131362538;
    public static final int rc_ext_amap = 2131362539;
    public static final int rc_ext_emoji_item = 2131362540;
    public static final int rc_ext_loading = 2131362541;
    public static final int rc_ext_location_marker = 2131362542;
    public static final int rc_ext_my_location = 2131362543;
    public static final int rc_ext_plugin_icon = 2131362544;
    public static final int rc_ext_plugin_title = 2131362545;
    public static final int rc_extension = 2131362546;
    public static final int rc_filtered_location_list = 2131362547;
    public static final int rc_fm_ll_storage_folder_list_load = 2131362548;
    public static final int rc_fm_lv_storage_folder_list_files = 2131362549;
    public static final int rc_fm_pb_storage_folder_list_load_progress = 2131362550;
    public static final int rc_fm_tv_no_file_message = 2131362551;
    public static final int rc_fm_tv_storage_folder_list_load_message = 2131362552;
    public static final int rc_fragment = 2131362553;
    public static final int rc_frame = 2131362554;
    public static final int rc_icon = 2131362555;
    public static final int rc_img = 2131362556;
    public static final int rc_img_header_network = 2131362557;
    public static final int rc_indicator = 2131362558;
    public static final int rc_input_extension = 2131362559;
    public static final int rc_input_main = 2131362560;
    public static final int rc_input_switch = 2131362561;
    /**
     * rc_item0 through rc_item9 currently hold ten consecutive values, 2131362562 to 2131362571.
     * For example, rc_item0 plus 7 is 2131362569, which equals rc_item7, but that holds only while
     * every literal in the run stays as written.
     */
    public static final int rc_item0 = 2131362562;
    public static final int rc_item1 = 2131362563;
    public static final int rc_item2 = 2131362564;
    public static final int rc_item3 = 2131362565;
    public static final int rc_item4 = 2131362566;
    public static final int rc_item5 = 2131362567;
    public static final int rc_item6 = 2131362568;
    public static final int rc_item7 = 2131362569;
    public static final int rc_item8 = 2131362570;
    public static final int rc_item9 = 2131362571;
    public static final int rc_item_conversation = 2131362572;
    public static final int rc_iv_press_back = 2131362573;
    public static final int rc_layout = 2131362574;
    public static final int rc_layout_item_message = 2131362575;
    public static final int rc_layout_msg_list = 2131362576;
    public static final int rc_layout_network = 2131362577;
    public static final int rc_left = 2131362578;
    public static final int rc_list = 2131362579;
    public static final int rc_list_dialog_popup_options = 2131362580;
    public static final int rc_list_nearby = 2131362581;
    public static final int rc_location_marker_title = 2131362582;
    public static final int rc_logo = 2131362583;
    public static final int rc_menu_bar = 2131362584;
    public static final int rc_menu_icon = 2131362585;
    public static final int rc_menu_item_text = 2131362586;
    public static final int rc_menu_line = 2131362587;
    public static final int rc_menu_title = 2131362588;
    public static final int rc_message = 2131362589;
    public static final int rc_message_send_failed = 2131362590;
    /**
     * rc_msg is blank and receives 2131362591, one above rc_message_send_failed at 2131362590 and
     * one below rc_msg_canceled at 2131362592.
     */
    public static final int rc_msg;
    public static final int rc_msg_canceled = 2131362592;
    public static final int rc_msg_iv_file_type_image = 2131362593;
    public static final int rc_msg_pb_file_upload_progress = 2131362594;
    public static final int rc_msg_tv_file_name = 2131362595;
    public static final int rc_msg_tv_file_size = 2131362596;
    /**
     * rc_nearby_address holds 2131362598 while rc_msg_tv_file_size above holds 2131362596. No
     * field in this class holds 2131362597.
     */
    public static final int rc_nearby_address = 2131362598;
    public static final int rc_nearby_checked = 2131362599;
    public static final int rc_nearby_name = 2131362600;
    public static final int rc_new = 2131362601;
    public static final int rc_new_message_count = 2131362602;
    public static final int rc_new_message_number = 2131362603;
    public static final int rc_notification_container = 2131362604;
    public static final int rc_pager = 2131362605;
    public static final int rc_pager_fragment = 2131362606;
    public static final int rc_photoView = 2131362607;
    public static final int rc_play_video = 2131362608;
    public static final int rc_plugin_layout = 2131362609;
    public static final int rc_plugin_toggle = 2131362610;
    public static final int rc_popup_bg = 2131362611;
    public static final int rc_portrait = 2131362612;
    public static final int rc_portrait_right = 2131362613;
    public static final int rc_progress = 2131362614;
    public static final int rc_rating_bar = 2131362615;
    public static final int rc_read_receipt = 2131362616;
    public static final int rc_read_receipt_request = 2131362617;
    public static final int rc_read_receipt_status = 2131362618;
    public static final int rc_resolve_progress = 2131362619;
    public static final int rc_right = 2131362620;
    public static final int rc_scroll = 2131362621;
    public static final int rc_scroll_item = 2131362622;
    public static final int rc_search = 2131362623;
    public static final int rc_search_address = 2131362624;
    public static final int rc_search_btn = 2131362625;
    public static final int rc_search_ed = 2131362626;
    public static final int rc_search_list = 2131362627;
    public static final int rc_search_name = 2131362628;
    public static final int rc_send = 2131362629;
    public static final int rc_send_toggle = 2131362630;
    public static final int rc_sent_status = 2131362631;
    public static final int rc_setting_item = 2131362632;
    public static final int rc_sidebar = 2131362633;
    public static final int rc_sight_duration = 2131362634;
    public static final int rc_sight_operation = 2131362635;
    public static final int rc_sight_operation_icon = 2131362636;
    public static final int rc_sight_progress = 2131362637;
    public static final int rc_sight_tag = 2131362638;
    public static final int rc_sight_thumb = 2131362639;
    public static final int rc_status_bar = 2131362640;
    public static final int rc_status_bar_image = 2131362641;
    public static final int rc_status_bar_text = 2131362642;
    public static final int rc_sub_menu_divider_line = 2131362643;
    public static final int rc_sub_menu_title = 2131362644;
    public static final int rc_submit_button = 2131362645;
    public static final int rc_submit_message = 2131362646;
    /**
     * rc_switch_divider holds 2131362648 while rc_submit_message above holds 2131362646. No field
     * in this class holds 2131362647.
     */
    public static final int rc_switch_divider = 2131362648;
    public static final int rc_switch_layout = 2131362649;
    public static final int rc_switch_to_keyboard = 2131362650;
    public static final int rc_switch_to_menu = 2131362651;
    public static final int rc_text_header_network = 2131362652;
    public static final int rc_time = 2131362653;
    public static final int rc_title = 2131362654;
    public static final int rc_title_layout = 2131362655;
    public static final int rc_toolbar = 2131362656;
    public static final int rc_toolbar_close = 2131362657;
    public static final int rc_toolbar_hide = 2131362658;
    public static final int rc_tv_search_no_results = 2131362659;
    public static final int rc_txt = 2131362660;
    public static final int rc_unread_message = 2131362661;
    public static final int rc_unread_message_count = 2131362662;
    public static final int rc_unread_message_icon = 2131362663;
    public static final int rc_unread_message_icon_right = 2131362664;
    public static final int rc_unread_message_layout = 2131362665;
    public static final int rc_unread_message_right = 2131362666;
    public static final int rc_unread_view_left = 2131362667;
    public static final int rc_unread_view_right = 2131362668;
    public static final int rc_user_icons = 2131362669;
    public static final int rc_user_name = 2131362670;
    public static final int rc_user_portrait = 2131362671;
    public static final int rc_user_text = 2131362672;
    public static final int rc_view_pager = 2131362673;
    public static final int rc_voice_toggle = 2131362674;
    public static final int rc_voice_unread = 2131362675;
    public static final int rc_warning = 2131362676;
    public static final int rc_web_progressbar = 2131362677;
    public static final int rc_webview = 2131362678;
    public static final int rc_wi_ad_iv_file_check_state = 2131362679;
    public static final int rc_wi_ad_iv_file_icon = 2131362680;
    public static final int rc_wi_ad_tv_file_details = 2131362681;
    public static final int rc_wi_ad_tv_file_name = 2131362682;
    public static final int real_time_location_bar = 2131362685;
    public static final int real_time_location_text = 2131362686;
    /**
     * recordEmptyView is blank and receives 2131362687, one below recycleList's inline 2131362688.
     */
    public static final int recordEmptyView;
    public static final int recycleList = 2131362688;
    public static final int recyclerView = 2131362689;
    public static final int recyclerView_base = 2131362691;
    public static final int refresh_loading_indicator = 2131362692;
    public static final int rel_group_intro = 2131362693;
    public static final int right = 2131362704;
    public static final int right_icon = 2131362705;
    public static final int right_side = 2131362706;
    public static final int rl_content = 2131362711;
    public static final int rl_popup_dialog_prompt_message = 2131362723;
    public static final int rl_popup_dialog_title = 2131362724;
    public static final int rong_content = 2131362735;
    /**
     * rv_session_list receives 2131362757 in the static block. The inline save_image_matrix that
     * follows holds 2131362762, leaving four values without a field in this class.
     */
    public static final int rv_session_list;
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
    public static final int search_title_bar = 2131362783;
    public static final int search_voice_btn = 2131362784;
    public static final int select_check = 2131362787;
    public static final int select_dialog_listview = 2131362788;
    public static final int selected = 2131362792;
    public static final int send = 2131362793;
    /**
     * The share_ fields are all blank and receive values from 2131362796 to 2131362807 with gaps.
     * For example, share_cancel gets 2131362796 and share_cotent gets 2131362799.
     */
    public static final int share_cancel;
    public static final int share_cotent;
    public static final int share_from;
    public static final int share_image;
    public static final int share_listview;
    public static final int share_ok;
    public static final int share_say;
    /**
     * share_title receives 2131362807, and shortcut follows inline at 2131362811.
     */
    public static final int share_title;
    public static final int shortcut = 2131362811;
    public static final int showCustom = 2131362812;
    public static final int showHome = 2131362813;
    public static final int showTitle = 2131362814;
    /**
     * show_message receives 2131362816 in the static initializer, between showTitle at 2131362814
     * and slideBar at 2131362824.
     */
    public static final int show_message;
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
    /**
     * text_right is blank and receives 2131362882, between text_input_password_toggle at
     * 2131362881 and textinput_counter at 2131362883.
     */
    public static final int text_right;
    public static final int textinput_counter = 2131362883;
    public static final int textinput_error = 2131362884;
    public static final int time = 2131362886;
    public static final int title = 2131362890;
    public static final int titleDividerNoCustom = 2131362891;
    /**
     * titleLayout receives 2131362892, between titleDividerNoCustom at 2131362891 and titleTv at
     * 2131362893. Only the last of these three is inlined into readers.
     */
    public static final int titleLayout;
    public static final int titleTv = 2131362893;
    public static final int title_template = 2131362895;
    public static final int toolbar_bottom = 2131362897;
    public static final int toolbar_top = 2131362898;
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
    public static final int tv_divider_message = 2131362951;
    public static final int tv_im_status = 2131362992;
    public static final int tv_line = 2131362998;
    public static final int tv_message_file_download = 2131363004;
    public static final int tv_message_file_name = 2131363005;
    public static final int tv_message_file_size = 2131363006;
    public static final int tv_message_read = 2131363007;
    public static final int tv_message_text = 2131363008;
    public static final int tv_message_time = 2131363009;
    public static final int tv_message_username = 2131363010;
    /**
     * tv_prompt holds 2131363068 while tv_message_username above holds 2131363010. This gap of 58
     * is the widest between neighbouring fields in this part of the table.
     */
    public static final int tv_prompt = 2131363068;
    public static final int tv_send = 2131363102;
    public static final int tv_session_content = 2131363104;
    /**
     * tv_session_del receives 2131363105 in the static block. Around it, tv_session_content at
     * 2131363104 and tv_session_time at 2131363106 are inline.
     */
    public static final int tv_session_del;
    public static final int tv_session_time = 2131363106;
    public static final int tv_session_title = 2131363107;
    /**
     * tv_session_top receives 2131363108, between tv_session_title at 2131363107 and
     * tv_session_unread_num at 2131363109.
     */
    public static final int tv_session_top;
    public static final int tv_session_unread_num = 2131363109;
    public static final int tv_title = 2131363123;
    public static final int type_image = 2131363132;
    public static final int type_text = 2131363133;
    public static final int underline = 2131363136;
    public static final int unfollow = 2131363137;
    public static final int uniform = 2131363138;
    public static final int up = 2131363139;
    public static final int useLogo = 2131363142;
    public static final int v_placeholder = 2131363154;
    public static final int video_container = 2131363159;
    public static final int video_duration = 2131363160;
    public static final int viewPager = 2131363162;
    public static final int view_offset_helper = 2131363170;
    public static final int view_session_top_tag = 2131363179;
    public static final int view_title_line = 2131363181;
    public static final int viewpager = 2131363183;
    public static final int visible = 2131363184;
    public static final int volume_animation = 2131363185;
    public static final int vp_pager = 2131363189;
    public static final int whole_layout = 2131363196;
    public static final int withText = 2131363197;
    public static final int wrap = 2131363198;
    /**
     * wrap_content holds 2131363199, the highest value in the class. A new literal above
     * 2147483647 would be rejected by the compiler rather than wrap around.
     */
    public static final int wrap_content = 2131363199;

    /**
     * The constructor has no body to run, but creating an instance still initializes the class
     * first, which runs the static block below.
     */
    public ResourceIds() {
    }

    static {
        // This block runs once, when ResourceIds is initialized, and assigns every blank final
        // declared above. None of its assignments reads another field, so their order doesn't
        // matter. Giving one of these fields its literal in the declaration instead turns it into
        // an inlined constant. Classes compiled against an earlier constant keep the old number
        // until they are recompiled, while reads of fields set here always see the current value.
        imageView = 2131362150;
        backIv = 2131361865;
        extraRightTv = 2131362081;
        activityTitleTv = 2131361849;
        ac_et_search = 2131361808;
        ac_iv_press_back = 2131361809;
        ac_ll_filtered_chatting_records_list = 2131361812;
        ac_ll_filtered_friend_list = 2131361813;
        ac_ll_filtered_group_list = 2131361814;
        ac_ll_friend_list_result = 2131361815;
        ac_ll_group_list_result = 2131361816;
        ac_ll_more_chatting_records = 2131361817;
        ac_ll_more_friends = 2131361818;
        ac_ll_more_groups = 2131361819;
        ac_lv_filtered_chatting_records_list = 2131361821;
        ac_lv_filtered_friends_list = 2131361822;
        ac_lv_filtered_groups_list = 2131361823;
        ac_lv_friend_list_detail_info = 2131361824;
        ac_lv_group_list_detail_info = 2131361825;
        ac_lv_more_info_list_detail_info = 2131361826;
        ac_tv_seal_search_more_info_title = 2131361827;
        ac_tv_search_no_results = 2131361828;
        emptyTipTv = 2131362043;
        item_aiv_friend_image = 2131362163;
        item_iv_group_image = 2131362164;
        item_iv_record_image = 2131362165;
        item_ll_chatting_records_detail = 2131362166;
        item_ll_friend_name = 2131362167;
        item_ll_group_contains_member = 2131362168;
        item_tv_chat_name = 2131362170;
        item_tv_chatting_records_date = 2131362171;
        item_tv_chatting_records_detail = 2131362172;
        item_tv_friend_display_name = 2131362173;
        item_tv_friend_name = 2131362174;
        item_tv_friend_name_single = 2131362175;
        item_tv_group_name = 2131362176;
        item_tv_group_name_single = 2131362177;
        recordEmptyView = 2131362687;
        fl_list = 2131362093;
        rv_session_list = 2131362757;
        show_message = 2131362816;
        share_cancel = 2131362796;
        share_cotent = 2131362799;
        share_from = 2131362801;
        share_image = 2131362802;
        share_listview = 2131362803;
        share_ok = 2131362804;
        share_say = 2131362805;
        share_title = 2131362807;
        text_right = 2131362882;
        titleLayout = 2131362892;
        tv_session_del = 2131363105;
        tv_session_top = 2131363108;
        rc_msg = 2131362591;
        layout_container = 2131362282;
        // Every blank final above must be definitely assigned exactly once in this block. Dropping
        // an assignment here, or adding a second one, makes the class fail to compile.
        layout_session_content = 2131362287;
    }
}
