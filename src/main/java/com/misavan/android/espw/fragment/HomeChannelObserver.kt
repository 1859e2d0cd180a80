/*
 * Shows the first channel of a successful query on the home card: its name, an online count text
 * and a status icon whose frame animation runs only while the channel is live. It also stores that
 * channel's id in the fragment's roomId.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import android.widget.TextView
import com.misavan.android.espw.ViewIdResources
import com.misavan.android.espw.bean.ChannelQueryBean

internal class HomeChannelObserver<T>(private val fragment: HomeFragment) : Observer<ChannelQueryBean> {
    override fun onChanged(t: ChannelQueryBean?) {
        // A failed or empty result leaves the text, the animation and roomId as they were.
        if (t?.isSuccess == true && t.channelSimples.size > 0) {
            val bean = t.channelSimples[0]

            fragment.view!!.findViewById<TextView>(ViewIdResources.tv_recruit).text = bean.channelName
            fragment.view!!.findViewById<TextView>(ViewIdResources.tv_home_online_count).text = "${bean.inChannelUserCount}人在线"
            val status = fragment.view!!.findViewById<ImageView>(ViewIdResources.iv_recruiting_hall_status)
            val anim = status.drawable//动画对象
            if (bean.isLive) {
                if (anim is AnimationDrawable) {//判断是否是AnimationDrawable对象
                    if (!anim.isRunning) {
                        anim.start()
                    }//判断动画是否正在执行状态,如果没有就开始动画
                }
            } else {
                if (anim is AnimationDrawable) {//判断是否是AnimationDrawable对象
                    // Selecting frame 0 before stopping leaves the icon on its first frame instead
                    // of the frame where it paused.
                    if (anim.isRunning) {//判断动画是否正在执行状态,如果正在执行
                        anim.selectDrawable(0)//选择第一帧
                        anim.stop()//停止动画
                    }
                }
            }
            fragment.roomId = bean.channelId
        }
    }

}
