/*
 * Extension helpers that read the logged-in account name from the shared login helper, falling
 * back to an empty string, and load a drawable resource into an ImageView with an optional tint
 * applied to a wrapped, mutated copy.
 */
@file:JvmName("ImageExtKt")

package app.ui.ext

import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.widget.ImageView
import app.config.LoginInfoHelper

fun Any.getLoginAccount(): String {
    val mLoginInfoHelper: LoginInfoHelper = LoginInfoHelper.getInstance()
    return mLoginInfoHelper.getAccount() ?: ""
}

// A tint colour resource of 0 shows the drawable untinted.
fun ImageView.setImageResTinted(imgRes: Int, tintColorRes: Int) {
    ContextCompat.getDrawable(context, imgRes)?.let {
        if (tintColorRes != 0) {
            setImageDrawable(it.tintDrawable(ContextCompat.getColor(context, tintColorRes)))
        } else {
            setImageDrawable(it)
        }
    }
}

fun Drawable.tintDrawable(tintColor: Int): Drawable {
    // Mutating after wrapping gives this drawable its own state, so the tint does not spread to
    // other drawables loaded from the same resource.
    val drawable = DrawableCompat.wrap(this).mutate()
    DrawableCompat.setTint(drawable, tintColor)
    return drawable
}
