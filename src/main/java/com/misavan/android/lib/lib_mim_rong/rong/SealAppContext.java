package com.misavan.android.lib.lib_mim_rong.rong;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.im.callback.ImCallback;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * Joins RongIM to the app: one receive listener that hands each message to the registered
 * listeners, the user and group info providers answered through the ImCallback, the connect
 * callback, and the stack of open chat screens.
 */
public class SealAppContext implements RongIMClient.OnReceiveMessageListener, RongIM.UserInfoProvider, RongIM.GroupInfoProvider {

    private static SealAppContext instance;

    private final Context context;
    private final ImCallback callback;
    // Kept across a repeated init, so the chat room managers made once stay registered.
    private static final List<RongIMClient.OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<Activity> activities = new ArrayList<>();

    private SealAppContext(Context context, ImCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public static void init(Context context, ImCallback callback) {
        instance = new SealAppContext(context, callback);
        RongIM.setOnReceiveMessageListener(instance);
        RongIM.setUserInfoProvider(instance, true);
        RongIM.setGroupInfoProvider(instance, true);
    }

    public static SealAppContext getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void addMessageReceiveListener(RongIMClient.OnReceiveMessageListener listener) {
        if (!receiveListeners.contains(listener)) {
            receiveListeners.add(listener);
        }
    }

    @Override
    public boolean onReceived(Message message, int left) {
        boolean handled = false;
        for (RongIMClient.OnReceiveMessageListener listener : receiveListeners) {
            handled |= listener.onReceived(message, left);
        }
        return handled;
    }

    /** The answer comes later through RongIM.refreshUserInfoCache. */
    @Override
    public UserInfo getUserInfo(String userId) {
        callback.getUserInfo(userId);
        return null;
    }

    @Override
    public Group getGroupInfo(String groupId) {
        callback.getGroupInfo(groupId);
        return null;
    }

    /** A refused token makes the ImCallback fetch a new one. */
    public RongIMClient.ConnectCallback getConnectCallback() {
        return new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                callback.onDisconnected();
            }

            @Override
            public void onSuccess(String userId) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        };
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public void popActivity(Activity activity) {
        if (activities.remove(activity)) {
            activity.finish();
        }
    }

    public void popAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /** A result handed back on the main thread: onCallback for a result, onFail for an error. */
    public static abstract class ResultCallback<T> {

        private static final Handler MAIN = new Handler(Looper.getMainLooper());

        public abstract void onSuccess(T t);

        public abstract void onError(String errString);

        public void onCallback(final T t) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess(t);
                }
            });
        }

        public void onFail(final String errString) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    onError(errString);
                }
            });
        }
    }
}
