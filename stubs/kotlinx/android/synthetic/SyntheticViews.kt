// Part of the stand-in for the Kotlin Android Extensions accessors (kotlinx.android.synthetic; the
// compiler plugin cannot run with this Kotlin, see BUILD.md): the fragment look-up they share.
package kotlinx.android.synthetic

import android.support.v4.app.Fragment
import android.view.View

/** Finds a view in the fragment's view, as the plugin's fragment accessors do: null while the fragment has no view. */
fun <T : View> Fragment.findSyntheticView(id: Int): T = unchecked(view?.findViewById<T>(id))

/** Passes a null on as the plugin's accessors do (a cast to a type parameter that may be null is not checked). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(view: T?): T = view as T
