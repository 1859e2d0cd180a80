/*
 * Property delegate that stores a nullable string as an Intent extra, keyed by the name given here
 * or else by the delegated property's own name.
 */
package app.ui.util

import android.content.Intent
import kotlin.reflect.KProperty

class IntentExtraDelegate(private val name: String? = null) {

    private fun resolveKey(property: KProperty<*>): String = name ?: property.name

    operator fun getValue(intent: Intent, property: KProperty<*>): String? =
        intent.getStringExtra(resolveKey(property))

    operator fun setValue(intent: Intent, property: KProperty<*>, value: String?) {
        intent.putExtra(resolveKey(property), value)
    }
}
