// Plain stand-in for Google's User Messaging Platform (consent) service (written for this project from its callers): the consent form.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class ConsentForm {
    private final ConsentInformation info;

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    ConsentForm(ConsentInformation info) {
        this.info = info;
    }

    /** Shows a placeholder dialog; dismissing it marks consent as obtained. */
    public void show(Activity activity, final OnConsentFormDismissedListener listener) {
        new AlertDialog.Builder(activity).setTitle("Consent form (stand-in)").setPositiveButton("Accept", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    public void onDismiss(DialogInterface d) {
                        info.setObtained();
                        listener.onConsentFormDismissed(null);
                    }
                }).show();
    }
}
