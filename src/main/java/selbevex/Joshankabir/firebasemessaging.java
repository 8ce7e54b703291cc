/*
 * Receives Firebase push messages and turns each one into an Android notification. Each broadcast
 * reaches onReceive, which on first use builds the shared process BA and then raises
 * receiver_receive. That step initializes the Firebase wrapper under the "fm" prefix, hands it the
 * intent and subscribes to topics. When a message arrives, its data is parsed into the shared
 * _root map, its kelid is checked as a file name, and _down downloads the image named by "img".
 * The download handlers copy the image into internal storage, may fetch a banner, and then build a
 * plain or big-picture notification. _root, _retrofit and the activ fields are shared static
 * state, so each handler reads whatever the latest message stored.
 */
package selbevex.Joshankabir;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ReceiverHelper;

public class firebasemessaging extends  BroadcastReceiver {
	


    /**
     * Set to the receiving instance at the start of each onReceive. The static handlers read and
     * write activ's fields through it, so it must be set before any message handler runs.
     */
    static firebasemessaging mostCurrent;
	 private ReceiverHelper _receiver;

   /**
    * Created in _process_globals and initialized in _receiver_receive on the first broadcast. Its
    * "fm" event prefix routes arrivals to _fm_messagearrived.
    */
   public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _fm =null;
/**
 * Holds the latest message's data and is replaced on each arrival. The download handlers and _notf
 * read keys such as img, baner, kelid and titr from it, so a second message that arrives
 * mid-download changes what they see.
 */
public static anywheresoftware.b4a.objects.collections.Map _root =null;
/**
 * Shared downloader that _down initializes. The "img" and "baner" tags passed to Download select
 * the matching _img_ and _baner_ result handlers.
 */
public static aghajari.retrofit.Retrofit _retrofit =null;
public anywheresoftware.b4a.keywords.Common __c = null;
public static BA processBA;
public  main _main = null;
public  activ _activ = null;
public  starter _starter = null;
public  coding _coding = null;
public  doa _doa = null;
public  liveharem _liveharem = null;
public  policy _policy = null;
public  zekrshomar _zekrshomar = null;

 // State machine for Service_Start: handle the starting intent, subscribe to topics, then yield once.
 public static class ResumableSub_Service_Start extends  BA.ResumableSub{
	  /**
	   * parent may be null, as _service_start passes it. Its only use, parent._fm, is a static
	   * field, so Java resolves it without dereferencing parent.
	   */
	  public  ResumableSub_Service_Start(firebasemessaging parent, IntentWrapper startingintent){
	 this.parent = parent;
	 this._startingintent = startingintent;
	 }
	firebasemessaging parent;
	IntentWrapper _startingintent;

	  public  void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        // States run in order: 0 enters, 1 tests the intent, 3 hands it to the Firebase wrapper, 6
        // subscribes and sleeps, and 7 finishes at -1. An uninitialized intent jumps from 1
        // straight to 6.
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (_startingintent.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent._fm.HandleIntent((android.content.Intent)(_startingintent.getObject()));
 if (true) break;

case 6:
this.state = 7;
_subscribetotopics();
// Sleep(0) registers this object to be resumed later and then returns. Setting state 7 first makes
// the resume pick up at the final state rather than subscribing again.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 7;
return;
case 7:
this.state = -1;
;
if (true) break;
            }
        }
    }
}
public static Class<?> getObject(){
		return firebasemessaging.class;
	}
@Override
	public void onReceive(Context context, Intent intent) {
         mostCurrent = this;
		// Process setup runs only while processBA is null. It creates the BA, runs the main
		// module's initializeProcessGlobals by reflection and loads the handler methods. A failed
		// reflective call is rethrown unchecked.
		if (processBA == null) {
			processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "selbevex.Joshankabir.firebasemessaging");
			if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());

        }
		 _receiver = new ReceiverHelper(this);
         if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "selbevex.Joshankabir.firebasemessaging", processBA, _receiver, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
		BA.LogInfo("*** Receiver (firebasemessaging) Receive " + (firstTime ? "(first time)" : "") + " ***");
        IntentWrapper iw = new IntentWrapper();
        iw.setObject((android.content.Intent) (intent));
		// firstTime is true only for the first broadcast handled in this process, which lets
		// _receiver_receive initialize the Firebase wrapper once. It is cleared after the event
		// returns.
		processBA.raiseEvent(null, "receiver_receive", firstTime, iw);
		firstTime = false; 
	}

 private static boolean firstTime = true;
/**
 * Banner download failed, so the plain notification is built from _root without a banner.
 */
public static String  _baner_onerror(String _target,int _errormessage) throws Exception{
_notf();
return "";
}
/**
 * Copies the banner into internal storage as kelid + "baner.png" (kelid 42 gives 42baner.png), the
 * name _push_notification_baner loads.
 */
public static String  _baner_onsucess(String _target,String _directory,String _filename,long _length) throws Exception{
anywheresoftware.b4a.keywords.Common.File.Copy(_directory,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._activ._kelid /*String*/ +"baner.png");
_notf_baner();
return "";
}
public static String  _down() throws Exception{
try {
// The base URL is set before the download options are built. The file path is the message's img
// value appended to the fixed push folder.
_retrofit.Initialize2(processBA,"http://api.example");
_retrofit.SetDownloadOptions().Streaming(anywheresoftware.b4a.keywords.Common.True).Build();
_retrofit.Download("img","http://files.example/push/firebase/"+BA.ObjectToString(_root.Get((Object)("img"))));
 } 
       catch (Exception e11) {
			// Any failure here is recorded and logged. No notification follows, because the
			// notification builders are reached only through the download result handlers.
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("410878984",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsong = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.keywords.Common.LogImpl("410485761","Message arrived",0);
anywheresoftware.b4a.keywords.Common.LogImpl("410485762","Message data: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_message.GetData().getObject()),0);
_jsong = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
// The data map is turned into JSON text and parsed back, which gives a new Map in _root that is
// separate from the message object.
_jsong.Initialize(_message.GetData());
_json.Initialize(_jsong.ToString());
try {
_root = _json.NextObject();
// kelid is validated as a plain file name because it becomes part of internal file names and the
// notification id. An invalid name throws, which skips the download.
mostCurrent._activ._kelid /*String*/  = _internalfilename(BA.ObjectToString(_root.Get((Object)("kelid"))));
_down();
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("410485776",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
private static String _internalfilename(String _name) throws Exception{
// Both paths are canonicalized, so ".." and symbolic links are resolved before the comparison. For
// "42" the file is internal/42.png, whose parent is the internal dir, so "42" is returned. For
// "../x" or "a/b" the parent differs and IOException is thrown.
java.io.File _dir = new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirInternal()).getCanonicalFile();
java.io.File _file = new java.io.File(_dir, _name + ".png").getCanonicalFile();
if (!_dir.equals(_file.getParentFile())) {
throw new java.io.IOException("Invalid file name: " + _name);
}
return _name;
}
/**
 * Image download failed, but a notification is still built. _push_notification falls back to the
 * bundled image when kelid.png cannot be loaded.
 */
public static String  _img_onerror(String _target,int _errormessage) throws Exception{
_notf();
anywheresoftware.b4a.keywords.Common.LogImpl("411075586",_target,0);
return "";
}
public static String  _img_onsucess(String _target,String _directory,String _filename,long _length) throws Exception{
try {
// Stored as kelid + ".png", the name both notification builders load as the large icon.
anywheresoftware.b4a.keywords.Common.File.Copy(_directory,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._activ._kelid /*String*/ +".png");
// An empty baner value means there is no banner, so the notification is built now. Otherwise the
// banner download's handlers build it later.
if ((_root.Get((Object)("baner"))).equals((Object)("")) == false) { 
_retrofit.Download("baner","http://files.example/push/firebase/"+BA.ObjectToString(_root.Get((Object)("baner"))));
 }else {
_notf();
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("411010066",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
public static String  _notf() throws Exception{
try {
// Stores the message's fields in activ, then builds the notification from the titr, matn,
// smal_icon and Actions values. Any exception, including a non-numeric kelid in the id parse, is
// caught and logged.
mostCurrent._activ._markat /*String*/  = BA.ObjectToString(_root.Get((Object)("market")));
mostCurrent._activ._packagename /*String*/  = BA.ObjectToString(_root.Get((Object)("PackageName")));
mostCurrent._activ._link /*String*/  = BA.ObjectToString(_root.Get((Object)("link")));
mostCurrent._activ._name_activity /*String*/  = BA.ObjectToString(_root.Get((Object)("Activity")));
mostCurrent._activ._number /*String*/  = BA.ObjectToString(_root.Get((Object)("number")));
mostCurrent._activ._payam /*String*/  = BA.ObjectToString(_root.Get((Object)("payamk")));
mostCurrent._activ._number_phone /*String*/  = BA.ObjectToString(_root.Get((Object)("phone")));
mostCurrent._activ._level /*String*/  = BA.ObjectToString(_root.Get((Object)("level_push")));
mostCurrent._activ._kelid /*String*/  = BA.ObjectToString(_root.Get((Object)("kelid")));
_push_notification(BA.ObjectToString(_root.Get((Object)("titr"))),BA.ObjectToString(_root.Get((Object)("matn"))),BA.ObjectToString(_root.Get((Object)("smal_icon"))),BA.ObjectToString(_root.Get((Object)("Actions"))));
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("410616845",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
public static String  _notf_baner() throws Exception{
// Performs the same field copy as _notf but has no try block. A failure here, such as a
// non-numeric kelid, propagates to _baner_onsucess's caller.
mostCurrent._activ._markat /*String*/  = BA.ObjectToString(_root.Get((Object)("market")));
mostCurrent._activ._packagename /*String*/  = BA.ObjectToString(_root.Get((Object)("PackageName")));
mostCurrent._activ._link /*String*/  = BA.ObjectToString(_root.Get((Object)("link")));
mostCurrent._activ._name_activity /*String*/  = BA.ObjectToString(_root.Get((Object)("Activity")));
mostCurrent._activ._number /*String*/  = BA.ObjectToString(_root.Get((Object)("number")));
mostCurrent._activ._payam /*String*/  = BA.ObjectToString(_root.Get((Object)("payamk")));
mostCurrent._activ._number_phone /*String*/  = BA.ObjectToString(_root.Get((Object)("phone")));
mostCurrent._activ._level /*String*/  = BA.ObjectToString(_root.Get((Object)("level_push")));
mostCurrent._activ._kelid /*String*/  = BA.ObjectToString(_root.Get((Object)("kelid")));
_push_notification_baner(BA.ObjectToString(_root.Get((Object)("titr"))),BA.ObjectToString(_root.Get((Object)("matn"))),BA.ObjectToString(_root.Get((Object)("smal_icon"))),BA.ObjectToString(_root.Get((Object)("Actions"))));
return "";
}
/**
 * Creates the shared objects. It must run before any handler that touches _fm, _root or _retrofit.
 */
public static String  _process_globals() throws Exception{
_fm = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
_root = new anywheresoftware.b4a.objects.collections.Map();
_retrofit = new aghajari.retrofit.Retrofit();
return "";
}
public static String  _push_notification(String _titel,String _matn,String _name,String _act) throws Exception{
selbevex.Joshankabir.nb6 _builder = null;
anywheresoftware.b4a.objects.NotificationWrapper _notification = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap = null;
_builder = new selbevex.Joshankabir.nb6();
// The notification level comes from activ._level, which _notf or _notf_baner set from level_push
// just before this call.
_builder._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),mostCurrent._activ._level /*String*/ )._autocancel(anywheresoftware.b4a.keywords.Common.True);
// The small icon is the asset named name + "icon.png", scaled to 24x24 dip without keeping its
// aspect ratio. For example, smal_icon "x" loads xicon.png.
_builder._smallicon(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_name+"icon.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False))._autocancel(anywheresoftware.b4a.keywords.Common.True);
try {
_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The large icon is the downloaded kelid.png, scaled to fit 256 dip with its aspect ratio kept.
_bitmap = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._activ._kelid /*String*/ +".png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
// Fall back to the bundled image when the downloaded one cannot be loaded.
_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bitmap = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"admob.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("410747911",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
_builder._largeicon(_bitmap);
_builder._bigtextstyle(_titel,"",_matn);
_notification = _builder._build(_titel,_matn,_act,"activ");
// The id is kelid parsed as a double and truncated: "42" gives 42 and "42.7" gives 42. A repeated
// kelid reuses the id, so the newer notification replaces the older one.
_notification.Notify((int)(Double.parseDouble(mostCurrent._activ._kelid /*String*/ )));
return "";
}
public static String  _push_notification_baner(String _titel,String _matn,String _name,String _act) throws Exception{
selbevex.Joshankabir.nb6 _builder = null;
anywheresoftware.b4a.objects.NotificationWrapper _notification = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap = null;
_builder = new selbevex.Joshankabir.nb6();
_builder._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),mostCurrent._activ._level /*String*/ )._autocancel(anywheresoftware.b4a.keywords.Common.True);
_builder._smallicon(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_name+"icon.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False))._autocancel(anywheresoftware.b4a.keywords.Common.True);
_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The large icon is kelid.png from the image download, kept in aspect at 256 dip. A load failure
// here propagates to the caller.
_builder._largeicon(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._activ._kelid /*String*/ +".png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True));
_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._activ._kelid /*String*/ +"baner.png");
// The banner is passed twice, once scaled to fit 256 dip and once at full size.
_builder._bigpicturestyle(_bitmap.Resize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True),_bitmap,_titel,_matn);
_notification = _builder._build(_titel,_matn,_act,"activ");
_notification.Notify((int)(Double.parseDouble(mostCurrent._activ._kelid /*String*/ )));
return "";
}
public static String  _receiver_receive(boolean _firsttime,anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Initializing only on the first broadcast keeps a single wrapper and event registration for the
// process.
if (_firsttime) { 
_fm.Initialize(processBA,"fm");
 };
_fm.HandleIntent((android.content.Intent)(_startingintent.getObject()));
_subscribetotopics();
return "";
}
/**
 * Progress events are accepted and ignored.
 */
public static String  _retrofit_onprogressupdate(long _progress,long _size,boolean _done) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static void  _service_start (anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// No parent is passed, which the constructor allows.
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
public static String  _subscribetotopics() throws Exception{
// Subscribes to four topics: three fixed names and the app's package name.
_fm.SubscribeToTopic("general");
_fm.SubscribeToTopic(anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_fm.SubscribeToTopic("farj");
_fm.SubscribeToTopic("Joshankabir");
anywheresoftware.b4a.keywords.Common.LogImpl("410354693","SubscribeToTopics",0);
return "";
}
}
