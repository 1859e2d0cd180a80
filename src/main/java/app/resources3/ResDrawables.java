/*
 * Holds named int constants in strictly ascending order of value, with no methods and no instance
 * state. Three blank finals are declared in their sorted places among the initialized fields and
 * get their values in the static block at the end. Code in other classes reads those three at run
 * time, after this class initializes. The rest are compile-time constants that the compiler copies
 * into the classes using them. The largest value, 2131231835, is below the smallest IdRes value,
 * 2131361793, so these numbers never overlap those of IdRes or LayoutRes.
 */
package app.resources3;

public final class ResDrawables {
    /**
     * The first 83 fields, through abc_vector_test, take consecutive values from 2131230727 to
     * 2131230809, because 2131230809 minus 2131230727 is 82.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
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
    public static final int abc_ic_star_black_16dp = 2131230758;
    public static final int abc_ic_star_black_36dp = 2131230759;
    public static final int abc_ic_star_black_48dp = 2131230760;
    public static final int abc_ic_star_half_black_16dp = 2131230761;
    public static final int abc_ic_star_half_black_36dp = 2131230762;
    public static final int abc_ic_star_half_black_48dp = 2131230763;
    public static final int abc_ic_voice_search_api_material = 2131230764;
    public static final int abc_item_background_holo_dark = 2131230765;
    public static final int abc_item_background_holo_light = 2131230766;
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    public static final int abc_list_focused_holo = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230769;
    public static final int abc_list_pressed_holo_dark = 2131230770;
    public static final int abc_list_pressed_holo_light = 2131230771;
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
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    public static final int abc_vector_test = 2131230809;
    /**
     * Blank final placed in the middle of the initialized run. The static block gives it
     * 2131230810, one above abc_vector_test, so the consecutive run continues through it. Unlike
     * its neighbours it cannot appear as a switch case label, and reading it triggers this class's
     * initialization.
     */
    public static final int ac_back_icon;
    /**
     * The values jump from 2131230810 to 2131230815 here, leaving four numbers unused in this
     * class.
     */
    public static final int avd_hide_password = 2131230815;
    public static final int avd_show_password = 2131230816;
    public static final int base_sidebar_background = 2131230817;
    /**
     * This field starts at 2131230847 after base_sidebar_background at 2131230817, a gap of 30
     * numbers with no field in it.
     */
    public static final int brvah_sample_footer_loading = 2131230847;
    public static final int brvah_sample_footer_loading_progress = 2131230848;
    public static final int btn_back_press = 2131230849;
    public static final int common_btn_bg = 2131230855;
    /**
     * Nine fields follow one apart, from 2131230868 to 2131230876.
     */
    public static final int design_bottom_navigation_item_background = 2131230868;
    public static final int design_fab_background = 2131230869;
    public static final int design_ic_visibility = 2131230870;
    public static final int design_ic_visibility_off = 2131230871;
    public static final int design_password_eye = 2131230872;
    public static final int design_snackbar_background = 2131230873;
    public static final int divider_horizontal_line = 2131230874;
    public static final int divider_horizontal_line_with_space = 2131230875;
    public static final int divider_vertical_line = 2131230876;
    /**
     * The next value jumps to 2131230979. Then 2131230981 is skipped between empty_content_icon
     * and empty_sub_object.
     */
    public static final int empty_article = 2131230979;
    public static final int empty_content_icon = 2131230980;
    public static final int empty_sub_object = 2131230982;
    public static final int eye_selected = 2131230983;
    public static final int eye_unselected = 2131230984;
    /**
     * Blank final assigned 2131231024 in the static block. That value lies between eye_unselected
     * at 2131230984 and ic_search at 2131231041, so declaring it here keeps the value order.
     */
    public static final int ic_default_head;
    public static final int ic_search = 2131231041;
    /**
     * Blank final assigned 2131231042, one above ic_search. So the static-block value sits right
     * after its declared neighbour and right before icon_back at 2131231057.
     */
    public static final int ic_show_pic_comment;
    public static final int icon_back = 2131231057;
    public static final int icon_back_black = 2131231058;
    public static final int icon_back_blue = 2131231059;
    public static final int icon_back_brown = 2131231060;
    public static final int icon_clear = 2131231064;
    public static final int icon_comments = 2131231068;
    public static final int icon_gray_solid_close = 2131231122;
    public static final int icon_net_error = 2131231155;
    public static final int icon_no_content_about_chat_system_reply = 2131231156;
    public static final int icon_topic = 2131231200;
    /**
     * Fifteen fields run one apart from 2131231255 to 2131231269, through objectbox_stop.
     */
    public static final int navigation_empty_icon = 2131231255;
    public static final int notification_action_background = 2131231256;
    public static final int notification_bg = 2131231257;
    public static final int notification_bg_low = 2131231258;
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
    /**
     * The sequence jumps from 2131231269 to 2131231605, the widest gap in the class.
     */
    public static final int selector_btn_back = 2131231605;
    public static final int selector_btn_top = 2131231606;
    public static final int selector_ok_btn_red_gray = 2131231625;
    public static final int shape_all_radius_white_bg = 2131231634;
    public static final int shape_all_small_radius_white_bg = 2131231635;
    public static final int shape_process_bg = 2131231655;
    public static final int shape_slidebar_hint = 2131231669;
    public static final int shape_web_reload = 2131231675;
    public static final int shape_white_solid_gray_stroke_bg = 2131231676;
    public static final int title_line_shadow = 2131231688;
    public static final int tooltip_frame_dark = 2131231689;
    public static final int tooltip_frame_light = 2131231690;
    /**
     * Largest value in the class, 1108 above the smallest, 2131230727.
     */
    public static final int wancms_login_qq = 2131231835;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Runs once at class initialization. It gives each of the three blank finals its only
        // assignment, with values that no initialized field here uses.
        ac_back_icon = 2131230810;
        ic_default_head = 2131231024;
        ic_show_pic_comment = 2131231042;
    }
}
