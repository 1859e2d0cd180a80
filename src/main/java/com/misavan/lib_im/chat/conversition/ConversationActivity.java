/*
 * Shows one chat conversation by hosting the chat library's ConversationFragment, driven by the
 * data URI of the launching intent. parseIntent reads the target id, the conversation type (last
 * path segment) and the title, then sets up the title and the header button. handlePushIntent then
 * picks whether to show a loading dialog before showConversationFragment builds the fragment. The
 * conversationType, targetId and mHandler fields are shared with TypingStatusDispatcher and
 * TitleUpdateHandler, which switch the title between the conversation name and typing text.
 * EventBus registration and SealAppContext's activity list are paired between setup and onDestroy.
 */
package com.misavan.lib_im.chat.conversition;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.misavan.android.lib.lib_mim_rong.rong.SealAppContext;
import com.misavan.android.lib.lib_mim_rong.ui.BaseTitleActivity;
import com.misavan.android.lib.lib_mim_rong.ui.widget.LoadingDialog;

import app.res3.LayoutIds;
import app.chat.res.StringIds;
import app.res3.DrawableRes;
import app.res3.ViewIds;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.model.Event;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.Locale;

public class ConversationActivity extends BaseTitleActivity {

    /**
     * Replaced by a new instance on every showConversationFragment call and null until the first
     * one, which is why onKeyDown checks it.
     */
    private ConversationFragment conversationFragment;

    /**
     * Taken from the "targetId" query parameter and is null when the URI lacks it. Package-private
     * so the helper classes can compare against it.
     */
    String targetId; //会话id
    //聊天对象的名称
    private String title;
    private boolean fromPush = false;

    /**
     * Built from the URI's last path segment by parseIntent and null until parseIntent sees a data
     * URI; updateTitle returns early on null.
     */
    Conversation.ConversationType conversationType;
    /**
     * Recreated on every parseIntent. TypingStatusDispatcher sends it what codes 0, 1 and 2, which
     * TitleUpdateHandler maps to title changes.
     */
    Handler mHandler;

    private final String typingText = "对方正在输入...";
    private final String speakingText = "对方正在讲话...";
    private LoadingDialog loadingDialog;
    /**
     * Dismisses any loading dialog and then builds the fragment. Called at once for push intents,
     * and 300 ms later through DismissLoadingRunnable when the client is disconnected.
     */
    final void showConversation() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        showConversationFragment(conversationType, targetId);
    }

    /**
     * An empty or null title falls back to the raw targetId, so a group chat always gets some
     * title.
     */
    private void setGroupTitle(String targetId) {
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else {
            setTitle(targetId);
        }
    }

    /**
     * The literal text "null" counts as a missing title and is replaced by the name cached in
     * RongUserInfoManager. If no user info is cached, the title is left as it was. An empty or
     * null title shows the targetId instead.
     */
    private void setPrivateTitle(String targetId){
        if (!TextUtils.isEmpty(title)) {
            if (title.equals("null")) {
                if (!TextUtils.isEmpty(targetId)) {
                    UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
                    if (userInfo != null) {
                        setTitle(userInfo.getName());
                    }
                }
            } else {
                setTitle(title);
            }

        } else {
            setTitle(targetId);
        }
    }

    private Button headRightButton;

    /**
     * Result code 501 pops every activity in SealAppContext's list, closing this chat along with
     * the others. requestCode is not checked, so any child screen returning 501 has this effect.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 结束当前的聊天会话
        if (resultCode == 501) {
            SealAppContext.getInstance().popAllActivity();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration lets onEventMainThread receive ConversationRemoveEvent. onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        isCompat = false;
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.conversation);
        loadingDialog = new LoadingDialog(this);
        // Must be fetched before parseIntent, which sets the button's background, visibility and
        // click listener.
        headRightButton = getHeadRightButton();
        // With no data URI, parseIntent returns at once and no fragment is shown.
        parseIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        // Clears the client-wide typing listener so TypingStatusDispatcher stops posting to this
        // activity's handler after it is destroyed.
        RongIMClient.setTypingStatusListener(null);
        SealAppContext.getInstance().popActivity(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Finishes this screen when the shown conversation is removed elsewhere. Only the target id is
     * compared, not the type.
     */
    public void onEventMainThread(Event.ConversationRemoveEvent event) {
        if (targetId.equals(event.getTargetId())) {
            finish();
        }
    }

    /**
     * 处理返回事件。
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true only when the location-sharing quit dialog is shown, which consumes the
        // key. Every other path returns false.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {

            // The fragment handles the key first. When its onBackPressed returns true, the
            // activity does nothing more.
            if (conversationFragment != null && !conversationFragment.onBackPressed()) {
                if (this.conversationFragment != null && this.conversationFragment.isLocationSharing()) {
                    this.conversationFragment.showQuitLocationSharingDialog(this);
                    return true;
                }

                if (conversationType.equals(Conversation.ConversationType.CHATROOM)) {
                    SealAppContext.getInstance().popActivity(this);
                } else {
                    SealAppContext.getInstance().popActivity(this);
                }
            }
        }
        return false;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-reads the new URI, rebuilding the title, fragment, handler and typing listener, and
        // pushes this activity onto SealAppContext's list again.
        parseIntent(intent);
    }

    /**
     * Cases: a rong-scheme URI with isFromPush "true" shows the dialog and the fragment at once.
     * Any other isFromPush value behaves the same when disconnected, or shows only the fragment
     * when connected. Without that parameter, a disconnected client waits 300 ms before
     * showConversation, and a connected one shows the fragment directly.
     */
    private void handlePushIntent(Intent intent) {
        //push 和 通知栏的处理
        if (intent == null || intent.getData() == null) {
            return;
        }

        // A URI with another scheme, or with no isFromPush parameter, falls through to the
        // connection-status branches further down.
        if (intent.getData().getScheme().equals("rong")
                && intent.getData().getQueryParameter("isFromPush") != null) {

            //通过intent.getData .getQueryParameter("isFromPush") 为true，判断是否是push消息
            if (intent.getData().getQueryParameter("isFromPush").equals("true")) {
                if (loadingDialog != null && !loadingDialog.isShowing())
                    loadingDialog.show();
                fromPush = true;
                showConversation();
            } else if (RongIM.getInstance().getCurrentConnectionStatus().
                    equals(ConnectionStatus.DISCONNECTED)) {
                if (loadingDialog != null && !loadingDialog.isShowing())
                    loadingDialog.show();
                showConversation();
            } else {
                showConversationFragment(conversationType, targetId);
            }
        } else if (RongIM.getInstance().getCurrentConnectionStatus().
                equals(ConnectionStatus.DISCONNECTED)) {
            if (loadingDialog != null && !loadingDialog.isShowing())
                loadingDialog.show();
            //延迟后隐藏 loadingDialog 并显示会话
            Handler handler = new Handler();
            DismissLoadingRunnable dismissLoadingRunnable = new DismissLoadingRunnable(this);
            handler.postDelayed(dismissLoadingRunnable, 300);
        } else {
            showConversationFragment(conversationType, targetId);
        }
    }

    /**
     * The last path segment is upper-cased with Locale.US before valueOf, e.g.
     * ".../conversation/private" gives PRIVATE. Locale.US avoids locale-specific case rules. A
     * segment with no matching constant throws IllegalArgumentException.
     */
    private void parseIntent(Intent intent) {
        if (intent == null || intent.getData() == null) {
            return;
        }
        targetId = intent.getData().getQueryParameter("targetId");
        conversationType = Conversation.ConversationType.valueOf(
                intent.getData().getLastPathSegment().toUpperCase(Locale.US));
        title = intent.getData().getQueryParameter("title");


        updateTitle(conversationType, targetId);
        // GROUP, PRIVATE, PUBLIC_SERVICE and APP_PUBLIC_SERVICE show the more icon. Other types,
        // such as CHATROOM and SYSTEM, hide the button and make it non-clickable.
        if (conversationType.equals(Conversation.ConversationType.GROUP)) {
            headRightButton.setBackground(getResources().getDrawable(DrawableRes.ic_conversition_right_more));
        } else if (conversationType.equals(Conversation.ConversationType.PRIVATE)
                || conversationType.equals(Conversation.ConversationType.PUBLIC_SERVICE)
                || conversationType.equals(Conversation.ConversationType.APP_PUBLIC_SERVICE)) {
            headRightButton.setBackground(getResources().getDrawable(DrawableRes.ic_conversition_right_more));
        } else {
            headRightButton.setVisibility(View.GONE);
            headRightButton.setClickable(false);
        }

        headRightButton.setOnClickListener(new HeadRightClickListener(this));

        // Runs after conversationType and targetId are set, because the fragment URI is built from
        // them.
        handlePushIntent(intent);

        // A Handler created here runs TitleUpdateHandler on this thread's looper, so title changes
        // from typing callbacks are applied on it.
        mHandler = new Handler(new TitleUpdateHandler(this));
        RongIMClient.setTypingStatusListener(new TypingStatusDispatcher(this));

        // onDestroy pops this entry. onActivityResult can also clear the whole list.
        SealAppContext.getInstance().pushActivity(this);
    }

    /**
     * Does nothing for a null type or for types other than the four handled. CHATROOM shows title
     * as given, and SYSTEM uses a string resource. TitleUpdateHandler calls this with code 0 to
     * restore the title after typing stops.
     */
    final void updateTitle(Conversation.ConversationType conversationType, String targetId) {
        if (conversationType == null) {
            return;
        }

        if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {
            setPrivateTitle(targetId);
        } else if (conversationType.equals(Conversation.ConversationType.GROUP)) {
            setGroupTitle(targetId);
        } else if (conversationType.equals(Conversation.ConversationType.CHATROOM)) {
            setTitle(title);
        } else if (conversationType.equals(Conversation.ConversationType.SYSTEM)) {
            setTitle(StringIds.de_actionbar_system);
        }
    }


    private void showConversationFragment(Conversation.ConversationType type, String targetId) {
        conversationFragment = new ConversationFragment();
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId).build();
        Log.e("sxs",uri.toString());
        conversationFragment.setUri(uri);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(ViewIds.rong_content, conversationFragment);
        transaction.commitAllowingStateLoss();
    }
}
