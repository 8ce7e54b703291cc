// Plain stand-in for the Google Mobile Ads AppOpenAd (written for this project from its callers): it
// "loads" at once without any network and shows a full-screen placeholder.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;

public class AppOpenAd {
    private Dialog dialog;

    public interface LoadCallback {
        void onAdLoaded(AppOpenAd ad);

        void onAdFailedToLoad(String error);
    }

    public static void load(Context ctx, String unitId, LoadCallback callback) {
        BA.handler.post(() -> {
            if (unitId == null || unitId.isEmpty())
                callback.onAdFailedToLoad("No fill: empty ad unit");
            else
                callback.onAdLoaded(new AppOpenAd());
        });
    }

    public void show(Activity activity, Runnable onDismissed) {
        dialog = AdViewWrapper.showPlaceholder(activity, "App open ad (stand-in)", onDismissed);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
