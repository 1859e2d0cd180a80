/*
 * Empty marker interface that MessagesListAdapter implements; it declares no methods.
 */
package com.misavan.android.lib.mim.ui.chat;

interface MessagesAdapterContract {
}
