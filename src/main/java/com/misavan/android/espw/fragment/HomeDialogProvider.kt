/*
 * Creates a new card filter dialog on each call, hosted by the home fragment's base activity.
 */
package com.misavan.android.espw.fragment

import com.misavan.common_business_lib.ui.dialog.CardFilterDialog

internal class HomeDialogProvider(private val fragment: HomeFragment) : () -> CardFilterDialog {
    override fun invoke(): CardFilterDialog {
        return CardFilterDialog(fragment.baseActivity)
    }

}
