// Code module coding (written for this project from its callers): language, sizes, data.txt fields, digits and store/web links.
package selbevex.Joshankabir;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;

public class coding {
    public coding() {
    }
    private static coding mostCurrent = new coding();

    public static Object getObject() {
        // A code module has no instance object, so this always throws.
        throw new RuntimeException("Code module does not support this method.");
    }

public static boolean  _isconnectedtointernet(BA _ba) throws Exception{
return new anywheresoftware.b4a.ariagplib.ARIAlib().TestInterntConnection();
}
public static boolean  _isiran(BA _ba) throws Exception{
// True only for the Asia/Tehran time zone ID. This picks the localized texts in _sheir and
// _not_nazr.
return java.util.TimeZone.getDefault().getID().equals("Asia/Tehran");
}
public static String  _gettextsize(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _size) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = new anywheresoftware.b4a.objects.LabelWrapper();
float _scl = 1f;
_l.setObject((android.widget.TextView)(_view.getObject()));
// A 7-inch class scales text by 1.5 and a 10-inch class by 2; for example, size 14 on a 7-inch
// device gives 21. Other devices keep the given size.
if (_gettabletinch(_ba)==7) {
_scl = (float) (1.5);
 }else if (_gettabletinch(_ba)==10) {
_scl = (float) (2);
 };
_l.setTextSize((float) (_size*_scl));
return "";
}
public static int  _gettabletinch(BA _ba) throws Exception{
double _inch = Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize();
// For example, 10.1 inches gives 10, 8.0 gives 7 and 5.5 gives 0.
if (_inch>=9) {
return 10;
 }else if (_inch>=6.5) {
return 7;
 };
return 0;
}
// Field n (from 1) of a comma-separated line
public static String  _tb(BA _ba,String _line,int _n) throws Exception{
// The limit of -1 keeps trailing empty fields. For example, line "a, b,,c" with n 2 gives "b". An
// n of 0 or beyond the field count throws.
return _line.split(",",-1)[(int) (_n-1)].trim();
}
// Persian and Arabic-Indic digits to 0-9
public static String  _fa3en(BA _ba,String _s) throws Exception{
int _jj = 0;
for (_jj = 0; _jj <= 9; _jj++) {
// Each pass replaces the character at index jj of each table with the digit jj.
_s = _s.replace("\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9".substring(_jj,(int) (_jj+1)),BA.NumberToString(_jj));
_s = _s.replace("\u0660\u0661\u0662\u0663\u0664\u0665\u0666\u0667\u0668\u0669".substring(_jj,(int) (_jj+1)),BA.NumberToString(_jj));
 }
return _s;
}
public static String  _open_web(BA _ba,String _url) throws Exception{
IntentWrapper _i = new IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,_url);
Common.StartActivity(_ba,(Object)(_i.getObject()));
return "";
}
public static String  _updet(BA _ba,String _link) throws Exception{
// Opens the given link unchanged.
_open_web(_ba,_link);
return "";
}
public static String  _mahsol(BA _ba) throws Exception{
_open_web(_ba,"https://play.google.com/store/apps/developer?id=selbevex");
return "";
}
public static String  _nazar(BA _ba) throws Exception{
_open_web(_ba,"market://details?id="+Common.Application.getPackageName());
return "";
}
public static String  _sheir(BA _ba) throws Exception{
IntentWrapper _i = new IntentWrapper();
// A send intent with an empty URI. The text is the app label and its store page, and the chooser
// title is picked by _isiran.
_i.Initialize(_i.ACTION_SEND,"");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT",(Object)(Common.Application.getLabelName()+"\n"+"https://play.google.com/store/apps/details?id="+Common.Application.getPackageName()));
_i.WrapAsIntentChooser(_isiran(_ba) ? "\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc" : "Share");
Common.StartActivity(_ba,(Object)(_i.getObject()));
return "";
}
// One notification inviting a comment; its tap opens the store page to rate the app
public static String  _not_nazr(BA _ba) throws Exception{
IntentWrapper _i = new IntentWrapper();
// Auto-cancel removes the notification once it is tapped.
selbevex.Joshankabir.nb6 _builder = new selbevex.Joshankabir.nb6()._initialize(_ba,"default",Common.Application.getLabelName(),"DEFAULT")._autocancel(Common.True);
anywheresoftware.b4a.objects.NotificationWrapper _n = new anywheresoftware.b4a.objects.NotificationWrapper();
_i.Initialize(_i.ACTION_VIEW,"market://details?id="+Common.Application.getPackageName());
// A new-task flag lets the store page start from the notification.
_i.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
_builder._nb.setContentTitle(Common.Application.getLabelName());
_builder._nb.setContentText(_isiran(_ba) ? "\u0644\u0637\u0641\u0627 \u0628\u0627 \u062b\u0628\u062a \u0646\u0638\u0631 \u0648 \u0627\u0645\u062a\u06cc\u0627\u0632 \u0627\u0632 \u0645\u0627 \u062d\u0645\u0627\u06cc\u062a \u06a9\u0646\u06cc\u062f" : "Please support us with a comment and a rating");
// The pending intent uses request code 0 and is immutable.
_builder._nb.setContentIntent(android.app.PendingIntent.getActivity(BA.applicationContext,0,_i.getObject(),android.app.PendingIntent.FLAG_IMMUTABLE));
_n.setObject(_builder._nb.build());
// Fixed id 1, so a repeat call replaces the earlier notification instead of adding another.
_n.Notify((int) (1));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
