/*
 * Creates a RedDotView bound to the message fragment's context, as a function object that is
 * called on demand.
 */
package com.misavan.android.espw.fragment

import com.misavan.android.lib.kk_common_sdk.widget.RedDotView

internal class RedDotViewInitializer(private val fragment: MessageFragment) : () -> RedDotView {
    override fun invoke() = RedDotView(fragment.context)
}
