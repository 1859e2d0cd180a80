/*
 * Base activity that nests each subclass's layout inside a shared frame with a title bar. onCreate
 * installs layout_base and configures the title bar. When isCompat is set, it applies compat to
 * the title layout in white. It then inflates getLayoutResID() into the layout_container flipper
 * and calls initView. The setTitle helpers and right-side views are looked up in that frame, so
 * they work only after onCreate. Disposables gathered through addDispose are released on stop, and
 * a touch that no view handles hides the soft keyboard.
 */
package com.misavan.android.lib.kt_commonbusiness.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import com.common.android.lib.business.R
import app.ui.util.setVisible
import com.android.library.View.Activity.BaseActivity
import com.android.library.ui.titlebar.TitleBarBuilder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseCommonActivity : BaseActivity() {

    /**
     * Checked once in onCreate, so a subclass must set it before super.onCreate runs, for example
     * in its initializer.
     */
    protected var isCompat: Boolean = true

    private val mBtnBackDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(this, R.drawable.ac_back_icon)
    }

    protected abstract fun getLayoutResID(): Int

    protected open fun initView() {}

    private val disposes = CompositeDisposable()

    /**
     * Registers the disposable with disposes, which is cleared in every onStop.
     */
    protected fun addDispose(disposable: Disposable){
        disposes.add(disposable)
    }

    protected fun hideTitle(){
        findViewById<ConstraintLayout>(R.id.titleLayout).setVisible(false)
        findViewById<View>(R.id.header_line).setVisible(false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls the platform version to install the shared frame; every findViewById here and the
        // overridden setContentView rely on it being in place first.
        super.setContentView(R.layout.layout_base)
        setVolumeControlStream(AudioManager.STREAM_MUSIC)//设置音量键作用到哪个流
        mContext = this
        TitleBarBuilder("").run {
            setDefaultStyle(false)
            setBackVisible(true)
            setRightClickListener(this@BaseCommonActivity)
            apply(iTitleBar)
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size here; otherwise setTitle's back icon would have no size.
        mBtnBackDrawable?.setBounds(0,0,mBtnBackDrawable!!.minimumWidth,mBtnBackDrawable!!.minimumHeight)
        if (isCompat) compat(findViewById<ConstraintLayout>(R.id.titleLayout), Color.WHITE)
        // Goes through setContentView(Int) below, which adds the inflated layout to the container
        // instead of replacing the frame.
        setContentView(getLayoutResID())
        initView()
    }

    override fun onStop() {
        super.onStop()
        disposes.clear()
    }
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Activity.onTouchEvent only sees touches that no view consumed, so releasing on empty
        // space while a view has focus hides the keyboard.
        if (null != this.currentFocus && event.action == MotionEvent.ACTION_UP) {
            /**
             * 点击空白位置 隐藏软键盘
             */
            val mInputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            return mInputMethodManager.hideSoftInputFromWindow(this.currentFocus!!.windowToken, 0)
        }
        return super.onTouchEvent(event)
    }

    protected val mRightButton : Button by lazy {
        findViewById<Button>(R.id.extraRightTv)
    }
    protected val mRightText : TextView by lazy {
        findViewById<TextView>(R.id.text_right)
    }
    override fun setContentView(view: View) {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT).apply{
            weight =  1F
        }
        // Each call adds another child to the flipper rather than replacing earlier content.
        findViewById<ViewFlipper>(R.id.layout_container).addView(view, params)
    }
    /**
     * @description: 设置title
     */
    @JvmOverloads
    protected fun setTitle(title: String,backVisibility:Boolean=false) {
        findViewById<TextView>(R.id.activityTitleTv).text = title
        if(backVisibility){
            findViewById<Button>(R.id.backIv).setCompoundDrawables(null, null, null, null)
        } else {
            findViewById<Button>(R.id.backIv).setCompoundDrawables(mBtnBackDrawable, null, null, null)
        }
    }
    /**
     * Routes to the String overload with backVisibility false, so the back icon drawable is set
     * too.
     */
    override fun setTitle(titleId: Int) {
        setTitle(getString(titleId))
    }
    protected fun setTitle(titleId: Int,backVisibility:Boolean) {
        setTitle(getString(titleId),backVisibility)
    }
    protected fun setTitleLeft(listener:(View)->Unit){
        findViewById<Button>(R.id.backIv).setOnClickListener(TitleClickListener(listener))
    }
    protected fun setTitleWithRight(titleId:Int,rightTextId:Int,listener:View.OnClickListener){
        setTitle(getString(titleId))
        findViewById<TextView>(R.id.text_right).setVisible(true)
        findViewById<TextView>(R.id.text_right).setText(rightTextId)
        findViewById<TextView>(R.id.text_right).setOnClickListener(listener)
    }
    override fun setContentView(layoutId: Int) {
        // Inflating with a null root drops the layout root's own params; the View overload
        // supplies full-size ones.
        val view = LayoutInflater.from(this).inflate(layoutId, null)
        setContentView(view)
    }

}
