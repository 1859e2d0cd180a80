/*
 * Base fragment holding a lazily built WrapperHttpHelper and a set of RxJava disposables that the
 * Disposable.addDispose extension fills and onDestroy clears. initView runs from onActivityCreated
 * once mContext is set.
 */
package com.misavan.android.lib.kt_commonbusiness.base

import android.content.Context
import android.os.Bundle
import com.android.library.View.Fragment.BaseFragment
import com.android.library.tools.http.WrapperHttpHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseCommonFragment : BaseFragment() {

    protected lateinit var mContext : Context
    protected val mHttpHelper: WrapperHttpHelper by lazy {
        WrapperHttpHelper(this)
    }
    private val disposes = CompositeDisposable()

    protected fun Disposable.addDispose(){
        disposes.add(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // activity is null when the fragment is not attached; the throw keeps initView from
        // running without a context.
        mContext = activity ?: throw Exception("activity 为null")
        initView()
    }

    override fun onCreateView() {

    }
    protected open fun initView() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears disposes here, unlike the activity, which clears them in onStop.
        disposes.clear()
    }
}
