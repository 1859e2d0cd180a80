/*
 * Checks what an HttpViewModel reports for calls sent through its own httpClient: the state pairs
 * on requestState and the refused call's error on errorResult. The backend is started once for the
 * class. A forever observer collects every state, and awaitStates pumps the main looper until the
 * expected count has arrived.
 */
package com.android.library.View.livemodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.Observer;
import android.os.Looper;

import com.android.library.bean.ErrorBean;
import com.android.library.request.EncryptedRequest;
import com.android.library.request.RequestPipelineTest;
import com.android.library.tools.model.BasePair;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.config.LoginInfoHelper;
import app.config.UserApi;
import standin.backend.BackendServer;

/** What a view model tells its screen: request start and end, and the error of a refused call. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RequestPipelineTest.App.class)
public class HttpViewModelTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @Test
    public void aRefusedCallEndsUnsuccessfulWithItsError() throws Exception {
        // Clearing the login store first is what makes the later signed user-list call come back
        // refused.
        LoginInfoHelper.getInstance().clear();
        HttpViewModel model = new HttpViewModel();
        final List<BasePair<Integer, Boolean>> states = new ArrayList<>();
        model.requestState.observeForever(new Observer<BasePair<Integer, Boolean>>() {
            @Override
            public void onChanged(BasePair<Integer, Boolean> state) {
                states.add(state);
            }
        });

        model.httpClient.send(new EncryptedRequest(UserApi.QUICK_REGISTER_LOGIN_NAME_AND_PWD_QUERY, false));
        // The unsigned query yields two states, first value 1 and then 3 with true, so the signed
        // call's states begin at index 2.
        awaitStates(states, 2);
        assertEquals(1, (int) states.get(0).getFirst());
        assertEquals(3, (int) states.get(1).getFirst());
        assertTrue(states.get(1).getSecond());

        model.httpClient.send(new EncryptedRequest(UserApi.USER_LIST_QUERY, true, 1));
        awaitStates(states, 4);
        // The refused call's last state carries false, and errorResult's extra holds the server's
        // error JSON whose name is USER_NOT_LOGIN.
        assertFalse(states.get(3).getSecond());
        assertEquals("USER_NOT_LOGIN", new ErrorBean(model.errorResult.getValue().extra).getError().getName());
    }

    /**
     * States are delivered on the main looper, which the test must idle itself, every 10 ms for up
     * to 15 seconds; the exact-count check also fails if more states arrived than expected.
     */
    private static void awaitStates(List<?> states, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (states.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(count, states.size());
    }
}
