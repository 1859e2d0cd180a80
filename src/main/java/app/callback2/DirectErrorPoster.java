/*
 * Runnable that passes a stored error code and message to the owning DirectCallback's listener,
 * reading that listener field only when it runs.
 */
package app.callback2;

/**
 * Posts events back to subscribers.
 */
class DirectErrorPoster implements Runnable {
    final DirectCallback owner;
    final int errorCode;
    final String message;

    DirectErrorPoster(DirectCallback owner, int errorCode, String message) {
        this.owner = owner;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public void run() {
        owner.listener.onFailure(errorCode, message);
    }
}
