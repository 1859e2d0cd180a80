/*
 * DialogFragment that shows a bottom card-creation sheet and holds the form state that the sheet
 * and its listeners read and write. That state is the platform and rank names with their selected
 * indices, the nickname and an optional text size. onCreate fills the name lists from the CardEnum
 * enums and creates the presenter, and onCreateDialog builds the sheet around this fragment.
 * Presenter callbacks reach the host only when it is a BaseActivity. Success and error both end by
 * calling the matching listener, if one is set, and dismissing.
 */
package com.misavan.common_business_lib.ui.dialog.cardcreate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.ViewGroup;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.ui.toast.Toaster;
import com.android.library.widget.dialog.BottomSheetBaseDialog;
import com.misavan.common_business_lib.bean.CardEnum;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CardCreateDialog extends DialogFragment implements CardCreateContract {

    OnSuccessListener successListener;
    OnErrorListener errorListener;


    /**
     * 0 keeps the layout's text size, and any other value is applied to both button rows.
     */
    int textSize;

    CardCreatePresenter<CardCreateContract> presenter;

    /**
     * Position in CardEnum.platformType.values(). It defaults to 1 and AreaCheckListener updates
     * it.
     */
    int selectedPlatformIndex;
    List<String> platformNames = new ArrayList<>();
    int selectedRankIndex;
    List<String> rankNames = new ArrayList<>();

    String nickName;
    protected Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Both lists are filled only while rankNames is empty. The first onCreate therefore loads
        // them and sets the defaults, platform 1 and rank 4.
        if (rankNames.size() == 0) {
            CardEnum.platformType[] values = CardEnum.platformType.values();
            for (CardEnum.platformType value : values) {
                platformNames.add(value.getText());
            }
            selectedPlatformIndex = 1;
        }

        if (rankNames.size() == 0) {
            CardEnum.Rank[] values = CardEnum.Rank.values();
            for (CardEnum.Rank value : values) {
                rankNames.add(value.getText());
            }
            selectedRankIndex = 4;
        }

        presenter = new CardCreatePresenter<>(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetBaseDialog dialog = new CardCreateDialogView(this, getContext());
        dialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    @Override
    public void onStartRequest() {
        // Does nothing when the host is not a BaseActivity, and the other forwarding methods below
        // behave the same way.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).onStartRequest();
        }
    }

    @Override
    public void onCardCreated() {
        showToast("名片创建成功");
        if (successListener != null) successListener.onSuccess();
        // The success listener runs before dismiss is requested.
        dismiss();
    }

    @Override
    public void showErrorMsg(JSONObject jsonObject) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showErrorMsg(jsonObject);
        }
        if (errorListener != null) errorListener.onError();
        dismiss();
    }

    @Override
    public void showProgressDialog(String message) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgressDialog(message);
        }
    }

    @Override
    public void hideProgressDialog() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideProgressDialog();
        }
    }

    @Override
    public void showToast(String message) {
        Toaster.showToast(activity, message);
    }

    public void setSuccessListener(OnSuccessListener successListener) {
        this.successListener = successListener;
    }

    public interface OnSuccessListener {
        void onSuccess();
    }

    public interface OnErrorListener {
        void onError();
    }
}
