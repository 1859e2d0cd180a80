/*
 * Answers the card filter dialog's create card request: it closes the dialog, then opens the card
 * editor with 0 if the fragment is attached.
 */
package com.misavan.android.espw.fragment

import com.misavan.common_business_lib.ui.dialog.CardFilterDialog
import com.misavan.mine_lib.card.cardedit.MyCardEditActivity

internal class HomeCardEditDialogListener(private val fragment: HomeFragment) : CardFilterDialog.CreateCardListener {

    override fun onCreateCard() {
        fragment.homeBottomRoomFilterDialog.cancel()
        if (fragment.activity != null)
            MyCardEditActivity.start(fragment.activity!!, 0)
    }
}
