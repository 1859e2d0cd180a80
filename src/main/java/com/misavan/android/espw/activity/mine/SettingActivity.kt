/*
 * Shows the system settings: the app version, password management, real-name verification, cache
 * clearing and logout. On creation, and after returning from verification, it sends an encrypted
 * query for the verification state. The HTTP helper delivers the reply to onSuccess, which records
 * the state and switches between the verified label and the arrow. The recorded flag decides
 * whether tapping the verification row opens RealNameCertificationActivity.
 */
package com.misavan.android.espw.activity.mine

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.library.request.EncryptedRequest
import com.android.library.net.request.base.LiveRoom
import com.android.library.core.utils.file.helper.FileHelper
import com.android.library.ui.titlebar.TitleBarBuilder
import com.custom.lib.login.view.activity.PwdManageActivity
import com.custom.lib.login.view.activity.RealNameCertificationActivity
import com.misavan.android.espw.R
import com.misavan.android.espw.ViewIdResources
import com.misavan.android.espw.activity.BaseActivity
import com.misavan.android.espw.bean.IdentityStateBean
import com.misavan.common_business_lib.base.handler.LoginRedirectHandler
import com.misavan.common_business_lib.ui.dialog.DialogHelper
import com.tencent.smtt.sdk.WebStorage
import io.rong.contactcard.config.MineUrlEnum
import java.io.File

@Route(path = "/app/setting")
class SettingActivity : BaseActivity() {

    /**
     * False until a verification query succeeds, so the row stays clickable before the first
     * reply.
     */
    private var realNameAuthenticated = false

    companion object {
        /**
         * Marks the verification screen's result in onActivityResult.
         */
        const val REQUEST_CODE = 123
    }

    private fun queryRealNameStatus() {
        val request = EncryptedRequest(MineUrlEnum.USER_REALNAME_AUTHENTICATION_QUERY, true)
        // The reply is parsed as IdentityStateBean, the type onSuccess checks for.
        request.classOfT = IdentityStateBean::class.java
        mHttpHelper.send(request)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        val titleBar = TitleBarBuilder("系统设置")
        titleBar.setBackVisible(true)
        titleBar.setDefaultStyle(true)
        titleBar.apply(iTitleBar)
        showVersionName()
        queryRealNameStatus()
    }

    private fun showVersionName() {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val text = findViewById<TextView>(ViewIdResources.tv_version_code)
        text.text = "版本" + packageInfo.versionName
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The state is queried again for any result code, so a cancelled verification still
        // refreshes the row.
        if (requestCode == REQUEST_CODE) {
            queryRealNameStatus()
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)

        when (view?.id) {
            R.id.tv_password_manage -> PwdManageActivity.start(this)
            // Already verified users get no action from this row.
            R.id.rl_certification -> if (!realNameAuthenticated) {
                val intent = Intent(this, RealNameCertificationActivity::class.java)
                startActivityForResult(intent, REQUEST_CODE)
            }
            R.id.tv_clear_cache -> {
                val externalStorage = Environment.getExternalStorageDirectory()
                // Targets the folder named after the package at the root of external storage.
                val file = File(externalStorage.path + File.separator + packageName)
                try {
                    if (file.exists()) {
                        FileHelper.deleteFile(file)
                    }
                    // Web storage is cleared after the folder; an exception from either step shows
                    // the failure toast instead of the success toast.
                    WebStorage.getInstance().deleteAllData()

                    showToast("清除成功")
                } catch (e: Exception) {
                    e.printStackTrace()
                    showToast("清除失败")
                }
            }
            R.id.tv_quit_login -> {
                // The listener runs only on confirmation. It clears the login, opens the login
                // page and finishes this screen with RESULT_OK.
                DialogHelper.showSimpleDialog(this, View.OnClickListener {
                    setResult(RESULT_OK)
                    LoginRedirectHandler().redirectToLogin(this)
                }, "是否退出登录?")
            }
        }
    }

    override fun onSuccess(request: LiveRoom, result: Any) {
        // Replies to other requests, or of other types, are ignored here.
        if (request.getUrlEnum() == MineUrlEnum.USER_REALNAME_AUTHENTICATION_QUERY && result is IdentityStateBean) {
            realNameAuthenticated = result.isRealNameAuthentication
            // Verified users see the label without the arrow; unverified users see the arrow,
            // which shows the row can be tapped.
            if (result.isRealNameAuthentication) {
                findViewById<TextView>(ViewIdResources.tv_identity).visibility = View.VISIBLE
                findViewById<ImageView>(ViewIdResources.iv_right_arrow).visibility = View.GONE
            }
            else {
                findViewById<TextView>(ViewIdResources.tv_identity).visibility = View.GONE
                findViewById<ImageView>(ViewIdResources.iv_right_arrow).visibility = View.VISIBLE
            }
        }
    }
}
