/*
 * Runnable that passes a stored error code and message to a TransformingCallback's listener;
 * TransformingCallback posts it only after checking that listener is non-null.
 */
package app.callback2;

/**
 * Posts events back to subscribers.
 */
class ErrorPoster implements Runnable {
    final TransformingCallback owner;
    final int errorCode;
    final String message;

    ErrorPoster(TransformingCallback owner, int errorCode, String message) {
        this.owner = owner;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public void run() {
        owner.listener.onFailure(errorCode, message);
    }
}
