/*
 * Click handler that only cancels the parent's dialog and does nothing else.
 */
package com.misavan.android.espw.fragment

import android.view.View

class DialogCancelListener(private val parent: RemovePlayerConfirmListener) : View.OnClickListener {

        override fun onClick(view: View) {
            parent.listener.cancel()
        }
    }
