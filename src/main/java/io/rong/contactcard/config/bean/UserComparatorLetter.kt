package io.rong.contactcard.config.bean

import com.android.library.utils.sort.SortLetterUtil

import java.util.Comparator

/**
 * 比较出两个人的字母优先级，以字母开头的排在前面
 */
class UserComparatorLetter : Comparator<UserSimpleBean> {
    override fun compare(lhs: UserSimpleBean?, rhs: UserSimpleBean?): Int {
        if (lhs == null || rhs == null) return 0
        val lhsLetters = SortLetterUtil.getSortLetters(lhs.loginName)
        val rhsLetters = SortLetterUtil.getSortLetters(rhs.loginName)
        val lhsFirst = lhsLetters.uppercase()[0]
        val rhsFirst = rhsLetters.uppercase()[0]
        // Names whose upper-cased sort letters start with A to Z come first and compare by their
        // full sort letters. Names that do not start with a letter come after them and compare by
        // their full sort letters among themselves.
        if (lhsFirst in 'A'..'Z') {
            if (rhsFirst in 'A'..'Z') {
                return lhsLetters.compareTo(rhsLetters)
            } else {
                return -1
            }
        }
        return if (rhsFirst in 'A'..'Z') 1 else lhsLetters.compareTo(rhsLetters)
    }
}
