/*
 * Middle step of the transform path: runs the owner's transform on the raw result, then queues a
 * SuccessPoster carrying the converted value through postToMain.
 */
package app.callback2;

/**
 * Posts events back to subscribers.
 */
class TransformPoster implements Runnable {
    final TransformingCallback owner;
    final Object result;

    TransformPoster(TransformingCallback owner, Object result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        Object any = owner.transform(result);
        owner.handler.postToMain(new SuccessPoster(this, any));

    }
}
