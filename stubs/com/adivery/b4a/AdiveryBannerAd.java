// Plain stand-in for the Adivery ad service's B4A banner (written for this project from its callers):
// a labelled placeholder that "loads" at once without any network.
package com.adivery.b4a;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdiveryBannerAd extends ViewWrapper<View> {
    public static final int SMART_BANNER = 1, LARGE_BANNER = 2, MEDIUM_RECTANGLE = 3;

    public void Initialize2(BA ba, String eventName, String placementId, Object size) {
        setObject(AdViewWrapper.placeholder(ba.context, "Adivery banner (stand-in)"));
        String ev = eventName.toLowerCase(BA.cul);
        if (placementId == null || placementId.isEmpty())
            ba.raiseEventFromUI(getObject(), ev + "_ad_error", "No fill: empty placement id");
        else
            ba.raiseEventFromUI(getObject(), ev + "_ad_loaded");
    }
}
