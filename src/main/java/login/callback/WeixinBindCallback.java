/*
 * Adds no methods to ResponseCallback; it only serves as a separate type.
 */
package login.callback;

import app.net.request.ResponseCallback;

public interface WeixinBindCallback extends ResponseCallback {

}
