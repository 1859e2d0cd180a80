/*
 * A no-op card selection listener that ignores any selected card, including null, for callers that
 * need a listener but no reaction.
 */
package com.misavan.android.espw.fragment

import com.misavan.android.espw.blackroom.GangRoomPresenter
import com.misavan.common_business_lib.model.http.CardModel

internal object EmptyCardCallback : GangRoomPresenter.CardSelectListener {
    override fun onCardSelected(card: CardModel?) {
        //do nothing
    }

}
