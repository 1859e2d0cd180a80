/*
 * Edits the signed-in user's profile. On start it fetches the user home record, fills the avatar,
 * nickname, sex, birthday and city views from it, and stores it in UserInfoManager. The sex,
 * birthday and city pickers only write back into the views, and the sex picker also sets the sex
 * code. Nothing is saved until the confirm button validates the nickname and passes all four
 * values to the presenter; its success callback shows a toast, sets RESULT_OK and finishes. The
 * avatar takes its own path: a camera or album choice yields a local path, which is previewed,
 * compressed and uploaded at once.
 */
package com.misavan.android.espw.activity.mine

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import app.area.picker.CityPicker
import app.res4.picker.date.DateBean
import app.res4.picker.date.DatePicker
import app.res4.ui.date.DatePickerHelper
import com.android.library.request.EncryptedRequest
import com.android.library.net.request.base.LiveRoom
import com.android.library.util.common.Logger
import com.android.library.tools.ImageLoader.base.ImageLoader
import com.android.library.widget.ProgressView
import com.android.library.ui.toast.Toaster
import app.login.presenter.base.BasicInfoModifyPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jzxiang.pickerview.TimePickerDialog
import com.misavan.android.espw.R
import app.ui.util.formatDate
import app.ui.util.showToast
import com.misavan.android.lib.kk_common_sdk.dialog.BottomMenuDialog
import com.misavan.android.lib.kk_common_sdk.utils.photo.OnAvatarChosenListener
import com.misavan.android.lib.kk_common_sdk.utils.photo.TakePhotoManager
import com.misavan.android.lib.kk_common_sdk.widget.picker.SexPickerPopup
import com.misavan.android.lib.kt_commonbusiness.base.BaseCommonActivity
import com.misavan.common_business_lib.tag.UserInfoManager
import com.misavan.common_business_lib.model.UserHomeBean
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.rxkotlin.subscribeBy
import io.rong.contactcard.config.MineUrlEnum
import kotlinx.android.synthetic.main.activity_myaccount.*
import org.json.JSONException
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.regex.Pattern

class MyAccountActivity : BaseCommonActivity(), OnAvatarChosenListener,
    SexPickerPopup.OnSexSelectListener {

    private val mSexPickerView by lazy {
        SexPickerPopup(this, rl_sex).setListener(this@MyAccountActivity)
    }

    /**
     * Code passed to the presenter on confirm. It is "M" or "F" from the picker, or the enum name
     * from the loaded profile, and stays "M" until one of those arrives.
     */
    var sex = "M"
        private set

    /**
     * Becomes true only when the logo-modify request succeeds, and nothing in this class sets it
     * back to false.
     */
    var avatarUploaded: Boolean = false
        private set

    private val mPresenter by lazy {
        MyAccountPresenter(this)
    }

    /**
     * NONE mode adds no locking, so the first access must come from a single thread.
     */
    private val mTakePhotoManager by lazy(LazyThreadSafetyMode.NONE) {
        TakePhotoManager(this).apply {
            setOnAvatarChosenListener(this@MyAccountActivity)
        }
    }

    private val rxPermissions by lazy {
        RxPermissions(this)
    }

    private val dialog: BottomMenuDialog by lazy {
        BottomMenuDialog(this)
    }

    /**
     * Local path of the last chosen picture; onAvatarChosen sets it and uploadAvatar reads it.
     */
    private var avatarUrl = ""

    private val selectCityUtil: CityPicker by lazy {
        CityPicker(this)
    }

    override fun initView() {
        setTitle(R.string.de_actionbar_myacc)
        tv_ok.setOnClickListener(ConfirmClickListener())
        rl_sex.setOnClickListener(SexClickListener())
        rl_birthday.setOnClickListener(BirthdayClickListener())

        // City data is loaded here, before the click listener that opens the picker is registered.
        selectCityUtil.loadData()
        selectCityUtil.setOnCitySelectedListener(CitySelectedListener())
        rl_city.setOnClickListener(CityClickListener())

        iv_my_portrait.setOnClickListener(PortraitClickListener())

        // The response is handled by onSuccess under the USER_HOME_INDEX branch.
        requestUserHome()
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_myaccount
    }

    private fun requestUserHome() {
        val request = EncryptedRequest(MineUrlEnum.USER_HOME_INDEX, true)
        // Tells the helper to deliver the response as a UserHomeBean, which onSuccess checks with
        // an is-test.
        request.resultType = UserHomeBean::class.java
        mHttpHelper.execute(request)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the photo manager without a super call; a chosen picture comes back
        // through onAvatarChosen.
        mTakePhotoManager.onActivityResult(this, requestCode, resultCode, data)
    }

    private inner class CitySelectedListener : CityPicker.OnCitySelectedListener {
        override fun onCitySelected(city: String) {
            tv_city.text = city
        }

    }

    @Throws(JSONException::class)
    override fun onSuccess(request: LiveRoom, result: Any) {
        // Responses are dispatched on the request's serviceInfo; any service other than these two
        // is ignored.
        val serviceInfo = request.serviceInfo
        if (serviceInfo == MineUrlEnum.USER_LOGO_MODIFY) {
            showToast("头像修改成功")
            avatarUploaded = true
        } else if (serviceInfo == MineUrlEnum.USER_HOME_INDEX) {
            // A result of another type leaves the views unfilled and the user info unchanged.
            if (result !is UserHomeBean) {
                return
            }
            ImageLoader.getInstance().load(result.userLogoUrl).apply {
                placeholder(R.drawable.bg_default_logo)
                error(R.drawable.bg_default_logo)
                into(iv_my_portrait)
            }

            tv_name.setText(result.nickName)
            // The enum name becomes the code sent on confirm, while its message is only the
            // displayed text.
            sex = result.sex.name
            tv_sex.text = result.sex.message
            // A null birthday sets null text, so the view shows empty.
            tv_birthday.text = result.birthday?.formatDate()
            tv_city.text = result.userLocation

            val userInfoHelper = UserInfoManager.getInstance()
            userInfoHelper.setUserInfo(result)
        }
    }

    private inner class SexClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            mSexPickerView.show(v)
        }

    }

    override fun onSelect(selectStr: String) {
        tv_sex.text = selectStr
        // Any text other than "男" maps to "F".
        sex = if (selectStr == "男") "M" else "F"
    }

    private inner class BirthdayClickListener : View.OnClickListener, DatePicker.OnDateSetListener {
        override fun onClick(v: View) {
            DatePickerHelper.show(supportFragmentManager, null, this)
        }

        override fun onDateSet(dialog: TimePickerDialog?, dateBean: DateBean?) {
            // A null dateBean clears the birthday text.
            tv_birthday.text = dateBean?.dateText()
        }

    }

    private inner class CityClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            selectCityUtil.showPicker(this@MyAccountActivity)
        }

    }

    private inner class PortraitClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            showPhotoDialog()
        }

    }

    private fun showPhotoDialog() {
        // An open dialog is dismissed first, so it is always shown fresh.
        if (dialog.isShowing)
            dialog.dismiss()
        dialog.show()
        // The camera button requests camera and storage permissions before choosePhoto(true); the
        // album button requests only storage before choosePhoto(false). Both subscriptions go to
        // addDispose.
        addDispose(RxView.clicks(dialog.btnCamera)
            .compose(rxPermissions.ensure<Any>(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            .subscribeBy(onNext = {
                mTakePhotoManager.choosePhoto(true)
            }))
        addDispose(RxView.clicks(dialog.btnAlbum)
            .compose(rxPermissions.ensure<Any>(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            .subscribeBy(onNext = {
                mTakePhotoManager.choosePhoto(false)
            }))
    }

    override fun onAvatarChosen(path: String?) {
        // A null or empty path skips both the preview and the upload.
        if (path.isNullOrEmpty())
            return
        avatarUrl = path!!
        // The preview appears before the upload runs, so it shows even if the upload later fails.
        ImageLoader.getInstance().load(avatarUrl).apply {
            placeholder(R.drawable.bg_default_logo)
            error(R.drawable.bg_default_logo)
            into(iv_my_portrait)
        }

        uploadAvatar()
    }

    // Compresses the chosen picture before uploading it as the new avatar
    private fun uploadAvatar() {
        Logger.print(avatarUrl)
        Luban.with(this)
            .load(avatarUrl)
            .setTargetDir(null)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                // The compressed file, not the original, is sent as "logoFile"; success returns
                // through onSuccess as USER_LOGO_MODIFY.
                override fun onSuccess(file: File) {
                    val request = EncryptedRequest(MineUrlEnum.USER_LOGO_MODIFY, true)
                    request.setParams("logoFile", file)
                    mHttpHelper.execute(request)
                }

                // A compression failure only logs and toasts; no request is sent and
                // avatarUploaded keeps its value.
                override fun onError(e: Throwable) {
                    Logger.print(e.toString())
                    showToast("头像修改失败")
                }
            })
            .launch()
    }

    private inner class ConfirmClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val nickName = tv_name.text.toString().trim()
            // An invalid name shows a toast inside validateNickName and sends nothing.
            if (!validateNickName(this@MyAccountActivity, nickName))
                return

            // Birthday and city are read back from the view text, so they are whatever the load or
            // the pickers last placed there.
            mPresenter.changeInfo(sex, nickName, tv_birthday.text.toString(), tv_city.text.toString())
        }
    }

    /**
     * Inner class, so its success callback can finish this activity.
     */
    inner class MyAccountPresenter(mView: ProgressView) : BasicInfoModifyPresenter<ProgressView>(mView) {
        override fun onBasicInfoModified() {
            finishWithSuccess()
        }

    }

    fun finishWithSuccess() {
        showToast("修改成功")
        // An empty Intent is returned, so the caller learns only that the save succeeded.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    fun validateNickName(context: Context, nickName: String): Boolean {
        // The name must be 2 to 12 characters from letters, digits, underscore and the U+4E00 to
        // U+9FA5 range. "ab" passes, while "a" and "a b" fail. Outer spaces were already trimmed
        // by the caller.
        val pattern = "^[a-zA-Z0-9\\u4e00-\\u9fa5_]{2,12}\$"
        if (Pattern.compile(pattern).matcher(nickName).matches()) {
            return true
        } else {
            Toaster.showToast(context, "角色名只能由字母、数字、下划线和汉字的2-12字组成");
            return false;
        }
    }

    companion object
}
