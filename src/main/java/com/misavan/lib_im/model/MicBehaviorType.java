/*
 * Lists the microphone actions in a room and maps each one to a display label, or maps an integer
 * code to an action. Codes follow declaration order (ordinal), so CARRY is 0 and UnKnown is 8.
 * Reordering or inserting constants changes which code maps to which action.
 */
package com.misavan.lib_im.model;

import android.content.Context;

import app.res3.StringResources;

public enum MicBehaviorType {
    CARRY, //拿麦
    LOCK,  //房主锁麦
    UNLOCK, //房主解锁麦
    KICK,  //踢人
    UP,  //上麦
    DOWN,  //下麦
    FORBIDDEN, //禁言
    UNFORBIDDEN,
    UnKnown;

    public String getName(Context context) {
        if (this == CARRY) {
            return context.getString(StringResources.mic_cmd_pick_mic);
        } else if (this == LOCK) {
            return context.getString(StringResources.mic_cmd_lock_mic);
        } else if (this == UNLOCK) {
            return context.getString(StringResources.mic_cmd_unlock_mic);
        } else if (this == DOWN) {
            return context.getString(StringResources.mic_cmd_jump_down);
        } else if (this == KICK) {
            return context.getString(StringResources.mic_cmd_kick_off);
        }
        // UP, FORBIDDEN, UNFORBIDDEN and UnKnown have no string resource, so they return the
        // literal "UnKnown".
        return UnKnown.name();
    }

    /**
     * Scans ordinals one by one; any code outside 0..8, such as -1 or 9, returns UnKnown instead
     * of throwing.
     */
    public static MicBehaviorType valueOf(int code) {
        for (MicBehaviorType value : MicBehaviorType.values()) {
            if (value.ordinal() == code) {
                return value;
            }
        }
        return UnKnown;
    }

}
