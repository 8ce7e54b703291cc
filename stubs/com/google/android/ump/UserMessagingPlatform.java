// Plain stand-in for Google's User Messaging Platform (consent) service (written for this project from its callers): entry point.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    private static ConsentInformation info;

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (info == null)
            info = new ConsentInformation();
        return info;
    }

    /** Posts success with a form when one is available (EEA), else failure. */
    public static void loadConsentForm(Context context, final OnConsentFormLoadSuccessListener success, final OnConsentFormLoadFailureListener failure) {
        final ConsentInformation ci = getConsentInformation(context);
        final boolean available = ci.isConsentFormAvailable();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (available)
                    success.onConsentFormLoadSuccess(new ConsentForm(ci));
                else
                    failure.onConsentFormLoadFailure(new FormError(3, "No consent form is available."));
            }
        });
    }
}
