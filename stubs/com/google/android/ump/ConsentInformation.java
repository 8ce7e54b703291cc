// Plain stand-in for Google's User Messaging Platform (consent) service (written for this project from its callers): the process-wide consent state.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private int status = ConsentStatus.UNKNOWN;
    private boolean eea;

    public static final class ConsentStatus {
        public static final int UNKNOWN = 0, NOT_REQUIRED = 1, REQUIRED = 2, OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    ConsentInformation() {
    }

    public synchronized int getConsentStatus() {
        return status;
    }

    public synchronized boolean isConsentFormAvailable() {
        return eea;
    }

    /** Consent is required only when debug settings (of this or an earlier request) put the device in the EEA. */
    public void requestConsentInfoUpdate(Context context, ConsentRequestParameters params, final OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        synchronized (this) {
            if (params.debugSettings != null)
                eea = params.debugSettings.geography == ConsentDebugSettings.DebugGeography.EEA;
            status = !eea ? ConsentStatus.NOT_REQUIRED : status == ConsentStatus.OBTAINED ? status : ConsentStatus.REQUIRED;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                success.onConsentInfoUpdateSuccess();
            }
        });
    }

    synchronized void setObtained() {
        status = ConsentStatus.OBTAINED;
    }

    public synchronized void reset() {
        status = ConsentStatus.UNKNOWN;
        eea = false;
    }
}
