package pay.presenter;

import android.app.Activity;

/**
 * Makes a payment handler for a screen and keeps it, so that the screen that receives the
 * provider's answer (e.g. WeChat's entry activity) reaches the handler holding the order.
 * A new one is made once the screen it was made for has gone.
 */
public abstract class RequestPresenter<T> {

    private T instance;
    private Activity owner;

    public T obtain(Activity activity) {
        if (instance == null || owner.isFinishing() || owner.isDestroyed()) {
            instance = create(activity);
            owner = activity;
        }
        return instance;
    }

    protected T create(Activity activity) {
        return createInstance(activity);
    }

    protected T createInstance(Activity activity) {
        return null;
    }
}
