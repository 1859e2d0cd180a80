/*
 * Switches the activity's AudioManager between Bluetooth SCO and speakerphone when the headset
 * receiver reports a plug change. On plug, type 0 starts SCO after a delay and type 1 stops SCO.
 * On unplug, type 0 stops SCO and type 1 restarts it. The speakerphone is then turned on only when
 * neither a wired nor a Bluetooth headset remains. Every AudioManager access is null-safe, so a
 * missing manager turns each step into a no-op.
 */
package com.misavan.android.espw.activity.recruitinghall

import com.misavan.lib_im.utils.AudioDeviceUtils
import com.misavan.lib_im.utils.HeadsetPlugReceiver

internal class HeadsetPlugListener(private val activity: RecruitingHallActivity) : HeadsetPlugReceiver.Callback {

    override fun onHeadsetStateChanged(plugged: Boolean, type: Int) {
        if (plugged) {
            // SCO is started only if no wired headset is detected. The 2000 ms delay runs on the
            // activity's handler, and the manager is read again when it fires.
            if (type == 0 && !AudioDeviceUtils.isWiredHeadsetOn2(activity)) {
                //延迟2秒后开启蓝牙SCO，关闭外放
                activity.handler.postDelayed({
                    val audioManager = activity.audioManager
                    audioManager?.setBluetoothScoOn(true)
                    audioManager?.startBluetoothSco()
                    audioManager?.isSpeakerphoneOn = false
                }, 2000)
            } else if (type == 1) {
                //关闭蓝牙SCO和外放
                val audioManager = activity.audioManager
                audioManager?.setBluetoothScoOn(false)
                audioManager?.stopBluetoothSco()
                audioManager?.isSpeakerphoneOn = false
            }
        } else {
            //设备拔出，没有耳机时切为外放
            if (type == 0) {
                val audioManager = activity.audioManager
                audioManager?.setBluetoothScoOn(false)
                audioManager?.stopBluetoothSco()
            } else if (type == 1) {
                // Unplugging a type 1 device restores SCO only while a Bluetooth headset is still
                // connected.
                if (AudioDeviceUtils.isBluetoothHeadsetConnected()) {
                    val audioManager = activity.audioManager
                    audioManager?.setBluetoothScoOn(true)
                    audioManager?.startBluetoothSco()
                }
            }
            // Runs for every unplug, including types other than 0 and 1. For example, unplugging a
            // wired set while Bluetooth is connected leaves the speakerphone off.
            val audioManager = activity.audioManager
            audioManager?.isSpeakerphoneOn = !AudioDeviceUtils.isWiredHeadsetOn2(activity) && !AudioDeviceUtils.isBluetoothHeadsetConnected()
        }
    }

}
