/*
 * Keeps the order screen's selectedTags in step with one player's row of five check boxes.
 * Checking a box adds an entry for that player and box tag, then clears the other boxes in the
 * row. Unchecking passes the list and the player's userId to removeTagFromActivity.
 */
package com.misavan.android.espw.activity.mine

import android.widget.CheckBox
import android.widget.CompoundButton
import com.misavan.common_business_lib.model.http.MyOrderInfoQueryModel

class PlayerCheckedChangeListener(private val activity:MyOrderInfoActivity,
                                  private val playerInfo:MyOrderInfoQueryModel.DataListBean,
                                  private val checkBox1:CheckBox,
                                  private val checkBox2:CheckBox,
                                  private val checkBox3:CheckBox,
                                  private val checkBox4:CheckBox,
                                  private val checkBox5:CheckBox):CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Entry format: userId-tag-(tag is "5")
        val nameTag = "${playerInfo.userId}-${buttonView.tag}-${if (buttonView.tag.equals("5")) "true" else "false"}"
        if (isChecked) {
            activity.selectedTags.add(nameTag)
            // Passes all five boxes and the id of the checked one, so the activity can clear the
            // others.
            activity.uncheckOthers(checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, buttonView.id)
        } else {
            activity.removeTagFromActivity(activity.selectedTags, playerInfo.userId)
        }
    }
}
