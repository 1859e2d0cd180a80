/*
 * Registers chat add-ons with the Rong IM SDK: a contact card extension wired to this package's
 * info provider and two click listeners, and three custom message types. Both functions sit in the
 * companion object, so callers invoke them on the class without creating an instance.
 */
package com.misavan.android.espw

import app.ui.util.logMessage
import com.misavan.lib_im.im.message.ChatRoomCustomMessage
import com.misavan.lib_im.im.message.MicPositionChangeMessage
import com.misavan.lib_im.im.message.RoomMemberChangedMessage
import io.rong.contactcard.ContactCardExtensionModule
import io.rong.imkit.RongExtensionManager
import io.rong.imlib.AnnotationNotFoundException
import io.rong.imlib.RongIMClient

class ChatExtensionModules {

    companion object {

        fun registerContactCardModule() {
            RongExtensionManager.getInstance().registerExtensionModule(
                ContactCardExtensionModule(
                    ContactCardInfoProvider(),
                    ContactCardClickListener,
                    GameRoomClickListener
                )
            )
        }
        fun registerMessageTypes(){
            // A throw stops the block, so registrations after the failing one are skipped; a
            // failure on the second type leaves the third unregistered.
            try {
                RongIMClient.registerMessageType(MicPositionChangeMessage::class.java)
                RongIMClient.registerMessageType(ChatRoomCustomMessage::class.java)
                RongIMClient.registerMessageType(RoomMemberChangedMessage::class.java)
            } catch (e: AnnotationNotFoundException) {
                logMessage("Failed to register messages!!")
                e.printStackTrace()
            }
        }
    }
}
