/*
 * Manages every ad placement of the app through one class instance bound to an activity, choosing
 * between the AdMob and Adivery libraries per placement. Each load or show method re-reads
 * data.txt from internal storage and passes one line through coding._tb to get a mode string such
 * as "yektanet" or "admob_yektanet". Library callbacks, dispatched by event prefix to the matching
 * _prefix_event methods, set shared readiness flags (_iad_boolean, _iad_boolean_yekta,
 * _exit_boolean) that the show methods then read. _initialize must run first. _lod_full must come
 * before _show_full, and _lod_exit before _show_exit2, or the flags stay false.
 */
package selbevex.Joshankabir;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class tabighat extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static map from sub name to reflected Method, shared by all instances; only the first
     * instance to initialize fills it, and later ones reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    /**
     * Builds this instance's BA once, then runs _class_globals so every wrapper field exists
     * before _initialize touches them; in shell mode it is invoked reflectively, otherwise raised
     * by name.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "selbevex.Joshankabir.tabighat");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", selbevex.Joshankabir.tabighat.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
/**
 * True once an AdMob interstitial is received; _admob_full_adclosed clears it, so _show_full never
 * replays a spent ad.
 */
public boolean _iad_boolean = false;
/**
 * Adivery counterpart of _iad_boolean, set by _on_interstitial_ad_loaded and cleared by
 * _on_interstitial_ad_closed.
 */
public boolean _iad_boolean_yekta = false;
/**
 * Holds the lines of data.txt; reassigned from the file on each call that reads it, so edits to
 * the file apply on the next call.
 */
public anywheresoftware.b4a.objects.collections.List _list_updet = null;
/**
 * A 300 by 250 dip holder for the exit ad, moved into the dialog's custom view each time the
 * dialog builds it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel_lod_native_exit = null;
/**
 * Decides in _show_exit2 between showing the exit dialog (true) and calling main's exit_app
 * (false); whichever exit-ad callback runs last wins.
 */
public boolean _exit_boolean = false;
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mt_exit_dialog = null;
public com.adivery.b4a.Adivery _adivery = null;
public com.adivery.b4a.AdiveryBannerAd _banner = null;
public com.adivery.b4a.AdiveryBannerAd _banner_exit = null;
public com.adivery.b4a.AdiveryBannerAd _banner_big = null;
/**
 * These four Adivery ids are fixed literals set in _initialize, not read from data.txt.
 */
public String _key_yekta = "";
public String _token_full = "";
public String _token_exit = "";
public String _token_falagsi = "";
public anywheresoftware.b4a.objects.Timer _timer_animation = null;
public String _tk_full = "";
public String _tk_baner = "";
public selbevex.Joshankabir.adshelper _ads = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font_iran = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font_iranbold = null;
public selbevex.Joshankabir.main _main = null;
public selbevex.Joshankabir.activ _activ = null;
public selbevex.Joshankabir.starter _starter = null;
public selbevex.Joshankabir.coding _coding = null;
public selbevex.Joshankabir.doa _doa = null;
public selbevex.Joshankabir.liveharem _liveharem = null;
public selbevex.Joshankabir.firebasemessaging _firebasemessaging = null;
public selbevex.Joshankabir.policy _policy = null;
public selbevex.Joshankabir.zekrshomar _zekrshomar = null;
/**
 * Adds an AdMob adaptive banner with the given unit id at the bottom of _act, with event prefix
 * BannerAd. Width comes from the size map's "native" entry and height from its "height" entry. Any
 * failure is recorded with setLastException and not rethrown.
 */
public String  _admob_baner(String _keyadmob) throws Exception{
Map _adsize = null;
anywheresoftware.b4a.admobwrapper.AdViewWrapper _baner = null;
anywheresoftware.b4a.keywords.Common.LogImpl("411993092","show_admob_baner : ",anywheresoftware.b4a.keywords.Common.Colors.Green);
try {
_adsize = new Map();
_adsize = _ads._getadaptiveadsize();
_baner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
// Example: with 100%y equal to 1600 px and a "height" entry of 150, the banner's top is 1450 px
// and its height 150 px.
_baner.Initialize2(ba,"BannerAd",_keyadmob,_adsize.Get((Object)("native")));
// adaptive banner pinned to the bottom of the activity
_act.AddView((android.view.View)(_baner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-BA.ObjectToNumber(_adsize.Get((Object)("height")))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (BA.ObjectToNumber(_adsize.Get((Object)("height")))));
_baner.LoadAd();
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
 };
return "";
}
/**
 * Same layout as _admob_baner but always uses _tk_baner with prefix BannerMain, so callbacks reach
 * the _bannermain_ methods; the view goes on _act, not on the passed panel.
 */
public String  _admob_baner_main(anywheresoftware.b4a.objects.PanelWrapper _p_admob) throws Exception{
Map _adsize = null;
anywheresoftware.b4a.admobwrapper.AdViewWrapper _baner = null;
try {
anywheresoftware.b4a.keywords.Common.LogImpl("412648450","show_admob_baner_main : ",anywheresoftware.b4a.keywords.Common.Colors.Green);
_adsize = new Map();
_adsize = _ads._getadaptiveadsize();
_baner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_baner.Initialize2(ba,"BannerMain",_tk_baner,_adsize.Get((Object)("native")));
_act.AddView((android.view.View)(_baner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-BA.ObjectToNumber(_adsize.Get((Object)("height")))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (BA.ObjectToNumber(_adsize.Get((Object)("height")))));
_baner.LoadAd();
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
 };
return "";
}
public String  _admob_baner_onadclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("412582916","AdView_onAdClosed",0);
return "";
}
public String  _admob_baner_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("412386305","admob_baner_ErrorCode"+BA.NumberToString(_errorcode),anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
public String  _admob_baner_onadleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("412517379","AdView_onAdLeftApplication",0);
return "";
}
/**
 * Hides the Adivery _banner when an AdMob banner with prefix admob_baner loads; the IsInitialized
 * check avoids touching a banner never set up.
 */
public String  _admob_baner_onadloaded() throws Exception{
if (_banner.IsInitialized()) { 
_banner.setVisible(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public String  _admob_baner_onadopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("412451841","admob_baner_presentscreen",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public String  _admob_baner250_exit_failedtoreceivead(String _errorid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("413107201","Failed: "+_errorid,0);
return "";
}
/**
 * The AdMob exit rectangle arrived: marks the exit dialog as worth showing and hides the Adivery
 * exit banner, which shares the same panel at 0,0 in the "admob_yektanet" mode.
 */
public String  _admob_baner250_exit_receivead() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("413041666","admob_baner250_exit_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Blue);
_exit_boolean = anywheresoftware.b4a.keywords.Common.True;
if (_banner_exit.IsInitialized()) { 
_banner_exit.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
 };
return "";
}
public String  _admob_full_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("414417921","Closed",0);
// An AdMob close advances main._nb_full by 2, while an Adivery close advances it by 1. Both then
// reload through _lod_full.
main._nb_full += 2;
// Cleared before reloading so a _show_full call during the reload does not show an ad already
// closed.
_iad_boolean = anywheresoftware.b4a.keywords.Common.False;
_lod_full();
return "";
}
public String  _admob_full_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("414483457","Opened",0);
return "";
}
public String  _admob_full_failedtoreceivead(String _errorid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("414352385","Failed: "+_errorid,0);
return "";
}
public String  _admob_full_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("414286849","IAd received. Now wait for the right moment to show the ad.",0);
// Read by _show_full. _admob_full_adclosed sets it back to false until the next ad is received.
_iad_boolean = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Errors from the large Adivery banner are ignored.
 */
public String  _banner_big_ad_error(String _error) throws Exception{
return "";
}
public String  _bannerad_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("412189697","Closed",0);
return "";
}
public String  _bannerad_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("412255233","Opened",0);
return "";
}
public String  _bannerad_failedtoreceivead(String _errorid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("412124161","Failed: "+_errorid,0);
return "";
}
/**
 * An AdMob banner with prefix BannerAd arrived; the Adivery _banner is hidden so the two do not
 * both show.
 */
public String  _bannerad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("412058625","Adview received",0);
if (_banner.IsInitialized()) { 
_banner.setVisible(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public String  _bannermain_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("412845057","Closed",0);
return "";
}
public String  _bannermain_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("412910593","Opened",0);
return "";
}
public String  _bannermain_failedtoreceivead(String _errorid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("412779521","Failed: "+_errorid,0);
return "";
}
/**
 * Same hiding rule for the main AdMob banner; in the "admob_yektanet" mode of _show_baner both
 * banners are added.
 */
public String  _bannermain_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("412713985","Adview received",0);
if (_banner.IsInitialized()) { 
_banner.setVisible(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * Compares a number from data.txt index 4, passed through coding._tb with 1 and then
 * coding._fa3en, with the app's version code. A missing line or a text that does not parse as a
 * double is caught and nothing is called.
 */
public String  _chk_updet() throws Exception{
try {
_list_updet = new anywheresoftware.b4a.objects.collections.List();
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
// line 4 of data.txt holds the latest published version code
double _jadid = Double.parseDouble(coding._fa3en(ba,coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (4))),(int) (1))));
// Example: if the parsed value is 12 and the version code is 11, main's updet sub is called; at 11
// or below nothing happens.
if ((_jadid>anywheresoftware.b4a.keywords.Common.Application.getVersionCode())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(main.getObject()),"updet");
 };
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
 };
return "";
}
/**
 * Gives every field a fresh wrapper and resets the flags; runs from innerInitialize, before
 * _initialize assigns real values.
 */
public String  _class_globals() throws Exception{
_iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_iad_boolean = false;
_iad_boolean_yekta = false;
_list_updet = new anywheresoftware.b4a.objects.collections.List();
_panel_lod_native_exit = new anywheresoftware.b4a.objects.PanelWrapper();
_exit_boolean = false;
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_mt_exit_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_adivery = new com.adivery.b4a.Adivery();
_banner = new com.adivery.b4a.AdiveryBannerAd();
_banner_exit = new com.adivery.b4a.AdiveryBannerAd();
_banner_big = new com.adivery.b4a.AdiveryBannerAd();
_key_yekta = "";
_token_full = "";
_token_exit = "";
_token_falagsi = "";
_timer_animation = new anywheresoftware.b4a.objects.Timer();
_tk_full = "";
_tk_baner = "";
_ads = new selbevex.Joshankabir.adshelper();
_font_iran = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_font_iranbold = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
return "";
}
/**
 * An Adivery exit banner error turns the exit dialog off unless a later AdMob exit callback sets
 * it again.
 */
public String  _exitbanner_ad_error(String _error) throws Exception{
_exit_boolean = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _exitbanner_ad_loaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("414090241","banner ad loaded",0);
_exit_boolean = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Order matters. innerInitialize creates ba, which every later call passes on. The fonts must load
 * before _lod_dialog applies them. data.txt must exist before it is read.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _a) throws Exception{
innerInitialize(_ba);
_act = _a;
_ads._initialize(ba);
_font_iran = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("iran.ttf"));
_font_iranbold = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("iranm.ttf"));
// the ad configuration file is shipped in the assets and copied on first run
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data.txt",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
 };
// This read is outside the try block, so a read failure propagates to the caller.
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
// If data.txt has fewer than seven lines, Get throws, the tokens keep their empty values and the
// message is logged.
try {
_tk_full = coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (6))),(int) (2));
_tk_baner = coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (5))),(int) (2));
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("411337741",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
_key_yekta = "YOUR_ADIVERY_APP_ID";
_token_falagsi = "YOUR_ADIVERY_BANNER_PLACEMENT_ID";
_token_full = "YOUR_ADIVERY_INTERSTITIAL_PLACEMENT_ID";
_token_exit = "YOUR_ADIVERY_BANNER_PLACEMENT_ID";
// The Adivery SDK is started with the app id before any placement is prepared or added.
com.adivery.b4a.Adivery.Initialize(ba,_key_yekta);
com.adivery.b4a.Adivery.SetLoggingEnabled(ba,anywheresoftware.b4a.keywords.Common.True);
// The timer gets the prefix timer_Animation and a 4000 ms interval; it is not enabled here.
_timer_animation.Initialize(ba,"timer_Animation",(long) (4000));
// An empty event name means the panel raises no events; its 300 by 250 dip size matches the
// rectangle ads placed in it.
_panel_lod_native_exit.Initialize(ba,"");
_panel_lod_native_exit.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
_panel_lod_native_exit.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
_lod_dialog();
return "";
}
/**
 * Loads an AdMob IAB medium rectangle with _tk_baner into the exit panel; success arrives at
 * _admob_baner250_exit_receivead, which enables the dialog.
 */
public String  _lod_admob_exit() throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _dialog_ad = null;
_dialog_ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_dialog_ad.Initialize2(ba,"admob_baner250_exit",_tk_baner,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_IAB_MRECT);
_panel_lod_native_exit.AddView((android.view.View)(_dialog_ad.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
_dialog_ad.LoadAd();
return "";
}
/**
 * Reinitializes the interstitial on each load with _tk_full and prefix admob_full, so the
 * admob_full_ callbacks track this newest request.
 */
public String  _lod_admob_full() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("414221313","admob_full",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_iad.Initialize(ba,"admob_full",_tk_full);
_iad.LoadAd(ba);
return "";
}
/**
 * Builds, without showing, the exit dialog with a red positive button. Only the label depends on
 * coding._isiran; both branches use the same fonts and prefix MT_Exit_Dialog.
 */
public String  _lod_dialog() throws Exception{
try {
if (coding._isiran(ba)) { 
_mt_exit_dialog.Initialize(ba,"MT_Exit_Dialog");
_mt_exit_dialog.PositiveText(BA.ObjectToCharSequence("خروج از برنامه"));
_mt_exit_dialog.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_mt_exit_dialog.Typeface((android.graphics.Typeface)(_font_iranbold.getObject()),(android.graphics.Typeface)(_font_iran.getObject()));
 }else {
_mt_exit_dialog.Initialize(ba,"MT_Exit_Dialog");
_mt_exit_dialog.PositiveText(BA.ObjectToCharSequence("Exit"));
_mt_exit_dialog.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_mt_exit_dialog.Typeface((android.graphics.Typeface)(_font_iranbold.getObject()),(android.graphics.Typeface)(_font_iran.getObject()));
 };
// Requests a custom view 250 dip tall with a transparent background; the view arrives later in
// _mt_exit_dialog_customviewready.
_mt_exit_dialog.CustomView(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250))).BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 } 
       catch (Exception e17) {
			ba.setLastException(e17);
 };
return "";
}
/**
 * Mode mapping: "yektanet" loads only the Adivery rectangle, and only when coding._isiran is true.
 * "admob_baner" or "admob_tapsel" loads the AdMob one; "admob_yektanet" loads both into the same
 * panel. Any other value matches no case, so nothing loads and _exit_boolean stays false.
 */
public String  _lod_exit() throws Exception{
try {
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("411665413","lod_exit : "+coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (2))),(int) (2)),anywheresoftware.b4a.keywords.Common.Colors.Blue);
// line 2 of data.txt selects the ad network for the exit dialog
switch (BA.switchObjectToInt(coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (2))),(int) (2)),"yektanet","admob_baner","admob_tapsel","admob_yektanet")) {
case 0: 
if (coding._isiran(ba)) { 
_yekta_exit();
 };
 break;
case 1: 
case 2: 
_lod_admob_exit();
 break;
case 3: 
_lod_admob_exit();
if (coding._isiran(ba)) { 
_yekta_exit();
 };
 break;
}
;
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
 };
return "";
}
public String  _lod_full() throws Exception{
try {
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("411534341","lod_full : "+coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (1))),(int) (2)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (112),(int) (0),(int) (112)));
// line 1 of data.txt selects the ad network for interstitials
switch (BA.switchObjectToInt(coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (1))),(int) (2)),"yektanet","admob_baner","admob_Native","admob_tapsel","admob_yektanet")) {
case 0: 
if (coding._isiran(ba)) { 
_yekta_lodfull();
 };
 break;
case 1: 
case 2: 
case 3: 
_lod_admob_full();
 break;
case 4: 
_lod_admob_full();
if (coding._isiran(ba)) { 
_yekta_lodfull();
 };
 break;
}
;
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("411534366",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
/**
 * A positive press clears the flag and ends the app; a neutral press and any other action do
 * nothing, so the dialog's own behavior applies.
 */
public String  _mt_exit_dialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0: 
_exit_boolean = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ExitApplication();
 break;
case 1: 
 break;
}
;
return "";
}
public String  _mt_exit_dialog_customviewready(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,anywheresoftware.b4a.objects.PanelWrapper _customview,int _resourceid) throws Exception{
// centers the 300dip ad panel horizontally in the dialog; the panel leaves the dialog shown before
_panel_lod_native_exit.RemoveView();
// Example: with a custom view 1080 px wide and 300 dip equal to 900 px, the panel's left edge is
// (1080 - 900) / 2 = 90 px.
_customview.AddView((android.view.View)(_panel_lod_native_exit.getObject()),(int) ((_customview.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)))/(double)2),(int) (0),_customview.getWidth(),_customview.getHeight());
return "";
}
/**
 * Callbacks of the Adivery banner created by _yekta_baner with prefix normalbanner; they only log.
 */
public String  _normalbanner_ad_error(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("413303809",_error,0);
return "";
}
public String  _normalbanner_ad_loaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("413238273","baner Main: Loaded",0);
return "";
}
/**
 * Errors of the banner from _yekta_baner2 are ignored.
 */
public String  _normalbanner2_ad_error(String _error) throws Exception{
return "";
}
/**
 * An Adivery interstitial error is only logged; _iad_boolean_yekta keeps its value, so no retry is
 * started here.
 */
public String  _on_error(String _interstitialviewtag,String _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("413828097",_message+"error_yekta_full",0);
return "";
}
public String  _on_interstitial_ad_clicked(String _interstitialviewtag) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("413762561","Interstitial clicked",0);
return "";
}
public String  _on_interstitial_ad_closed(String _interstitialviewtag) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("413893633","Interstitial closed",0);
// An Adivery close adds 1 to main._nb_full, compared with 2 for an AdMob close. The next
// interstitial is then prepared.
main._nb_full++;
// Cleared so _show_full does not show a closed ad; _lod_full then prepares a new one.
_iad_boolean_yekta = anywheresoftware.b4a.keywords.Common.False;
_lod_full();
return "";
}
public String  _on_interstitial_ad_loaded(String _interstitialviewtag) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("413697025","Interstitial loaded",0);
// Marks an Adivery interstitial ready for _show_full, which still checks IsLoaded before showing.
_iad_boolean_yekta = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _on_interstitial_ad_shown(String _interstitialviewtag) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("413959169","Interstitial shown",0);
return "";
}
public String  _show_baner(anywheresoftware.b4a.objects.PanelWrapper _p_admob) throws Exception{
try {
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
// line 0 of data.txt selects the ad network for the main banner
switch (BA.switchObjectToInt(coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (0))),(int) (2)),"yektanet","admob_baner","admob_tapsel","admob_yektanet")) {
case 0: 
if (coding._isiran(ba)) { 
_yekta_baner(_p_admob);
 };
 break;
case 1: 
case 2: 
_admob_baner_main(_p_admob);
 break;
case 3: 
_admob_baner_main(_p_admob);
if (coding._isiran(ba)) { 
_yekta_baner(_p_admob);
 };
 break;
}
;
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("411403291","114 : "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
public String  _show_baner2() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("411468803","show_baner2",0);
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("411468806",coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (3))),(int) (2)),0);
// line 3 of data.txt selects the ad network for the secondary banner
switch (BA.switchObjectToInt(coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (3))),(int) (2)),"yektanet","admob_baner","admob_yektanet")) {
case 0: 
if (coding._isiran(ba)) { 
_yekta_baner2();
 };
 break;
case 1: 
_admob_baner(_tk_baner);
 break;
case 2: 
if (coding._isiran(ba)) { 
_yekta_baner2();
 };
_admob_baner(_tk_baner);
 break;
}
;
 } 
       catch (Exception e13) {
			ba.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("411468824","114 : "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * Shows the prepared exit dialog if an exit ad loaded, otherwise hands the exit to main's
 * exit_app. If either call throws, the app is ended directly.
 */
public String  _show_exit2() throws Exception{
try {
if (_exit_boolean==anywheresoftware.b4a.keywords.Common.True) { 
_mt_exit_dialog.Show();
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(main.getObject()),"exit_app");
 };
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
public String  _show_full() throws Exception{
try {
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
// Set first and cleared only on a branch where a ready flag was true; if no ad is ready, main sees
// it still true.
main._show_full = anywheresoftware.b4a.keywords.Common.True;
switch (BA.switchObjectToInt(coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (1))),(int) (2)),"yektanet","admob_baner","admob_Native","admob_tapsel","admob_yektanet")) {
case 0: 
// Adivery path: the flag alone clears main._show_full, even when IsLoaded is false and nothing is
// shown.
if (_iad_boolean_yekta==anywheresoftware.b4a.keywords.Common.True) { 
if (com.adivery.b4a.Adivery.IsLoaded(ba,_token_full)) { 
com.adivery.b4a.Adivery.Show(ba,_token_full);
 };
main._show_full = anywheresoftware.b4a.keywords.Common.False;
 };
 break;
case 1: 
case 2: 
case 3: 
if (_iad_boolean==anywheresoftware.b4a.keywords.Common.True) { 
_iad.Show(ba);
main._show_full = anywheresoftware.b4a.keywords.Common.False;
 };
 break;
case 4: 
// AdMob first, Adivery as fallback
if (_iad_boolean==anywheresoftware.b4a.keywords.Common.True) { 
_iad.Show(ba);
main._show_full = anywheresoftware.b4a.keywords.Common.False;
 }else if (_iad_boolean_yekta==anywheresoftware.b4a.keywords.Common.True) { 
if (com.adivery.b4a.Adivery.IsLoaded(ba,_token_full)) { 
com.adivery.b4a.Adivery.Show(ba,_token_full);
 };
main._show_full = anywheresoftware.b4a.keywords.Common.False;
 };
 break;
}
;
 } 
       catch (Exception e21) {
			ba.setLastException(e21);
anywheresoftware.b4a.keywords.Common.LogImpl("411599934",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
/**
 * Clears the panel first, so repeated calls replace the banner instead of stacking views.
 */
public String  _yekta_baner(anywheresoftware.b4a.objects.PanelWrapper _p_normalbaner) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("413172737","yekta_baner Main",0);
_p_normalbaner.RemoveAllViews();
_banner.Initialize2(ba,"normalbanner",_token_falagsi,com.adivery.b4a.AdiveryBannerAd.SMART_BANNER);
// Placed main._admobheight above the bottom of 100%y, measured in the panel's own coordinates.
_p_normalbaner.AddView((android.view.View)(_banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-main._admobheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),main._admobheight);
return "";
}
/**
 * Grows the panel 11 dip upward and 22 dip in height, so it extends 11 dip on both top and bottom.
 * Example: top 100 dip and height 50 dip become 89 and 72; the banner is 5 dip narrower than the
 * panel.
 */
public String  _yekta_baner_big(anywheresoftware.b4a.objects.PanelWrapper _panel_top) throws Exception{
_banner_big.Initialize2(ba,"banner_big","YOUR_ADIVERY_LARGE_BANNER_PLACEMENT_ID",com.adivery.b4a.AdiveryBannerAd.LARGE_BANNER);
_panel_top.setTop((int) (_panel_top.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11))));
_panel_top.setHeight((int) (_panel_top.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22))));
_panel_top.AddView((android.view.View)(_banner_big.getObject()),(int) (0),(int) (0),(int) (_panel_top.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_panel_top.getHeight());
return "";
}
/**
 * Reuses the _banner field with prefix normalbanner2, so the AdMob handlers that hide _banner act
 * on this newest banner.
 */
public String  _yekta_baner2() throws Exception{
_banner.Initialize2(ba,"normalbanner2",_token_falagsi,com.adivery.b4a.AdiveryBannerAd.SMART_BANNER);
_act.AddView((android.view.View)(_banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-main._admobheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),main._admobheight);
return "";
}
/**
 * Repeats the Adivery init with the same key, then fills the exit panel with a medium rectangle
 * whose callbacks are the exitbanner_ methods.
 */
public String  _yekta_exit() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("414024707","yekta_exit",0);
com.adivery.b4a.Adivery.Initialize(ba,_key_yekta);
com.adivery.b4a.Adivery.SetLoggingEnabled(ba,anywheresoftware.b4a.keywords.Common.True);
_banner_exit.Initialize2(ba,"exitbanner",_token_exit,com.adivery.b4a.AdiveryBannerAd.MEDIUM_RECTANGLE);
_panel_lod_native_exit.AddView((android.view.View)(_banner_exit.getObject()),(int) (0),(int) (0),_panel_lod_native_exit.getWidth(),_panel_lod_native_exit.getHeight());
return "";
}
/**
 * Requests an Adivery interstitial for _token_full; readiness shows up only through
 * _iad_boolean_yekta set in _on_interstitial_ad_loaded.
 */
public String  _yekta_lodfull() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("413631490","yekta_lodfull",0);
com.adivery.b4a.Adivery.PrepareInterstitialAd(ba,_token_full);
return "";
}
/**
 * Stores the sender for the current event and returns SubNotFound, so the BA looks the sub up in
 * htSubs instead.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
