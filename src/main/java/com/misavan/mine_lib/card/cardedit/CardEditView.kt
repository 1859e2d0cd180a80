/*
 * Extends the card-create contract with a callback for a finished card edit.
 */
package com.misavan.mine_lib.card.cardedit

import com.misavan.common_business_lib.ui.dialog.cardcreate.CardCreateContract

interface CardEditView : CardCreateContract {

    fun onProfileUpdated()  //修改名片信息

}
