// Stand-in for the Kotlin Android Extensions accessors of layout item_contact_list_header on a View
// (the compiler plugin cannot run with this Kotlin, see BUILD.md): only the views the code uses.
package kotlinx.android.synthetic.main.item_contact_list_header.view

import android.view.View
import com.misavan.android.espw.R

val View.rl_new_friends: View get() = findViewById<View>(R.id.rl_new_friends)
