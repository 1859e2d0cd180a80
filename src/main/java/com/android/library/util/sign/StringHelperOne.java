/*
 * Empty subclass of StringUtilsBase; StringUtils keeps one instance in helperOne.
 */
package com.android.library.util.sign;

final class StringHelperOne extends StringUtils.StringUtilsBase {

    StringHelperOne() {
    }


}
