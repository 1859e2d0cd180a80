// Stand-in for the Kotlin Android Extensions accessors of layout activity_new_friendlist on an Activity
// (the compiler plugin cannot run with this Kotlin, see BUILD.md): only the views the code uses.
package kotlinx.android.synthetic.main.activity_new_friendlist

import android.app.Activity
import android.support.v7.widget.RecyclerView
import com.misavan.android.espw.R

val Activity.rv_new_friends: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_new_friends)
