/*
 * Supplies a shared card-creation success listener whose callback takes no action at all.
 */
package com.misavan.android.espw.fragment

import com.misavan.common_business_lib.ui.dialog.cardcreate.CardCreateDialog

internal object EmptyCardCreateListener : CardCreateDialog.OnSuccessListener {
    override fun onSuccess() {}
}
