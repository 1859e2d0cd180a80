/*
 * Applies a card picked in the filter dialog to the home room list. The list is not reloaded when
 * the picked card's id matches the current card's id.
 */
package com.misavan.android.espw.fragment

import com.misavan.common_business_lib.model.http.CardModel
import com.misavan.common_business_lib.ui.dialog.CardFilterDialog

internal class HomeCardSelectListener(private val fragment: HomeFragment) : CardFilterDialog.CardSelectListener {

    override fun onCardSelected(index: Int, bean: CardModel) {
        // The id comparison is case-sensitive; with no current card, every pick is applied.
        if (fragment.selectedCard != null && fragment.selectedCard?.id.equals(
                bean.id,
                ignoreCase = false
            )
        ) {
            // 相同的卡，不刷新列表
            return
        }

        fragment.applyCardFilter(bean)
    }
}
