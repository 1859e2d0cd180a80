/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.misavan.android.lib.kk_common_sdk.widget.picker;

class PickerStub {
}
