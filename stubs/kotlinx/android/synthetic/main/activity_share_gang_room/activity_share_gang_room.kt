// Stand-in for the Kotlin Android Extensions accessors of layout activity_share_gang_room on an Activity
// (the compiler plugin cannot run with this Kotlin, see BUILD.md): only the views the code uses.
package kotlinx.android.synthetic.main.activity_share_gang_room

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.misavan.android.espw.R

val Activity.btn_share_gang_room_go_home: View get() = findViewById<View>(R.id.btn_share_gang_room_go_home)
val Activity.iv_share_gang_room_portrait: ImageView get() = findViewById<ImageView>(R.id.iv_share_gang_room_portrait)
val Activity.tv_share_gang_room_name: TextView get() = findViewById<TextView>(R.id.tv_share_gang_room_name)
val Activity.iv_share_gang_room_sex: ImageView get() = findViewById<ImageView>(R.id.iv_share_gang_room_sex)
val Activity.fl_share_gang_room_card: View get() = findViewById<View>(R.id.fl_share_gang_room_card)
