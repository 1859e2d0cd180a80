/*
 * Orders groups by comparing, as strings, the sort letters SortLetterUtil derives from each
 * groupName.
 */
package io.rong.contactcard.config.bean

import com.android.library.utils.sort.SortLetterUtil

import java.util.Comparator

/**
 * 比较出两个群的字母优先级
 */
class GroupComparatorLetter : Comparator<GroupBean> {
    override fun compare(lhs: GroupBean?, rhs: GroupBean?): Int {
        // A null group or null sort letters on either side returns 0, so such pairs are treated as
        // equal.
        if (lhs == null || rhs == null) return 0
        val lhsLetters = SortLetterUtil.getSortLetters(lhs.groupName)
        val rhsLetters = SortLetterUtil.getSortLetters(rhs.groupName)

        return if (lhsLetters != null && rhsLetters != null) {
            lhsLetters.compareTo(rhsLetters)
        } else 0
    }
}
