/*
 * Empty marker interface that joins SyncMarker and StatusMarker, so one type carries both tags.
 */
package app.marker;

import app.status.StatusMarker;
import app.sync.SyncMarker;

public interface SyncStatusMarker extends SyncMarker, StatusMarker {

}
