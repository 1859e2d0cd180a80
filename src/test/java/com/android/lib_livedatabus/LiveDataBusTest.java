/*
 * Exercises LiveDataBus's keyed channels. with(key, type) hands out one observable per key, and a
 * lifecycle owner observes it. postValue is delivered through the main looper, so the test idles
 * that looper before it checks what arrived.
 */
package com.android.lib_livedatabus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.Observer;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.misavan.common_business_lib.wechat.WechatKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// The app's event bus: the WeChat callback posts the login code, the login screen observes it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveDataBusTest {

    @Test
    public void postedValueReachesTheObserverOfItsKey() {
        // A value set on the key before anyone observes must not reach a later observer.
        LiveDataBus.get().with(WechatKeys.loginCodeAction, String.class).setValue("earlier-code");
        // setup brings the screen to resumed, so the observer is active when the posts are
        // delivered.
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final List<String> codes = new ArrayList<>();
        LiveDataBus.get().with(WechatKeys.loginCodeAction, String.class).observe(screen, new Observer<String>() {
            @Override
            public void onChanged(String code) {
                codes.add(code);
            }
        });

        LiveDataBus.get().with(WechatKeys.loginCodeAction, String.class).postValue("wx-code");
        // A post on another key, which must not reach this observer.
        LiveDataBus.get().with(WechatKeys.payStartAction, String.class).postValue(WechatKeys.startAction);
        // postValue only queues delivery on the main looper; idling it runs the delivery.
        shadowOf(Looper.getMainLooper()).idle();

        // Only the value posted after subscribing comes: not the key's earlier one, nor another key's.
        assertEquals(Collections.singletonList("wx-code"), codes);
    }

    @Test
    public void oneKeyIsOneObservableWhateverTheType() {
        // with(key) with no type gives the same channel as with a type.
        Observable<Object> untyped = LiveDataBus.get().with("MIC_POSITION_CHANGE");
        // The type argument does not split a key into separate observables; both calls return one
        // instance.
        assertSame(untyped, LiveDataBus.get().with("MIC_POSITION_CHANGE", Boolean.class));
    }
}
