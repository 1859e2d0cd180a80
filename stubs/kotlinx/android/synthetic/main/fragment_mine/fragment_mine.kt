// Stand-in for the Kotlin Android Extensions accessors of layout fragment_mine on a Fragment
// (the compiler plugin cannot run with this Kotlin, see BUILD.md): only the views the code uses.
package kotlinx.android.synthetic.main.fragment_mine

import android.support.v4.app.Fragment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.misavan.android.espw.R
import kotlinx.android.synthetic.findSyntheticView

/**
 * Each access runs findViewById again, where the plugin caches found views for each fragment.
 */
val Fragment.iv_setting: View get() = findSyntheticView<View>(R.id.iv_setting)
val Fragment.cl_edit: View get() = findSyntheticView<View>(R.id.cl_edit)
val Fragment.ll_my_wallet: View get() = findSyntheticView<View>(R.id.ll_my_wallet)
val Fragment.ll_my_visit_card: View get() = findSyntheticView<View>(R.id.ll_my_visit_card)
val Fragment.ll_my_task: View get() = findSyntheticView<View>(R.id.ll_my_task)
val Fragment.label_my_skills: View get() = findSyntheticView<View>(R.id.label_my_skills)
val Fragment.label_game_order: View get() = findSyntheticView<View>(R.id.label_game_order)
val Fragment.label_mine_mic: View get() = findSyntheticView<View>(R.id.label_mine_mic)
val Fragment.label_friend_qr_code: View get() = findSyntheticView<View>(R.id.label_friend_qr_code)
val Fragment.label_exclamation: View get() = findSyntheticView<View>(R.id.label_exclamation)
val Fragment.tv_mine_name: TextView get() = findSyntheticView<TextView>(R.id.tv_mine_name)
val Fragment.mine_head_pic: ImageView get() = findSyntheticView<ImageView>(R.id.mine_head_pic)
val Fragment.tv_tag: TextView get() = findSyntheticView<TextView>(R.id.tv_tag)
val Fragment.tv_age_tag: TextView get() = findSyntheticView<TextView>(R.id.tv_age_tag)
