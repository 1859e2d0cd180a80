/*
 * Bottom sheet for paying a fixed price from the account balance. The constructor observes the
 * activity-scoped view model's balance and payment LiveData, then builds the views with the pay
 * button disabled. showPayDialog shows the sheet, stores the payee and price, queries the balance
 * and binds the avatar, name and fee. AccountInfoObserver enables paying once the balance covers
 * the price, PayClickListener places the order, and PaymentResultObserver closes the sheet and
 * runs the success callback. The listener classes read the package-private fields directly.
 */
package com.misavan.android.espw.dialog;

import android.arch.lifecycle.ViewModelProviders;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.library.tools.ImageLoader.base.ImageLoader;
import com.android.library.tools.ImageLoader.base.ImageRequestBuilder;
import com.misavan.android.espw.R;
import com.misavan.android.espw.viewmodel.GangRoomPayViewModel;

public class GangRoomPayDialog extends BottomSheetDialog {

    private View contentView;
    private ImageView avatarView;
    private TextView nameView;
    TextView remainingView;
    private TextView feeView;
    private TextView rechargeView;
    Button payButton;

    FragmentActivity activity;
    /**
     * Obtained from the activity, so every caller that requests the same view model class from
     * that activity gets the same instance.
     */
    GangRoomPayViewModel viewModel;

    private String title, avatarUrl;
    String payeeId, paymentChannel;
    float price;

    public interface PaySuccessCallback {
        void onSuccess();
    }

    PaySuccessCallback paySuccessCallback;

    public GangRoomPayDialog(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        // Both observers are tied to the activity's lifecycle rather than the dialog's, so they
        // keep receiving updates after the sheet is cancelled.
        observeViewModel();
        initViews();
    }

    private void observeViewModel() {
        viewModel = ViewModelProviders.of(activity).get(GangRoomPayViewModel.class);
        viewModel.getAccountInfoLiveData().observe(activity, new AccountInfoObserver(this));
        viewModel.getPayLiveData().observe(activity, new PaymentResultObserver(this));
    }

    private void initViews() {
        contentView = getLayoutInflater().inflate(R.layout.dialog_gang_room_pay, null, false);

        avatarView = contentView.findViewById(R.id.iv_pay_dialog_avatar);
        nameView = contentView.findViewById(R.id.tv_pay_dialog_name);
        remainingView = contentView.findViewById(R.id.tv_pay_dialog_remaining);
        payButton = contentView.findViewById(R.id.btn_pay_dialog);
        feeView = contentView.findViewById(R.id.tv_pay_dialog_fee);
        rechargeView = contentView.findViewById(R.id.tv_pay_dialog_recharge);

        // Stays disabled until AccountInfoObserver sees a balance at least equal to price.
        payButton.setEnabled(false);

        setContentView(contentView);

        contentView.findViewById(R.id.iv_pay_dialog_close).setOnClickListener(new CancelClickListener(this));
        rechargeView.setOnClickListener(new RechargeClickListener(this));
        payButton.setOnClickListener(new PayClickListener(this));
    }

    private void requestAccountInfo() {
        viewModel.queryAccountInfo();
    }

    private void bindInfo() {
        ImageRequestBuilder imageRequestBuilder = ImageLoader.getInstance().load(avatarUrl);
        imageRequestBuilder.placeholder(R.drawable.bg_default_logo);
        imageRequestBuilder.error(R.drawable.bg_default_logo);
        imageRequestBuilder.circle(true);
        imageRequestBuilder.into(avatarView);

        nameView.setText(title);
        // The fee is the float's string form, so a price of 5 shows as 5.0.
        feeView.setText("" + price);
    }

    public void setPaySuccessCallback(PaySuccessCallback paySuccessCallback) {
        this.paySuccessCallback = paySuccessCallback;
    }

    public void showPayDialog(String title, String avatarUrl, String payeeId, String paymentChannel, float price) {
        // The sheet is shown before the fields are set; the views are filled by bindInfo a few
        // lines below.
        super.show();
        this.title = title;
        this.avatarUrl = avatarUrl;
        this.payeeId = payeeId;
        // Always paid from the account balance, whatever channel is passed in
        this.paymentChannel = "ACCOUNT";
        // Price is stored before the balance query because AccountInfoObserver compares the
        // returned balance against it.
        this.price = price;
        requestAccountInfo();
        bindInfo();
    }

}
