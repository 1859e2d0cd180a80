/*
 * Listener that is handed a list of MimSession objects in one call.
 */
package app.callback;

import com.misavan.android.lib.mim.model.session.MimSession;

import java.util.List;

public interface SessionListener {

    void onSessions(List<MimSession> sessions);

}
