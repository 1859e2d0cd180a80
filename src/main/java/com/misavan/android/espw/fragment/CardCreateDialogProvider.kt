/*
 * Supplies a new CardCreateDialog each time it is invoked, so callers never share one dialog
 * instance.
 */
package com.misavan.android.espw.fragment

import com.misavan.common_business_lib.ui.dialog.cardcreate.CardCreateDialog

internal object CardCreateDialogProvider : () -> CardCreateDialog {
    override fun invoke(): CardCreateDialog {
        return CardCreateDialog()
    }


}
