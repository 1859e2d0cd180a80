/*
 * Dispatches an order row's operate buttons by index. 0 evaluates the game board, 1 dissolves it,
 * 2 opens the pay dialog for the deposit, 3 opens the order detail, 4 shares the board and 5
 * queries its group QR. The results of 0, 1 and 5 come back through the activity's observers.
 */
package com.misavan.android.espw.activity.mine

import android.content.Intent
import com.misavan.common_business_lib.model.http.MyOrderListQueryModel
import com.misavan.common_business_lib.ui.viewgroup.MyOrderListRecyclerView

class OrderItemClickListener(private val activity: MyOrderListActivity) : MyOrderListRecyclerView.OnOperateButtonClickListener {
    override fun onOperateButtonClick(position: Int, bean: MyOrderListQueryModel.PurchaseOrderQueryResponseBean) {
        // Any other index is ignored.
        when (position) {
            0 -> {
                // Stored before the call; RoomEndObserver later reads currentRoomId as the order
                // number of the detail page it opens.
                activity.currentRoomId = bean.orderNo
                activity.gangRoomPlayerViewModel.evaluateGameBoard(bean.gameBoardId)
            }
            1 -> activity.gangRoomPlayerViewModel.dissolveGameBoard(bean.gameBoardId)
            2 -> activity.payDialog.showPayDialog(bean.ownerUserName, bean.ownerUserHeaderImgUrl,
                    bean.orderNo, null, bean.deposit)
            3 -> {
                val intent = Intent(activity, MyOrderInfoActivity::class.java)
                intent.putExtra("orderNum", bean.orderNo)
                activity.startActivity(intent)
            }
            4 -> {
                // The title joins the region and rank messages; the enum names are passed
                // separately.
                activity.shareDialog.setShareInfo(bean.ownerUserHeaderImgUrl,
                        "大区" + bean.platFormType.message + bean.gameRank.message + "段位",
                        bean.platFormType.name, bean.gameRank.name, bean.gameBoardId, bean.gameRoomId)
                activity.shareDialog.show()
            }
            5 -> {
                activity.gangRoomPlayerViewModel.queryGroupQrUrl(bean.gameBoardId)
            }
        }
    }
}
