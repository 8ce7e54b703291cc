// Class module adshelper (written for this project from its callers): the app-open ad and the adaptive banner size.
package selbevex.Joshankabir;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class adshelper extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance and filled once, by the first instance that initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created once per instance. class_globals then runs on every initialize, which
        // clears any loaded ad.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "selbevex.Joshankabir.adshelper");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", selbevex.Joshankabir.adshelper.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Holds a loaded ad until it is shown. Null means there is nothing to show.
 */
public AppOpenAd _openad = null;
public String  _class_globals() throws Exception{
_openad = null;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
// Loads an app-open ad; raises <prefix>_ReceiveAd or <prefix>_FailedToReceiveAd(error) in module (on the main thread)
public String  _fetchopenad(String _unitid,final Object _module,final String _prefix) throws Exception{
AppOpenAd.load(ba.context,_unitid,new AppOpenAd.LoadCallback() {
public void onAdLoaded(AppOpenAd ad) {
// Stores the ad, then calls <prefix>_ReceiveAd; for example, prefix "Ads" calls Ads_ReceiveAd. A
// failure in the called sub is rethrown unchecked.
_openad = ad;
try {
Common.CallSubNew(ba,_module,_prefix+"_ReceiveAd");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
public void onAdFailedToLoad(String error) {
// A failed load drops any earlier ad before reporting.
_openad = null;
try {
Common.CallSubNew2(ba,_module,_prefix+"_FailedToReceiveAd",(Object)(error));
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
return "";
}
// Shows the loaded ad once, over the module's current activity
public String  _showopenadifavailable(int _n) throws Exception{
android.app.Activity _a = ba.activityBA().activity;
if (_openad!=null && _a!=null) {
_openad.show(_a,() -> { });
// Cleared once shown, so further calls do nothing until another fetch succeeds.
_openad = null;
 };
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _getadaptiveadsize() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = new anywheresoftware.b4a.objects.collections.Map();
anywheresoftware.b4a.keywords.LayoutValues _lv = Common.GetDeviceLayoutValues(ba);
// The width is converted to dp; for example, 1080 px at scale 3 gives 360.
AdSize _size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ba.context,(int) (_lv.Width/_lv.Scale));
_m.Initialize();
_m.Put((Object)("native"),(Object)(_size));
// Stores the height in pixels next to the AdSize object.
_m.Put((Object)("height"),(Object)(_size.getHeightInPixels(ba.context)));
return _m;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
// Stores the sender and then always reports the sub as not found.
return BA.SubDelegator.SubNotFound;
}
}
