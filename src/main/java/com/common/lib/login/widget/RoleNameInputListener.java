/*
 * Handles a city picked in a city picker: it shows the chosen city in the role-completion view's
 * city text, then re-checks that view's start button.
 */
package com.common.lib.login.widget;

import app.area.picker.CityPicker;

class RoleNameInputListener implements CityPicker.OnCitySelectedListener {
    private final CommonCreateRoleCompleteView completeView;

    RoleNameInputListener(CommonCreateRoleCompleteView completeView) {
        this.completeView = completeView;
    }

    @Override
    public void onCitySelected(String city) {
        completeView.cityText.setText(city);
        completeView.updateStartButton();
    }
}
