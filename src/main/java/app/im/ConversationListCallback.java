/*
 * Converts the IM client's conversation list into MimSession objects and hands them to the
 * manager's conversation listener in a single call. Only private and group conversations are kept.
 * Each session's title and icon come from the user or group info cache, while its type and
 * last-message preview come from ImManager helpers. A null list means the listener is not called
 * at all, whereas an empty list delivers an empty one.
 */
package app.im;

import com.android.library.util.common.Logger;
import com.google.gson.Gson;
import com.misavan.android.lib.mim.model.session.MimSession;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

class ConversationListCallback extends RongIMClient.ResultCallback<List<Conversation>> {

    final ImManager outer;

    ConversationListCallback(ImManager outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(List<Conversation> conversations) {
        if (conversations == null) {
            return;
        }

        List<MimSession> list = new ArrayList<>();

        for (Conversation conversation : conversations) {
            Logger.log("聊天信息=" + new Gson().toJson(conversation));
            String title = "";
            String iconUrl = "";
            String targetId = conversation.getTargetId();
            if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {   // 私聊
                UserInfo userInfo;
                userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
                // Without cached info the target id stands in as the title and the icon URL is
                // empty, e.g. an uncached user "u1" gets title "u1"; cached info with no portrait
                // also gets an empty URL.
                title = (userInfo == null ? targetId : userInfo.getName());
                iconUrl = (userInfo == null || userInfo.getPortraitUri() == null ? "" : userInfo.getPortraitUri().toString());

            } else if (conversation.getConversationType() == Conversation.ConversationType.GROUP) { // 群聊
                Group group;
                group = RongUserInfoManager.getInstance().getGroupInfo(targetId);
                title = (group == null ? targetId : group.getName());
                iconUrl = (group == null || group.getPortraitUri() == null ? "" : group.getPortraitUri().toString());

            } else {
                // Any other conversation type is skipped, so the listener never sees it.
                continue;
            }
            MimSession session = new MimSession(conversation.getTargetId() + "", outer.toSessionType(conversation.getConversationType()),
                    title, iconUrl, outer.toMimMessage(conversation), conversation.getUnreadMessageCount(), conversation.isTop());
            list.add(session);
        }

        outer.conversationListener.onSessions(list);

    }

    /**
     * Failures are ignored and the listener gets no call.
     */
    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }

}
