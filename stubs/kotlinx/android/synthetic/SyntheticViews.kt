// Part of the stand-in for the Kotlin Android Extensions accessors (kotlinx.android.synthetic; the
// compiler plugin cannot run with this Kotlin, see BUILD.md): the fragment look-up they share.
package kotlinx.android.synthetic

import android.support.v4.app.Fragment
import android.view.View

/** Finds a view in the fragment's view, as the plugin's fragment accessors do. */
fun <T : View> Fragment.findSyntheticView(id: Int): T =
    (view ?: throw IllegalStateException("$this has no view yet")).findViewById(id)
