/*
 * Empty subclass of StringUtilsBase; StringUtils keeps one instance in helperFour.
 */
package com.android.library.util.sign;

final class StringHelperFour extends StringUtils.StringUtilsBase {

    StringHelperFour() {
    }

}
