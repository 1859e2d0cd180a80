// Stand-in for the Kotlin Android Extensions accessors of layout fragment_recycle_list on a Fragment
// (the compiler plugin cannot run with this Kotlin, see BUILD.md): only the views the code uses.
package kotlinx.android.synthetic.main.fragment_recycle_list

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import com.misavan.android.espw.R
import kotlinx.android.synthetic.findSyntheticView

val Fragment.rv_recycle_list: RecyclerView get() = findSyntheticView<RecyclerView>(R.id.rv_recycle_list)
