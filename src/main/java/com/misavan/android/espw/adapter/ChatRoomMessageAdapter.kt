/*
 * Renders each chat room message into one text view, either as a plain broadcast notice or as a
 * styled "name：content" line. For users of the two tagged types, a level icon is drawn over the
 * leading character and the name and the rest of the text get separate colours. Other users get
 * only the two colour spans. Because list rows are recycled, each bind overwrites the background
 * and the text it sets.
 */
package com.misavan.android.espw.adapter

import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.android.library.widget.span.DrawableSpan
import com.misavan.android.espw.R
import com.misavan.lib_im.model.ChatRoomMessageModel

class ChatRoomMessageAdapter(list: List<ChatRoomMessageModel>):
    BaseQuickAdapter<ChatRoomMessageModel, BaseViewHolder>(R.layout.item_message, list) {

    override fun convert(helper: BaseViewHolder?, item: ChatRoomMessageModel?) {

        // Broadcast rows show only the message content, with no sender name or icon, on their own
        // background and text colour.
        if (item != null && item.messageType == ChatRoomMessageModel.MESSAGE_TYPE_BROADCAST) {
            helper?.setBackgroundColor(R.id.tv_message_content, ContextCompat.getColor(mContext, R.color.bg_message_broadcast))
            helper?.setTextColor(R.id.tv_message_content, ContextCompat.getColor(mContext, R.color.message_broadcast_text_color))
            helper?.setText(R.id.tv_message_content, item.messageContent)
        } else {
            // Clears any broadcast background left on a recycled row. The spans set below colour
            // every character of a non-null message, so the broadcast text colour doesn't show
            // through.
            helper?.setBackgroundColor(R.id.tv_message_content, 0)

            // Stays empty when the item is null, so a null item binds an empty text.
            var mSpan = SpannableString("")

            // the leading character is covered by the tag icon span
            when (item?.userType) {
                ChatRoomMessageModel.USER_TYPE_GOD -> {
                    mSpan = SpannableString("  " + item.userName + "：" + item.messageContent)
                    // A tagLevel outside 1..5 falls back to the level 1 icon.
                    val picture = when (item.tagLevel) {
                        1 -> ContextCompat.getDrawable(mContext, R.drawable.icon_player_tag_god_1)
                        2 -> ContextCompat.getDrawable(mContext, R.drawable.icon_player_tag_god_2)
                        3 -> ContextCompat.getDrawable(mContext, R.drawable.icon_player_tag_god_3)
                        4 -> ContextCompat.getDrawable(mContext, R.drawable.icon_player_tag_god_4)
                        5 -> ContextCompat.getDrawable(mContext, R.drawable.icon_player_tag_god_5)
                        else -> ContextCompat.getDrawable(mContext, R.drawable.icon_player_tag_god_1)
                    }
                    // Gives the drawable its intrinsic size as bounds, which a Drawable needs
                    // before it is drawn at a size.
                    picture?.setBounds(0, 0, picture.intrinsicWidth, picture.intrinsicHeight)
                    val img = DrawableSpan(picture)

                    mSpan.setSpan(img, 0, 1, Spannable.SPAN_POINT_MARK)
                    // End index is userName.length + 3: two leading spaces plus the name plus the
                    // colon. For userName "Ann", the text is "  Ann：hi", the tag colour covers
                    // indices 1..5 (space, "Ann", "："), and the main colour starts at 6.
                    mSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.tag_god_color)), 1, item.userName.length + 3, Spannable.SPAN_POINT_MARK)
                    mSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.app_main_text_color)), item.userName.length + 3, mSpan.length, Spannable.SPAN_POINT_MARK)
                }
                // Same layout and index arithmetic as the god branch, with the goddess icon set
                // and colour.
                ChatRoomMessageModel.USER_TYPE_GODDESS -> {
                    mSpan = SpannableString("  " + item.userName + "：" + item.messageContent)

                    val picture = when (item.tagLevel) {
                        1 -> ContextCompat.getDrawable(mContext, R.drawable.icon_player_tag_goddess_1)
                        2 -> ContextCompat.getDrawable(mContext, R.drawable.icon_player_tag_goddess_2)
                        3 -> ContextCompat.getDrawable(mContext, R.drawable.icon_player_tag_goddess_3)
                        4 -> ContextCompat.getDrawable(mContext, R.drawable.icon_player_tag_goddess_4)
                        5 -> ContextCompat.getDrawable(mContext, R.drawable.icon_player_tag_goddess_5)
                        else -> ContextCompat.getDrawable(mContext, R.drawable.icon_player_tag_goddess_1)
                    }
                    picture?.setBounds(0, 0, picture.intrinsicWidth, picture.intrinsicHeight)
                    val img = DrawableSpan(picture)

                    mSpan.setSpan(img, 0, 1, Spannable.SPAN_POINT_MARK)
                    mSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.tag_goddess_color)), 1, item.userName.length + 3, Spannable.SPAN_POINT_MARK)
                    mSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.app_main_text_color)), item.userName.length + 3, mSpan.length, Spannable.SPAN_POINT_MARK)
                }
                else -> {
                    if (item != null) {
                        // No icon here, so there are no leading spaces and the offsets shift by
                        // two. For "Ann", gray covers indices 0..3 ("Ann：") and the main colour
                        // runs from 4 to the end.
                        mSpan = SpannableString(item.userName + "：" + item.messageContent)
                        mSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.common_gray)), 0, item.userName.length + 1, Spannable.SPAN_POINT_MARK)
                        mSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.app_main_text_color)), item.userName.length + 1, mSpan.length, Spannable.SPAN_POINT_MARK)
                    }
                }
            }

            // Also clears old spans on a recycled row, because the text is always replaced.
            helper?.setText(R.id.tv_message_content, mSpan)
        }
    }
}
