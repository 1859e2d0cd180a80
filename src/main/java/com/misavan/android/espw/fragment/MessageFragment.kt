/*
 * Message list screen that puts a red dot on the contacts icon when the read-record query reports
 * new friends. initView wires the contacts click, attaches the dot and sends the query. onSuccess
 * sets the dot from the response. Returning from contacts (request code 123) sends the query again
 * so the dot matches what was read.
 */
package com.misavan.android.espw.fragment

import android.content.Intent
import com.android.library.request.EncryptedRequest
import com.android.library.net.request.base.LiveRoom
import com.misavan.android.espw.R
import com.misavan.android.lib.kk_common_sdk.widget.RedDotView
import com.misavan.android.lib.kt_commonbusiness.base.BaseCommonFragment
import io.rong.contactcard.ui.contacts.bean.ContactsEnum
import io.rong.contactcard.ui.contacts.bean.UserReadRecordBean
import kotlinx.android.synthetic.main.fragment_message.*

/**
 * 消息列表
 */
class MessageFragment : BaseCommonFragment(){
    // Created on first access, which happens in initView.
    private val contactsDot: RedDotView by lazy { RedDotView(mContext) }

    override fun getLayoutId() = R.layout.fragment_message

    override fun initView() {
        iv_contact.setOnClickListener(OpenContactsListener(this))

        contactsDot.setTargetView(iv_contact)
        contactsDot.setOffset(0, 40, 14, 0)

        initData()
    }

    // Sends nothing when mActivity is null; the reply is handled asynchronously in onSuccess.
    fun initData() {
        if (mActivity != null) {
            val request = EncryptedRequest(ContactsEnum.USER_READ_RECORD_QUERY, true)
            request.responseClass = UserReadRecordBean::class.java
            mHttpHelper.send(request)
        }
    }

    //    新的朋友小红点
    override fun onSuccess(request: LiveRoom, result: Any) {
        // Compares by identity, so only the read-record query is handled here.
        if (request.requestType === ContactsEnum.USER_READ_RECORD_QUERY) {
            if (result is UserReadRecordBean) {
                // Any positive count shows the dot; zero or less clears it by setting the badge
                // count to 0.
                if (result.newFriendCount > 0) {
                    contactsDot.setBadgeView(8)
                } else {
                    contactsDot.badgeCount = 0
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 123 is the code OpenContactsListener uses, so the check runs whatever the result code.
        if (requestCode == 123) {
            initData()
        }
    }
}
