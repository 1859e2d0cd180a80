/*
 * Abstract base for managed requests: it builds a RequestHelper tied to itself and holds the data
 * and status listeners a manager installs.
 */
package app.net.request;

import com.android.library.core.request.RequestHelper;

public abstract class BaseRequest implements ManagedRequest {
    protected RequestHelper helper = new RequestHelper(this);
    protected DataListener dataListener;
    protected StatusListener statusListener;

    @Override
    public void setDataListener(DataListener listener) {
        dataListener = listener;
    }

    @Override
    public void setStatusListener(StatusListener listener) {
        statusListener = listener;
    }
}
