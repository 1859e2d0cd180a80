// Stand-in for the Kotlin Android Extensions accessors of layout activity_my_order_list on an Activity
// (the compiler plugin cannot run with this Kotlin, see BUILD.md): only the views the code uses.
package kotlinx.android.synthetic.main.activity_my_order_list

import android.app.Activity
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.Toolbar
import com.misavan.android.espw.R
import com.misavan.common_business_lib.ui.viewgroup.MyOrderListRecyclerView

val Activity.tb_my_order_list: Toolbar get() = findViewById<Toolbar>(R.id.tb_my_order_list)
val Activity.srl_my_order_list: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.srl_my_order_list)
val Activity.rv_my_order_list: MyOrderListRecyclerView get() = findViewById<MyOrderListRecyclerView>(R.id.rv_my_order_list)
