/*
 * Empty package-private class with no fields or methods.
 */
package com.misavan.common_business_lib.ui.viewgroup.checkbuttonlayout;

class CheckButtonMarker {

}
