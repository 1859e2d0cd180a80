/*
 * Holds a flat table of named int IDs as public static final fields, with no methods and no
 * instance state, so callers read each value by name. Most fields are constant variables that
 * javac copies into every class that names them. Two fields are blank finals that the static
 * initializer at the end fills in, so reads of those two go through this class at run time. Values
 * rise strictly from the first field to the last, but not always by one, so one ID can be reached
 * from another by a fixed offset only inside runs where the numbers have been checked.
 */
package app.res3;

/**
 * Being final, the class cannot be subclassed. No constructor is declared, so Java supplies the
 * default one, but an instance would carry nothing because every member is static. Every field is
 * public static final int, so no caller can reassign a value; code refers to entries as
 * DrawableRes.name.
 */
public final class DrawableRes {
    /**
     * The table starts at 2131230727 and ends at 2131231840 on the last field, a spread of 1113.
     * Every value is positive and sits 15651807 below Integer.MAX_VALUE (2147483647), so adding a
     * small offset to any entry cannot overflow, and comparisons with < and > follow plain int
     * order.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    /**
     * Like every field given an initializer here, this is a constant variable under the Java
     * language rules. javac writes 2131230728 directly into the bytecode of callers, so a class
     * compiled against an older value keeps that old number until it is recompiled. Such fields
     * may also serve as switch case labels and annotation element values.
     */
    public static final int abc_action_bar_item_background_material = 2131230728;
    /**
     * Each value from the top of the table to the bottom is larger than the one before it. No two
     * fields share an ID, so a reverse lookup from a value finds exactly one name, and sorting the
     * fields by value gives back declaration order.
     */
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    /**
     * The _000 and _015 check frames sit on adjacent IDs, 2131230731 and 2131230732. The radio
     * pair below is at 2131230736 and 2131230737, the switch pair at 2131230738 and 2131230739,
     * and the scrubber pair further down at 2131230784 and 2131230785, so adding 1 to the first
     * frame of each pair gives the second.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;
    public static final int abc_btn_colored_material = 2131230733;
    public static final int abc_btn_default_mtrl_shape = 2131230734;
    public static final int abc_btn_radio_material = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230736;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230738;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230739;
    public static final int abc_cab_background_internal_bg = 2131230740;
    public static final int abc_cab_background_top_material = 2131230741;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230742;
    public static final int abc_control_background_material = 2131230743;
    public static final int abc_dialog_material_background = 2131230744;
    public static final int abc_edit_text_material = 2131230745;
    public static final int abc_ic_ab_back_material = 2131230746;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230747;
    public static final int abc_ic_clear_material = 2131230748;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230749;
    public static final int abc_ic_go_search_api_material = 2131230750;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230751;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230752;
    public static final int abc_ic_menu_overflow_material = 2131230753;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230756;
    public static final int abc_ic_search_api_material = 2131230757;
    /**
     * The three full-star sizes take 2131230758, 2131230759 and 2131230760, and the three
     * half-star sizes follow at 2131230761 to 2131230763. At each size the half variant is exactly
     * 3 above the full one, for example 2131230758 + 3 = 2131230761 for the 16dp pair.
     */
    public static final int abc_ic_star_black_16dp = 2131230758;
    public static final int abc_ic_star_black_36dp = 2131230759;
    public static final int abc_ic_star_black_48dp = 2131230760;
    public static final int abc_ic_star_half_black_16dp = 2131230761;
    public static final int abc_ic_star_half_black_36dp = 2131230762;
    public static final int abc_ic_star_half_black_48dp = 2131230763;
    public static final int abc_ic_voice_search_api_material = 2131230764;
    /**
     * Each _holo_dark / _holo_light pair in this part of the table takes consecutive IDs with dark
     * first: item_background at 2131230765 and 2131230766, list_pressed at 2131230770 and
     * 2131230771, and the transition, disabled and plain list_selector pairs at 2131230772 to
     * 2131230777. So light equals dark + 1 for every one of these pairs.
     */
    public static final int abc_item_background_holo_dark = 2131230765;
    public static final int abc_item_background_holo_light = 2131230766;
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    public static final int abc_list_focused_holo = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230769;
    public static final int abc_list_pressed_holo_dark = 2131230770;
    public static final int abc_list_pressed_holo_light = 2131230771;
    /**
     * The transition, disabled and plain selector pairs follow one another in steps of 2. Dark
     * transition is 2131230772, dark disabled is 2131230774 and dark plain is 2131230776, each
     * with its light partner one above it.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
    public static final int abc_list_selector_background_transition_holo_light = 2131230773;
    public static final int abc_list_selector_disabled_holo_dark = 2131230774;
    public static final int abc_list_selector_disabled_holo_light = 2131230775;
    public static final int abc_list_selector_holo_dark = 2131230776;
    public static final int abc_list_selector_holo_light = 2131230777;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    public static final int abc_popup_background_mtrl_mult = 2131230779;
    public static final int abc_ratingbar_indicator_material = 2131230780;
    public static final int abc_ratingbar_material = 2131230781;
    public static final int abc_ratingbar_small_material = 2131230782;
    /**
     * scrubber_control_off at 2131230783 comes directly before the two scrubber_control_to_pressed
     * frames at 2131230784 and 2131230785. A step of +1 from the off entry therefore reaches the
     * first pressed frame.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static final int abc_seekbar_thumb_material = 2131230788;
    public static final int abc_seekbar_tick_mark_material = 2131230789;
    public static final int abc_seekbar_track_material = 2131230790;
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    public static final int abc_spinner_textfield_background_material = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    /**
     * Selection handles go left, middle, right in steps of 2, with dark before light at each
     * position. Left dark is 2131230798, middle dark is 2131230800 and right dark is 2131230802,
     * and each light variant is its dark value + 1.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
    /**
     * The plain textfield pair (activated 2131230804, default 2131230805) is followed by the
     * search pair (activated 2131230806, default 2131230807). Each search state is exactly 2 above
     * the matching plain state, and search_material closes the group at 2131230808.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    public static final int abc_vector_test = 2131230809;
    public static final int ac_back_icon = 2131230810;
    public static final int ac_search_blue_icon = 2131230811;
    public static final int add_group_head = 2131230812;
    public static final int anim_online = 2131230813;
    /**
     * The values jump by 2 here: anim_online is 2131230813 and avd_hide_password is 2131230815,
     * and no field in this table holds 2131230814. Walking the IDs by adding 1 from one field to
     * the next reaches an unassigned number at this point.
     */
    public static final int avd_hide_password = 2131230815;
    public static final int avd_show_password = 2131230816;
    public static final int base_sidebar_background = 2131230817;
    public static final int bg_create_gang_room = 2131230818;
    public static final int bg_daily_mission = 2131230819;
    /**
     * A blank final with no initializer; the static block at the bottom assigns it 2131230820.
     * That assignment is not a constant expression, so the field is not a constant variable and
     * javac does not copy its value into callers. Each read goes through this class and first
     * triggers its initialization. The field cannot appear as a switch case label or an annotation
     * value. Its value still fits the rising order, between bg_daily_mission at 2131230819 and
     * bg_game_room_window at 2131230821.
     */
    public static final int bg_default_logo;
    public static final int bg_game_room_window = 2131230821;
    public static final int bg_gang_room_fragment = 2131230822;
    public static final int bg_gang_room_player_item = 2131230823;
    public static final int bg_gang_room_player_item_landscape = 2131230824;
    public static final int bg_home_background = 2131230825;
    public static final int bg_home_king_glory = 2131230826;
    public static final int bg_home_recruiting_hall = 2131230827;
    public static final int bg_king_glory_banner = 2131230828;
    public static final int bg_kkgame_icon = 2131230829;
    public static final int bg_login_btn = 2131230830;
    public static final int bg_login_decoration = 2131230831;
    public static final int bg_mic_position = 2131230832;
    public static final int bg_recruiting_hall = 2131230833;
    public static final int bg_share_gang_room_add = 2131230834;
    /**
     * A second gap: bg_share_gang_room_add is 2131230834 and bg_share_gang_room_title is
     * 2131230837. The two numbers 2131230835 and 2131230836 belong to no field here.
     */
    public static final int bg_share_gang_room_title = 2131230837;
    public static final int bg_team_room = 2131230838;
    /**
     * The four bg_team_status entries take 2131230839 (gray), 2131230840 (green), 2131230841
     * (orange) and 2131230842 (yellow). An index from 0 to 3 added to 2131230839 selects them in
     * that order.
     */
    public static final int bg_team_status_gray = 2131230839;
    public static final int bg_team_status_green = 2131230840;
    public static final int bg_team_status_orange = 2131230841;
    public static final int bg_team_status_yellow = 2131230842;
    public static final int bg_tv_grey = 2131230843;
    public static final int bg_white = 2131230844;
    public static final int bg_white_6dp = 2131230845;
    public static final int border_top_bottom = 2131230846;
    public static final int brvah_sample_footer_loading = 2131230847;
    public static final int brvah_sample_footer_loading_progress = 2131230848;
    public static final int btn_back_press = 2131230849;
    public static final int btn_list_item_bg = 2131230850;
    public static final int btn_save_image = 2131230851;
    public static final int btn_share_to_wechat = 2131230852;
    public static final int card_tag_left_bg = 2131230853;
    public static final int card_tag_right_bg = 2131230854;
    public static final int common_btn_bg = 2131230855;
    public static final int custom_bg_login_and_register = 2131230856;
    /**
     * Both not_selected sizes (big 2131230857, small 2131230858) come before both selected sizes
     * (big 2131230859, small 2131230860). The selected variant of a size is therefore the
     * not_selected one + 2, not + 1.
     */
    public static final int custom_icon_not_selected_big = 2131230857;
    public static final int custom_icon_not_selected_small = 2131230858;
    public static final int custom_icon_selected_big = 2131230859;
    public static final int custom_icon_selected_small = 2131230860;
    /**
     * custom_pwd_hide and custom_pwd_show are adjacent at 2131230861 and 2131230862. The two check
     * selectors below, big and small, are also adjacent at 2131230864 and 2131230865.
     */
    public static final int custom_pwd_hide = 2131230861;
    public static final int custom_pwd_show = 2131230862;
    public static final int custom_selector_bg_btn_login = 2131230863;
    public static final int custom_selector_check_big = 2131230864;
    public static final int custom_selector_check_small = 2131230865;
    public static final int custom_shape_btn_complete = 2131230866;
    public static final int de_default_portrait = 2131230867;
    public static final int design_bottom_navigation_item_background = 2131230868;
    public static final int design_fab_background = 2131230869;
    /**
     * design_ic_visibility at 2131230870 is followed directly by its _off variant at 2131230871,
     * and design_password_eye comes next at 2131230872.
     */
    public static final int design_ic_visibility = 2131230870;
    public static final int design_ic_visibility_off = 2131230871;
    public static final int design_password_eye = 2131230872;
    public static final int design_snackbar_background = 2131230873;
    public static final int divider_horizontal_line = 2131230874;
    public static final int divider_horizontal_line_with_space = 2131230875;
    public static final int divider_vertical_line = 2131230876;
    public static final int drawable_transparent = 2131230877;
    public static final int edit_card_sex_btn_bg = 2131230878;
    /**
     * The emoj_ run covers 2131230879 through 2131230978 with no gap, which is 100 consecutive IDs
     * in name order. Entry i is 2131230879 + i for i from 0 to 99; for example, i = 21 gives
     * 2131230900, emoj_dizzya.
     */
    public static final int emoj_88 = 2131230879;
    public static final int emoj_angry = 2131230880;
    public static final int emoj_angrya = 2131230881;
    public static final int emoj_bba = 2131230882;
    public static final int emoj_beer = 2131230883;
    public static final int emoj_bi = 2131230884;
    public static final int emoj_boom = 2131230885;
    public static final int emoj_bs = 2131230886;
    public static final int emoj_bs2 = 2131230887;
    public static final int emoj_bt = 2131230888;
    public static final int emoj_bz = 2131230889;
    public static final int emoj_cake = 2131230890;
    public static final int emoj_chicken = 2131230891;
    public static final int emoj_cj = 2131230892;
    public static final int emoj_clock = 2131230893;
    public static final int emoj_come = 2131230894;
    public static final int emoj_cool = 2131230895;
    public static final int emoj_coupon = 2131230896;
    public static final int emoj_crazya = 2131230897;
    public static final int emoj_cry = 2131230898;
    public static final int emoj_cza = 2131230899;
    public static final int emoj_dizzya = 2131230900;
    public static final int emoj_dl = 2131230901;
    public static final int emoj_dy = 2131230902;
    public static final int emoj_facai = 2131230903;
    public static final int emoj_fuyun = 2131230904;
    public static final int emoj_geili = 2131230905;
    public static final int emoj_good = 2131230906;
    public static final int emoj_guoqi = 2131230907;
    public static final int emoj_gza = 2131230908;
    public static final int emoj_h = 2131230909;
    public static final int emoj_hatea = 2131230910;
    public static final int emoj_hearta = 2131230911;
    public static final int emoj_heia = 2131230912;
    public static final int emoj_hongzhong = 2131230913;
    public static final int emoj_horse2 = 2131230914;
    public static final int emoj_hsa = 2131230915;
    public static final int emoj_hufen = 2131230916;
    public static final int emoj_j = 2131230917;
    public static final int emoj_jia = 2131230918;
    public static final int emoj_js = 2131230919;
    public static final int emoj_jy = 2131230920;
    public static final int emoj_k = 2131230921;
    public static final int emoj_kb = 2131230922;
    public static final int emoj_kbsa = 2131230923;
    public static final int emoj_kl = 2131230924;
    /**
     * Inside the emoj_ run the position follows the spelled name only, so emoj_knife (2131230925)
     * and emoj_laugh (2131230926) are neighbours only because of their letters. The offset for
     * this line is 2131230925 - 2131230879 = 46.
     */
    public static final int emoj_knife = 2131230925;
    public static final int emoj_laugh = 2131230926;
    public static final int emoj_lazu = 2131230927;
    public static final int emoj_lc = 2131230928;
    public static final int emoj_ldln = 2131230929;
    public static final int emoj_like = 2131230930;
    public static final int emoj_liwu = 2131230931;
    public static final int emoj_lovea = 2131230932;
    public static final int emoj_lq = 2131230933;
    public static final int emoj_m = 2131230934;
    public static final int emoj_mb = 2131230935;
    public static final int emoj_md = 2131230936;
    public static final int emoj_money = 2131230937;
    public static final int emoj_nm = 2131230938;
    public static final int emoj_no = 2131230939;
    public static final int emoj_ok = 2131230940;
    public static final int emoj_otm = 2131230941;
    public static final int emoj_panda = 2131230942;
    public static final int emoj_pig = 2131230943;
    public static final int emoj_qq = 2131230944;
    public static final int emoj_qz = 2131230945;
    public static final int emoj_rabbit = 2131230946;
    public static final int emoj_sad = 2131230947;
    public static final int emoj_sada = 2131230948;
    public static final int emoj_sb = 2131230949;
    public static final int emoj_shamea = 2131230950;
    public static final int emoj_sheng = 2131230951;
    public static final int emoj_shenshou = 2131230952;
    public static final int emoj_sk = 2131230953;
    public static final int emoj_sleepa = 2131230954;
    public static final int emoj_sleepya = 2131230955;
    public static final int emoj_smilea = 2131230956;
    public static final int emoj_sw = 2131230957;
    public static final int emoj_sweata = 2131230958;
    public static final int emoj_t = 2131230959;
    public static final int emoj_tootha = 2131230960;
    public static final int emoj_tza = 2131230961;
    public static final int emoj_unheart = 2131230962;
    public static final int emoj_v5 = 2131230963;
    public static final int emoj_vw = 2131230964;
    public static final int emoj_wg = 2131230965;
    public static final int emoj_wq = 2131230966;
    public static final int emoj_wrg = 2131230967;
    public static final int emoj_x = 2131230968;
    public static final int emoj_xzk = 2131230969;
    public static final int emoj_ye = 2131230970;
    public static final int emoj_yhh = 2131230971;
    public static final int emoj_you = 2131230972;
    public static final int emoj_yw = 2131230973;
    public static final int emoj_yx = 2131230974;
    public static final int emoj_z2 = 2131230975;
    public static final int emoj_zhh = 2131230976;
    public static final int emoj_zq = 2131230977;
    /**
     * emoj_zy closes the run at 2131230978. The next value, 2131230979, is empty_article, so i =
     * 100 in the formula above falls outside the emoj_ names.
     */
    public static final int emoj_zy = 2131230978;
    public static final int empty_article = 2131230979;
    public static final int empty_content_icon = 2131230980;
    public static final int empty_friends_icon = 2131230981;
    public static final int empty_sub_object = 2131230982;
    /**
     * eye_selected is 2131230983 and eye_unselected is 2131230984. Here the selected state comes
     * first, the reverse of the normal/selected pairs further down.
     */
    public static final int eye_selected = 2131230983;
    public static final int eye_unselected = 2131230984;
    public static final int full_preview_image_empty = 2131230985;
    /**
     * The gif_ entries run from 2131230986 to 2131231006 without gaps, 21 IDs, directly after
     * full_preview_image_empty at 2131230985. Index i maps to 2131230986 + i for i from 0 to 20;
     * for example, i = 6 gives 2131230992, gif_hongbao.
     */
    public static final int gif_anzhongguancha = 2131230986;
    public static final int gif_baituo = 2131230987;
    public static final int gif_beer = 2131230988;
    public static final int gif_deyi = 2131230989;
    public static final int gif_dui = 2131230990;
    public static final int gif_gandaotouleng = 2131230991;
    public static final int gif_hongbao = 2131230992;
    public static final int gif_jingya = 2131230993;
    public static final int gif_jinli = 2131230994;
    public static final int gif_koubi = 2131230995;
    public static final int gif_ku = 2131230996;
    public static final int gif_lihai = 2131230997;
    public static final int gif_qingzhu = 2131230998;
    public static final int gif_skr = 2131230999;
    public static final int gif_tuxue = 2131231000;
    public static final int gif_what = 2131231001;
    public static final int gif_xiaoku = 2131231002;
    public static final int gif_xiexie = 2131231003;
    public static final int gif_xihuan = 2131231004;
    public static final int gif_zhadan = 2131231005;
    /**
     * gif_zuihua ends the gif_ run at 2131231006. The next ID, 2131231007, is ic_arrow_right, so
     * an index of 21 leaves the gif_ names.
     */
    public static final int gif_zuihua = 2131231006;
    public static final int ic_arrow_right = 2131231007;
    public static final int ic_article_message_default = 2131231008;
    public static final int ic_bind_phone_hint = 2131231009;
    public static final int ic_bind_phone_success = 2131231010;
    public static final int ic_card_edit = 2131231011;
    public static final int ic_change_phone = 2131231012;
    /**
     * The gray chevrons are adjacent, left at 2131231013 and right at 2131231014.
     */
    public static final int ic_chevron_left_gray = 2131231013;
    public static final int ic_chevron_right_gray = 2131231014;
    /**
     * The values jump again: ic_chevron_right_gray is 2131231014 and ic_close_gray is 2131231016,
     * so no field holds 2131231015.
     */
    public static final int ic_close_gray = 2131231016;
    public static final int ic_contacts_groups = 2131231017;
    public static final int ic_contacts_my_focus = 2131231018;
    public static final int ic_contacts_new_friends = 2131231019;
    public static final int ic_contacts_recommends = 2131231020;
    /**
     * Second blank final, set to 2131231021 by the static block. Like bg_default_logo, it is not a
     * constant variable, so callers read it from this class after initialization and cannot use it
     * in case labels or annotations. Its value lies between ic_contacts_recommends at 2131231020
     * and ic_default_check_box_checked at 2131231022.
     */
    public static final int ic_conversition_right_more;
    public static final int ic_default_check_box_checked = 2131231022;
    public static final int ic_default_check_box_unchecked = 2131231023;
    public static final int ic_default_head = 2131231024;
    public static final int ic_done_gray = 2131231025;
    /**
     * The launcher background and foreground are adjacent at 2131231026 and 2131231027. The login
     * check pair below follows the same pattern, checked at 2131231028 and normal at 2131231029.
     */
    public static final int ic_launcher_background = 2131231026;
    public static final int ic_launcher_foreground = 2131231027;
    public static final int ic_login_check_checked = 2131231028;
    public static final int ic_login_check_normal = 2131231029;
    public static final int ic_login_clear_input = 2131231030;
    public static final int ic_my_pruse_date = 2131231031;
    public static final int ic_my_skill_add = 2131231032;
    public static final int ic_my_skill_reduce = 2131231033;
    public static final int ic_no_message = 2131231034;
    public static final int ic_pay_channel_wx = 2131231035;
    public static final int ic_photo_head = 2131231036;
    public static final int ic_prompt = 2131231037;
    /**
     * The three quick-login entries run phone 2131231038, qq 2131231039, wx 2131231040, in
     * alphabetical order of their suffixes.
     */
    public static final int ic_quick_login_phone = 2131231038;
    public static final int ic_quick_login_qq = 2131231039;
    public static final int ic_quick_login_wx = 2131231040;
    public static final int ic_search = 2131231041;
    public static final int ic_show_pic_comment = 2131231042;
    public static final int ic_top_list = 2131231043;
    public static final int ic_triangle_green = 2131231044;
    public static final int ic_triangle_white = 2131231045;
    /**
     * ic_user_female at 2131231046 comes before ic_user_male at 2131231047.
     */
    public static final int ic_user_female = 2131231046;
    public static final int ic_user_male = 2131231047;
    public static final int icon_add_photo = 2131231048;
    public static final int icon_app_logo = 2131231049;
    public static final int icon_arena_of_valor = 2131231050;
    public static final int icon_arrow_back = 2131231051;
    public static final int icon_arrow_down = 2131231052;
    public static final int icon_arrow_right = 2131231053;
    public static final int icon_arrow_right_lite = 2131231054;
    public static final int icon_arrow_right_samll = 2131231055;
    public static final int icon_arrow_up = 2131231056;
    /**
     * icon_back and its black, blue and brown variants take 2131231057 to 2131231060 in that
     * order.
     */
    public static final int icon_back = 2131231057;
    public static final int icon_back_black = 2131231058;
    public static final int icon_back_blue = 2131231059;
    public static final int icon_back_brown = 2131231060;
    public static final int icon_blue_cb_selected = 2131231061;
    public static final int icon_blue_stroke_close = 2131231062;
    public static final int icon_check_hook = 2131231063;
    public static final int icon_clear = 2131231064;
    public static final int icon_clear_screen = 2131231065;
    public static final int icon_close = 2131231066;
    public static final int icon_close_white = 2131231067;
    public static final int icon_comments = 2131231068;
    public static final int icon_contact = 2131231069;
    /**
     * Every create_gang_room option has a selected ID exactly one below its unselected ID: assist
     * 2131231070/071, double 072/073, down 074/075, jungle 077/078, mid 079/080, pentad 081/082,
     * triple 083/084 and up 085/086. The edit entry at 2131231076 has no partner and shifts every
     * later pair by one, so jungle_selected is 2131231077 rather than 2131231076.
     */
    public static final int icon_create_gang_room_assist_selected = 2131231070;
    public static final int icon_create_gang_room_assist_unselected = 2131231071;
    public static final int icon_create_gang_room_double_selected = 2131231072;
    public static final int icon_create_gang_room_double_unselected = 2131231073;
    public static final int icon_create_gang_room_down_selected = 2131231074;
    public static final int icon_create_gang_room_down_unselected = 2131231075;
    public static final int icon_create_gang_room_edit = 2131231076;
    public static final int icon_create_gang_room_jungle_selected = 2131231077;
    public static final int icon_create_gang_room_jungle_unselected = 2131231078;
    public static final int icon_create_gang_room_mid_selected = 2131231079;
    public static final int icon_create_gang_room_mid_unselected = 2131231080;
    public static final int icon_create_gang_room_pentad_selected = 2131231081;
    public static final int icon_create_gang_room_pentad_unselected = 2131231082;
    public static final int icon_create_gang_room_triple_selected = 2131231083;
    public static final int icon_create_gang_room_triple_unselected = 2131231084;
    public static final int icon_create_gang_room_up_selected = 2131231085;
    public static final int icon_create_gang_room_up_unselected = 2131231086;
    public static final int icon_create_team = 2131231087;
    public static final int icon_default_emoj = 2131231088;
    public static final int icon_del_btn = 2131231089;
    public static final int icon_diamond_gray = 2131231090;
    /**
     * The four bottom-navigation icon pairs keep normal one below selected: discovery
     * 2131231091/092, home 2131231128/129, message 2131231143/144 and mine 2131231150/151. The
     * pairs are not evenly spaced, so no single offset turns one pair into the next.
     */
    public static final int icon_discovery_normal = 2131231091;
    public static final int icon_discovery_selected = 2131231092;
    public static final int icon_double_arrow_down = 2131231093;
    public static final int icon_edit_text = 2131231094;
    public static final int icon_emoj_delete = 2131231095;
    public static final int icon_emoji_btn = 2131231096;
    public static final int icon_exclamation = 2131231097;
    public static final int icon_expand = 2131231098;
    public static final int icon_female_red = 2131231099;
    public static final int icon_female_small = 2131231100;
    public static final int icon_female_white = 2131231101;
    public static final int icon_flash_light = 2131231102;
    public static final int icon_friend_qr_code = 2131231103;
    public static final int icon_game_order = 2131231104;
    /**
     * The icon_gang_room_ run goes from 2131231105 to 2131231120 without gaps, 16 IDs in name
     * order. Because the order is alphabetical, an index into this range passes through divider,
     * payable and the player_ entries as well as the other names.
     */
    public static final int icon_gang_room_bronze = 2131231105;
    public static final int icon_gang_room_chat_share = 2131231106;
    public static final int icon_gang_room_diamond = 2131231107;
    public static final int icon_gang_room_divider = 2131231108;
    public static final int icon_gang_room_gold = 2131231109;
    public static final int icon_gang_room_master = 2131231110;
    public static final int icon_gang_room_payable = 2131231111;
    public static final int icon_gang_room_platinum = 2131231112;
    /**
     * The four icon_gang_room_player_ entries take exchange 2131231113, lack 2131231114, ready
     * 2131231115 and unavailable 2131231116.
     */
    public static final int icon_gang_room_player_exchange = 2131231113;
    public static final int icon_gang_room_player_lack = 2131231114;
    public static final int icon_gang_room_player_ready = 2131231115;
    public static final int icon_gang_room_player_unavailable = 2131231116;
    public static final int icon_gang_room_rongyaowangzhe = 2131231117;
    public static final int icon_gang_room_silver = 2131231118;
    public static final int icon_gang_room_zhizunxingyao = 2131231119;
    public static final int icon_gang_room_zuiqiangwangzhe = 2131231120;
    public static final int icon_gif_btn = 2131231121;
    public static final int icon_gray_solid_close = 2131231122;
    public static final int icon_gray_stroke_add = 2131231123;
    public static final int icon_home_guide_arrow = 2131231124;
    public static final int icon_home_guide_decorator = 2131231125;
    public static final int icon_home_guide_item = 2131231126;
    public static final int icon_home_guide_known = 2131231127;
    public static final int icon_home_normal = 2131231128;
    public static final int icon_home_selected = 2131231129;
    public static final int icon_host = 2131231130;
    public static final int icon_img_add = 2131231131;
    public static final int icon_insert_image_directory_selected = 2131231132;
    public static final int icon_insert_photo_normal = 2131231133;
    public static final int icon_insert_photo_selected = 2131231134;
    public static final int icon_invalid_network = 2131231135;
    public static final int icon_load_failed = 2131231136;
    public static final int icon_locate = 2131231137;
    public static final int icon_logo_round = 2131231138;
    public static final int icon_main_right = 2131231139;
    public static final int icon_male_blue = 2131231140;
    public static final int icon_male_small = 2131231141;
    public static final int icon_male_white = 2131231142;
    public static final int icon_message_normal = 2131231143;
    public static final int icon_message_selected = 2131231144;
    /**
     * icon_mic_off (2131231145) and icon_mic_on (2131231146) are adjacent, followed by the
     * mic_position pair, close 2131231147 and open 2131231148. Within each pair the second state
     * is the first + 1.
     */
    public static final int icon_mic_off = 2131231145;
    public static final int icon_mic_on = 2131231146;
    public static final int icon_mic_position_close = 2131231147;
    public static final int icon_mic_position_open = 2131231148;
    public static final int icon_mine_mic = 2131231149;
    public static final int icon_mine_normal = 2131231150;
    public static final int icon_mine_selected = 2131231151;
    public static final int icon_my_order_list_shadow = 2131231152;
    public static final int icon_my_skills = 2131231153;
    public static final int icon_my_task = 2131231154;
    public static final int icon_net_error = 2131231155;
    public static final int icon_no_content_about_chat_system_reply = 2131231156;
    public static final int icon_no_data = 2131231157;
    public static final int icon_official = 2131231158;
    /**
     * icon_online_n equals 2131231158 + n for n from 1 to 4; for example, n = 3 gives 2131231161.
     * n = 0 would give 2131231158, icon_official, and n = 5 gives 2131231163, icon_order_host, so
     * an index must stay within 1 to 4 to land on an online entry.
     */
    public static final int icon_online_1 = 2131231159;
    public static final int icon_online_2 = 2131231160;
    public static final int icon_online_3 = 2131231161;
    public static final int icon_online_4 = 2131231162;
    public static final int icon_order_host = 2131231163;
    public static final int icon_pay_coin = 2131231164;
    public static final int icon_photo_gallery = 2131231165;
    public static final int icon_picker_back = 2131231166;
    public static final int icon_picture_delete = 2131231167;
    /**
     * icon_player_tag_god_n is 2131231168 + n for n from 1 to 5. The unsuffixed
     * icon_player_tag_god sits at 2131231168, so n = 0 reaches it, and n = 6 reaches 2131231174,
     * icon_player_tag_goddess.
     */
    public static final int icon_player_tag_god = 2131231168;
    public static final int icon_player_tag_god_1 = 2131231169;
    public static final int icon_player_tag_god_2 = 2131231170;
    public static final int icon_player_tag_god_3 = 2131231171;
    public static final int icon_player_tag_god_4 = 2131231172;
    public static final int icon_player_tag_god_5 = 2131231173;
    /**
     * icon_player_tag_goddess_n is 2131231174 + n for n from 1 to 5, ending at 2131231179. The two
     * series keep the same shape, so god_n + 6 equals goddess_n; for example, 2131231170 + 6 =
     * 2131231176 for n = 2.
     */
    public static final int icon_player_tag_goddess = 2131231174;
    public static final int icon_player_tag_goddess_1 = 2131231175;
    public static final int icon_player_tag_goddess_2 = 2131231176;
    public static final int icon_player_tag_goddess_3 = 2131231177;
    public static final int icon_player_tag_goddess_4 = 2131231178;
    public static final int icon_player_tag_goddess_5 = 2131231179;
    public static final int icon_qq = 2131231180;
    public static final int icon_qr_code = 2131231181;
    public static final int icon_qr_code_yellow = 2131231182;
    public static final int icon_save_success = 2131231183;
    public static final int icon_scan = 2131231184;
    public static final int icon_search = 2131231185;
    public static final int icon_search_gray1 = 2131231186;
    public static final int icon_setting = 2131231187;
    /**
     * The sex icons take female 2131231188, female_no_age 2131231189, male 2131231190 and
     * male_no_age 2131231191. Each male entry is its female counterpart + 2.
     */
    public static final int icon_sex_female = 2131231188;
    public static final int icon_sex_female_no_age = 2131231189;
    public static final int icon_sex_male = 2131231190;
    public static final int icon_sex_male_no_age = 2131231191;
    public static final int icon_share = 2131231192;
    public static final int icon_share_yellow = 2131231193;
    public static final int icon_small_nick_name = 2131231194;
    public static final int icon_tag_round_rect_hollow = 2131231195;
    public static final int icon_tag_round_rect_solid = 2131231196;
    public static final int icon_take_photo = 2131231197;
    public static final int icon_team_list = 2131231198;
    public static final int icon_team_room_label = 2131231199;
    public static final int icon_topic = 2131231200;
    public static final int icon_uncheck_hook = 2131231201;
    /**
     * icon_uncheck_hook is 2131231201 and icon_visit_card is 2131231204, so 2131231202 and
     * 2131231203 belong to no field here.
     */
    public static final int icon_visit_card = 2131231204;
    public static final int icon_wallet = 2131231205;
    public static final int icon_wechat = 2131231206;
    public static final int icon_weibo_comment_normal = 2131231207;
    public static final int icon_weibo_zan_normal = 2131231208;
    public static final int icon_weixin_logo = 2131231209;
    public static final int icon_white_cb_unselect = 2131231210;
    public static final int ios_back_drawable = 2131231211;
    public static final int ios_thumb = 2131231212;
    public static final int item_my_card_bg = 2131231213;
    public static final int item_recharge_price_bottom_text_bg = 2131231214;
    public static final int item_recharge_price_top_text_bg = 2131231215;
    /**
     * The iv_head entries run female_not_selected 2131231216, female_selected 2131231217,
     * male_not_selected 2131231218 and male_selected 2131231219, then placeholder at 2131231220.
     * Selected is not_selected + 1, and male is female + 2.
     */
    public static final int iv_head_female_not_selected = 2131231216;
    public static final int iv_head_female_selected = 2131231217;
    public static final int iv_head_male_not_selected = 2131231218;
    public static final int iv_head_male_selected = 2131231219;
    public static final int iv_head_placeholder = 2131231220;
    public static final int launcher_icon = 2131231221;
    /**
     * The three layer_home_room_status backgrounds are gray 2131231222, green 2131231223 and red
     * 2131231224.
     */
    public static final int layer_home_room_status_bg_gray = 2131231222;
    public static final int layer_home_room_status_bg_green = 2131231223;
    public static final int layer_home_room_status_bg_red = 2131231224;
    public static final int layer_progressbar = 2131231225;
    public static final int light_gray_radio_bg = 2131231226;
    public static final int mim_drawable_file_progress = 2131231227;
    public static final int mim_icon_message_block = 2131231228;
    public static final int mim_icon_message_file = 2131231229;
    /**
     * Incoming audio frame k is 2131231230 + k for k from 0 to 8. The outgoing series starts right
     * after, so k = 9 in this formula reaches out_audio_00000 (2131231239) rather than a tenth
     * incoming frame.
     */
    public static final int mim_icon_message_in_audio_00000 = 2131231230;
    public static final int mim_icon_message_in_audio_00001 = 2131231231;
    public static final int mim_icon_message_in_audio_00002 = 2131231232;
    public static final int mim_icon_message_in_audio_00003 = 2131231233;
    public static final int mim_icon_message_in_audio_00004 = 2131231234;
    public static final int mim_icon_message_in_audio_00005 = 2131231235;
    public static final int mim_icon_message_in_audio_00006 = 2131231236;
    public static final int mim_icon_message_in_audio_00007 = 2131231237;
    public static final int mim_icon_message_in_audio_00008 = 2131231238;
    /**
     * Outgoing audio frame k is 2131231239 + k for k from 0 to 8, ending at 2131231247. Every
     * outgoing frame is its incoming counterpart + 9, and the ID after the last frame, 2131231248,
     * is mim_message_audio_anim_in.
     */
    public static final int mim_icon_message_out_audio_00000 = 2131231239;
    public static final int mim_icon_message_out_audio_00001 = 2131231240;
    public static final int mim_icon_message_out_audio_00002 = 2131231241;
    public static final int mim_icon_message_out_audio_00003 = 2131231242;
    public static final int mim_icon_message_out_audio_00004 = 2131231243;
    public static final int mim_icon_message_out_audio_00005 = 2131231244;
    public static final int mim_icon_message_out_audio_00006 = 2131231245;
    public static final int mim_icon_message_out_audio_00007 = 2131231246;
    public static final int mim_icon_message_out_audio_00008 = 2131231247;
    /**
     * The two audio animation entries follow the frame runs, in at 2131231248 and out at
     * 2131231249.
     */
    public static final int mim_message_audio_anim_in = 2131231248;
    public static final int mim_message_audio_anim_out = 2131231249;
    public static final int mim_message_send_failed = 2131231250;
    public static final int mim_session_drawable_session_item = 2131231251;
    public static final int mim_session_top_cube = 2131231252;
    public static final int my_pruse_title_bg = 2131231253;
    public static final int my_skill_price_select_text_bg = 2131231254;
    public static final int navigation_empty_icon = 2131231255;
    /**
     * The notification_ entries fill 2131231256 to 2131231266 without gaps, and
     * notify_panel_notification_icon_bg follows at 2131231267.
     */
    public static final int notification_action_background = 2131231256;
    public static final int notification_bg = 2131231257;
    public static final int notification_bg_low = 2131231258;
    /**
     * Within the notification backgrounds, bg_low (2131231258) is followed by low_normal and
     * low_pressed at 2131231259 and 2131231260. bg_normal (2131231261) is followed by
     * bg_normal_pressed at 2131231262.
     */
    public static final int notification_bg_low_normal = 2131231259;
    public static final int notification_bg_low_pressed = 2131231260;
    public static final int notification_bg_normal = 2131231261;
    public static final int notification_bg_normal_pressed = 2131231262;
    public static final int notification_icon_background = 2131231263;
    public static final int notification_template_icon_bg = 2131231264;
    public static final int notification_template_icon_low_bg = 2131231265;
    public static final int notification_tile_bg = 2131231266;
    public static final int notify_panel_notification_icon_bg = 2131231267;
    public static final int objectbox_notification = 2131231268;
    public static final int objectbox_stop = 2131231269;
    public static final int position_check_box_btn_bg = 2131231270;
    /**
     * position_check_box_btn_bg is 2131231270 and rc_ac_audio_file_icon is 2131231272, so no field
     * holds 2131231271.
     */
    public static final int rc_ac_audio_file_icon = 2131231272;
    public static final int rc_ac_btn_file_download_open_button = 2131231273;
    public static final int rc_ac_file_preview = 2131231274;
    public static final int rc_ac_other_file_icon = 2131231275;
    public static final int rc_ac_ram_icon = 2131231276;
    public static final int rc_ac_sd_card_icon = 2131231277;
    public static final int rc_ac_text_file_icon = 2131231278;
    public static final int rc_ac_video_file_icon = 2131231279;
    public static final int rc_ad_list_audio_icon = 2131231280;
    public static final int rc_ad_list_file_checked = 2131231281;
    public static final int rc_ad_list_file_icon = 2131231282;
    public static final int rc_ad_list_file_unchecked = 2131231283;
    public static final int rc_ad_list_folder_icon = 2131231284;
    /**
     * The disabled variant sits one below the enabled one for key (2131231285/286) and numbers
     * (2131231287/288). rc_ad_list_other_icon at 2131231289 sits between numbers and pages, and
     * the pages pair is rc_ad_list_pages_diable_icon at 2131231290 and rc_ad_list_pages_icon at
     * 2131231291.
     */
    public static final int rc_ad_list_key_disable_icon = 2131231285;
    public static final int rc_ad_list_key_icon = 2131231286;
    public static final int rc_ad_list_numbers_disable_icon = 2131231287;
    public static final int rc_ad_list_numbers_icon = 2131231288;
    public static final int rc_ad_list_other_icon = 2131231289;
    public static final int rc_ad_list_pages_diable_icon = 2131231290;
    public static final int rc_ad_list_pages_icon = 2131231291;
    public static final int rc_ad_list_pdf_icon = 2131231292;
    public static final int rc_ad_list_ppt_icon = 2131231293;
    public static final int rc_ad_list_video_icon = 2131231294;
    public static final int rc_add_people = 2131231295;
    public static final int rc_an_voice_receive = 2131231296;
    public static final int rc_an_voice_sent = 2131231297;
    public static final int rc_audio_toggle = 2131231298;
    public static final int rc_audio_toggle_hover = 2131231299;
    public static final int rc_bg_black_cover = 2131231300;
    public static final int rc_bg_item = 2131231301;
    public static final int rc_bg_mentionlist_item = 2131231302;
    public static final int rc_bg_menu = 2131231303;
    public static final int rc_bg_sidebar = 2131231304;
    public static final int rc_bg_toast = 2131231305;
    public static final int rc_bg_voice_popup = 2131231306;
    public static final int rc_btn_download_cancel = 2131231307;
    public static final int rc_btn_input = 2131231308;
    public static final int rc_btn_open_file_normal = 2131231309;
    public static final int rc_btn_open_file_selected = 2131231310;
    /**
     * For both public-service buttons the hover ID comes before the normal one: enter is
     * 2131231311/312 and follow is 2131231313/314.
     */
    public static final int rc_btn_pub_service_enter_hover = 2131231311;
    public static final int rc_btn_pub_service_enter_normal = 2131231312;
    public static final int rc_btn_pub_service_follow_hover = 2131231313;
    public static final int rc_btn_pub_service_follow_normal = 2131231314;
    public static final int rc_btn_public_service_enter_selector = 2131231315;
    public static final int rc_btn_public_service_unfollow_selector = 2131231316;
    /**
     * rc_btn_send, its hover and its normal variant take 2131231317 to 2131231319. rc_btn_voice
     * repeats the same order at 2131231320 to 2131231322, so each voice entry is the matching send
     * entry + 3.
     */
    public static final int rc_btn_send = 2131231317;
    public static final int rc_btn_send_hover = 2131231318;
    public static final int rc_btn_send_normal = 2131231319;
    public static final int rc_btn_voice = 2131231320;
    public static final int rc_btn_voice_hover = 2131231321;
    public static final int rc_btn_voice_normal = 2131231322;
    public static final int rc_complete = 2131231323;
    public static final int rc_complete_hover = 2131231324;
    public static final int rc_contact_detail_activity_corner_bg = 2131231325;
    public static final int rc_contact_group_arrow = 2131231326;
    public static final int rc_contact_plugin_icon = 2131231327;
    public static final int rc_conversation_list_empty = 2131231328;
    public static final int rc_conversation_list_msg_send_failure = 2131231329;
    public static final int rc_conversation_list_msg_sending = 2131231330;
    public static final int rc_conversation_newmsg = 2131231331;
    public static final int rc_corner_location_style = 2131231332;
    public static final int rc_corner_popup_dialog_style = 2131231333;
    public static final int rc_corner_style = 2131231334;
    public static final int rc_corner_voice_style = 2131231335;
    public static final int rc_count_down_message_bubble = 2131231336;
    public static final int rc_count_down_preview_count = 2131231337;
    public static final int rc_count_down_preview_no_count = 2131231338;
    /**
     * The rc_cs_ triples run base, hover or press, then selector, on consecutive IDs: admin
     * 2131231339 to 341 and back 2131231342 to 344. evaluate_plugin further down follows the same
     * pattern at 2131231352 to 354.
     */
    public static final int rc_cs_admin = 2131231339;
    public static final int rc_cs_admin_hover = 2131231340;
    public static final int rc_cs_admin_selector = 2131231341;
    public static final int rc_cs_back_icon = 2131231342;
    public static final int rc_cs_back_press = 2131231343;
    public static final int rc_cs_back_selector = 2131231344;
    public static final int rc_cs_button_bg = 2131231345;
    public static final int rc_cs_button_bg_hover = 2131231346;
    public static final int rc_cs_close = 2131231347;
    public static final int rc_cs_comment_bg = 2131231348;
    public static final int rc_cs_corner_single_check_style = 2131231349;
    public static final int rc_cs_default_portrait = 2131231350;
    public static final int rc_cs_delete = 2131231351;
    public static final int rc_cs_evaluate_plugin = 2131231352;
    public static final int rc_cs_evaluate_plugin_hover = 2131231353;
    public static final int rc_cs_evaluate_selector = 2131231354;
    public static final int rc_cs_follow = 2131231355;
    public static final int rc_cs_follow_hover = 2131231356;
    /**
     * The group dialog cancel pair is normal 2131231357 and pressed 2131231358, with
     * rc_cs_group_check next at 2131231359.
     */
    public static final int rc_cs_group_cancel_normal = 2131231357;
    public static final int rc_cs_group_cancel_pressed = 2131231358;
    public static final int rc_cs_group_check = 2131231359;
    public static final int rc_cs_group_checkbox_selector = 2131231360;
    public static final int rc_cs_group_dialog_cancel_selector = 2131231361;
    public static final int rc_cs_group_dialog_ok_selector = 2131231362;
    public static final int rc_cs_group_list_divide_line = 2131231363;
    /**
     * The group ok button has three states in a row: disabled 2131231364, normal 2131231365,
     * pressed 2131231366. The text selector for it follows at 2131231367.
     */
    public static final int rc_cs_group_ok_disabled = 2131231364;
    public static final int rc_cs_group_ok_normal = 2131231365;
    public static final int rc_cs_group_ok_pressed = 2131231366;
    public static final int rc_cs_group_ok_text_selector = 2131231367;
    public static final int rc_cs_group_uncheck = 2131231368;
    public static final int rc_cs_leave_message_bg = 2131231369;
    public static final int rc_cs_leave_message_bg_hover = 2131231370;
    public static final int rc_cs_leave_message_btn = 2131231371;
    public static final int rc_cs_list_divider_style = 2131231372;
    public static final int rc_cs_ratingbar = 2131231373;
    /**
     * resolved (2131231374/375) and star (2131231376/377) each pair a base with its hover at +1.
     * submit_comment at 2131231378 sits between them and the unresolved pair, which takes
     * 2131231379 and 2131231380.
     */
    public static final int rc_cs_resolved = 2131231374;
    public static final int rc_cs_resolved_hover = 2131231375;
    public static final int rc_cs_star = 2131231376;
    public static final int rc_cs_star_hover = 2131231377;
    public static final int rc_cs_submit_comment = 2131231378;
    public static final int rc_cs_unresolved = 2131231379;
    public static final int rc_cs_unresolved_hover = 2131231380;
    /**
     * The three default portraits go discussion 2131231381, group 2131231382 and plain 2131231383.
     */
    public static final int rc_default_discussion_portrait = 2131231381;
    public static final int rc_default_group_portrait = 2131231382;
    public static final int rc_default_portrait = 2131231383;
    public static final int rc_ed_pub_service_search_hover = 2131231384;
    public static final int rc_ed_pub_service_search_normal = 2131231385;
    public static final int rc_ed_public_service_search_selector = 2131231386;
    public static final int rc_edit_text_background = 2131231387;
    public static final int rc_edit_text_background_hover = 2131231388;
    public static final int rc_edit_text_background_selector = 2131231389;
    public static final int rc_emoji_grid_item_selector = 2131231390;
    /**
     * emotion_toggle, its hover and its selector take 2131231391 to 2131231393, right after
     * rc_emoji_grid_item_selector at 2131231390.
     */
    public static final int rc_emotion_toggle = 2131231391;
    public static final int rc_emotion_toggle_hover = 2131231392;
    public static final int rc_emotion_toggle_selector = 2131231393;
    public static final int rc_encrypted_conversation_portrait = 2131231394;
    public static final int rc_ext_back = 2131231395;
    public static final int rc_ext_bg_edit_text_white = 2131231396;
    public static final int rc_ext_indicator = 2131231397;
    public static final int rc_ext_indicator_hover = 2131231398;
    public static final int rc_ext_location_marker = 2131231399;
    public static final int rc_ext_location_tip = 2131231400;
    public static final int rc_ext_locator = 2131231401;
    public static final int rc_ext_my_locator = 2131231402;
    /**
     * The image plugin triple (base, pressed, selector) is 2131231403 to 405, and the location
     * triple is 2131231406 to 408. Each location entry is exactly 3 above the matching image
     * entry.
     */
    public static final int rc_ext_plugin_image = 2131231403;
    public static final int rc_ext_plugin_image_pressed = 2131231404;
    public static final int rc_ext_plugin_image_selector = 2131231405;
    public static final int rc_ext_plugin_location = 2131231406;
    public static final int rc_ext_plugin_location_pressed = 2131231407;
    public static final int rc_ext_plugin_location_selector = 2131231408;
    public static final int rc_ext_plugin_toggle = 2131231409;
    public static final int rc_ext_plugin_toggle_hover = 2131231410;
    public static final int rc_ext_realtime_default_avatar = 2131231411;
    public static final int rc_ext_search_cancel = 2131231412;
    public static final int rc_ext_search_loading = 2131231413;
    public static final int rc_ext_tab_add = 2131231414;
    public static final int rc_ext_tab_setting = 2131231415;
    public static final int rc_ext_voice_btn_hover = 2131231416;
    public static final int rc_ext_voice_btn_normal = 2131231417;
    /**
     * The three disabled file icons key, numbers and pages (2131231418 to 420) each sit exactly 9
     * below their enabled rc_file_icon_ counterparts (2131231427 to 429). For example, 2131231418
     * + 9 = 2131231427 for key.
     */
    public static final int rc_file_disable_icon_key = 2131231418;
    public static final int rc_file_disable_icon_numbers = 2131231419;
    public static final int rc_file_disable_icon_pages = 2131231420;
    public static final int rc_file_icon_apk = 2131231421;
    public static final int rc_file_icon_audio = 2131231422;
    public static final int rc_file_icon_cancel = 2131231423;
    public static final int rc_file_icon_else = 2131231424;
    public static final int rc_file_icon_excel = 2131231425;
    public static final int rc_file_icon_file = 2131231426;
    public static final int rc_file_icon_key = 2131231427;
    public static final int rc_file_icon_numbers = 2131231428;
    public static final int rc_file_icon_pages = 2131231429;
    public static final int rc_file_icon_pdf = 2131231430;
    public static final int rc_file_icon_picture = 2131231431;
    public static final int rc_file_icon_ppt = 2131231432;
    public static final int rc_file_icon_video = 2131231433;
    public static final int rc_file_icon_word = 2131231434;
    public static final int rc_fr_file_list_ad_icon_file = 2131231435;
    public static final int rc_fr_file_list_ad_icon_folder = 2131231436;
    public static final int rc_grid_camera = 2131231437;
    public static final int rc_grid_image_default = 2131231438;
    /**
     * The rc_ic_bubble_ entries run left, left_file, no_left, no_right, right, right_file, white
     * from 2131231439 to 2131231445. Left and right are 4 apart, 2131231439 and 2131231443.
     */
    public static final int rc_ic_bubble_left = 2131231439;
    public static final int rc_ic_bubble_left_file = 2131231440;
    public static final int rc_ic_bubble_no_left = 2131231441;
    public static final int rc_ic_bubble_no_right = 2131231442;
    public static final int rc_ic_bubble_right = 2131231443;
    public static final int rc_ic_bubble_right_file = 2131231444;
    public static final int rc_ic_bubble_white = 2131231445;
    public static final int rc_ic_checkbox_full = 2131231446;
    public static final int rc_ic_checkbox_none = 2131231447;
    public static final int rc_ic_def_coversation_portrait = 2131231448;
    public static final int rc_ic_def_msg_portrait = 2131231449;
    public static final int rc_ic_def_rich_content = 2131231450;
    public static final int rc_ic_emoji_block = 2131231451;
    public static final int rc_ic_files_normal = 2131231452;
    public static final int rc_ic_files_pressed = 2131231453;
    public static final int rc_ic_files_selector = 2131231454;
    public static final int rc_ic_location = 2131231455;
    public static final int rc_ic_location_item_default = 2131231456;
    public static final int rc_ic_location_normal = 2131231457;
    public static final int rc_ic_location_pressed = 2131231458;
    public static final int rc_ic_message_block = 2131231459;
    public static final int rc_ic_multi_delete = 2131231460;
    public static final int rc_ic_multi_delete_enable = 2131231461;
    public static final int rc_ic_no = 2131231462;
    public static final int rc_ic_no_hover = 2131231463;
    public static final int rc_ic_no_selector = 2131231464;
    public static final int rc_ic_notice_loading = 2131231465;
    public static final int rc_ic_notice_point = 2131231466;
    public static final int rc_ic_notice_wraning = 2131231467;
    public static final int rc_ic_phone_normal = 2131231468;
    public static final int rc_ic_phone_pressed = 2131231469;
    public static final int rc_ic_phone_selector = 2131231470;
    public static final int rc_ic_setting_friends_add = 2131231471;
    public static final int rc_ic_setting_friends_delete = 2131231472;
    public static final int rc_ic_star = 2131231473;
    public static final int rc_ic_star_hover = 2131231474;
    public static final int rc_ic_star_selector = 2131231475;
    /**
     * Incoming voice playback is rc_ic_voice_receive at 2131231476 followed by play1 to play3 at
     * 2131231477 to 479. The sent series repeats this at 2131231480 to 483, so each sent entry is
     * its receive counterpart + 4.
     */
    public static final int rc_ic_voice_receive = 2131231476;
    public static final int rc_ic_voice_receive_play1 = 2131231477;
    public static final int rc_ic_voice_receive_play2 = 2131231478;
    public static final int rc_ic_voice_receive_play3 = 2131231479;
    public static final int rc_ic_voice_sent = 2131231480;
    public static final int rc_ic_voice_sent_play1 = 2131231481;
    public static final int rc_ic_voice_sent_play2 = 2131231482;
    public static final int rc_ic_voice_sent_play3 = 2131231483;
    /**
     * rc_ic_volume_n is 2131231484 + n for n from 0 to 8. n = 9 gives 2131231493, which is
     * rc_ic_volume_cancel, and n = 10 gives rc_ic_volume_wraning, so a level above 8 added to this
     * base lands on those entries instead.
     */
    public static final int rc_ic_volume_0 = 2131231484;
    public static final int rc_ic_volume_1 = 2131231485;
    public static final int rc_ic_volume_2 = 2131231486;
    public static final int rc_ic_volume_3 = 2131231487;
    public static final int rc_ic_volume_4 = 2131231488;
    public static final int rc_ic_volume_5 = 2131231489;
    public static final int rc_ic_volume_6 = 2131231490;
    public static final int rc_ic_volume_7 = 2131231491;
    public static final int rc_ic_volume_8 = 2131231492;
    public static final int rc_ic_volume_cancel = 2131231493;
    public static final int rc_ic_volume_wraning = 2131231494;
    public static final int rc_ic_warning = 2131231495;
    /**
     * The yes triple (base, hover, selector) takes 2131231496 to 498. The matching no triple sits
     * at 2131231462 to 464, so each yes entry is its no counterpart + 34.
     */
    public static final int rc_ic_yes = 2131231496;
    public static final int rc_ic_yes_hover = 2131231497;
    public static final int rc_ic_yes_selector = 2131231498;
    public static final int rc_icon_admin = 2131231499;
    public static final int rc_icon_admin_hover = 2131231500;
    public static final int rc_icon_emoji_delete = 2131231501;
    public static final int rc_icon_rt_message_left = 2131231502;
    public static final int rc_icon_rt_message_right = 2131231503;
    public static final int rc_icon_video_play = 2131231504;
    public static final int rc_icon_video_tag = 2131231505;
    public static final int rc_image_default = 2131231506;
    public static final int rc_image_error = 2131231507;
    public static final int rc_img_camera = 2131231508;
    public static final int rc_input_sub_menu_bg = 2131231509;
    public static final int rc_item_list_selector = 2131231510;
    public static final int rc_item_top_list_selector = 2131231511;
    /**
     * rc_keyboard, its hover and its selector take 2131231512 to 514. rc_menu_keyboard (2131231520
     * to 522) and rc_menu_text (2131231523 to 525) use the same base, hover, selector order.
     */
    public static final int rc_keyboard = 2131231512;
    public static final int rc_keyboard_hover = 2131231513;
    public static final int rc_keyboard_selector = 2131231514;
    public static final int rc_loading = 2131231515;
    public static final int rc_location_bubble = 2131231516;
    public static final int rc_location_marker = 2131231517;
    public static final int rc_mebmer_delete = 2131231518;
    public static final int rc_menu_background_selector = 2131231519;
    public static final int rc_menu_keyboard = 2131231520;
    public static final int rc_menu_keyboard_hover = 2131231521;
    public static final int rc_menu_keyboard_selector = 2131231522;
    public static final int rc_menu_text = 2131231523;
    public static final int rc_menu_text_hover = 2131231524;
    public static final int rc_menu_text_selector = 2131231525;
    public static final int rc_menu_trangle = 2131231526;
    public static final int rc_message_checkbox = 2131231527;
    public static final int rc_nearby_checked = 2131231528;
    public static final int rc_no = 2131231529;
    public static final int rc_no_hover = 2131231530;
    public static final int rc_notification_connecting = 2131231531;
    public static final int rc_notification_connecting_animated = 2131231532;
    public static final int rc_notification_network_available = 2131231533;
    /**
     * rc_origin_check_nor is 2131231534 and _sel is 2131231535. The rc_select_check pair below
     * repeats this order at 2131231570 and 2131231571.
     */
    public static final int rc_origin_check_nor = 2131231534;
    public static final int rc_origin_check_sel = 2131231535;
    /**
     * The file-download progress entries are the plain one at 2131231536, then _background at
     * 2131231537 and _progress at 2131231538.
     */
    public static final int rc_pb_file_download_progress = 2131231536;
    public static final int rc_pb_file_download_progress_background = 2131231537;
    public static final int rc_pb_file_download_progress_progress = 2131231538;
    public static final int rc_picsel_back_normal = 2131231539;
    public static final int rc_picsel_back_pressed = 2131231540;
    public static final int rc_picsel_catalog_pic_shadow = 2131231541;
    public static final int rc_picsel_catalog_selected = 2131231542;
    public static final int rc_picsel_empty_pic = 2131231543;
    public static final int rc_picsel_pictype_normal = 2131231544;
    public static final int rc_plugin_default = 2131231545;
    public static final int rc_plugin_toggle_selector = 2131231546;
    public static final int rc_praise = 2131231547;
    public static final int rc_praise_hover = 2131231548;
    public static final int rc_progress_sending_style = 2131231549;
    public static final int rc_public_service_menu_bg = 2131231550;
    public static final int rc_radio_button_off = 2131231551;
    public static final int rc_radio_button_on = 2131231552;
    public static final int rc_read_receipt = 2131231553;
    public static final int rc_read_receipt_request = 2131231554;
    public static final int rc_read_receipt_request_button = 2131231555;
    public static final int rc_read_receipt_request_hover = 2131231556;
    public static final int rc_real_time_location_exit = 2131231557;
    public static final int rc_real_time_location_hide = 2131231558;
    /**
     * The receive voice trio is ordered by its spelled suffix, not by counting order: one
     * 2131231559, three 2131231560, two 2131231561. Stepping by 1 from one therefore reaches
     * three, not two.
     */
    public static final int rc_receive_voice_one = 2131231559;
    public static final int rc_receive_voice_three = 2131231560;
    public static final int rc_receive_voice_two = 2131231561;
    public static final int rc_rt_loc_myself = 2131231562;
    public static final int rc_rt_loc_other = 2131231563;
    public static final int rc_rt_location_arrow = 2131231564;
    public static final int rc_rt_location_bar = 2131231565;
    public static final int rc_search = 2131231566;
    public static final int rc_search_icon = 2131231567;
    public static final int rc_sel_picsel_toolbar_back = 2131231568;
    public static final int rc_sel_picsel_toolbar_send = 2131231569;
    public static final int rc_select_check_nor = 2131231570;
    public static final int rc_select_check_sel = 2131231571;
    public static final int rc_select_multi_delete = 2131231572;
    public static final int rc_selector_grid_camera_mask = 2131231573;
    public static final int rc_selector_title_back_press = 2131231574;
    public static final int rc_selector_title_pic_back_press = 2131231575;
    public static final int rc_send_toggle = 2131231576;
    public static final int rc_send_toggle_hover = 2131231577;
    public static final int rc_send_toggle_selector = 2131231578;
    /**
     * The send voice trio keeps the same one, three, two order at 2131231579 to 581. Each entry is
     * exactly 20 above its receive counterpart; for example, 2131231559 + 20 = 2131231579.
     */
    public static final int rc_send_voice_one = 2131231579;
    public static final int rc_send_voice_three = 2131231580;
    public static final int rc_send_voice_two = 2131231581;
    public static final int rc_sp_grid_mask = 2131231582;
    public static final int rc_switch_btn = 2131231583;
    public static final int rc_tab_emoji = 2131231584;
    public static final int rc_unread_count_bg = 2131231585;
    public static final int rc_unread_msg_arrow = 2131231586;
    public static final int rc_unread_msg_bg_style = 2131231587;
    public static final int rc_unread_remind_list_count = 2131231588;
    public static final int rc_unread_remind_without_count = 2131231589;
    /**
     * The voice icons are adjacent, left at 2131231590 and right at 2131231591.
     */
    public static final int rc_voice_icon_left = 2131231590;
    public static final int rc_voice_icon_right = 2131231591;
    public static final int rc_voice_input_selector = 2131231592;
    public static final int rc_voice_input_toggle = 2131231593;
    public static final int rc_voice_input_toggle_hover = 2131231594;
    public static final int rc_voice_toggle_selector = 2131231595;
    public static final int rc_voice_unread = 2131231596;
    public static final int rc_voide_message_unread = 2131231597;
    public static final int rc_white_bg_shape = 2131231598;
    public static final int rce_staff_unvisible_background = 2131231599;
    public static final int red_point = 2131231600;
    public static final int red_radio_kaopu_bg = 2131231601;
    public static final int rp_sidebar_background = 2131231602;
    public static final int search_edit_back = 2131231603;
    public static final int selected_bg = 2131231604;
    public static final int selector_btn_back = 2131231605;
    public static final int selector_btn_top = 2131231606;
    public static final int selector_chat_more = 2131231607;
    public static final int selector_create_gang_room_pay = 2131231608;
    public static final int selector_default = 2131231609;
    public static final int selector_default_red = 2131231610;
    public static final int selector_default_with_bottom_corner = 2131231611;
    public static final int selector_default_yellow = 2131231612;
    public static final int selector_default_yellow_hollow = 2131231613;
    public static final int selector_emoji_bar = 2131231614;
    public static final int selector_hollow_round_rect_yellow = 2131231615;
    public static final int selector_item_bg = 2131231616;
    public static final int selector_login_check = 2131231617;
    public static final int selector_main_selected = 2131231618;
    public static final int selector_mic = 2131231619;
    public static final int selector_navi_discovery = 2131231620;
    public static final int selector_navi_home = 2131231621;
    public static final int selector_navi_message = 2131231622;
    public static final int selector_navi_mine = 2131231623;
    public static final int selector_normal_button = 2131231624;
    public static final int selector_ok_btn_red_gray = 2131231625;
    public static final int selector_pay_channel_check = 2131231626;
    public static final int selector_pickerview_btn = 2131231627;
    public static final int selector_radio_right = 2131231628;
    public static final int selector_save_enable = 2131231629;
    public static final int selector_shar_totribe_look_time = 2131231630;
    /**
     * selector_shar_totribe_look_time is 2131231630 and selector_view_bg is 2131231632, so no
     * field holds 2131231631.
     */
    public static final int selector_view_bg = 2131231632;
    public static final int selector_yellow_or_gray_radio_btn = 2131231633;
    public static final int shape_all_radius_white_bg = 2131231634;
    public static final int shape_all_small_radius_white_bg = 2131231635;
    public static final int shape_alpha_corner_black = 2131231636;
    public static final int shape_alpha_corner_white = 2131231637;
    public static final int shape_black_sold_gray_border = 2131231638;
    public static final int shape_blue_rect = 2131231639;
    /**
     * shape_blue_rect is 2131231639 and shape_corner_black is 2131231641, so no field holds
     * 2131231640. From here to the last field the values again rise by exactly 1.
     */
    public static final int shape_corner_black = 2131231641;
    public static final int shape_create_gang_room_declaration_bg = 2131231642;
    public static final int shape_cursor = 2131231643;
    public static final int shape_edit_bg = 2131231644;
    public static final int shape_gang_room_online_bg = 2131231645;
    public static final int shape_gang_room_seat_btn = 2131231646;
    public static final int shape_gray_corner = 2131231647;
    public static final int shape_hollow_round_rect_yellow = 2131231648;
    public static final int shape_home_guide_rect_yellow = 2131231649;
    public static final int shape_main_indicator = 2131231650;
    public static final int shape_player_tag_evaluation = 2131231651;
    public static final int shape_player_tag_greate_man = 2131231652;
    public static final int shape_player_tag_match_count = 2131231653;
    public static final int shape_player_tag_reliable = 2131231654;
    public static final int shape_process_bg = 2131231655;
    public static final int shape_radius8_stroke = 2131231656;
    public static final int shape_radius_10 = 2131231657;
    public static final int shape_radius_5 = 2131231658;
    public static final int shape_radius_circle = 2131231659;
    public static final int shape_rect_oriange = 2131231660;
    public static final int shape_round_corner = 2131231661;
    public static final int shape_round_rect_gray = 2131231662;
    public static final int shape_round_rect_orange = 2131231663;
    public static final int shape_round_rect_white = 2131231664;
    /**
     * The four section shapes run left_not_selected 2131231665, left_selected 2131231666,
     * right_not_selected 2131231667 and right_selected 2131231668. Selected is not_selected + 1,
     * and the right side is the left side + 2.
     */
    public static final int shape_section_radius_left_not_selected = 2131231665;
    public static final int shape_section_radius_left_selected = 2131231666;
    public static final int shape_section_radius_right_not_selected = 2131231667;
    public static final int shape_section_radius_right_selected = 2131231668;
    public static final int shape_slidebar_hint = 2131231669;
    public static final int shape_tab_radius16_selected = 2131231670;
    public static final int shape_top_corner_10dp = 2131231671;
    public static final int shape_trans_gray_stroke = 2131231672;
    public static final int shape_transparent = 2131231673;
    public static final int shape_unselected = 2131231674;
    public static final int shape_web_reload = 2131231675;
    public static final int shape_white_solid_gray_stroke_bg = 2131231676;
    public static final int shape_yellow_stroke_btn = 2131231677;
    public static final int share_via_barcode = 2131231678;
    public static final int sidebar_background = 2131231679;
    public static final int sl_r4_primary_2_dark = 2131231680;
    public static final int sp_r4_gray3 = 2131231681;
    public static final int sp_r4_primary = 2131231682;
    public static final int sp_r4_primary_dark = 2131231683;
    public static final int sp_r4_stroke_gray_solid_light = 2131231684;
    public static final int text_frame_radio_bg = 2131231685;
    public static final int timepicker_divider_line = 2131231686;
    public static final int timepicker_sel_text_item = 2131231687;
    public static final int title_line_shadow = 2131231688;
    /**
     * tooltip_frame_dark (2131231689) comes directly before tooltip_frame_light (2131231690).
     */
    public static final int tooltip_frame_dark = 2131231689;
    public static final int tooltip_frame_light = 2131231690;
    public static final int txt_home_guide_create = 2131231691;
    public static final int txt_home_guide_join = 2131231692;
    /**
     * The u-prefixed names are used as they stand; nothing in this class maps them to anything
     * else. The run is gap-free from 2131231693 to 2131231825, and its order follows the name
     * text, so u1f12 (2131231694) falls between u1f004 and u1f30f.
     */
    public static final int u1f004 = 2131231693;
    public static final int u1f12 = 2131231694;
    public static final int u1f30f = 2131231695;
    public static final int u1f319 = 2131231696;
    public static final int u1f332 = 2131231697;
    public static final int u1f339 = 2131231698;
    public static final int u1f33b = 2131231699;
    public static final int u1f349 = 2131231700;
    public static final int u1f356 = 2131231701;
    public static final int u1f35a = 2131231702;
    public static final int u1f366 = 2131231703;
    public static final int u1f36b = 2131231704;
    public static final int u1f377 = 2131231705;
    public static final int u1f37b = 2131231706;
    public static final int u1f381 = 2131231707;
    public static final int u1f382 = 2131231708;
    public static final int u1f384 = 2131231709;
    public static final int u1f389 = 2131231710;
    public static final int u1f393 = 2131231711;
    public static final int u1f3a4 = 2131231712;
    public static final int u1f3b2 = 2131231713;
    public static final int u1f3b5 = 2131231714;
    public static final int u1f3c0 = 2131231715;
    public static final int u1f3c2 = 2131231716;
    public static final int u1f3e1 = 2131231717;
    public static final int u1f434 = 2131231718;
    public static final int u1f436 = 2131231719;
    public static final int u1f437 = 2131231720;
    public static final int u1f44a = 2131231721;
    public static final int u1f44c = 2131231722;
    public static final int u1f44d = 2131231723;
    public static final int u1f44e = 2131231724;
    public static final int u1f44f = 2131231725;
    public static final int u1f451 = 2131231726;
    public static final int u1f46a = 2131231727;
    public static final int u1f46b = 2131231728;
    public static final int u1f47b = 2131231729;
    public static final int u1f47c = 2131231730;
    public static final int u1f47d = 2131231731;
    public static final int u1f47f = 2131231732;
    public static final int u1f484 = 2131231733;
    public static final int u1f48a = 2131231734;
    public static final int u1f48b = 2131231735;
    public static final int u1f48d = 2131231736;
    public static final int u1f494 = 2131231737;
    public static final int u1f4a1 = 2131231738;
    public static final int u1f4a2 = 2131231739;
    public static final int u1f4a3 = 2131231740;
    public static final int u1f4a4 = 2131231741;
    public static final int u1f4a9 = 2131231742;
    public static final int u1f4aa = 2131231743;
    public static final int u1f4b0 = 2131231744;
    public static final int u1f4da = 2131231745;
    public static final int u1f4de = 2131231746;
    public static final int u1f4e2 = 2131231747;
    public static final int u1f525 = 2131231748;
    public static final int u1f52b = 2131231749;
    public static final int u1f556 = 2131231750;
    /**
     * Within the run, a name's offset from the start gives its ID; u1f600 is 2131231751, which is
     * 58 above the first u entry at 2131231693.
     */
    public static final int u1f600 = 2131231751;
    public static final int u1f601 = 2131231752;
    public static final int u1f602 = 2131231753;
    public static final int u1f603 = 2131231754;
    public static final int u1f605 = 2131231755;
    public static final int u1f606 = 2131231756;
    public static final int u1f607 = 2131231757;
    public static final int u1f608 = 2131231758;
    public static final int u1f609 = 2131231759;
    public static final int u1f60a = 2131231760;
    public static final int u1f60b = 2131231761;
    public static final int u1f60c = 2131231762;
    public static final int u1f60d = 2131231763;
    public static final int u1f60e = 2131231764;
    public static final int u1f60f = 2131231765;
    public static final int u1f611 = 2131231766;
    public static final int u1f612 = 2131231767;
    public static final int u1f613 = 2131231768;
    public static final int u1f614 = 2131231769;
    public static final int u1f615 = 2131231770;
    public static final int u1f616 = 2131231771;
    public static final int u1f618 = 2131231772;
    public static final int u1f61a = 2131231773;
    public static final int u1f61c = 2131231774;
    public static final int u1f61d = 2131231775;
    public static final int u1f61e = 2131231776;
    public static final int u1f61f = 2131231777;
    public static final int u1f621 = 2131231778;
    public static final int u1f622 = 2131231779;
    public static final int u1f623 = 2131231780;
    public static final int u1f624 = 2131231781;
    public static final int u1f628 = 2131231782;
    public static final int u1f629 = 2131231783;
    public static final int u1f62a = 2131231784;
    public static final int u1f62b = 2131231785;
    public static final int u1f62c = 2131231786;
    public static final int u1f62d = 2131231787;
    public static final int u1f62e = 2131231788;
    public static final int u1f62f = 2131231789;
    public static final int u1f630 = 2131231790;
    public static final int u1f631 = 2131231791;
    public static final int u1f632 = 2131231792;
    public static final int u1f633 = 2131231793;
    public static final int u1f634 = 2131231794;
    public static final int u1f635 = 2131231795;
    public static final int u1f636 = 2131231796;
    public static final int u1f637 = 2131231797;
    public static final int u1f648 = 2131231798;
    public static final int u1f649 = 2131231799;
    public static final int u1f64a = 2131231800;
    public static final int u1f64f = 2131231801;
    public static final int u1f680 = 2131231802;
    public static final int u1f6ab = 2131231803;
    public static final int u1f6b2 = 2131231804;
    public static final int u1f6bf = 2131231805;
    public static final int u1f91d = 2131231806;
    /**
     * The ordering compares characters, not numbers. u1f91d (2131231806) comes before u23f0
     * (2131231807) because the second character '1' sorts before '2'.
     */
    public static final int u23f0 = 2131231807;
    public static final int u23f3 = 2131231808;
    public static final int u2600 = 2131231809;
    public static final int u2601 = 2131231810;
    public static final int u2614 = 2131231811;
    public static final int u2615 = 2131231812;
    public static final int u261d = 2131231813;
    public static final int u263a = 2131231814;
    public static final int u26a1 = 2131231815;
    public static final int u26bd = 2131231816;
    public static final int u26c4 = 2131231817;
    public static final int u26c5 = 2131231818;
    public static final int u270a = 2131231819;
    public static final int u270b = 2131231820;
    public static final int u270c = 2131231821;
    public static final int u270f = 2131231822;
    public static final int u2744 = 2131231823;
    public static final int u2b50 = 2131231824;
    /**
     * ufe0f closes the u-prefixed run at 2131231825. The next value, 2131231826, belongs to
     * ui_bg_navigation.
     */
    public static final int ufe0f = 2131231825;
    public static final int ui_bg_navigation = 2131231826;
    public static final int user_default_logo = 2131231827;
    /**
     * The vpi__ tab entries hold the indicator at 2131231828, the three selected states (focused,
     * plain, pressed) at 2131231829 to 831, and the three unselected states in the same order at
     * 2131231832 to 834. Each unselected entry is its selected counterpart + 3.
     */
    public static final int vpi__tab_indicator = 2131231828;
    public static final int vpi__tab_selected_focused_holo = 2131231829;
    public static final int vpi__tab_selected_holo = 2131231830;
    public static final int vpi__tab_selected_pressed_holo = 2131231831;
    public static final int vpi__tab_unselected_focused_holo = 2131231832;
    public static final int vpi__tab_unselected_holo = 2131231833;
    public static final int vpi__tab_unselected_pressed_holo = 2131231834;
    public static final int wancms_login_qq = 2131231835;
    public static final int wheel_bg = 2131231836;
    public static final int wheel_val = 2131231837;
    public static final int write_radio_bg = 2131231838;
    public static final int yellow_frame_btn_bg = 2131231839;
    /**
     * The last field and the largest value in the table, 2131231840. The gap-free tail from
     * shape_corner_black down to here means yellow_frame_btn_bg at 2131231839 is exactly 1 below
     * it.
     */
    public static final int yellow_radio_btn_bg = 2131231840;

    static {
        // Runs once, when DrawableRes is initialized, before a read of either blank final can
        // return. Java requires each blank final to be definitely assigned exactly once, so
        // dropping or repeating one of these assignments is a compile error. 2131230820 fills the
        // slot between 2131230819 and 2131230821.
        bg_default_logo = 2131230820;
        // 2131231021 fills the slot between ic_contacts_recommends (2131231020) and
        // ic_default_check_box_checked (2131231022). With both assignments in place the whole
        // table stays strictly rising and holds no duplicate value.
        ic_conversition_right_more = 2131231021;
    }
}
