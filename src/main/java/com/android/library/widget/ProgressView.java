/*
 * Callbacks a screen implements to show or hide progress, error messages and toasts around
 * requests.
 */
package com.android.library.widget;

import org.json.JSONObject;

public interface ProgressView {
	void showProgressDialog(String msg);

	void showErrorMsg(JSONObject errorJSON);

	void showToast(String msg);

	void hideProgressDialog();

	void onStartRequest();

}
