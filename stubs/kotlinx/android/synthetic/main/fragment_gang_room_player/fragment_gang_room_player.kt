// Stand-in for the Kotlin Android Extensions accessors of layout fragment_gang_room_player on a Fragment
// (the compiler plugin cannot run with this Kotlin, see BUILD.md): only the views the code uses.
package kotlinx.android.synthetic.main.fragment_gang_room_player

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.misavan.android.espw.R
import kotlinx.android.synthetic.findSyntheticView

/**
 * Each access looks the view up again, unlike the plugin, which caches found views for each
 * fragment and clears the cache in onDestroyView.
 */
val Fragment.tv_gang_room_panel_pay_price: TextView get() = findSyntheticView<TextView>(R.id.tv_gang_room_panel_pay_price)
val Fragment.tv_gang_room_panel_pay_info: TextView get() = findSyntheticView<TextView>(R.id.tv_gang_room_panel_pay_info)
val Fragment.tv_gang_room_panel_description: TextView get() = findSyntheticView<TextView>(R.id.tv_gang_room_panel_description)
val Fragment.tv_online_num: TextView get() = findSyntheticView<TextView>(R.id.tv_online_num)
val Fragment.tv_gang_room_status: TextView get() = findSyntheticView<TextView>(R.id.tv_gang_room_status)
val Fragment.tv_gang_room_player_title: TextView get() = findSyntheticView<TextView>(R.id.tv_gang_room_player_title)
val Fragment.tv_gang_room_mode: TextView get() = findSyntheticView<TextView>(R.id.tv_gang_room_mode)
val Fragment.btn_gang_room_panel_end_game: View get() = findSyntheticView<View>(R.id.btn_gang_room_panel_end_game)
val Fragment.btn_gang_room_panel_leave_team: View get() = findSyntheticView<View>(R.id.btn_gang_room_panel_leave_team)
val Fragment.btn_gang_room_panel_find: View get() = findSyntheticView<View>(R.id.btn_gang_room_panel_find)
val Fragment.btn_gang_room_panel_dissolve: View get() = findSyntheticView<View>(R.id.btn_gang_room_panel_dissolve)
val Fragment.btn_gang_room_panel_start: View get() = findSyntheticView<View>(R.id.btn_gang_room_panel_start)
val Fragment.btn_gang_room_panel_join_group: View get() = findSyntheticView<View>(R.id.btn_gang_room_panel_join_group)
val Fragment.btn_gang_room_panel_ready: View get() = findSyntheticView<View>(R.id.btn_gang_room_panel_ready)
val Fragment.btn_gang_room_panel_pay: View get() = findSyntheticView<View>(R.id.btn_gang_room_panel_pay)
val Fragment.btn_gang_room_panel_leave: View get() = findSyntheticView<View>(R.id.btn_gang_room_panel_leave)
val Fragment.tv_gang_room_pay_deadline: View get() = findSyntheticView<View>(R.id.tv_gang_room_pay_deadline)
val Fragment.ll_gang_room_online: View get() = findSyntheticView<View>(R.id.ll_gang_room_online)
val Fragment.iv_gang_room_payable: View get() = findSyntheticView<View>(R.id.iv_gang_room_payable)
val Fragment.iv_gang_room_close: View get() = findSyntheticView<View>(R.id.iv_gang_room_close)
val Fragment.rv_gang_room_online_user_list: RecyclerView get() = findSyntheticView<RecyclerView>(R.id.rv_gang_room_online_user_list)
val Fragment.iv_gang_room_rank: ImageView get() = findSyntheticView<ImageView>(R.id.iv_gang_room_rank)
