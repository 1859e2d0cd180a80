/*
 * Supplies two animators that scale a view on both axes from a starting factor up to full size;
 * the default starting factor is 0.5.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class ScaleInAnimator implements AnimatorProvider {
    private final float scale;

    public ScaleInAnimator() {
        this(0.5f);
    }

    public ScaleInAnimator(float from) {
        this.scale = from;
    }

    @Override
    public Animator[] createAnimators(View view) {
        // Creates the animators without starting them; with the default scale, scaleX and scaleY
        // each go from 0.5 to 1.0.
        return new ObjectAnimator[]{ObjectAnimator.ofFloat(view, "scaleX", new float[]{this.scale, 1.0f}), ObjectAnimator.ofFloat(view, "scaleY", new float[]{this.scale, 1.0f})};
    }
}
