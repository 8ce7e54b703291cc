// Plain stand-in for the B4A AdMob wrapper (written for this project from its callers): ads "load" at
// once without any network and show a labelled placeholder where an ad would be.
package anywheresoftware.b4a.admobwrapper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    public static final Object SIZE_IAB_MRECT = AdSize.MEDIUM_RECTANGLE;
    private BA ba;
    private String event, unitId;

    public void Initialize2(BA ba, String eventName, String unitId, Object adSize) {
        this.ba = ba;
        event = eventName.toLowerCase(BA.cul);
        this.unitId = unitId;
        setObject(placeholder(ba.context, "AdMob banner (stand-in)"));
    }

    public void LoadAd() {
        if (unitId == null || unitId.isEmpty())
            ba.raiseEventFromUI(getObject(), event + "_failedtoreceivead", "No fill: empty ad unit");
        else
            ba.raiseEventFromUI(getObject(), event + "_receivead");
    }

    /** A plain labelled box shown where an ad would be (shared by the ad stand-ins). */
    public static TextView placeholder(Context ctx, String label) {
        TextView tv = new TextView(ctx);
        tv.setText(label);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.DKGRAY);
        tv.setBackgroundColor(0xFFE0E0E0);
        return tv;
    }

    /** Shows a full-screen placeholder dialog; back or a tap dismisses it, then onDismissed runs. */
    public static Dialog showPlaceholder(Activity activity, String label, Runnable onDismissed) {
        Dialog d = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView tv = placeholder(activity, label);
        tv.setOnClickListener(v -> d.dismiss());
        d.setContentView(tv);
        d.setOnDismissListener(x -> onDismissed.run());
        d.show();
        return d;
    }

    public static class MobileAdsWrapper {
        public void Initialize(BA ba) {
            BA.Log("MobileAds stand-in initialized");
        }
    }

    /** Holds the ad unit id. */
    public static class InterstitialAdWrapper extends AbsObjectWrapper<String> {
        private BA ba;
        private String event;
        private boolean ready;

        public void Initialize(BA ba, String eventName, String unitId) {
            this.ba = ba;
            event = eventName.toLowerCase(BA.cul);
            ready = false;
            setObject(unitId == null ? "" : unitId);
        }

        public void LoadAd(BA ba) {
            ready = !getObject().isEmpty();
            if (ready)
                this.ba.raiseEventFromUI(this, event + "_receivead");
            else
                this.ba.raiseEventFromUI(this, event + "_failedtoreceivead", "No fill: empty ad unit");
        }

        public boolean getReady() {
            return ready;
        }

        public void Show(BA ba) {
            Activity a = ba.activityBA().activity;
            if (!ready || a == null)
                return;
            ready = false;
            showPlaceholder(a, "AdMob interstitial (stand-in)", () -> this.ba.raiseEventFromUI(this, event + "_adclosed"));
            this.ba.raiseEventFromUI(this, event + "_adopened");
        }
    }
}
