/*
 * Declares an empty interface with no methods, so implementing it requires nothing and adds no
 * behavior.
 */
package com.android.library.ui.callback;

public interface Callback2 {
}
