/*
 * Adapts a (View) -> Unit lambda to View.OnClickListener, passing each clicked view.
 */
package com.misavan.android.lib.kt_commonbusiness.base

import android.view.View

internal class TitleClickListener constructor(private val listener: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        listener.invoke(v)
    }

}
