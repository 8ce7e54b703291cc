// Plain stand-in for the Google Mobile Ads AdSize (written for this project from its callers): a banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50), MEDIUM_RECTANGLE = new AdSize(300, 250);
    private final int width, height;

    public AdSize(int widthDp, int heightDp) {
        width = widthDp;
        height = heightDp;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context ctx, int widthDp) {
        return new AdSize(widthDp, Math.max(50, Math.min(90, (int) (widthDp * 0.15))));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getWidthInPixels(Context ctx) {
        return Math.round(width * ctx.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context ctx) {
        return Math.round(height * ctx.getResources().getDisplayMetrics().density);
    }
}
