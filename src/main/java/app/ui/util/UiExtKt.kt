/*
 * View and context helpers for toasts, visibility, reading text and loading images through the
 * shared ImageLoader, with view-holder versions that return the holder so calls can be chained.
 */
package app.ui.util

import android.annotation.SuppressLint
import android.content.Context
import android.support.v4.app.Fragment
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import app.resources3.ResDrawables
import com.android.library.tools.ImageLoader.base.ImageLoader
import com.chad.library.adapter.base.BaseViewHolder

/**
 * One toast is kept for the whole process and reused, so a new message replaces the text on screen
 * instead of stacking another toast.
 */
private var toast: Toast? = null

fun Context.showToast(msg: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    if (toast == null) {
        // Built on the application context so the cached toast holds no activity; the duration is
        // fixed by the first call, and later calls only change the text.
        toast = Toast.makeText(applicationContext, null as CharSequence?, duration)
    }
    toast?.apply {
        setText(msg)
        show()
    }
}

fun Context.showToast(resId: Int) {
    showToast(getString(resId))
}

@SuppressLint("ShowToast")
fun <T : Fragment> T.showFragmentToast(text: CharSequence): Unit? {
    // Returns null and shows nothing when the fragment has no context, for example before it is
    // attached.
    return context?.let {
        it.showToast(text)
    }
}

fun View.setVisible(visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
    if (visible) visibility = View.VISIBLE else visibility = View.GONE
}

fun EditText.getText(): String {
    return text.toString()
}

fun ImageView.loadImage(url: String?, isCircle: Boolean, placeholder: Int) {
    val request = ImageLoader.getInstance().load(url)
    request.placeholder(placeholder)
    request.circle(isCircle)
    request.into(this)
}


fun BaseViewHolder.loadImageInto(viewId: Int, url: String?, isCircle: Boolean, placeholder: Int): BaseViewHolder {
    this.getView<ImageView>(viewId).apply {
        loadImage(url, isCircle, placeholder)
    }
    return this
}

fun BaseViewHolder.loadImageInto(viewId: Int, url: String?): BaseViewHolder {
    // Defaults to a circular image with the default head drawable as placeholder.
    loadImageInto(viewId, url, true, ResDrawables.ic_default_head)
    return this
}

// Logging is switched off; messages are discarded.
fun Any.logMessage(msg: String?){
}
