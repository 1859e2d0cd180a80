/*
 * Int constants used as layout ids. UpgradeActivity inflates activity_upgrade, and
 * UpgradeManager.init hands upgrade_dialog and tips_dialog to the Beta SDK as its custom dialog
 * layouts. Four constants are blank finals assigned in the static initializer, so they are read at
 * run time rather than inlined like the others.
 */
package com.android.bughdupdate;

public final class LayoutRes {
    public static final int abc_action_bar_title_item = 2131492864;
    public static final int abc_action_bar_up_container = 2131492865;
    public static final int abc_action_menu_item_layout = 2131492866;
    public static final int abc_action_menu_layout = 2131492867;
    public static final int abc_action_mode_bar = 2131492868;
    public static final int abc_action_mode_close_item_material = 2131492869;
    public static final int abc_activity_chooser_view = 2131492870;
    public static final int abc_activity_chooser_view_list_item = 2131492871;
    public static final int abc_alert_dialog_button_bar_material = 2131492872;
    public static final int abc_alert_dialog_material = 2131492873;
    public static final int abc_alert_dialog_title_material = 2131492874;
    public static final int abc_dialog_title_material = 2131492875;
    public static final int abc_expanded_menu_layout = 2131492876;
    public static final int abc_list_menu_item_checkbox = 2131492877;
    public static final int abc_list_menu_item_icon = 2131492878;
    public static final int abc_list_menu_item_layout = 2131492879;
    public static final int abc_list_menu_item_radio = 2131492880;
    public static final int abc_popup_menu_header_item_layout = 2131492881;
    public static final int abc_popup_menu_item_layout = 2131492882;
    public static final int abc_screen_content_include = 2131492883;
    public static final int abc_screen_simple = 2131492884;
    public static final int abc_screen_simple_overlay_action_mode = 2131492885;
    public static final int abc_screen_toolbar = 2131492886;
    public static final int abc_search_dropdown_item_icons_2line = 2131492887;
    public static final int abc_search_view = 2131492888;
    public static final int abc_select_dialog_material = 2131492889;
    public static final int abc_tooltip = 2131492890;
    public static final int activity_update_download;
    /**
     * Blank final. UpgradeActivity inflates this layout, which must contain the views looked up by
     * the IdRes ids, with matching types: a LinearLayout for dialogBg, an ImageView for cancel,
     * and TextViews for the rest.
     */
    public static final int activity_upgrade;
    public static final int notification_action = 2131493113;
    public static final int notification_action_tombstone = 2131493114;
    public static final int notification_template_custom_big = 2131493121;
    public static final int notification_template_icon_group = 2131493122;
    public static final int notification_template_part_chronometer = 2131493126;
    public static final int notification_template_part_time = 2131493127;
    public static final int select_dialog_item_material = 2131493258;
    public static final int select_dialog_multichoice_material = 2131493259;
    public static final int select_dialog_singlechoice_material = 2131493260;
    public static final int support_simple_spinner_dropdown_item = 2131493265;
    /**
     * Blank final. UpgradeManager.init assigns this layout to Beta.tipsDialogLayoutId.
     */
    public static final int tips_dialog;
    public static final int update_dialog = 2131493271;
    /**
     * Blank final. UpgradeManager.init assigns this layout to Beta.upgradeDialogLayoutId. It must
     * contain an ImageView tagged "beta_upgrade_banner", because UpgradeLifecycleListener.onCreate
     * casts that view and attaches a click listener to it.
     */
    public static final int upgrade_dialog;

    static {
        // Runs once when the class is initialized, before any of the four blank finals can be
        // read.
        activity_update_download = 2131492942;
        activity_upgrade = 2131492943;
        tips_dialog = 2131493270;
        upgrade_dialog = 2131493272;
    }
}
