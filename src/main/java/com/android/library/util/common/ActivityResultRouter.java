/*
 * Routes activity results to callbacks held in static maps, keyed first by fragment or activity
 * and then by request code. The host forwards its results here and calls the remove methods when
 * it is finished. The HashMaps hold their keys strongly, so removal is what releases an owner and
 * its callbacks.
 */
package com.android.library.util.common;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class ActivityResultRouter {
    static public interface ResultCallback{
        void onResult(int resultCode, Intent data);
    }
    static private Map<Fragment,Map<Integer,ResultCallback>> fragmentCallbacks=new HashMap<Fragment,Map<Integer,ResultCallback>>();
    static private Map<Activity,Map<Integer,ResultCallback>> activityCallbacks=new HashMap<Activity,Map<Integer,ResultCallback>>();

    /**
     * Results for a fragment with no entry are ignored.
     */
    static public void onFragmentResult(Fragment fragment,int requestCode,int resultCode,Intent data){
        if(!fragmentCallbacks.containsKey(fragment)){
            return;
        }

        Map<Integer,ResultCallback> callbacks=fragmentCallbacks.get(fragment);

        if (callbacks.containsKey(requestCode)) {
            ResultCallback callback = callbacks.get(requestCode);
            // A null callback stored under a code is skipped silently.
            if (callback != null) {
                callback.onResult(resultCode, data);
            }
        } else {
            // A request code with no entry drops this fragment's whole callback map, whereas the
            // activity path just returns.
            fragmentCallbacks.remove(fragment);
        }
    }
    static public void onActivityResult(Activity activity,int requestCode,int resultCode,Intent data){
        if(!activityCallbacks.containsKey(activity))
            return;
        Map<Integer,ResultCallback> callbacks=activityCallbacks.get(activity);
        if(!callbacks.containsKey(requestCode))
            return ;
        ResultCallback callback=callbacks.get(requestCode);
        if(callback!=null)
            callback.onResult(resultCode,data);
    }
    static public void removeFragment(Fragment fragment){
        if (!fragmentCallbacks.containsKey(fragment)) {
            return;
        }
        Map<Integer, ResultCallback> callbacks = fragmentCallbacks.get(fragment);
        if (!callbacks.isEmpty())
            callbacks.clear();
        fragmentCallbacks.remove(fragment);
    }
    static public void removeActivity(Activity fragment){
        if (!activityCallbacks.containsKey(fragment)) {
            return;
        }
        Map<Integer, ResultCallback> callbacks = activityCallbacks.get(fragment);
        if (callbacks !=null&&!callbacks.isEmpty())
            callbacks.clear();
        activityCallbacks.remove(fragment);
    }
}
