/*
 * Callbacks the skill-price screen gets from its presenter, plus progress display from
 * ProgressView.
 */
package com.misavan.mine_lib.skill

import com.android.library.widget.ProgressView
import com.misavan.mine_lib.skill.bean.UserGameBoardPriceQueryBean

interface MySkillView : ProgressView {


    fun onPriceQueryResult(bean: UserGameBoardPriceQueryBean)

    fun onPriceModified()


}
