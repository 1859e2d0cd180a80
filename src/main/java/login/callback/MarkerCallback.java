/*
 * Empty marker interface; it declares no methods for implementers.
 */
package login.callback;

public interface MarkerCallback {

}
