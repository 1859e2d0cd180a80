/*
 * Builds requests aimed at one service endpoint: configure joins the shared baseUrl with
 * /client/service.json, then passes the builder to the inherited delegate.
 */
package app.config;

import android.content.Context;
import android.text.TextUtils;
import com.android.library.ui.toast.Toaster;
import com.android.library.network.http.BaseRequest;
import com.android.library.request.ResultCallback;
import com.android.library.network.http.request.RequestBuilder;
import com.android.library.tools.domain.base.ApplicationInitializer;

public class ServiceUrlRequest extends BaseRequest {

    /**
     * Read once from the first entry of ApplicationInitializer.domains when this class loads; it
     * is public and not final, so other code may replace it before configure runs.
     */
    public static String baseUrl = ApplicationInitializer.domains[0];


    public ServiceUrlRequest(ResultCallback callback, String serviceName) {
        super(callback, serviceName);
    }

    /** The login presenters pass their context; the service path does not depend on it. */
    public ServiceUrlRequest(ResultCallback callback, Context context) {
        super(callback, null);
    }


    @Override
    public void configure(RequestBuilder builder) {
        // With a null or empty base, a toast is shown and the method returns before setUrl and
        // delegate.prepare run, which leaves the builder without a URL.
        if (TextUtils.isEmpty(baseUrl)) {
            Toaster.showOrUpdate("请先初始化登陆sdk");
            return;
        }
        // Plain concatenation: a base of "host" yields "host/client/service.json".
        builder.setUrl(baseUrl + "/client/service.json");
        delegate.prepare(builder);
    }
}
