package app.view.binding;

import android.view.View;

public interface ViewBinder {

    /**
     * Each implementation decides which view type it expects, and may cast to it.
     */
    void bind(View view, String name, Object object);
}
