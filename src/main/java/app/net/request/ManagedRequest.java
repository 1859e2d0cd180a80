/*
 * Contract for a request that a manager can start, stop and give data and status listeners.
 */
package app.net.request;

import com.android.library.request.ResultCallback;

public interface ManagedRequest extends ResultCallback {

    void start();

    void stop();

    void setDataListener(DataListener listener);

    void setStatusListener(StatusListener listener);
}
