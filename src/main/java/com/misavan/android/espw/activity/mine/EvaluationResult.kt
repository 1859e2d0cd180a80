package com.misavan.android.espw.activity.mine

import com.misavan.common_business_lib.model.BaseModel

/** The outcome of ending a board (GAME_BOARD_EVALUATE) as the order screen tells it. */
enum class EvaluationResult {
    FAIL, AWAITING, SUCCESS;

    companion object {
        /** A board locked by another member's pending end counts as awaiting the others. */
        @JvmStatic
        fun of(model: BaseModel?): EvaluationResult = when {
            model == null -> FAIL
            model.isSuccess -> SUCCESS
            model.error?.name == "DATA_LOCK_FAILED" -> AWAITING
            else -> FAIL
        }
    }
}
