/*
 * Displays a QR image fetched from the URL in the "url" intent extra and lets the user save it to
 * the device gallery or share it to WeChat. onCreate starts the image load, and its success
 * callback stores the bitmap in qrBitmap and enables the save button, so both actions work on
 * whatever that load produced. Saving first checks write-storage permission: when granted it calls
 * saveImage directly, otherwise a request with code 0 is answered in onRequestPermissionsResult,
 * which retries saveImage on grant. saveImage inserts the bitmap into MediaStore, resolves the
 * stored file path and broadcasts a media-scan request for it.
 */
package com.misavan.android.espw.activity.gangRoom

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.view.View
import com.android.library.tools.ImageLoader.base.ImageLoader
import com.android.library.tools.ImageLoader.base.ImageLoadCallback
import com.misavan.android.espw.R
import com.misavan.android.espw.activity.BaseActivity
import com.misavan.common_business_lib.tag.ShareUtil
import kotlinx.android.synthetic.main.activity_qr_code.*
import java.io.File

class QRCodeActivity: BaseActivity() {

    private var url: String? = null
    /**
     * Stays null until the image load succeeds; the save and share actions pass it on as is.
     */
    private var qrBitmap: Bitmap? = null

    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            R.id.btn_qr_code_save -> {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    saveImage(qrBitmap)
                } else {
                    // When a rationale is due, only the toast is shown and no permission request
                    // is made on this tap.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showToast("需要使用存储权限才能保存图片")
                    } else {
                        // Request code 0 is the value onRequestPermissionsResult checks before
                        // retrying the save.
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
                    }
                }
            }
            R.id.btn_qr_code_share -> {
                ShareUtil.shareImageToWeChat(this, qrBitmap)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_qr_code)

        compat(tb_qr_code)
        tb_qr_code.setNavigationOnClickListener { finish() }

        url = intent.getStringExtra("url")

        ImageLoader.getInstance().load(url).into(object : ImageLoadCallback<Bitmap> {
            override fun onSuccess(response: Bitmap) {
                qrBitmap = response
                // Enabling save here ties the button to a bitmap that has actually arrived.
                btn_qr_code_save.isEnabled = true
            }

            override fun onFailure(e: Exception) {

            }
        }, iv_qr_code)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 0) {
            // grantResults can be empty when the request is interrupted, so its size is checked
            // before index 0 is read.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImage(qrBitmap)
            } else {
                showToast("没有存储权限无法使用该功能")
            }
        }
    }

    private fun saveImage(bitmap: Bitmap?) {
        // insertImage returns the new content URI as a string, or null on failure; the title is
        // the current epoch milliseconds as a decimal string.
        val url = MediaStore.Images.Media.insertImage(contentResolver, bitmap,
                System.currentTimeMillis().toString(), "")
        if (url == null) {
            showToast("图片保存失败")
            return
        }
        showToast("图片已保存")
        val uri = Uri.parse(url)
        val projection = arrayOf(MediaStore.Images.ImageColumns.DATA)
        // Only the DATA column is queried, to turn the content URI into a filesystem path.
        val cursor = contentResolver.query(uri, projection, null, null, null)
        cursor?.let {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndex(projection[0])
                if (columnIndex > -1) {
                    val imagePath = it.getString(columnIndex)
                    // The scan broadcast makes gallery apps pick up the new file at that path.
                    sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(imagePath))))
                }
            }
            it.close()
        }
    }
}
