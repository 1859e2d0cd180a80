// Stand-in for the Kotlin Android Extensions accessors of layout fragment_contacts on a Fragment
// (the compiler plugin cannot run with this Kotlin, see BUILD.md): only the views the code uses.
package kotlinx.android.synthetic.main.fragment_contacts

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.misavan.android.espw.R
import com.misavan.android.lib.lib_mim_rong.rong.server.pinyin.SideBar
import kotlinx.android.synthetic.findSyntheticView

val Fragment.tv_side_tip: TextView get() = findSyntheticView<TextView>(R.id.tv_side_tip)
val Fragment.rv_contacts: RecyclerView get() = findSyntheticView<RecyclerView>(R.id.rv_contacts)
val Fragment.sidebar_contacts: SideBar get() = findSyntheticView<SideBar>(R.id.sidebar_contacts)
