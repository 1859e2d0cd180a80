/*
 * Handles the result of the game-profile query that starts when the user taps to create a room.
 * With no profiles, it asks the host fragment to show its card-creation dialog; otherwise it opens
 * the room-creation screen.
 */
package com.misavan.android.espw.fragment

import android.content.Intent
import android.support.v4.app.Fragment
import com.android.library.request.ResultCallback
import com.android.library.net.request.base.LiveRoom
import com.misavan.android.espw.activity.gangRoom.CreateGangRoomActivity
import com.misavan.common_business_lib.model.http.GameCardQueryModel
import org.json.JSONObject

class GameCardQueryCallback internal constructor(private val fragment: HomeFragment) : ResultCallback<GameCardQueryModel> {
    override fun onSuccess(request: LiveRoom?, data: GameCardQueryModel?) {
        // A null result ends here, and the user sees no feedback.
        if (data == null) return

        if (data.userGameProfilesList.size == 0) fragment.showCareDialog()
        else {
            val hostFragment: Fragment = fragment

            // The screen is opened only while the fragment is attached, because it needs the
            // activity as the Intent's context.
            if (hostFragment.activity != null) {
                hostFragment.startActivity(Intent(hostFragment.activity, CreateGangRoomActivity::class.java))
            }
        }
    }

    /**
     * Failed requests are dropped without any message.
     */
    override fun onFailed(request: LiveRoom, jsonObject: JSONObject, errorConnective: Boolean) {}
}
