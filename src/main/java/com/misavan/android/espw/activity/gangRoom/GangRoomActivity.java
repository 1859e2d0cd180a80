/*
 * Room screen that hosts a player panel fragment and a chat panel fragment and feeds both with
 * board details. GangRoomViewModel queries those details for the room and card ids taken from the
 * launching intent. updateBoard stores the latest board, which showOwnerInfo reads, and passes it
 * with a purchase number to both fragments. Pull-to-refresh, the pay dialog and the error handling
 * call back in here to reload the board, close the dialog or leave the screen.
 */
package com.misavan.android.espw.activity.gangRoom;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.library.bean.ErrorBean;
import com.android.library.util.common.Logger;
import com.misavan.android.espw.R;
import com.misavan.android.espw.activity.BaseActivity;
import com.misavan.android.espw.dialog.GangRoomPayDialog;
import com.misavan.android.espw.fragment.GangRoomChatFragment;
import com.misavan.android.espw.fragment.GangRoomPlayerFragment;
import com.misavan.android.espw.viewmodel.GangRoomViewModel;
import com.misavan.common_business_lib.model.http.GangRoomBoardInfoQueryModel;
import com.misavan.common_business_lib.model.http.GangRoomChatMembersQueryModel;
import com.misavan.common_business_lib.model.http.GangRoomPlayerModel;
import com.misavan.common_business_lib.ui.dialog.DialogHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开黑房页面
 */
public class GangRoomActivity extends BaseActivity {

    private LinearLayout titleLayout;
    private TextView titleText;

    /**
     * operateErrorResponseMessage stops its spinner on every error response.
     */
    SwipeRefreshLayout refreshLayout;

    /**
     * Holds -1 when the intent carries no roomId.
     */
    int roomId;
    String cardId;
    /**
     * Null until the first updateBoard. showOwnerInfo reads it without a check, so that method
     * needs a loaded board.
     */
    GangRoomBoardInfoQueryModel boardInfo;

    private GangRoomViewModel viewModel;
    private GangRoomPlayerFragment playerFragment;
    private GangRoomChatFragment chatFragment;

    private GangRoomPayDialog ownerDialog;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_gang_room_back) {
            finish();
        }
    }

    final void loadBoard() {
        viewModel.queryBoardDetail(roomId, cardId);
    }

    private void initData() {
        // Both ids must be read before loadBoard, which onCreate calls after initData.
        roomId = getIntent().getIntExtra("roomId", -1);
        cardId = getIntent().getStringExtra("cardId");

        viewModel = ViewModelProviders.of(this).get(GangRoomViewModel.class);
        viewModel.getBoardInfoResult().observe(this, new BoardInfoObserver(this));
        // errorResult is observed separately from the generic HTTP observers registered on the
        // next line.
        viewModel.errorResult.observe(this, new RequestErrorObserver(this));
        setHttpErrorAndHttpStatusObservers(this, viewModel);
    }

    private void initView() {
        refreshLayout = findViewById(R.id.srl_gang_room);

        titleLayout = findViewById(R.id.ll_gang_room_title);
        titleText = findViewById(R.id.tv_gang_room_title);

        ownerDialog = new GangRoomPayDialog(this);
        ownerDialog.setPaySuccessCallback(new DialogSuccessHandler(this));

        // Both fragments are declared in the layout, so they exist after setContentView and are
        // found by their container ids.
        playerFragment = (GangRoomPlayerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_gang_room_player);
        chatFragment = (GangRoomChatFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_gang_room_container_chat);

        compat(titleLayout);
        setLightStatusBar(false);

        refreshLayout.setColorSchemeResources(R.color.app_main_color);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
    }

    public void dismissOwnerDialog() {
        // Uses cancel rather than dismiss, so any cancel listener on the dialog also runs.
        ownerDialog.cancel();
    }

    public void leaveGameBoard() {
        playerFragment.leaveGameBoard();
    }

    public void refreshChat() {
        chatFragment.clearRoomState();
    }

    public void reloadBoard() {
        viewModel.queryBoardDetail(roomId, cardId);
    }

    /**
     * A null purchase number falls back to the current user's purchase number from the stored
     * board.
     */
    public void showOwnerInfo(String purchaseNo) {
        if (purchaseNo == null) {
            purchaseNo = boardInfo.getCurrentUserPurchaseNo();
        }

        String ownerUserId = boardInfo.getGameBoardClientSimple().getOwnerUserId();
        String nickName = "";
        String avatar = "";
        // Scans the player list for the owner's user id to get the name and avatar for the dialog.
        // If the owner is not listed, both stay empty strings; if several entries match, the last
        // one wins.
        for (int i = 0; i < boardInfo.getGameBoardDetailSimpleList().size(); i++) {
            GangRoomPlayerModel model = boardInfo.getGameBoardDetailSimpleList().get(i);
            if (model.getUserId() != null && model.getUserId().equals(ownerUserId)) {
                nickName = model.getUserName();
                avatar = model.getUserHeaderImgUrl();
            }
        }

        ownerDialog.showPayDialog(nickName, avatar, purchaseNo, null, boardInfo.getGameBoardClientSimple().getDeposit());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gang_room);
        initData();
        initView();
        loadBoard();

        // The title shows the room id, for example ID:1024, or ID:-1 when the intent had none.
        titleText.setText("ID:" + roomId);

        Logger.log(TAG, "onCreate");
    }

    @Override
    public void operateErrorResponseMessage(JSONObject jsonObject, boolean isShowMsg) throws JSONException {
        // The spinner is stopped for every error, whether it is handled here or passed to the
        // parent.
        refreshLayout.setRefreshing(false);
        ErrorBean errorBean = new ErrorBean(jsonObject);
        // The board-not-ongoing-or-not-existing error gets a message dialog whose button goes to
        // ExitRoomClickListener; every other error uses the parent's handling.
        if (errorBean.getError() != null
                && TextUtils.equals(errorBean.getError().name, "GAME_BOARD_NOT_ONGOING_NOT_EXISTED")) {
            DialogHelper.showMessageDialog(this, null, new ExitRoomClickListener(this), errorBean.getError().message);
        } else {
            super.operateErrorResponseMessage(jsonObject, isShowMsg);
        }
    }

    void updateBoard(GangRoomBoardInfoQueryModel model, String purchaseNo) {
        boardInfo = model;
        playerFragment.bindBoardInfo(model, purchaseNo);
        chatFragment.updateBoardInfo(model, purchaseNo);
    }

    public void updateChannelUsers(List<GangRoomChatMembersQueryModel.ChannelUsersBean> list, int onlineNum) {
        playerFragment.updateChannelUsers(list, onlineNum);
    }

    /** The board dissolved itself (the player panel has left the room and closed this screen). */
    public void onRoomDissolved() {
        refreshChat();
    }

    /** The payment window ran out: the pay dialog goes and the board shows its new state. */
    public void onPayTimeout() {
        dismissOwnerDialog();
        reloadBoard();
    }

    /** The player panel's close icon, with the board's status at that moment: leaves the screen. */
    public void onFragmentEvent(String status) {
        // The status argument is not read; every status finishes the screen.
        finish();
    }
}
