package com.misavan.android.espw.fragment

import android.view.View
import com.misavan.mine_lib.skill.MySkillActivity

class OpenMySkillClickListener(private val fragment: MineFragment) : View.OnClickListener {

    /**
     * Starts the skill screen from the activity that MineFragment.activityOf returns.
     */
    override fun onClick(v: View) {
        val secondActivity = MineFragment.activityOf(fragment)
        MySkillActivity.start(secondActivity)
    }
}
