/*
 * Picks one evaluation tag to show: the one with the highest count. KENG_HUO and unknown codes are
 * ignored, and ties go to the constant declared first in the enum.
 */
package com.misavan.android.espw.blackroom;

import com.misavan.common_business_lib.model.http.EvaluationTagModel;

import java.util.List;

public class EvaluationTagSelector {

    /**
     * Declaration order is the tie-break priority, so reordering these constants changes which tag
     * wins a tie.
     */
    private enum EvaluationTagType {
        KAN_YA_WANG,
        FA_WANG,
        QUAN_NENG_FU_ZHU,
        YE_WANG,
        KENG_HUO
    }

    public static EvaluationTagModel selectTopTag(List<EvaluationTagModel> tags) {
        if (tags == null || tags.size() == 0) return null;

        EvaluationTagModel top = null;
        EvaluationTagType topType = null;
        // Because this starts at 0 and the comparison is strict, tags counted 0 or less are never
        // chosen, and with no positive count the result is null.
        int maxEval = 0;
        for (int i = 0; i < tags.size(); i++) {
            EvaluationTagModel current = tags.get(i);
            if (current.getTagCode().equals("KENG_HUO")) continue;

            if (current.getEvaluationNum() > maxEval) {
                try {
                    topType = EvaluationTagType.valueOf(current.getTagCode());
                    top = current;
                    maxEval = current.getEvaluationNum();
                } catch (IllegalArgumentException e) {
                    // 标签数据格式问题，跳过
                }
            } else if (current.getEvaluationNum() == maxEval && top != null) {
                try {
                    EvaluationTagType currentType = EvaluationTagType.valueOf(current.getTagCode());
                    // Example: FA_WANG 3 followed by KAN_YA_WANG 3 yields KAN_YA_WANG, since its
                    // constant comes first.
                    if (currentType.compareTo(topType) < 0) {
                        top = current;
                        topType = currentType;
                    }
                } catch (IllegalArgumentException e) {
                    // 标签数据格式问题，跳过
                }
            }
        }

        return top;
    }
}
