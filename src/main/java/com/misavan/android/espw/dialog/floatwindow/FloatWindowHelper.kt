/*
 * Keeps at most one of two app-wide floating windows on screen: a small game room bubble and a
 * wider recruiting hall bar, each added to FloatWindowManager under its own tag. The single lazily
 * created instance needs setContext first, because both update methods return early while the
 * context is null. Showing either window removes the other one. The first show builds and adds a
 * window, and later calls only refresh it. The kept status model lets a newly built hall window
 * start with the latest value.
 */
package com.misavan.android.espw.dialog.floatwindow

import android.app.ActivityManager
import android.content.Context
import android.view.LayoutInflater

import com.android.library.BaseApplication
import com.android.library.ui.toast.Toaster
import com.android.library.util.common.ScreenUtils
import com.misavan.android.espw.R
import com.misavan.android.espw.activity.gangRoom.GangRoomActivity
import com.misavan.android.espw.activity.gangRoom.QRCodeActivity
import com.misavan.android.espw.activity.gangRoom.ShareGangRoomActivity
import com.misavan.android.espw.activity.mine.MyOrderInfoActivity
import com.misavan.android.espw.activity.mine.ReportActivity
import com.misavan.android.espw.activity.recruitinghall.RecruitingHallActivity
import com.misavan.android.espw.model.HallStatusModel
import com.android.library.core.util.display.DensityUtils
import com.misavan.common_business_lib.ui.view.floatwindow.FloatWindowManager
import com.misavan.common_business_lib.ui.view.floatwindow.FloatWindowPermissions

class FloatWindowHelper private constructor() {

    /**
     * Null until setContext; both update methods do nothing while it is null.
     */
    private var context: Context? = null

    private var hallWindow: RecruitHallFloatWindow? = null

    /**
     * Set after a window is added under its tag, and cleared only when a hide call finds it there;
     * while true, the update methods refresh the window instead of building another.
     */
    private var hallWindowShown = false
    private var gameRoomWindowShown = false

    private var statusModel: HallStatusModel? = null

    /**
     * Shows the toast only when overlay permission is missing; callers build and show the window
     * either way.
     */
    private fun showPermissionToast() {
        if (FloatWindowPermissions.hasPermission(context)) return
        Toaster.showOrUpdate("请打开悬浮窗权限以显示悬浮窗")
    }

    fun hideAllWindows() {
        hideGameRoomWindow()
        hideHallWindow()
    }

    /**
     * Clears the flag only when the manager still holds the window, so hiding an absent window
     * changes nothing.
     */
    fun hideGameRoomWindow() {
        if (FloatWindowManager.find("game_room_window") != null) {
            FloatWindowManager.remove("game_room_window")
            gameRoomWindowShown = false
        }
    }

    fun hideHallWindow() {
        if (FloatWindowManager.find("hall_window") != null) {
            FloatWindowManager.remove("hall_window")
            hallWindowShown = false
        }
    }

    fun updateGameRoomWindow() {
        val am = BaseApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Top activity of the most recent task; when none is found, shouldShow stays true.
        val cn = am.getRunningTasks(1).firstOrNull()?.topActivity
        // False on the same six pages that the page filter below lists, so a refresh is skipped
        // while one of them is on top.
        val shouldShow = cn == null || (
            cn.className != GangRoomActivity::class.java.name && cn.className != RecruitingHallActivity::class.java.name && cn.className != ReportActivity::class.java.name && cn.className != MyOrderInfoActivity::class.java.name && cn.className != ShareGangRoomActivity::class.java.name && cn.className != QRCodeActivity::class.java.name)
        if (context == null)
            return
        // Removing the hall bar first keeps the two floating windows from showing together.
        hideHallWindow()
        if (gameRoomWindowShown) {
            if (shouldShow)
                FloatWindowManager.find("game_room_window")?.refresh()
        } else {
            showPermissionToast()
            // Inflated with no parent; the 60 dp size is set on the builder below.
            val view = LayoutInflater.from(context).inflate(R.layout.window_game_room, null)
            view.setOnClickListener(GameRoomWindowClickListener)
            val builder = FloatWindowManager.builder(context!!)
            builder.setView(view)
            builder.setWidth(DensityUtils.dpToPx(60f))  //设置控件宽高
            builder.setHeight(DensityUtils.dpToPx(60f))
            // Starts 76 dp from the right edge, which is the 60 dp width plus 16 dp; on a 1080 px
            // screen at density 3, x = 1080 - 228 = 852.
            builder.setX(ScreenUtils.getScreenWidth(context!!) - DensityUtils.dpToPx(76f)) //设置控件初始位置
            builder.setDisplayMode(1, 0.7f)
            builder.setPageFilter(
                false,
                RecruitingHallActivity::class.java,
                GangRoomActivity::class.java,
                ReportActivity::class.java,
                MyOrderInfoActivity::class.java,
                ShareGangRoomActivity::class.java,
                QRCodeActivity::class.java
            )
            builder.setTouchable(false)
            builder.setTag("game_room_window")
            builder.show()

            // A freshly shown window is refreshed at once only when the current top page allows
            // it.
            if (shouldShow)
                FloatWindowManager.find("game_room_window")?.refresh()

            gameRoomWindowShown = true
        }
    }

    /**
     * Same flow as updateGameRoomWindow, for the 154 by 40 dp hall bar, but the refresh here does
     * not check the top page.
     */
    fun updateHallWindow() {
        if (context == null)
            return
        hideGameRoomWindow()
        if (hallWindowShown) {
            FloatWindowManager.find("hall_window")?.refresh()
        } else {

            showPermissionToast()

            // Kept in a field so that setStatusModel can pass later models into the live view.
            hallWindow = RecruitHallFloatWindow(context)
            hallWindow!!.setStatusModel(statusModel)
            val builder = FloatWindowManager.builder(context!!)
            builder.setView(hallWindow!!)
            builder.setWidth(DensityUtils.dpToPx(154f))  //设置控件宽高
            builder.setHeight(DensityUtils.dpToPx(40f))
            // 169 dp from the right edge, which is the 154 dp width plus 15 dp; at density 3 on a
            // 1080 px screen, x = 1080 - 507 = 573.
            builder.setX(ScreenUtils.getScreenWidth(context!!) - DensityUtils.dpToPx(169f)) //设置控件初始位置
            builder.setDisplayMode(1, 0.7f)
            builder.setTouchable(false)
            // Only three pages here; the order, share and QR pages are filtered only for the game
            // room window.
            builder.setPageFilter(
                false,
                RecruitingHallActivity::class.java,
                GangRoomActivity::class.java,
                ReportActivity::class.java
            )
            builder.setTag("hall_window")
            builder.show()
            hallWindowShown = true
            val hallFloatWindow = FloatWindowManager.find("hall_window")
            // If the manager holds the window but it is not showing yet, a refresh is requested
            // right after adding it.
            if (hallFloatWindow != null && !hallFloatWindow.isShowing) {
                FloatWindowManager.find("hall_window").refresh()
            }
        }
    }

    /**
     * Stored even when no hall window exists, so the next updateHallWindow hands it to the new
     * view.
     */
    fun setStatusModel(model: HallStatusModel?) {
        this.statusModel = model
        if (hallWindow != null)
            hallWindow!!.setStatusModel(model)
    }

    /**
     * Used to inflate the windows and to read the screen width; until this is called, the update
     * methods return early.
     */
    fun setContext(context: Context) {
        this.context = context
        // Set at launch: the pages are followed from then on, so a window knows the page on top.
        FloatWindowManager.watchPages(context)
    }

    companion object {

        /**
         * Built on first access under a lock, so concurrent first calls share one object;
         * getInstanceLazy returns this same object.
         */
        val instance: FloatWindowHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FloatWindowHelper() }

        fun getInstanceLazy() = instance
    }
}
