// Stand-in for the Kotlin Android Extensions accessors of layout activity_myaccount on an Activity
// (the compiler plugin cannot run with this Kotlin, see BUILD.md): only the views the code uses.
package kotlinx.android.synthetic.main.activity_myaccount

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.misavan.android.espw.R

val Activity.tv_ok: View get() = findViewById<View>(R.id.tv_ok)
val Activity.rl_sex: View get() = findViewById<View>(R.id.rl_sex)
val Activity.rl_birthday: View get() = findViewById<View>(R.id.rl_birthday)
val Activity.rl_city: View get() = findViewById<View>(R.id.rl_city)
val Activity.iv_my_portrait: ImageView get() = findViewById<ImageView>(R.id.iv_my_portrait)
val Activity.tv_name: TextView get() = findViewById<TextView>(R.id.tv_name)
val Activity.tv_sex: TextView get() = findViewById<TextView>(R.id.tv_sex)
val Activity.tv_birthday: TextView get() = findViewById<TextView>(R.id.tv_birthday)
val Activity.tv_city: TextView get() = findViewById<TextView>(R.id.tv_city)
