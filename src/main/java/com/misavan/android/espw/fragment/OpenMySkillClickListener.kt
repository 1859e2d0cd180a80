package com.misavan.android.espw.fragment

import android.view.View
import com.misavan.mine_lib.skill.MySkillActivity

class OpenMySkillClickListener(private val fragment: MineFragment) : View.OnClickListener {

    /**
     * Starts the skill screen from the activity the fragment is attached to.
     */
    override fun onClick(v: View) {
        val secondActivity = fragment.requireActivity()
        MySkillActivity.start(secondActivity)
    }
}
