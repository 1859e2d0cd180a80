// Stand-in for the Kotlin Android Extensions accessors of layout activity_my_purse_recharge on an Activity
// (the compiler plugin cannot run with this Kotlin, see BUILD.md): only the views the code uses.
package kotlinx.android.synthetic.main.activity_my_purse_recharge

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.misavan.android.espw.R
import com.misavan.mine_lib.purse.recharge.selectprice.MyPurseSelectPriceLayout

val Activity.btn_my_purse_recharge: View get() = findViewById<View>(R.id.btn_my_purse_recharge)
val Activity.rcv_channel: RecyclerView get() = findViewById<RecyclerView>(R.id.rcv_channel)
val Activity.tv_my_porse_available_price: TextView get() = findViewById<TextView>(R.id.tv_my_porse_available_price)
val Activity.layout_my_purse_select_price: MyPurseSelectPriceLayout get() = findViewById<MyPurseSelectPriceLayout>(R.id.layout_my_purse_select_price)
