/*
 * Collects a real name and an ID card number, validates both, and asks for confirmation in a
 * dialog before RealNameSubmitListener takes them. CancelView.onCancel is used as the finish
 * event: it reports RESULT_OK to the caller and closes.
 */
package com.custom.lib.login.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.ui.titlebar.TitleBarBuilder;
import com.android.library.widget.dialog.DialogFactory;

import app.login.presenter.IdentityCompletePresenter;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.util.text.InputValidator;
import login.view.CancelView;

/**
 * 实名认证: real name and ID card number, confirmed in a dialog, then submitted.
 */
public class RealNameCertificationActivity extends BaseActivity implements CancelView {

    EditText nameEdit;
    EditText idCardEdit;
    Button confirmButton;
    IdentityCompletePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.custom_activity_real_name_certification);
        TitleBarBuilder builder = new TitleBarBuilder("实名认证");
        builder.setBackVisible(true);
        builder.setDefaultStyle(true);
        builder.apply(iTitleBar);
        nameEdit = findViewById(ViewIds.et_name);
        idCardEdit = findViewById(ViewIds.et_id_card);
        confirmButton = findViewById(ViewIds.btn_confirm);
        // Starts disabled, so onClick cannot run until the button is enabled again.
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(this);
        ((CheckBox) findViewById(ViewIds.cb_register)).setOnCheckedChangeListener(new RealNameCheckListener(this));
        presenter = new IdentityCompletePresenter(this);
    }

    @Override
    public void onClick(View v) {
        // Both inputs are trimmed, so surrounding spaces neither fail validation nor reach the
        // server.
        String name = nameEdit.getText().toString().trim();
        String idCard = idCardEdit.getText().toString().trim();
        // The check short-circuits: if the name fails, the ID card is not checked, and nothing is
        // submitted.
        if (!InputValidator.checkName(this, name) || !InputValidator.checkIdCard(this, idCard)) {
            return;
        }
        // The values are passed into the OK listener; the null cancel listener means cancelling
        // just closes the dialog.
        DialogFactory.showOkCancelDialog(this, new RealNameSubmitListener(this, name, idCard), null,
                "确认提交实名信息？").show();
    }

    @Override
    public void onCancel() {
        // RESULT_OK lets the caller that started this screen for a result know the step is done.
        setResult(RESULT_OK);
        finish();
    }
}
