/*
 * After confirmation, cancels the current user's purchase order for the board and disables the
 * leave-team button, so the request is sent only once.
 */
package com.misavan.android.espw.fragment

import android.view.View
import android.widget.Button
import com.misavan.android.espw.R

internal class LeaveTeamConfirmListener(private val parent: LeaveTeamClickListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        val leaveButton = parent.fragment.view!!.findViewById<Button>(R.id.btn_gang_room_panel_leave_team)

        leaveButton.isEnabled = false

        parent.fragment.viewModel.cancelPurchaseOrder(parent.fragment.boardInfo!!.currentUserPurchaseNo)
    }

}
