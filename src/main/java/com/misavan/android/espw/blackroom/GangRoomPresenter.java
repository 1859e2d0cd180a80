/*
 * Drives joining a game room from a FragmentActivity. setRoom stores the target room and sends a
 * query for the chat group ids the user has joined; view-model results and dialog actions then
 * come back through observers and listeners built in initViewModels, each holding this presenter
 * and reading or writing its package-private fields. Depending on those results the flow opens
 * GangRoomActivity, asks the user to leave another room first, or calls joinOrSelectCard, which
 * loads the user's game cards when cardId is null and otherwise sends the join request.
 */
package com.misavan.android.espw.blackroom;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.android.library.BaseApplication;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.RequestSender;
import com.misavan.android.espw.activity.gangRoom.GangRoomActivity;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.android.espw.viewmodel.GangRoomChatViewModel;
import com.misavan.android.espw.viewmodel.GangRoomPlayerViewModel;
import com.misavan.android.espw.viewmodel.HomeViewModel;
import com.misavan.common_business_lib.model.http.CardModel;
import com.misavan.common_business_lib.model.http.ChatRoomListQueryModel;
import com.misavan.common_business_lib.model.http.IsJoinedChatRoomQueryModel;
import com.misavan.common_business_lib.ui.dialog.CardFilterDialog;
import com.misavan.common_business_lib.ui.dialog.cardcreate.CardCreateDialog;
import app.config.LoginInfoHelper;

public class GangRoomPresenter {

    FragmentActivity activity;

    HomeViewModel homeViewModel;
    GangRoomPlayerViewModel gangRoomPlayerViewModel;
    GangRoomChatViewModel gangRoomChatViewModel;

    CardFilterDialog joinDialog;
    private CardCreateDialog cardCreateDialog;

    /**
     * Guards initViewModels so observers and dialogs are registered only once per presenter; a
     * second run would add a second observer to each LiveData.
     */
    private boolean initialized = false;

    int roomId;
    private String boardId;
    /**
     * Null whenever no card is chosen; setRoom and setCardId turn an empty string into null, so
     * joinOrSelectCard's null check covers both cases.
     */
    String cardId;

    /**
     * Set by JoinedRoomObserver when the user is already in a different room, and reset to null by
     * each setRoom.
     */
    IsJoinedChatRoomQueryModel joinedRoomQuery;

    String chatGroupId;
    CardSelectListener cardSelectListener;
    private CloseListener closeListener;

    boolean silent = false;

    public interface CardSelectListener {
        void onCardSelected(CardModel model);
    }

    public interface CloseListener {
        void onClose();
    }

    public GangRoomPresenter(FragmentActivity activity) {
        this.activity = activity;
        initViewModels();
    }

    private void queryJoinedRooms() {
        RequestSender requestSender = new RequestSender(new ChatRoomQueryCallback(this));
        EncryptedRequest request = new EncryptedRequest(ServiceApi.GAME_BOARD_CHAT_ROOM_JOINED_GROUPIDS_QUERY, true);
        request.setResultClass(ChatRoomListQueryModel.class);
        request.addParam("userId", LoginInfoHelper.getInstance().getUserId());
        requestSender.send(request);
    }

    final void requestJoin() {
        // Sends the join consult with whatever roomId, boardId and cardId are stored; its result
        // comes back through the getJoinConsult observer.
        homeViewModel.joinGameBoardConsult(roomId, boardId, cardId);
    }

    final void openGangRoom() {
        if (activity != null) {
            if (closeListener != null) {
                closeListener.onClose();
            }

            Context context = activity;
            if (context == null) {
                context = BaseApplication.getAppContext();
            }
            Intent intent = new Intent(context, GangRoomActivity.class);

            // GangRoomActivity receives only the room id and card id as extras; boardId is not
            // passed.
            intent.putExtra("roomId", roomId);
            intent.putExtra("cardId", cardId);

            if (activity == null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
        }
    }

    private void initViewModels() {
        if (initialized) {
            return;
        }
        initialized = true;

        // ViewModelProviders scopes these view models to the activity, so other code using the
        // same activity shares their instances.
        homeViewModel = ViewModelProviders.of(activity).get(HomeViewModel.class);
        homeViewModel.getJoinConsult().observe(activity, new JoinErrorObserver(this));
        homeViewModel.getGameCard().observe(activity, new CardQueryObserver(this));
        homeViewModel.getLastBoard().observe(activity, new LastBoardObserver(this));

        gangRoomPlayerViewModel = ViewModelProviders.of(activity).get(GangRoomPlayerViewModel.class);
        gangRoomPlayerViewModel.getLeaveBoardResult().observe(activity, new LeaveBoardObserver(this));

        gangRoomChatViewModel = ViewModelProviders.of(activity).get(GangRoomChatViewModel.class);
        gangRoomChatViewModel.getRoomListLiveData().observe(activity, new ChatRoomListObserver(this));
        gangRoomChatViewModel.getJoinedLiveData().observe(activity, new JoinedRoomObserver(this));

        // The card picker hides the all item and check marks; picking a card joins with it, and
        // the create action opens the card editor.
        joinDialog = new CardFilterDialog(activity);
        joinDialog.setShowAllItem(false);
        joinDialog.setShowCheckMark(false);
        joinDialog.setSelectListener(new CardSelectCallback(this));
        joinDialog.setCreateListener(new CardEditOpener(this));

        cardCreateDialog = new CardCreateDialog();
        cardCreateDialog.setSuccessListener(new CardCreateListener(this));
    }

    final void showCareDialog() {
        // isAdded keeps the same dialog fragment from being shown twice, which the fragment
        // manager would reject.
        if (!cardCreateDialog.isAdded()) {
            cardCreateDialog.show(activity.getSupportFragmentManager(), "CareDialog");
        }
    }

    final void refreshChat() {
        gangRoomChatViewModel.queryJoinedGroupIds();
    }

    public void setCardSelectListener(CardSelectListener listener) {
        this.cardSelectListener = listener;
    }

    public void setCloseListener(CloseListener listener) {
        this.closeListener = listener;
    }

    public void setRoom(int roomId, String boardId, String cardId) {
        this.roomId = roomId;
        this.boardId = boardId;
        // Example: setRoom(5, "b", "") stores cardId as null, so a later joinOrSelectCard loads
        // cards instead of joining.
        if (cardId != null && !"".equals(cardId)) {
            this.cardId = cardId;
        } else {
            this.cardId = null;
        }

        // Clears the previous room's query result before asking again, so a stale answer is not
        // read for the new room.
        joinedRoomQuery = null;
        queryJoinedRooms();
    }

    public void setRoomSilent(int roomId, String boardId, String cardId, boolean silent) {
        this.silent = silent;
        this.setRoom(roomId, boardId, cardId);
    }

    final void joinOrSelectCard() {
        if (cardId == null) {
            homeViewModel.loadGameCardProfiles();
        } else {
            requestJoin();
        }
    }

    public void setCardId(String cardId) {
        if (cardId != null && !"".equals(cardId)) {
            this.cardId = cardId;
        } else {
            this.cardId = null;
        }
    }

}
