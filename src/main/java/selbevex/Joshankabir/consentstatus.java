/*
 * Wraps the Google User Messaging Platform consent API for a B4A class, calling it through
 * reflective JavaObject wrappers. initialize must run first: it resets the shared JavaObject
 * fields through class_globals, then captures the context and the ConsentInformation instance that
 * the other methods use. Optional debug parameters build a ConsentDebugSettings object, which the
 * consent request attaches only if it was built beforehand. The request and the form display run
 * as resumable state machines that register UI listeners, suspend on callback_event and complete
 * with a Boolean once the platform calls back, while the two getters read ConsentInformation
 * directly.
 */
package selbevex.Joshankabir;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class consentstatus extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one table serves every instance: the first instance fills it from its class
     * through loadHtSubs, and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first initialization of an instance, but class_globals
        // below still runs on every call, so calling initialize again recreates the three
        // JavaObjects and discards any debug settings already built.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "selbevex.Joshankabir.consentstatus");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals: shell mode invokes it by reflection with a null
        // argument, and otherwise it is raised as the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", consentstatus.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.object.JavaObject _ctxt = null;
public anywheresoftware.b4j.object.JavaObject _consentinformation = null;
/**
 * Stays uninitialized until setconsentdebugparameters replaces it with a built
 * ConsentDebugSettings, and the consent request checks exactly that state.
 */
public anywheresoftware.b4j.object.JavaObject _consentdebugsettings = null;
public selbevex.Joshankabir.main _main = null;
public selbevex.Joshankabir.activ _activ = null;
public selbevex.Joshankabir.starter _starter = null;
public selbevex.Joshankabir.coding _coding = null;
public selbevex.Joshankabir.doa _doa = null;
public selbevex.Joshankabir.liveharem _liveharem = null;
public selbevex.Joshankabir.firebasemessaging _firebasemessaging = null;
public selbevex.Joshankabir.policy _policy = null;
public selbevex.Joshankabir.zekrshomar _zekrshomar = null;
public String  _class_globals() throws Exception{
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_consentinformation = new anywheresoftware.b4j.object.JavaObject();
_consentdebugsettings = new anywheresoftware.b4j.object.JavaObject();
return "";
}
public boolean  _getconsentformavailable() throws Exception{
// Passing Common.Null as the argument array calls the method with no arguments, and the returned
// object is converted to a Java boolean.
return BA.ObjectToBoolean(_consentinformation.RunMethod("isConsentFormAvailable",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
public String  _getconsentstatus() throws Exception{
anywheresoftware.b4a.objects.collections.Map _values = null;
_values = new anywheresoftware.b4a.objects.collections.Map();
// maps the UMP ConsentStatus codes to readable names
_values = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)(0),(Object)("UNKNOWN"),(Object)(1),(Object)("NOT_REQUIRED"),(Object)(2),(Object)("REQUIRED"),(Object)(3),(Object)("OBTAINED")});
// The numeric status is looked up in the map, so a status of 2 yields "REQUIRED", while a code
// missing from the map, such as 7, falls back to "UNKNOWN".
return BA.ObjectToString(_values.GetDefault((int) BA.ObjectToNumber(_consentinformation.RunMethod("getConsentStatus",(Object[])(anywheresoftware.b4a.keywords.Common.Null))),"UNKNOWN"));
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4j.object.JavaObject _cls = new anywheresoftware.b4j.object.JavaObject();
// The context must be set before getConsentInformation, because that static call receives the
// context object as its only argument.
_ctxt.InitializeContext(ba);
_cls.InitializeStatic("com.google.android.ump.UserMessagingPlatform");
// Every later call on _consentinformation depends on this assignment, so the other methods require
// initialize to have run first.
_consentinformation = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _cls.RunMethod("getConsentInformation",new Object[]{(Object)(_ctxt.getObject())}));
return "";
}
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _requestconsentinformation(boolean _tagforunderageofconsent) throws Exception{
ResumableSub_RequestConsentInformation rsub = new ResumableSub_RequestConsentInformation(this,_tagforunderageofconsent);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public String  _resetconsentstatus() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("47077889","Consent information is being reset!",0);
// Clears the consent data held by ConsentInformation, so a later getconsentstatus reads the
// platform's state after the reset.
_consentinformation.RunMethod("reset",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public String  _setconsentdebugparameters(String _testdeviceid,boolean _debugineu) throws Exception{
int _geography = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("47340033","Consent debug parameters are being set. Don't forget to remove before production.",0);
// A new builder is created on each call, taking the context as its constructor argument, so
// repeated calls do not stack earlier settings.
_consentdebugsettings.InitializeNewInstance("com.google.android.ump.ConsentDebugSettings$Builder",new Object[]{_ctxt.getObject()});
_geography = (int) (0);
// 1 = debug geography inside the EEA, 2 = outside
if (_debugineu) { 
_geography = (int) (1);
 }else {
_geography = (int) (2);
 };
_consentdebugsettings.RunMethod("setDebugGeography",new Object[]{(Object)(_geography)});
_consentdebugsettings.RunMethod("addTestDeviceHashedId",new Object[]{(Object)(_testdeviceid)});
// The builder wrapper is replaced by the built ConsentDebugSettings, so the field holds the
// finished settings object that the request passes on.
_consentdebugsettings = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _consentdebugsettings.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
return "";
}
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _showconsentform() throws Exception{
ResumableSub_ShowConsentForm rsub = new ResumableSub_ShowConsentForm(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded for the called sub, and SubNotFound tells BA that this delegator does not
// handle the named sub.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Receives the events that CreateEventFromUI raises under the prefix "callback", and a WaitFor on
 * callback_event gets the listener method name and its argument array as its result.
 */
public void  _callback_event(String _methodname,Object[] _args) throws Exception{
}
/**
 * Builds the request parameters, attaches debug settings when present, and completes with True on
 * onConsentInfoUpdateSuccess, otherwise False.
 */
public static class ResumableSub_RequestConsentInformation extends BA.ResumableSub {
public ResumableSub_RequestConsentInformation(selbevex.Joshankabir.consentstatus parent,boolean _tagforunderageofconsent) {
this.parent = parent;
this._tagforunderageofconsent = _tagforunderageofconsent;
}
selbevex.Joshankabir.consentstatus parent;
boolean _tagforunderageofconsent;
anywheresoftware.b4j.object.JavaObject _consentrequestparameters = null;
Object _callback1 = null;
Object _callback2 = null;
String _methodname = "";
Object[] _args = null;
anywheresoftware.b4j.object.JavaObject _formerror = null;

// state machine that resumes after each callback_event
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each "if (true) break" leaves the inner switch with a new state and loops, and a return
    // suspends or ends the sub.
    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_consentrequestparameters = new anywheresoftware.b4j.object.JavaObject();
_consentrequestparameters.InitializeNewInstance("com.google.android.ump.ConsentRequestParameters$Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_consentrequestparameters.RunMethod("setTagForUnderAgeOfConsent",new Object[]{(Object)(_tagforunderageofconsent)});
if (true) break;

case 1:
this.state = 6;
// If debug settings were never built, the flow goes straight from state 1 to state 6 and skips
// attaching them.
if (parent._consentdebugsettings.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_consentrequestparameters.RunMethod("setConsentDebugSettings",new Object[]{(Object)(parent._consentdebugsettings.getObject())});
 if (true) break;

case 6:
this.state = 7;
_callback1 = parent._consentinformation.CreateEventFromUI(ba,"com.google.android.ump.ConsentInformation$OnConsentInfoUpdateSuccessListener","callback",anywheresoftware.b4a.keywords.Common.Null);
_callback2 = parent._consentinformation.CreateEventFromUI(ba,"com.google.android.ump.ConsentInformation$OnConsentInfoUpdateFailureListener","callback",anywheresoftware.b4a.keywords.Common.Null);
// Both listeners route to callback_event, so only one of them fires to resume the WaitFor that
// follows.
parent._consentinformation.RunMethod("requestConsentInfoUpdate",new Object[]{parent._ctxt.getObject(),_consentrequestparameters.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)),_callback1,_callback2});
anywheresoftware.b4a.keywords.Common.WaitFor("callback_event", ba, this, null);
// State 13 is where resume continues with the event's result array once the callback arrives.
this.state = 13;
return;
case 13:
this.state = 7;
_methodname = (String) result[0];
_args = (Object[]) result[1];
if (true) break;

case 7:
this.state = 12;
// Index 0 is success and leads to state 11, index 1 is failure and leads to state 9, and any other
// name leaves state 12, which completes with False.
switch (BA.switchObjectToInt(_methodname,"onConsentInfoUpdateSuccess","onConsentInfoUpdateFailure")) {
case 0: {
this.state = 11;
break;
}
case 1: {
this.state = 9;
 break; }
}
 if (true) break;

case 9:
this.state = 12;
_formerror = new anywheresoftware.b4j.object.JavaObject();
// The failure listener's first argument is the FormError whose message and code are logged.
_formerror = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _args[(int) (0)]);
anywheresoftware.b4a.keywords.Common.LogImpl("47274512","onConsentInfoUpdateFailure: "+BA.ObjectToString(_formerror.RunMethod("getMessage",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))+", code: "+BA.ObjectToString(_formerror.RunMethod("getErrorCode",(Object[])(anywheresoftware.b4a.keywords.Common.Null))),anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.LogImpl("47274516","onConsentInfoUpdateSuccess",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 12:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;
}
}
}
}
/**
 * Loads the consent form and, on success, shows it and waits for its dismissal, with every branch
 * passing through state 6 before completing.
 */
public static class ResumableSub_ShowConsentForm extends BA.ResumableSub {
public ResumableSub_ShowConsentForm(selbevex.Joshankabir.consentstatus parent) {
this.parent = parent;
}
selbevex.Joshankabir.consentstatus parent;
anywheresoftware.b4j.object.JavaObject _usermessagingplatform = null;
Object _callback1 = null;
Object _callback2 = null;
String _methodname = "";
Object[] _args = null;
anywheresoftware.b4j.object.JavaObject _formerror = null;
anywheresoftware.b4j.object.JavaObject _form = null;
Object _listener = null;

// state machine that resumes after each callback_event
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_usermessagingplatform = new anywheresoftware.b4j.object.JavaObject();
_usermessagingplatform.InitializeStatic("com.google.android.ump.UserMessagingPlatform");
_callback1 = _usermessagingplatform.CreateEventFromUI(ba,"com.google.android.ump.UserMessagingPlatform$OnConsentFormLoadSuccessListener","callback",anywheresoftware.b4a.keywords.Common.Null);
_callback2 = _usermessagingplatform.CreateEventFromUI(ba,"com.google.android.ump.UserMessagingPlatform$OnConsentFormLoadFailureListener","callback",anywheresoftware.b4a.keywords.Common.Null);
// Both load listeners resume this sub through callback_event, and state 7 then stores the method
// name and its arguments.
_usermessagingplatform.RunMethod("loadConsentForm",new Object[]{parent._ctxt.getObject(),_callback1,_callback2});
anywheresoftware.b4a.keywords.Common.WaitFor("callback_event", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
if (true) break;

case 1:
this.state = 6;
// Failure is index 0, leading to state 3, and success is index 1, leading to state 5.
switch (BA.switchObjectToInt(_methodname,"onConsentFormLoadFailure","onConsentFormLoadSuccess")) {
case 0: {
this.state = 3;
 break; }
case 1: {
this.state = 5;
 break; }
}
 if (true) break;

// Reached only after the dismissal listener from state 5 fires, so this logs that the shown form
// was closed.
case 8:
this.state = 6;
_methodname = (String) result[0];
_args = (Object[]) result[1];
anywheresoftware.b4a.keywords.Common.LogImpl("47405588","Consent form Dismissed",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 if (true) break;

case 3:
this.state = 6;
_formerror = new anywheresoftware.b4j.object.JavaObject();
_formerror = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _args[(int) (0)]);
anywheresoftware.b4a.keywords.Common.LogImpl("47405579","onConsentFormLoadFailure: "+BA.ObjectToString(_formerror.RunMethod("getMessage",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))+", Code: "+BA.ObjectToString(_formerror.RunMethod("getErrorCode",(Object[])(anywheresoftware.b4a.keywords.Common.Null))),anywheresoftware.b4a.keywords.Common.Colors.Red);
 if (true) break;

case 5:
this.state = 6;
_form = new anywheresoftware.b4j.object.JavaObject();
_form = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _args[(int) (0)]);
// A second WaitFor follows the show call, so this sub stays suspended until the user dismisses the
// form.
_listener = _form.CreateEventFromUI(ba,"com.google.android.ump.ConsentForm$OnConsentFormDismissedListener","callback",anywheresoftware.b4a.keywords.Common.Null);
_form.RunMethod("show",new Object[]{parent._ctxt.getObject(),_listener});
anywheresoftware.b4a.keywords.Common.WaitFor("callback_event", ba, this, null);
this.state = 8;
return;

// The failure log, the dismissal and an unmatched method name all reach this state, and it
// completes with True whichever of them led here.
case 6:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;
}
}
}
}
}
