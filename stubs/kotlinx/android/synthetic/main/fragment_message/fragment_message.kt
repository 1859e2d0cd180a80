// Stand-in for the Kotlin Android Extensions accessors of layout fragment_message on a Fragment
// (the compiler plugin cannot run with this Kotlin, see BUILD.md): only the views the code uses.
package kotlinx.android.synthetic.main.fragment_message

import android.support.v4.app.Fragment
import android.view.View
import com.misavan.android.espw.R
import kotlinx.android.synthetic.findSyntheticView

val Fragment.iv_contact: View get() = findSyntheticView<View>(R.id.iv_contact)
