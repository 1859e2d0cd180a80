package com.misavan.android.espw.activity.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.misavan.android.espw.activity.gangRoom.QRCodeActivity
import com.misavan.common_business_lib.model.http.GangRoomGroupQRQueryModel

/** Opens a board's group: QQ groups through their link, the others on the QR code screen. */
object GangRoomUtils {
    @JvmStatic
    fun openQrCode(model: GangRoomGroupQRQueryModel?, activity: Activity) {
        if (model == null || !model.success) {
            return
        }
        if (model.groupType.equals("QQ")) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(model.gameGroupLink)))
        } else {
            val intent = Intent(activity, QRCodeActivity::class.java)
            intent.putExtra("url", model.url)
            activity.startActivity(intent)
        }
    }
}
