/*
 * Plugs five card message kinds into the IM kit. The constructor only stores the contact provider
 * and two click listeners. onInit, given the app key, publishes the provider through
 * ContactCardContext, registers the message classes with RongIMClient and then registers their
 * bubble templates with RongIM. The other lifecycle callbacks do nothing, no input plugins are
 * offered and no emoticon tabs are returned.
 */
package io.rong.contactcard;

import java.util.ArrayList;
import java.util.List;

import io.rong.contactcard.message.app.AppMessage;
import io.rong.contactcard.message.app.AppMessageItemProvider;
import io.rong.contactcard.message.article.ArticleMessage;
import io.rong.contactcard.message.article.ArticleMessageItemProvider;
import io.rong.contactcard.message.contact.ContactMessage;
import io.rong.contactcard.message.contact.ContactMessageItemProvider;
import io.rong.contactcard.message.contact.IContactCardClickListener;
import io.rong.contactcard.message.game.GameRoomMessage;
import io.rong.contactcard.message.game.GameRoomMessageItemProvider;
import io.rong.contactcard.message.game.IGameRoomClickListener;
import io.rong.contactcard.message.share.ShareMessage;
import io.rong.contactcard.message.share.ShareMessageItemProvider;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.AnnotationNotFoundException;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * The card messages of the chat (contact, game room invite, app, share, article): registers their
 * types and bubbles and hands the contact provider to ContactCardContext.
 */
public class ContactCardExtensionModule implements IExtensionModule {

    /**
     * These are held until onInit; nothing is published or registered before that call.
     */
    private final IContactCardInfoProvider contactCardInfoProvider;
    private final IContactCardClickListener contactCardClickListener;
    private final IGameRoomClickListener gameRoomClickListener;

    public ContactCardExtensionModule(IContactCardInfoProvider contactCardInfoProvider,
                                      IContactCardClickListener contactCardClickListener,
                                      IGameRoomClickListener gameRoomClickListener) {
        this.contactCardInfoProvider = contactCardInfoProvider;
        this.contactCardClickListener = contactCardClickListener;
        this.gameRoomClickListener = gameRoomClickListener;
    }

    @Override
    public void onInit(String appKey) {
        // The provider is published first, before any message type or template is registered.
        ContactCardContext.getInstance().setContactCardInfoProvider(contactCardInfoProvider);
        // All five registrations share one try. If one throws AnnotationNotFoundException, the
        // ones after it are skipped and the exception is only printed. The templates below are
        // registered anyway.
        try {
            RongIMClient.registerMessageType(ContactMessage.class);
            RongIMClient.registerMessageType(GameRoomMessage.class);
            RongIMClient.registerMessageType(AppMessage.class);
            RongIMClient.registerMessageType(ShareMessage.class);
            RongIMClient.registerMessageType(ArticleMessage.class);
        } catch (AnnotationNotFoundException e) {
            e.printStackTrace();
        }
        // Only the game room and contact bubbles receive the listeners given to the constructor.
        // The app, share and article bubbles get null.
        RongIM.registerMessageTemplate(new GameRoomMessageItemProvider(gameRoomClickListener));
        RongIM.registerMessageTemplate(new ContactMessageItemProvider(contactCardClickListener));
        RongIM.registerMessageTemplate(new AppMessageItemProvider(null));
        RongIM.registerMessageTemplate(new ShareMessageItemProvider(null));
        RongIM.registerMessageTemplate(new ArticleMessageItemProvider(null));
    }

    @Override
    public void onConnect(String token) {
    }

    @Override
    public void onDisconnect() {
    }

    @Override
    public void onAttachedToExtension(RongExtension extension) {
    }

    @Override
    public void onDetachedFromExtension() {
    }

    @Override
    public void onReceivedMessage(Message message) {
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // Returns a new empty list for every conversation type, so this module adds no input
        // plugins.
        return new ArrayList<>();
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        // Returns null rather than an empty list.
        return null;
    }
}
