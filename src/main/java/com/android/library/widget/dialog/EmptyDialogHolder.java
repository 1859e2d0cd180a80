/*
 * Empty package-private class with no members and no behavior.
 */
package com.android.library.widget.dialog;

class EmptyDialogHolder {
}
