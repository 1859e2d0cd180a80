/*
 * Search screen for rooms. Typed text is debounced and handed to SearchTextConsumer, which resets
 * page to 1 and asks the view model to search. RoomListObserver then renders the result and
 * updates page and pages. Taps on a result go to RoomItemClickListener, which uses the lazily
 * created request object.
 */
package com.misavan.android.espw.activity.search

import android.arch.lifecycle.ViewModelProviders
import android.widget.Button
import com.misavan.android.espw.R
import com.misavan.android.espw.ViewIdResources
import com.misavan.android.espw.blackroom.GangRoomPresenter as EnterGangRoomRequest
import com.misavan.android.espw.viewmodel.HomeSearchViewModel
import com.misavan.android.lib.kk_common_sdk.widget.ClearEditText
import com.misavan.android.lib.kt_commonbusiness.base.BaseCommonActivity
import com.misavan.common_business_lib.ui.viewgroup.GangRoomRecyclerView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class HomeSearchActivity : BaseCommonActivity() {

    /**
     * Current page as last reported by a successful result; it is set to 1 for each new search
     * text.
     */
    internal var page = 0
    /**
     * Total page count; it stays at -1 until the first successful result arrives.
     */
    internal var pages = -1
    internal val viewModel by lazy { ViewModelProviders.of(this).get(HomeSearchViewModel::class.java) }
    internal val request by lazy { EnterGangRoomRequest(this) }


    override fun initView() {
        hideTitle()
        // Bound to this activity's lifecycle, so results are delivered only while it is active.
        viewModel.roomData.observe(this, RoomListObserver(this))
        //添加搜索框监听
        val disposable: Disposable = RxTextView.textChanges(findViewById<ClearEditText>(ViewIdResources.et_home_search))
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchTextConsumer(this))
        // RxTextView emits the field's current text on subscribe, so a search for the initial text
        // also runs after the 500 ms pause.
        addDispose(disposable)
        findViewById<Button>(ViewIdResources.btn_cancel).setOnClickListener(CloseClickListener(this))
        findViewById<GangRoomRecyclerView>(ViewIdResources.recyclerView).setOnItemClickListener(RoomItemClickListener(this))

    }


    override fun getLayoutResID(): Int {
        return R.layout.activity_home_search
    }
}
