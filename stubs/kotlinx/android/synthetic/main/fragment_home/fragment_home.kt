// Stand-in for the Kotlin Android Extensions accessors of layout fragment_home on a Fragment
// (the compiler plugin cannot run with this Kotlin, see BUILD.md): only the views the code uses.
package kotlinx.android.synthetic.main.fragment_home

import android.support.v4.app.Fragment
import android.support.v4.widget.NestedScrollView
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.widget.TextView
import com.android.library.View.banner.BannerView
import com.misavan.android.espw.R
import com.misavan.common_business_lib.ui.viewgroup.GangRoomRecyclerView
import kotlinx.android.synthetic.findSyntheticView

val Fragment.iv_home_search: View get() = findSyntheticView<View>(R.id.iv_home_search)
val Fragment.sv_home: NestedScrollView get() = findSyntheticView<NestedScrollView>(R.id.sv_home)
val Fragment.vp_banner: BannerView get() = findSyntheticView<BannerView>(R.id.vp_banner)
val Fragment.roundiv_recruit: View get() = findSyntheticView<View>(R.id.roundiv_recruit)
val Fragment.roundiv_ranking: View get() = findSyntheticView<View>(R.id.roundiv_ranking)
val Fragment.ll_home_filter_room: View get() = findSyntheticView<View>(R.id.ll_home_filter_room)
val Fragment.tv_home_filter: TextView get() = findSyntheticView<TextView>(R.id.tv_home_filter)
val Fragment.srl_home_room_list: SwipeRefreshLayout get() = findSyntheticView<SwipeRefreshLayout>(R.id.srl_home_room_list)
val Fragment.rv_home_room_list: GangRoomRecyclerView get() = findSyntheticView<GangRoomRecyclerView>(R.id.rv_home_room_list)
