/*
 * Holds named int constants whose names run in alphabetical order and whose values rise strictly
 * from 2131230727 to 2131231837, with no value used twice. Most fields are compile-time constants,
 * so Java copies their values into every class that reads them, and changing one means recompiling
 * those classes. The five iv_head_ fields are blank finals set in the static block, so callers
 * read them from this class at run time, and they cannot be used as switch case labels.
 */
package app.config;

/**
 * Declares no constructor, so Java supplies a public no-argument one; all state is static, and
 * final stops subclasses from adding fields.
 */
public final class DrawableRes {
    /**
     * The abc_ run steps by exactly one per field: 2131230809 - 2131230727 = 82, so the 83 fields
     * from here to abc_vector_test cover every value between them with no gap.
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
     * The contiguous run ends here: this value is 3 above abc_vector_test, so 2131230810 and
     * 2131230811 belong to no field in this class.
     */
    public static final int add_group_head = 2131230812;
    public static final int avd_hide_password = 2131230815;
    public static final int avd_show_password = 2131230816;
    public static final int base_sidebar_background = 2131230817;
    public static final int bg_login_btn = 2131230830;
    public static final int bg_login_decoration = 2131230831;
    public static final int brvah_sample_footer_loading = 2131230847;
    public static final int brvah_sample_footer_loading_progress = 2131230848;
    public static final int custom_icon_not_selected_big = 2131230857;
    public static final int custom_icon_not_selected_small = 2131230858;
    public static final int custom_icon_selected_big = 2131230859;
    public static final int custom_icon_selected_small = 2131230860;
    public static final int custom_selector_bg_btn_login = 2131230863;
    public static final int custom_selector_check_big = 2131230864;
    public static final int custom_selector_check_small = 2131230865;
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
     * This value is 107 above divider_vertical_line (2131230876); gaps like this recur through the
     * rest of the table, so a value cannot be worked out from a field's position.
     */
    public static final int eye_selected = 2131230983;
    public static final int eye_unselected = 2131230984;
    public static final int full_preview_image_empty = 2131230985;
    public static final int ic_arrow_right = 2131231007;
    public static final int ic_bind_phone_hint = 2131231009;
    public static final int ic_bind_phone_success = 2131231010;
    public static final int ic_change_phone = 2131231012;
    public static final int ic_login_check_checked = 2131231028;
    public static final int ic_login_check_normal = 2131231029;
    public static final int ic_login_clear_input = 2131231030;
    public static final int ic_photo_head = 2131231036;
    public static final int ic_prompt = 2131231037;
    public static final int ic_quick_login_phone = 2131231038;
    public static final int ic_quick_login_qq = 2131231039;
    public static final int ic_quick_login_wx = 2131231040;
    public static final int ic_search = 2131231041;
    public static final int icon_add_photo = 2131231048;
    public static final int icon_arrow_down = 2131231052;
    public static final int icon_arrow_up = 2131231056;
    public static final int icon_back = 2131231057;
    public static final int icon_back_black = 2131231058;
    public static final int icon_back_blue = 2131231059;
    public static final int icon_back_brown = 2131231060;
    public static final int icon_blue_cb_selected = 2131231061;
    public static final int icon_clear = 2131231064;
    public static final int icon_comments = 2131231068;
    public static final int icon_expand = 2131231098;
    public static final int icon_flash_light = 2131231102;
    public static final int icon_gray_solid_close = 2131231122;
    public static final int icon_insert_image_directory_selected = 2131231132;
    public static final int icon_insert_photo_normal = 2131231133;
    public static final int icon_insert_photo_selected = 2131231134;
    public static final int icon_locate = 2131231137;
    public static final int icon_net_error = 2131231155;
    public static final int icon_no_content_about_chat_system_reply = 2131231156;
    public static final int icon_picker_back = 2131231166;
    public static final int icon_picture_delete = 2131231167;
    public static final int icon_save_success = 2131231183;
    public static final int icon_small_nick_name = 2131231194;
    public static final int icon_take_photo = 2131231197;
    public static final int icon_topic = 2131231200;
    public static final int icon_white_cb_unselect = 2131231210;
    /**
     * Blank final: it is declared without a value and assigned exactly once in the static block.
     * Java rejects the class if the block skips one of these fields or assigns it twice.
     */
    public static final int iv_head_female_not_selected;
    public static final int iv_head_female_selected;
    public static final int iv_head_male_not_selected;
    public static final int iv_head_male_selected;
    public static final int iv_head_placeholder;
    /**
     * 2131231221 comes right after iv_head_placeholder's static-block value 2131231220, so the
     * ascending order also holds across the static assignments.
     */
    public static final int launcher_icon = 2131231221;
    public static final int layer_progressbar = 2131231225;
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
     * This is the widest gap in the table: 2131231617 - 2131231269 (objectbox_stop) = 348, so 347
     * values in between belong to no field.
     */
    public static final int selector_login_check = 2131231617;
    public static final int selector_normal_button = 2131231624;
    public static final int selector_ok_btn_red_gray = 2131231625;
    public static final int selector_pickerview_btn = 2131231627;
    public static final int selector_save_enable = 2131231629;
    public static final int selector_shar_totribe_look_time = 2131231630;
    public static final int shape_all_radius_white_bg = 2131231634;
    public static final int shape_all_small_radius_white_bg = 2131231635;
    public static final int shape_black_sold_gray_border = 2131231638;
    public static final int shape_blue_rect = 2131231639;
    public static final int shape_process_bg = 2131231655;
    public static final int shape_rect_oriange = 2131231660;
    public static final int shape_round_corner = 2131231661;
    public static final int shape_slidebar_hint = 2131231669;
    public static final int shape_unselected = 2131231674;
    public static final int shape_web_reload = 2131231675;
    public static final int share_via_barcode = 2131231678;
    public static final int sidebar_background = 2131231679;
    public static final int timepicker_divider_line = 2131231686;
    public static final int timepicker_sel_text_item = 2131231687;
    public static final int title_line_shadow = 2131231688;
    public static final int tooltip_frame_dark = 2131231689;
    public static final int tooltip_frame_light = 2131231690;
    /**
     * Values 2131231691 through 2131231834 are skipped between tooltip_frame_light and this field.
     */
    public static final int wancms_login_qq = 2131231835;
    public static final int wheel_bg = 2131231836;
    /**
     * The highest value, 2131231837, is below Integer.MAX_VALUE (2147483647), so every constant
     * here fits in an int.
     */
    public static final int wheel_val = 2131231837;

    static {
        // The assignments follow declaration order, and the values 2131231216 to 2131231220 fall
        // between icon_white_cb_unselect (2131231210) and launcher_icon (2131231221). Because
        // these fields are not constant expressions, a value changed here reaches callers without
        // recompiling them.
        iv_head_female_not_selected = 2131231216;
        iv_head_female_selected = 2131231217;
        iv_head_male_not_selected = 2131231218;
        iv_head_male_selected = 2131231219;
        iv_head_placeholder = 2131231220;
    }
}
