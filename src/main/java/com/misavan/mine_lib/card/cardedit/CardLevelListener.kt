/*
 * Handles a pick in the rank wheel. It shows the picked text in the rank label, stores the
 * matching rank name on the activity, and then reports the index.
 */
package com.misavan.mine_lib.card.cardedit

import android.widget.TextView
import app.res4.ResourceIds
import com.misavan.common_business_lib.bean.CardEnum
import com.misavan.common_business_lib.ui.dialog.singlewheelwiew.SingleWheelViewDialog

/**
 * 段位选择监听器
 */
class CardLevelListener(private val activity: MyCardEditActivity) : SingleWheelViewDialog.OnWheelSelectListener {

    override fun onItemSelected(selectText: String, position: Int) {
        val tvRegion = activity.findViewById<TextView>(ResourceIds.tv_edit_card_level)
        tvRegion.text = selectText// 段位
        // The position indexes CardEnum.Rank directly, so the wheel must list ranks in enum order.
        activity.rank = CardEnum.Rank.values()[position].name
        activity.onRankSelected(position)
    }

    override fun onCancel() {

    }

}
