/*
 * Empty marker interface with no methods that only tags implementing types.
 */
package app.status;

public interface StatusMarker {

}
