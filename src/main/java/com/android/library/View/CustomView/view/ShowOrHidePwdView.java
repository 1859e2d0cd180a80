/*
 * Wraps a password EditText with two buttons in one horizontal row. Tapping the eye button
 * switches the text between masked and plain and keeps the cursor at the end; tapping the clear
 * button empties the field. The view watches its own text so that the clear button is shown only
 * while something is typed. Outside watchers are added to the same EditText through
 * addTextChangedListener.
 */
package com.android.library.View.CustomView.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.res5.IdResources;
import app.res5.LayoutResources;

/**
 * Password field with a button that shows or hides the typed text and one that clears it.
 */
public class ShowOrHidePwdView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private EditText pwdEdit;
    private View showPwdView;
    private View clearView;

    public ShowOrHidePwdView(Context context) {
        this(context, null);
    }

    public ShowOrHidePwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Inflating with attachToRoot true puts the layout's children straight into this row, so
        // the findViewById calls below must come after it.
        LayoutInflater.from(context).inflate(LayoutResources.widget_show_or_hide_pwd, this, true);
        pwdEdit = findViewById(IdResources.et_pwd);
        showPwdView = findViewById(IdResources.iv_show_pwd);
        clearView = findViewById(IdResources.iv_clear);
        showPwdView.setOnClickListener(this);
        clearView.setOnClickListener(this);
        // Registered before any caller's watcher, so the clear button is updated first on each
        // change.
        pwdEdit.addTextChangedListener(this);
    }

    public String getText() {
        return pwdEdit.getText().toString();
    }

    public void addTextChangedListener(TextWatcher watcher) {
        pwdEdit.addTextChangedListener(watcher);
    }

    public void setTextSize(float size) {
        pwdEdit.setTextSize(size);
    }

    @Override
    public void onClick(View v) {
        if (v == clearView) {
            // Emptying the text runs afterTextChanged with length 0, which hides this button too.
            pwdEdit.setText("");
            return;
        }
        // Selected means the password is shown as plain text.
        boolean show = !showPwdView.isSelected();
        showPwdView.setSelected(show);
        pwdEdit.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Puts the cursor back after the last character, since swapping the transformation method
        // can move it.
        pwdEdit.setSelection(pwdEdit.length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        clearView.setVisibility(s.length() > 0 ? VISIBLE : GONE);
    }
}
