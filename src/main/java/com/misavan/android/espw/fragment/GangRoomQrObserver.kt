/*
 * Opens the game group after a successful group query: a QQ group type sends a VIEW intent for
 * gameGroupLink, and any other type opens QRCodeActivity with the url extra. Nothing happens for
 * failed results or a detached fragment.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import android.content.Intent
import android.net.Uri
import com.misavan.android.espw.activity.gangRoom.QRCodeActivity
import com.misavan.common_business_lib.model.http.GangRoomGroupQRQueryModel

internal class GangRoomQrObserver<T>(private val fragment: GangRoomPlayerFragment) : Observer<GangRoomGroupQRQueryModel> {
    override fun onChanged(t: GangRoomGroupQRQueryModel?) {
        if (t?.success == true) {
            if (fragment.activity != null) {
                //  QQ群
                if (t.groupType.equals("QQ")) {
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    val url = t!!.gameGroupLink
                    intent.data = Uri.parse(url)
                    fragment.startActivity(intent)
                } else {
                    val intent = Intent(fragment.activity, QRCodeActivity::class.java)
                    intent.putExtra("url", t!!.url)
                    fragment.startActivity(intent)
                }
            }

        }

    }


}
