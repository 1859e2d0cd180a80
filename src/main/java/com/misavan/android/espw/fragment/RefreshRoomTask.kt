/*
 * Runnable that calls refreshState on the fragment held by the given PlayerRefreshTask.
 */
package com.misavan.android.espw.fragment

internal class RefreshRoomTask(private val holder: PlayerRefreshTask) : Runnable {

    override fun run() {
        holder.fragment.refreshState()
    }
}
