/*
 * Runnable that hands a stored result to the owning DirectCallback's listener, which
 * DirectCallback only posts once that listener is non-null.
 */
package app.callback2;

/**
 * Posts events back to subscribers.
 */
class DirectSuccessPoster implements Runnable {
    final DirectCallback owner;
    final Object result;

    DirectSuccessPoster(DirectCallback owner, Object result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        owner.listener.onSuccess(result);
    }
}
