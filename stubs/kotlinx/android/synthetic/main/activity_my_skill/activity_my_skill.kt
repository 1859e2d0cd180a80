// Stand-in for the Kotlin Android Extensions accessors of layout activity_my_skill on an Activity
// (the compiler plugin cannot run with this Kotlin, see BUILD.md): only the views the code uses.
package kotlinx.android.synthetic.main.activity_my_skill

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.misavan.android.espw.R

val Activity.tv_my_skill_price: TextView get() = findViewById<TextView>(R.id.tv_my_skill_price)
val Activity.rl_my_skill_price: View get() = findViewById<View>(R.id.rl_my_skill_price)
val Activity.tv_my_skill_level: TextView get() = findViewById<TextView>(R.id.tv_my_skill_level)
