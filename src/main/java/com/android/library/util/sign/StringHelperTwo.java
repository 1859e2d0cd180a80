/*
 * Empty subclass of StringUtilsBase; StringUtils keeps one instance in helperTwo.
 */
package com.android.library.util.sign;

final class StringHelperTwo extends StringUtils.StringUtilsBase {

    StringHelperTwo() {
    }

}
