/*
 * Shows short toasts with the application context. showToast cancels the previous toast and makes
 * a fresh one each time. showOrUpdate is gated by enabled, reuses the current toast by changing
 * only its text, and obtains a new one through ToastCompat only when none exists.
 */
package com.android.library.ui.toast;

import android.content.Context;
import android.widget.Toast;

import com.android.library.BaseApplication;

public class Toaster {
	private static boolean enabled=true;
	private static Toast current;
	public static void showToast(Context context, CharSequence tips){
		if(current!=null){
			current.cancel();
			current=null;
		}
		current=Toast.makeText(context.getApplicationContext(),tips,Toast.LENGTH_SHORT);
		current.show();
	}

	public static void show(Context context, String tips){
		showToast(context,tips);
	}

	public static void show(String tips){
		showMessage(tips);
	}

	public static void showMessage(CharSequence tips){
		showToast(BaseApplication.getAppContext(),tips);
	}
	public static void showOrUpdate(CharSequence text){
		if(!enabled)
			return;
		if(current==null){
			current=ToastCompat.makeToast(BaseApplication.getAppContext(),text,Toast.LENGTH_SHORT);
		}else {
			current.setDuration(Toast.LENGTH_SHORT);
			current.setText(text);
		}
		current.show();
	}
}
