/*
 * Handles a pick in the platform wheel. It shows the text in the region label, stores the matching
 * platform name, and reports the index.
 */
package com.misavan.mine_lib.card.cardedit

import android.widget.TextView
import app.res4.ResourceIds
import com.misavan.common_business_lib.bean.CardEnum
import com.misavan.common_business_lib.ui.dialog.singlewheelwiew.SingleWheelViewDialog

class CardRegionListener(private val activity: MyCardEditActivity) : SingleWheelViewDialog.OnWheelSelectListener {

    override fun onItemSelected(selectText: String, position: Int) {
        val tvRegion = activity.findViewById<TextView>(ResourceIds.tv_edit_card_region)
        tvRegion.text = selectText
        // The position indexes CardEnum.platformType directly, so the wheel's items must follow
        // that enum's order.
        activity.platformType = CardEnum.platformType.values()[position].name
        activity.onPlatformSelected(position)
    }

    override fun onCancel() {

    }
}
