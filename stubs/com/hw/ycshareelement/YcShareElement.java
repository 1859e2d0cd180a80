// Stand-in for YcShareElement (com.hw.ycshareelement.YcShareElement), which no registry serves:
// runs an activity's shared-element transitions through the platform (API 21+), holding the
// enter transition until the shared views are laid out and mapping the transition names to the
// views that the activity names at that moment.
package com.hw.ycshareelement;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.view.View;
import android.view.ViewTreeObserver;

import com.hw.ycshareelement.transition.IShareElements;
import com.hw.ycshareelement.transition.ShareElementInfo;

import java.util.List;
import java.util.Map;

public class YcShareElement {

    public static void setEnterTransitions(Activity activity, IShareElements shareElements) {
        activity.postponeEnterTransition();
        mapSharedElements(activity, shareElements);
    }

    /** Lets the held enter transition run once the next frame is laid out. */
    public static void postStartTransition(final Activity activity) {
        final View decor = activity.getWindow().getDecorView();
        decor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                decor.getViewTreeObserver().removeOnPreDrawListener(this);
                activity.startPostponedEnterTransition();
                return true;
            }
        });
    }

    /** The return transition goes to the views shown now (e.g. the current page). */
    public static void finishAfterTransition(Activity activity, IShareElements shareElements) {
        mapSharedElements(activity, shareElements);
    }

    private static void mapSharedElements(Activity activity, final IShareElements shareElements) {
        activity.setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                names.clear();
                sharedElements.clear();
                for (ShareElementInfo info : shareElements.getShareElements()) {
                    View view = info.getView();
                    if (view != null && view.getTransitionName() != null) {
                        names.add(view.getTransitionName());
                        sharedElements.put(view.getTransitionName(), view);
                    }
                }
            }
        });
    }
}
