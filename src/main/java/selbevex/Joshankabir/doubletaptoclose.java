// Class module doubletaptoclose (written for this project from its callers): counts back presses within 2 s.
package selbevex.Joshankabir;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class doubletaptoclose extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "selbevex.Joshankabir.doubletaptoclose");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", selbevex.Joshankabir.doubletaptoclose.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public double _i = 0;
public long _last = 0L;
public String _message = "";
public String  _class_globals() throws Exception{
_i = 0;
_last = 0L;
_message = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _msg) throws Exception{
innerInitialize(_ba);
_message = _msg;
return "";
}
// _i becomes the number of taps in a row, each within 2000 ms of the previous one
public String  _taptoclose() throws Exception{
long _now = android.os.SystemClock.uptimeMillis();
if (_i==0 || _now-_last>2000) {
_i = 1;
 }else {
_i = _i+1;
 };
_last = _now;
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
