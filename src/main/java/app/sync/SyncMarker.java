/*
 * Empty marker interface with no methods that only tags implementing types.
 */
package app.sync;

public interface SyncMarker {

}
