/*
 * Opens contact pickers and, when one returns, turns the chosen target into a chat share. The
 * caller first runs startSelect, which opens ShareMainActivity under SELECT_CODE. Its
 * onActivityResult then passes requestCode, resultCode and data to shareApp, shareDynamic or one
 * of the card methods. Each builds a message and opens ContactDetailActivity with the picked
 * selectId and conversation type, but only when the code is SELECT_CODE and the result is
 * RESULT_OK. shareGame instead sends a game-room invite straight through RongIM, and the pickers
 * opened under SELECT_NEW_CODE produce results that none of these share methods accept.
 */
package io.rong.contactcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import io.rong.contactcard.message.app.AppMessage;
import io.rong.contactcard.message.contact.ContactMessage;
import io.rong.contactcard.message.game.GameRoomMessage;
import io.rong.contactcard.message.share.ShareMessage;
import io.rong.contactcard.ui.share.ContactDetailActivity;
import io.rong.contactcard.ui.share.ContactListActivity;
import io.rong.contactcard.ui.share.ShareMainActivity;
import io.rong.contactcard.ui.share.ShareToGroupActivity;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class ChatShareUtils {

    /**
     * Only this code passes the checks in shareApp, shareCard and shareDynamic, so just results
     * from startSelect lead to a share.
     */
    private static final int SELECT_CODE = 0x37;
    /**
     * Public so callers can match it in their own onActivityResult; the share methods here ignore
     * results carrying it.
     */
    public static final int SELECT_NEW_CODE = 0x38;

    /**
     * A picker result without a "conversationType" extra is treated as PRIVATE, so every intent
     * built below gets a non-null type.
     */
    private static Conversation.ConversationType getConversationType(Intent data) {
        Conversation.ConversationType conversationType = (Conversation.ConversationType) data.getSerializableExtra("conversationType");
        if (conversationType == null) {
            conversationType = Conversation.ConversationType.PRIVATE;
        }
        return conversationType;
    }


    /**
     * Results with any other request code or a cancelled result do nothing. Unlike the card
     * shares, this one also forwards "selectName" as targetName and marks msgType 2.
     */
    public static void shareApp(Activity activity, int requestCode, int resultCode, Intent data, String id, String name, String imgUrl, String desc, String url, boolean isNeedToAddFriend) {
        if (SELECT_CODE == requestCode && resultCode == Activity.RESULT_OK) {
            // The tag is fixed to the same label that AppMessageItemProvider falls back to, and
            // extra is empty.
            AppMessage imageMessage = new AppMessage(id, name, imgUrl, desc, "推荐应用", url, "");

            Intent intent = new Intent(activity, ContactDetailActivity.class);
            intent.putExtra("appMessage", imageMessage);
            intent.putExtra("msgType", 2);
            intent.putExtra("conversationType", getConversationType(data));
            intent.putExtra("targetId", data.getStringExtra("selectId"));
            intent.putExtra("targetName", data.getStringExtra("selectName"));
            activity.startActivity(intent);
        }
    }


    /**
     * cardType picks the label: 1, 2 and 3 map to the three label strings, and any other value
     * leaves the label empty while the card is still built and shown.
     */
    private static void shareCard(Context context, int requestCode, int resultCode, Intent data, String id, String name, String imgUrl, int cardType) {
        if (SELECT_CODE == requestCode && resultCode == Activity.RESULT_OK) {
        	String label = "";
        	switch (cardType) {
			case 1:
				label = "个人名片";
				break;
			case 2:
				label = "公会号名片";
				break;
			case 3:
				label = "部落群名片";
				break;
			}
            ContactMessage contactMessage = ContactMessage.obtain(id, name, imgUrl, cardType, label, "");
            Intent intent = new Intent(context, ContactDetailActivity.class);
            intent.putExtra("contactMessage", contactMessage);
            intent.putExtra("conversationType", getConversationType(data));
            // The picker's "contact" parcelable is passed through unchanged for
            // ContactDetailActivity.
            intent.putExtra("contact", (Parcelable) data.getParcelableExtra("contact"));
            intent.putExtra("targetId", data.getStringExtra("selectId"));
            context.startActivity(intent);
        }
    }


    /**
     * 分享动态
     */
    public static void shareDynamic(Context context, int requestCode, int resultCode, Intent data,  ShareMessage shareMessage){
        if (SELECT_CODE == requestCode && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(context, ContactDetailActivity.class);
            intent.putExtra("shareMessage", shareMessage);
            // Marks the detail screen's msgType as 1, where shareApp uses 2.
            intent.putExtra("msgType", 1);
            intent.putExtra("conversationType", getConversationType(data));
            intent.putExtra("targetId", data.getStringExtra("selectId"));
            context.startActivity(intent);
        }
    }

    public static void shareGROUP(Context context, int requestCode, int resultCode, Intent data, String id, String name, String imgUrl) {
        shareCard(context, requestCode, resultCode, data, id, name, imgUrl, 3);
    }

    public static void shareGUILD(Context context, int requestCode, int resultCode, Intent data, String id, String name, String imgUrl) {
        shareCard(context, requestCode, resultCode, data, id, name, imgUrl, 2);
    }

    /**
     * Sends at once with no request-code check, to selectId in the picked conversation type.
     */
    public static void shareGame(Intent data, String roomNum, String displayNum, String bullTypeName) {
        GameRoomMessage message = new GameRoomMessage(roomNum, "开黑房邀请", "快进开黑房和我一起战斗吧！", displayNum, bullTypeName);
        // The third argument is the push text for the invite; the callback takes no action, so the
        // caller gets no result.
        RongIM.getInstance().sendMessage(Message.obtain(data.getStringExtra("selectId"), getConversationType(data), message), "[开黑房邀请]", null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    public static void sharePERSONAL(Context context, int requestCode, int resultCode, Intent data, String id, String name, String imgUrl) {
        shareCard(context, requestCode, resultCode, data, id, name, imgUrl, 1);
    }

    public static void startSelect(Activity activity) {
        Intent intent = new Intent(activity, ShareMainActivity.class);
        activity.startActivityForResult(intent, SELECT_CODE);
    }

    public static void startSelectFriends(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), ContactListActivity.class);
        // Started from the fragment so the result comes back to that fragment's onActivityResult.
        fragment.startActivityForResult(intent, SELECT_NEW_CODE);
    }

    /**
     * 选择多个群分享
     */
    public static void startSelectGroups(Activity activity){
        Intent intent = new Intent(activity, ShareToGroupActivity.class);
        activity.startActivityForResult(intent, SELECT_NEW_CODE);
    }
    public static void startSelectFriends(Activity activity) {
        Intent intent = new Intent(activity, ContactListActivity.class);
        activity.startActivityForResult(intent, SELECT_NEW_CODE);
    }
}
