/*
 * Tests the debug drawer's HTTP log and crash log end to end. App puts an OkHttpProcessor carrying
 * DecryptingInterceptor into the process-wide HttpManager, and a local BackendServer answers real
 * requests. openFromDrawer turns on the debug flag, shows the debug panel over a bare
 * BaseActivity, clicks one entry and returns the Intent that click started. The HTTP test makes
 * one request, expects TransactionInterceptor to record it, and follows a list row to its detail
 * screen. The crash test makes CrashHandler write one file, opens it, then clears the list.
 */
package com.misavan.android.chuck;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.core.request.RequestHelper;
import com.android.library.core.request.http.HttpManager;
import com.android.library.core.request.http.OkHttpProcessor;
import com.android.library.request.RequestPipelineTest;
import com.android.library.tools.domain.base.ApplicationInitializer;
import com.misavan.android.chuck.crash.CrashHandler;
import com.misavan.android.chuck.crash.CrashLogDetailActivity;
import com.misavan.android.chuck.interceptor.DecryptingInterceptor;
import com.misavan.android.chuck.interceptor.TransactionInterceptor;
import com.misavan.android.chuck.logdetail.JsonViewerActivity;
import com.misavan.android.chuck.model.HttpTransaction;
import com.misavan.common_business_lib.ResourceIds;
import com.misavan.common_business_lib.tag.debug.DebugHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import app.config.UserApi;
import com.android.library.request.EncryptedRequest;
import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The debug drawer's HTTP log (calls recorded by the app's interceptor) and crash log (files the
 * crash handler wrote).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChuckLogsTest.App.class)
public class ChuckLogsTest {

    /** The pipeline as KKEspwApplication.initRouter joins it: every call goes through chuck's interceptor. */
    public static class App extends RequestPipelineTest.App {
        @Override
        public void onCreate() {
            // The base setup runs first. A new processor carrying DecryptingInterceptor then
            // replaces HttpManager's processor, so every test request passes through it.
            super.onCreate();
            OkHttpProcessor processor = new OkHttpProcessor();
            processor.addInterceptors(new DecryptingInterceptor());
            HttpManager.getInstance().setProcessor(processor);
        }
    }

    @BeforeClass
    public static void startBackend() {
        // Starts the backend once for the class on its default port. The HTTP test's request needs
        // it to get a 200 answer.
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    /**
     * Returns the same view so calls can chain, as in laidOut(rv).getChildCount(). Laying out
     * again after a change is how the tests see the updated rows.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        return rv;
    }

    private static Intent openFromDrawer(int entry) {
        // Sets the debug flag, builds a plain BaseActivity, shows the debug panel on it and clicks
        // the entry with the given id. The caller launches the returned Intent itself.
        ApplicationInitializer.debug = true;
        BaseActivity page = Robolectric.setupActivity(BaseActivity.class);
        DebugHelper.showDebugPanel(page);
        page.getWindow().getDecorView().findViewById(entry).performClick();
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void aServiceCallIsListedInTheHttpLogAndOpensItsDetails() throws Exception {
        // Clearing the static list first means the count of 1 below refers only to this request.
        TransactionInterceptor.transactions.clear();
        RequestPipelineTest.Result result = new RequestPipelineTest.Result();
        new RequestHelper(result).execute(new EncryptedRequest(UserApi.QUICK_REGISTER_LOGIN_NAME_AND_PWD_QUERY, false));
        // Blocks until the request's callback fires, so the transaction is recorded before the
        // count.
        result.await();
        assertEquals(1, TransactionInterceptor.transactions.size());

        Intent open = openFromDrawer(ResourceIds.tv_http_log);
        assertEquals(HttpLogListActivity.class.getName(), open.getComponent().getClassName());
        HttpLogListActivity log = Robolectric.buildActivity(HttpLogListActivity.class, open).setup().get();
        // The log screen names the page it was opened from, here the bare BaseActivity.
        assertEquals("BaseActivity", ((TextView) log.findViewById(ChuckIds.pageNameTv)).getText().toString());
        RecyclerView rv = laidOut((RecyclerView) log.findViewById(ChuckIds.rv));
        assertEquals(1, rv.getChildCount());
        View row = rv.getChildAt(0);
        assertEquals("200", ((TextView) row.findViewById(ChuckIds.tv_code)).getText().toString());
        assertEquals("service = QUICK_REGISTER_LOGIN_NAME_AND_PWD_QUERY", ((TextView) row.findViewById(ChuckIds.tv_service)).getText().toString());

        // Clicking a row starts JsonViewerActivity with the transaction as a Serializable extra
        // under "http_log". Its responseBody holds the backend's answer, which contains loginName.
        row.performClick();
        Intent details = shadowOf(log).getNextStartedActivity();
        assertEquals(JsonViewerActivity.class.getName(), details.getComponent().getClassName());
        HttpTransaction shown = (HttpTransaction) details.getSerializableExtra("http_log");
        assertTrue(shown.responseBody.contains("loginName"));

        // a filter that matches no call leaves the list empty; the calls themselves stay
        ((EditText) log.findViewById(ChuckIds.filterEt)).setText("NO_SUCH_SERVICE");
        // Takes a fresh layout after the filter text changes, so the recycler drops the rows that
        // no longer match.
        assertEquals(0, laidOut(rv).getChildCount());
        assertEquals(1, TransactionInterceptor.transactions.size());
    }

    @Test
    public void aCrashIsWrittenToTheCrashLogAndShownInFull() throws Exception {
        // Drains pending main-looper work before the crash is set up.
        shadowOf(Looper.getMainLooper()).idle();
        // Reports external storage as mounted, because the log directory lives on it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // The current default handler is kept in before and restored after the crash. While
        // CrashHandler.init runs, the default is a no-op handler.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
        ApplicationInitializer.isDebug = true;
        // The expected directory is the package name plus /log under external storage, and it
        // should hold exactly one file after the crash.
        File dir = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getPackageName() + "/log");
        CrashHandler.getInstance().init(RuntimeEnvironment.getApplication());
        // Calls the handler that is now the default directly on the current thread, so nothing is
        // actually thrown and the test keeps running.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom in test"));
        Thread.setDefaultUncaughtExceptionHandler(before);
        // Exactly one file means the handler wrote a single log for the single exception.
        assertEquals(1, dir.listFiles().length);

        Intent open = openFromDrawer(ResourceIds.tv_crash_log);
        CrashLogListActivity list = Robolectric.buildActivity(CrashLogListActivity.class, open).setup().get();
        RecyclerView rv = laidOut((RecyclerView) list.findViewById(ChuckIds.rv));
        // Row 0 is the only crash file. Clicking it starts CrashLogDetailActivity, whose body must
        // contain the exception message.
        rv.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        CrashLogDetailActivity page = Robolectric.buildActivity(CrashLogDetailActivity.class, detail).setup().get();
        assertTrue(((TextView) page.findViewById(ChuckIds.tv_body)).getText().toString().contains("boom in test"));

        // "清空" deletes every log; the list is empty again
        list.findViewById(ChuckIds.tv_clear).performClick();
        // Checks both the directory and the list: no files remain, and a fresh layout shows no
        // rows.
        assertEquals(0, dir.listFiles().length);
        assertEquals(0, laidOut(rv).getChildCount());
    }
}
