// Class module nb6 (written for this project from its callers): a notification builder over android.app.Notification.Builder.
package selbevex.Joshankabir;

import android.app.Notification;
import android.app.NotificationManager;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Wraps an Android Notification.Builder in a chainable API. `_initialize` must run first: it
 * creates the builder, creates a notification channel on API 26 and later, and sets a default
 * small icon. The icon and style methods then change that same builder and return this. `_build`
 * adds the title, text and a tap intent, then wraps the built Notification. `innerInitialize`
 * creates this instance's BA once and caches the sub-method map in the static `htSubs`, which all
 * instances share.
 */
public class nb6 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call for an instance. `htSubs` is loaded by the
        // first instance and reused by every later one.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "selbevex.Joshankabir.nb6");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", selbevex.Joshankabir.nb6.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

// Request codes of the content intents; seeded from the clock so they stay distinct across runs
private static int _requestcode = (int) (System.currentTimeMillis()/1000);
/**
 * Stays null until `_initialize` runs, and every other builder method dereferences it, so calling
 * them first fails.
 */
public Notification.Builder _nb = null;
public String  _class_globals() throws Exception{
_nb = null;
return "";
}
public nb6  _initialize(anywheresoftware.b4a.BA _ba,String _channelid,String _channelname,String _importance) throws Exception{
innerInitialize(_ba);
// Any importance other than "HIGH", "LOW" or "MIN" keeps IMPORTANCE_DEFAULT. For example, "LOW"
// matches case 1 and gives IMPORTANCE_LOW.
int _imp = NotificationManager.IMPORTANCE_DEFAULT;
switch (BA.switchObjectToInt(_importance,"HIGH","LOW","MIN")) {
case 0:
_imp = NotificationManager.IMPORTANCE_HIGH;
 break;
case 1:
_imp = NotificationManager.IMPORTANCE_LOW;
 break;
case 2:
_imp = NotificationManager.IMPORTANCE_MIN;
 break;
}
;
// On API 26 and later, the channel is created first and the builder is tied to it by id.
// Importance then comes from the channel.
if (android.os.Build.VERSION.SDK_INT>=26) {
((NotificationManager) ba.context.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).createNotificationChannel(new android.app.NotificationChannel(_channelid,_channelname,_imp));
_nb = new Notification.Builder(ba.context,_channelid);
 }else {
_nb = new Notification.Builder(ba.context);
// Maps importance onto the older priority scale by subtracting 3. DEFAULT 3 gives priority 0, HIGH
// 4 gives 1, LOW 2 gives -1 and MIN 1 gives -2.
_nb.setPriority((int) (_imp-3));
 };
// A built-in star icon is set so the notification still has a small icon if `_smallicon` is never
// called.
_nb.setSmallIcon(android.R.drawable.star_on);
return this;
}
public nb6  _autocancel(boolean _b) throws Exception{
_nb.setAutoCancel(_b);
return this;
}
public nb6  _smallicon(CanvasWrapper.BitmapWrapper _icon) throws Exception{
// Below API 23 this call does nothing, so the default star icon remains.
if (android.os.Build.VERSION.SDK_INT>=23) {
_nb.setSmallIcon(android.graphics.drawable.Icon.createWithBitmap(_icon.getObject()));};
return this;
}
public nb6  _largeicon(CanvasWrapper.BitmapWrapper _icon) throws Exception{
_nb.setLargeIcon(_icon.getObject());
return this;
}
public nb6  _bigtextstyle(String _title,String _summary,String _text) throws Exception{
_nb.setStyle(new Notification.BigTextStyle().setBigContentTitle(_title).setSummaryText(_summary).bigText(_text));
return this;
}
public nb6  _bigpicturestyle(CanvasWrapper.BitmapWrapper _largeicon,CanvasWrapper.BitmapWrapper _picture,String _title,String _summary) throws Exception{
_nb.setStyle(new Notification.BigPictureStyle().bigPicture(_picture.getObject()).bigLargeIcon(_largeicon.getObject()).setBigContentTitle(_title).setSummaryText(_summary));
return this;
}
// The tap starts the activity module (its name, or its class) with the extra Notification_Tag = tag
public anywheresoftware.b4a.objects.NotificationWrapper  _build(String _title,String _text,String _tag,Object _activity) throws Exception{
// A Class is used as given. Otherwise the name is lowercased and prefixed with the package name:
// "Main" in package selbevex.Joshankabir becomes selbevex.Joshankabir.main.
Class<?> _cls = _activity instanceof Class ? (Class<?>) _activity : Class.forName(BA.applicationContext.getPackageName()+"."+BA.ObjectToString(_activity).toLowerCase(BA.cul));
android.content.Intent _i = new android.content.Intent(ba.context,_cls);
anywheresoftware.b4a.objects.NotificationWrapper _n = new anywheresoftware.b4a.objects.NotificationWrapper();
_i.putExtra("Notification_Tag",_tag);
// NEW_TASK is needed because ba.context may not be an Activity, and Android requires this flag to
// start an activity from a non-Activity context.
_i.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
_nb.setContentTitle(_title).setContentText(_text);
// Each build takes the next request code. With FLAG_UPDATE_CURRENT, a repeated code would
// overwrite the tag extra in an earlier notification's pending intent.
_nb.setContentIntent(android.app.PendingIntent.getActivity(ba.context,_requestcode++,_i,android.app.PendingIntent.FLAG_UPDATE_CURRENT|android.app.PendingIntent.FLAG_IMMUTABLE));
_n.setObject(_nb.build());
return _n;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception{
// Records the sender, then always reports SubNotFound, so no sub is run through this delegator.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
