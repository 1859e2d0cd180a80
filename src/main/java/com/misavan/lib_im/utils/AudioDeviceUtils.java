/*
 * Static checks for whether audio can go to a headset, either a Bluetooth headset or a wired one.
 */
package com.misavan.lib_im.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.media.AudioManager;

public class AudioDeviceUtils {


    /**
     * 判断蓝牙是否连接
     */
    public static boolean isBluetoothHeadsetConnected() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 设备不支持蓝牙时没有适配器
        if (bluetoothAdapter == null) {
            return false;
        }
        // Both conditions must hold: the adapter is on, and the headset profile state is 2, which
        // is BluetoothProfile.STATE_CONNECTED. Connecting or disconnecting states return false.
        return bluetoothAdapter.isEnabled()
                && (bluetoothAdapter.getProfileConnectionState(BluetoothHeadset.HEADSET) == 2);
    }


    public static boolean isWiredHeadsetOn2(Context context) {
        // Looks up the system AudioManager on every call, so the context must not be null.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isWiredHeadsetOn();
    }

}
