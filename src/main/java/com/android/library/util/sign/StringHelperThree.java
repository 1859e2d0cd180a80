/*
 * Empty subclass of StringUtilsBase; StringUtils keeps one instance in helperThree.
 */
package com.android.library.util.sign;

final class StringHelperThree extends StringUtils.StringUtilsBase {

    StringHelperThree() {
    }

}
