// Plain stand-in for the Adivery ad service's B4A wrapper (written for this project from its callers):
// placements "load" at once without any network and show a full-screen placeholder.
package com.adivery.b4a;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;

public class Adivery {
    private static final Set<String> loaded = new HashSet<String>();

    public static void Initialize(BA ba, String appId) {
        BA.Log("Adivery stand-in initialized: " + appId);
    }

    public static void SetLoggingEnabled(BA ba, boolean enabled) {
    }

    public static void PrepareInterstitialAd(BA ba, String placementId) {
        prepare(ba, placementId, "on_interstitial_ad_loaded");
    }

    public static void PrepareAppOpenAd(BA ba, String placementId) {
        prepare(ba, placementId, "on_app_open_ad_loaded");
    }

    private static void prepare(BA ba, String id, String event) {
        if (id == null || id.isEmpty()) {
            ba.raiseEventFromUI(null, "on_error", id, "No fill: empty placement id");
            return;
        }
        loaded.add(id);
        ba.raiseEventFromUI(null, event, id);
    }

    /** True once prepared and not yet shown. */
    public static boolean IsLoaded(BA ba, String placementId) {
        return loaded.contains(placementId);
    }

    public static void Show(BA ba, String placementId) {
        show(ba, placementId, "Adivery interstitial (stand-in)", "on_interstitial_ad_");
    }

    public static void ShowAppOpen(BA ba, String placementId) {
        show(ba, placementId, "Adivery app open ad (stand-in)", "on_app_open_ad_");
    }

    private static void show(BA ba, String id, String label, String prefix) {
        Activity a = ba.activityBA().activity;
        if (a == null || !loaded.remove(id)) {
            ba.raiseEventFromUI(null, "on_error", id, "Ad is not loaded");
            return;
        }
        AdViewWrapper.showPlaceholder(a, label, () -> ba.raiseEventFromUI(null, prefix + "closed", id));
        ba.raiseEventFromUI(null, prefix + "shown", id);
    }
}
