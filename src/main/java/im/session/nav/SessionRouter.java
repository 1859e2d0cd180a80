/*
 * Opens screens for a chat session or a home page. The two conversation methods map the session
 * type to a Rong IM conversation type and start that conversation. The home-page method picks an
 * ARouter route from the account's prefix and navigates to it, passing the id as the userId extra.
 */
package im.session.nav;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.android.lib.mim.model.session.MimSession;
import com.misavan.android.lib.mim.model.session.MimSessionTypeEnum;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class SessionRouter {


    /**
     * 跳转到会话页面
     * @param context 上下文
     * @param session 会话
     */
    public static void openSession(Context context, MimSession  session) {
        // Only Sole and Group are handled; any other type, or null, matches neither branch, and
        // the method returns without opening anything. session itself must not be null.
        if(session.getType() == MimSessionTypeEnum.Sole) {
            RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, session.getPeer(), session.getName());
        } else if(session.getType() == MimSessionTypeEnum.Group) {
            RongIM.getInstance().startConversation(context, Conversation.ConversationType.GROUP, session.getPeer(), session.getName());
        }
    }

    /**
     * 跳转到会话页面
     * @param context 上下文
     * @param type 会话类型
     * @param peer 根据会话类型，决定是 群Id 还是 用户Id
     */
    public static void openConversation(Context context, MimSessionTypeEnum type, String peer, String title) {
        // Same mapping as openSession, but with peer and title passed in directly.
        if(type == MimSessionTypeEnum.Sole) {
            RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, peer, title);
        } else if(type == MimSessionTypeEnum.Group) {
            RongIM.getInstance().startConversation(context, Conversation.ConversationType.GROUP, peer, title);
        }
    }


    /**
     * 跳转到主页
     * @param context 上下文
     * @param account 账户信息
     */
    public static void openHomePage(Context context, String account) {
        // account must not be null. replace strips every "K_" in the string, not only the leading
        // one: "K_123" yields "123", and "K_12K_3" also yields "123".
        if(account.startsWith("K_")){ //战队
            Postcard postcard = ARouter.getInstance().build("/app/home_pager_guild");
            postcard.withString("userId", account.replace("K_", ""));
            postcard.navigation(context);
        } else {
            Postcard postcard = ARouter.getInstance().build("/app/home_pager_user");
            postcard.withString("userId", account);
            postcard.navigation(context);
        }
    }


}
