/*
 * Function object that returns a new HomeClickHandler bound to this provider on each call.
 */
package com.misavan.android.espw.fragment

import android.view.View

internal class HomeClickHandlerProvider(
    val fragment: HomeFragment
) : () -> View.OnClickListener {

    override fun invoke(): View.OnClickListener {
        return HomeClickHandler(this)
    }
}
