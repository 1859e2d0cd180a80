/*
 * Last step of the transform path: delivers the already transformed result to the listener reached
 * through TransformPoster's owner, and drops it when that listener is null.
 */
package app.callback2;

/**
 * Posts events back to subscribers.
 */
class SuccessPoster implements Runnable {
    final TransformPoster owner;
    final Object result;

    SuccessPoster(TransformPoster owner, Object result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {

        if (owner.owner.listener != null) {
            owner.owner.listener.onSuccess(result);
        }
    }
}
