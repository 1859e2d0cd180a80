// Stand-in for the Kotlin Android Extensions accessors of layout activity_qr_code on an Activity
// (the compiler plugin cannot run with this Kotlin, see BUILD.md): only the views the code uses.
package kotlinx.android.synthetic.main.activity_qr_code

import android.app.Activity
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageView
import com.misavan.android.espw.R

val Activity.tb_qr_code: Toolbar get() = findViewById<Toolbar>(R.id.tb_qr_code)
val Activity.iv_qr_code: ImageView get() = findViewById<ImageView>(R.id.iv_qr_code)
val Activity.btn_qr_code_save: View get() = findViewById<View>(R.id.btn_qr_code_save)
