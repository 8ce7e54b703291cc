/*
 * Shows a scrolling list of paired text entries read from a local SQLite database, highlights the
 * entry whose audio track is loaded or playing, and lets the user jump to an entry by number,
 * change the text size, show or hide the second text line and switch between two color themes. The
 * Android lifecycle methods create the runtime BA objects and wait for the first layout. They then
 * raise named events such as globals, activity_create, activity_resume and activity_pause, which
 * reach the underscore-prefixed static handlers below. Those handlers share static state: _chk_mp
 * is the 1-based number of the loaded track (asset "n.mp3"), _chk_color is the 0-based index of
 * the highlighted panel, and _sc reads the theme colors and size offset each time it rebuilds the
 * list. Every caller of _sc clears the scroll panel first, so scroll-panel child i always belongs
 * to list item i.
 */
package selbevex.Joshankabir;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

public class doa extends Activity implements B4AActivity{
	/**
	 * The instance that is in front right now. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set. The static handlers reach every view and module reference through
	 * it, so they only work while it is non-null.
	 */
	public static doa mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a real size. It stays false from onCreate
	 * until then, so the polling runnable knows whether to keep retrying.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed to
	 * that handler and then cleared.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Created lazily by addMenuItem. It stays null when no item is added, which makes
	 * onCreateOptionsMenu return false.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Tri-state cache: null means the runtime has not yet been asked whether an activity_keypress
     * handler exists. The answer is stored on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
/**
 * Holds one _adapter2 per database row, in cursor order. _sc turns it into panels, so it must be
 * filled before the first rebuild.
 */
public anywheresoftware.b4a.objects.collections.List _itemlist = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Scratch values for _art: measured text height, and line height before and after the spacing
 * change. They are overwritten on every call.
 */
public static float _after = 0f;
public static float _before = 0f;
public static float _ht = 0f;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font_ar = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font_fa = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
/**
 * Running y position, in pixels, while _sc lays out panels. It starts at 21% of the width and ends
 * as the total content height.
 */
public static int _pa_hagit = 0;
/**
 * 0-based index of the highlighted panel. The handlers keep it equal to _chk_mp - 1 after each
 * track change, so the old highlight can be undone.
 */
public static int _chk_color = 0;
/**
 * 1-based track number. Track n is asset "n.mp3" and belongs to panel n - 1. The valid range used
 * by the handlers is 1 to 100.
 */
public static int _chk_mp = 0;
/**
 * Offset added to the base text sizes 24 and 20 in _sc. _label_manfi_click keeps it at -11 or
 * above; there is no upper bound.
 */
public static int _sazi_font = 0;
/**
 * 0 means _sc adds the second text label under each entry; any other value leaves it out.
 */
public static int _chk_tarjomeh = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btm = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_play = null;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _phonewakestate1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_mosbat = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_stop = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_manfi = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_tarjomeh = null;
/**
 * Extra line appended under every entry by _sc; _tr_sobhan is the matching line for the second
 * label. Both are set in _activity_create.
 */
public static String _sobhan = "";
public static String _tr_sobhan = "";
public anywheresoftware.b4a.objects.LabelWrapper _label_titr = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_butoon = null;
/**
 * Theme flag read and flipped by _them_rooz. Each call applies the branch chosen by the current
 * value and then inverts it.
 */
public static boolean _chk_rooz = false;
/**
 * Colors for the first text line, the second text line and the highlighted entry. _them_rooz
 * assigns them, and _sc and the highlight code read them.
 */
public static int _color_arbi = 0;
public static int _color_farsi = 0;
public static int _color_activ = 0;
/**
 * Static, so a connection opened by an earlier activity instance is kept. _activity_create opens
 * the file only when it is not yet initialized.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public de.amberhome.objects.FloatingActionButtonWrapper _actionbutton_amkanat = null;
public selbevex.Joshankabir.main _main = null;
public selbevex.Joshankabir.activ _activ = null;
/**
 * Shared module; its _mediaplayer is the single player all the playback handlers here load, start,
 * pause and stop.
 */
public selbevex.Joshankabir.starter _starter = null;
public selbevex.Joshankabir.coding _coding = null;
public selbevex.Joshankabir.liveharem _liveharem = null;
public selbevex.Joshankabir.firebasemessaging _firebasemessaging = null;
public selbevex.Joshankabir.policy _policy = null;
public selbevex.Joshankabir.zekrshomar _zekrshomar = null;

/**
 * One entry of _itemlist: ar holds the text from the row tagged 'ar' and fa the text from the row
 * at the same position tagged 'fa'. Initialize sets both to empty strings.
 */
public static class _adapter2 {
public boolean IsInitialized;
public String ar;
public String fa;
public void Initialize() {
IsInitialized = true;
ar = "";
fa = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

/**
 * Builds the per-process BA once and sets up a bare layout, then hands off to WaitForLayout. The
 * user-level create and resume events are not raised here, because the views have no size yet.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is static, so it is created only once per process, together with the device
		// scale that later dip conversions use.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "selbevex.Joshankabir", "selbevex.Joshankabir.doa");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (doa).");
				p.finish();
			}
		}
        // The process counts as paused until afterFirstLayout has raised activity_create, which
        // keeps other components from treating the screen as ready.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Clears the shared activity reference until afterFirstLayout creates the new activityBA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// Only when this returns true does onCreate schedule the first layout check itself, 5 ms
		// later.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then runs afterFirstLayout
	 * once. It stops early if the activity is gone or the layout was already handled.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// Width 0 means Android has not measured the layout yet, so the check is posted again
			// instead of building views at size 0.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the measured size into the layout params so that later percentage and size
			// calculations use these fixed values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation. It makes the activity-level BA, raises globals (which resets the
	 * fields), raises activity_create and then activity_resume. This order is required, because
	 * _activity_create relies on the wrappers that _globals has just created.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending; in that case
        // nothing is built for this one.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "selbevex.Joshankabir", "selbevex.Joshankabir.doa");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in the debug shell runtime: an extra SHELL event on the first creation and a CREATE
        // event carrying the BA objects.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "selbevex.Joshankabir.doa", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first and activity globals second, so the per-activity reset in
        // _globals runs on top of the process-wide state.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (doa) Create " + (isFirst ? "(first time)" : "") + " **");
        // _activity_create runs synchronously here and may replace mostCurrent or finish the
        // activity, hence the check that follows.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during create, the resume part is skipped for this
		// one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (doa) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Reflection keeps the call usable on builds whose API level lacks the method. Any failure
        // is only printed, and the menu is then not refreshed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true has built the menu itself, so the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false tells Android not to show a menu when no items were added.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so a click raises "<name>_click" in the
			// lowercase form that handlers use.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button id is turned into activity_actionbarhomeclick; all other ids go to the
    // default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, so activities without one skip the event
       // dispatch.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries one item's event name and raises "<name>_click" with the item title as sender. It
	 * always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return doa.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before the activity_keypress handler is
        // consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The existence check runs on the first key press only; the answer is reused afterwards.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is handled on the next message-loop turn and is reported
			// as consumed at once, so the system's default Back action does not run.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously. Only a consuming result stops the default
				// key handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises activity_keypress with the key code. A null or true result counts as consumed. A
		 * false result for Back finishes the activity here; false for any other key lets the
		 * caller fall back to the default.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same pattern as onKeyDown for activity_keyup. A missing handler or a false result passes
        // the key to the default handling.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before the first layout _activity is still null, and a replaced instance is no longer
        // current; neither raises a pause event.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // With dontPause set, the event is still raised, but mostCurrent is kept and the process
        // is not marked as paused.
        if (!dontPause)
            BA.LogInfo("** Activity (doa) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (doa) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered, so that the next onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the remembered instance, so a later onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Resume is posted rather than raised directly, so it runs after onResume returns;
        // ResumeMessage checks again that this is still the current instance.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity only weakly, so a pending message does not keep it from being collected.
     * It raises activity_resume only if that activity is still mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event if the activity was paused again or replaced before the posted
			// message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (doa) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // Forwards the result to the BA object first and then to any hook. Only the request and
        // result codes reach the hook.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}    
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and recreates the view wrappers and resets
		// the module fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // One activity_permissionresult event is raised per permission, with the name and whether its
    // grant value equals PERMISSION_GRANTED.
    for (int i = 0;i < permissions.length;i++) {
        // Each permission is reported with a granted flag. The two arrays are indexed together.
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

public static void initializeProcessGlobals() {
             try {
                // Calls initializeProcessGlobals on the package's main class by reflection. Any
                // failure, including a missing class or method, is rethrown unchecked and ends
                // creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Opens a number-input dialog for jumping to an entry. Its InputChanged event reaches
 * _dialog_faraz_inputchanged, which validates the number and starts that track.
 */
public static String  _actionbutton_amkanat_click() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _m = null;
if (mostCurrent._coding._isiran(mostCurrent.activityBA)) { 
_m = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
// The event prefix "Dialog_faraz" is what routes the dialog's input events to
// _dialog_faraz_inputchanged.
_m.Initialize(mostCurrent.activityBA,"Dialog_faraz");
_m.Title(BA.ObjectToCharSequence("\u0631\u0641\u062a\u0646 \u0628\u0647 \u0641\u0631\u0627\u0632 \u062f\u0644\u062e\u0648\u0627\u0647"));
_m.Content(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0634\u0645\u0627\u0631\u0647 \u0641\u0631\u0627\u0632 \u062f\u0644\u062e\u0648\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f."));
_m.InputType(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Bit.Or((int) (2),(int) (8192)),(int) (96)));
_m.PositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f"));
_m.Input(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""));
_m.Typeface((android.graphics.Typeface)(mostCurrent._font.getObject()),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m.PositiveColor(((int)0xffb17b41));
_m.ContentColor(((int)0xff313131));
_dialogs_rtl(_m);
 }else {
_m = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_m.Initialize(mostCurrent.activityBA,"Dialog_faraz");
_m.Title(BA.ObjectToCharSequence("Go to the desired height"));
_m.Content(BA.ObjectToCharSequence("Please enter your desired downhill number."));
_m.InputType(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Bit.Or((int) (2),(int) (8192)),(int) (96)));
_m.PositiveText(BA.ObjectToCharSequence("ok"));
_m.Input(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""));
_m.Typeface((android.graphics.Typeface)(mostCurrent._font.getObject()),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m.PositiveColor(((int)0xffb17b41));
_m.ContentColor(((int)0xff313131));
// This branch shows the dialog directly, without the gravity handling in _dialogs_rtl.
_m.Show();
 };
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
selbevex.Joshankabir.doa._adapter2 _a = null;
int _i = 0;
// Loading the layout must come first, because the code below sets text, bitmaps and icons on the
// layout's views.
mostCurrent._activity.LoadLayout("homee",mostCurrent.activityBA);
// The keep-alive is released on pause and taken again on resume.
mostCurrent._phonewakestate1.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
// The database file lives in the internal files directory. The IsInitialized check avoids opening
// it a second time when the activity is recreated.
if (!_sql1.IsInitialized()) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db",anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._font_ar = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("tah.ttf")));
mostCurrent._font_fa = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("BNaznnBd.ttf")));
mostCurrent._font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("iran.ttf")));
// Older Android versions fall back to the iran font for the Arabic text
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()<=17) { 
mostCurrent._font_ar = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("iran.ttf")));
 };
mostCurrent._btm = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jo.png");
// Gives the shared player the event prefix "mp", which is how its completion reaches _mp_complete.
mostCurrent._starter._mediaplayer.Initialize2(processBA,"mp");
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_titr.getObject()))),(float) (26));
mostCurrent._label_titr.setText(BA.ObjectToCharSequence("\u062c\u0648\u0634\u0646 \u06a9\u0628\u06cc\u0631"));
// Two cursors over the same table, filtered by the tyep column. Rows are paired by position only,
// since neither query sorts.
mostCurrent._cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM list WHERE  tyep='ar'")));
mostCurrent._cursor2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM list WHERE tyep='fa'")));
mostCurrent._itemlist.Initialize();
{
// The loop count comes from cursor1 alone; row i of cursor2 is read at the same position. With
// zero rows, limit is -1 and _itemlist stays empty.
final int limit = (int) (mostCurrent._cursor1.getRowCount()-1);
for (_i = 0; _i <= limit; _i++) {
mostCurrent._cursor1.setPosition(_i);
mostCurrent._cursor2.setPosition(_i);
_a = new selbevex.Joshankabir.doa._adapter2();
_a.Initialize();
_a.ar = mostCurrent._cursor1.GetString("matn");
_a.fa = mostCurrent._cursor2.GetString("matn");
mostCurrent._itemlist.Add((Object)(_a));
 }
};
// The text is copied into _adapter2 objects above, so the cursors can be closed before the list is
// built.
mostCurrent._cursor1.Close();
mostCurrent._cursor2.Close();
_sobhan = "\u0633\u064f\u0628\u0652\u062d\u0627\u0646\u064e\u06a9\u064e \u06cc\u0627 \u0644\u0627 \u0627\u0650\u0644\u0647\u064e \u0627\u0650\u0644\u0627\u0651 \u0627\u064e\u0646\u0652\u062a\u064e \u0627\u0644\u0652\u063a\u064e\u0648\u0652\u062b\u064e \u0627\u0644\u0652\u063a\u064e\u0648\u0652\u062b\u064e \u062e\u064e\u0644\u0651\u0650\u0635\u0652\u0646\u0627 \u0645\u0650\u0646\u064e \u0627\u0644\u0646\u0651\u0627\u0631\u0650 \u06cc\u0627 \u0631\u064e\u0628\u0651\u0650";
_tr_sobhan = "\u0645\u0646\u0632\u0651\u0647\u06cc \u062a\u0648 \u0627\u06cc \u06a9\u0647 \u0645\u0639\u0628\u0648\u062f\u06cc \u062c\u0632 \u062a\u0648 \u0646\u06cc\u0633\u062a\u060c\u0641\u0631\u06cc\u0627\u062f \u0631\u0633 \u0641\u0631\u06cc\u0627\u062f \u0631\u0633\u060c\u0645\u0627 \u0631\u0627 \u0627\u0632 \u0622\u062a\u0634 \u0628\u0631\u0647\u0627\u0646\u200f \u0627\u06cc \u067e\u0631\u0648\u0631\u062f\u06af\u0627\u0631 \u0645\u0646.";
// Outside the first branch _chk_tarjomeh is set to 1 before the first rebuild, so the second text
// line is hidden from the start.
if (mostCurrent._coding._isiran(mostCurrent.activityBA)) { 
mostCurrent._label_titr.setText(BA.ObjectToCharSequence("\u062c\u0648\u0634\u0646 \u06a9\u0628\u06cc\u0631"));
 }else {
_chk_tarjomeh = (int) (1);
mostCurrent._label_titr.setText(BA.ObjectToCharSequence("Joshan Kabir"));
 };
// Setting the flag to true right before _them_rooz means the first rebuild applies the
// white-background branch and leaves the flag false. This is also the first call that builds the
// list.
_chk_rooz = anywheresoftware.b4a.keywords.Common.True;
_them_rooz();
// Track 1 is loaded but not started; the play button starts it.
_chk_mp = (int) (1);
mostCurrent._starter._mediaplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_chk_mp)+".mp3");
// The glyph is drawn in white on a 32dip bitmap by _fonttodrawable.
mostCurrent._actionbutton_amkanat.SetIcon((android.graphics.drawable.Drawable)(_fonttodrawable(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57695))),anywheresoftware.b4a.keywords.Common.Colors.White).getObject()));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back stops playback, finishes the screen and releases the keep-alive. The false return makes
// HandleKeyDelayed call finish() as well.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._starter._mediaplayer.Stop();
 mostCurrent._activity.Finish();
mostCurrent._phonewakestate1.ReleaseKeepAlive();
 };
// Returning false means no key is consumed here; other keys go on to the default handling.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Sets a flag in the main module each time this screen pauses, whether it is closing or not.
mostCurrent._main._show_full=true;
mostCurrent._phonewakestate1.ReleaseKeepAlive();
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._phonewakestate1.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
return "";
}
// Applies the given line spacing to the label and returns its scaled text height
public static float  _art(anywheresoftware.b4a.objects.LabelWrapper _label,float _spacing) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
_ht = 0f;
_before = 0f;
_after = 0f;
// The text height is measured with the label's current width and line spacing. The ratio of line
// heights below then scales it to the new spacing.
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_label.getObject()),BA.ObjectToCharSequence(_label.getText())));
_r.Target = (Object)(_label.getObject());
_before = (float)(BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_r.Target = (Object)(_label.getObject());
// Sets the extra spacing to 0.1 and the line-height multiplier to _spacing, through reflection
// with float parameter types.
_r.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(_spacing),"java.lang.float");
_r.Target = (Object)(_label.getObject());
_after = (float)(BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
// The height grows in proportion to the line height. For example, a measured 300 px with line
// height 40 before and 48 after gives 300 * 48 / 40 = 360 px.
return _ht = (float) ((_ht*_after)/(double)_before);
}
/**
 * Handles the number typed into the jump dialog. A value from 1 to 100 loads and plays that track
 * and moves the highlight and scroll position; any other number shows an error dialog.
 */
public static String  _dialog_faraz_inputchanged(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _input) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
anywheresoftware.b4a.objects.PanelWrapper _nextpanel = null;
anywheresoftware.b4a.objects.LabelWrapper _nextlabel = null;
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _m = null;
try {
// Both bounds are inclusive. Text that is not a number makes parseDouble throw, which lands in the
// catch below.
if ((double)(Double.parseDouble(_input))>=1 && (double)(Double.parseDouble(_input))<=100) { 
// The cast truncates, so an input of 12.7 plays track 12 and highlights panel 11.
_chk_mp = (int)(Double.parseDouble(_input));
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
// Un-highlights the panel at the old _chk_color before the new one is marked.
_panel.setObject((android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_chk_color).getObject()));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.setObject((android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
_label.setTextColor(((int)0xff363636));
mostCurrent._starter._mediaplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_chk_mp)+".mp3");
mostCurrent._starter._mediaplayer.Play();
_nextpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_nextpanel.setObject((android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView((int) (_chk_mp-1)).getObject()));
// Scrolls so that the target panel's top sits 21% of the width below the top edge, which is the
// same offset _sc uses for the first panel.
mostCurrent._scrollview1.setScrollPosition((int) (_nextpanel.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)));
_nextlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_nextlabel.setObject((android.widget.TextView)(_nextpanel.GetView((int) (0)).getObject()));
_nextlabel.setTextColor(_color_activ);
_chk_color = (int) (_chk_mp-1);
mostCurrent._imageview_play.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"puss.png").getObject()));
 }else {
// Out-of-range numbers get a separate dialog whose events use the "Dialog" prefix, shown through
// _dialogs_rtl.
_m = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_m.Initialize(mostCurrent.activityBA,"Dialog");
_m.Typeface((android.graphics.Typeface)(mostCurrent._font.getObject()),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m.Title(BA.ObjectToCharSequence("\u062e\u0637\u0627"));
_m.Content(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0641\u0631\u0627\u0632 \u0631\u0627 \u0627\u0634\u062a\u0628\u0627\u0647 \u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f!!!"));
_m.NegativeColor(((int)0xff19214d));
_m.PositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f"));
_m.PositiveColor(((int)0xffb17b41));
_m.ContentColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_dialogs_rtl(_m);
 };
 } 
       catch (Exception e51) {
			// Parse and view errors are stored as the last exception, and only their message is
			// logged; the dialog stays as it is.
			processBA.setLastException(e51);
anywheresoftware.b4a.keywords.Common.LogImpl("46357027",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Shows a dialog built elsewhere. Unless the isRTL check reports right-to-left, it first sets end
 * gravity on the content, buttons, title, items and stacked buttons.
 */
public static String  _dialogs_rtl(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _m) throws Exception{
anywheresoftware.b4j.object.JavaObject _rtlobject = null;
_rtlobject = new anywheresoftware.b4j.object.JavaObject();
// The JavaObject wraps the context, and isRTL is looked up by name through it; the result is
// compared with True.
_rtlobject.InitializeContext(processBA);
// Right-aligns the dialog when the context is not already right-to-left
if ((_rtlobject.RunMethod("isRTL",(Object[])(anywheresoftware.b4a.keywords.Common.Null))).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_m.Show();
 }else {
_m.ContentGravity(_m.GRAVITY_END).ButtonsGravity(_m.GRAVITY_END).TitleGravity(_m.GRAVITY_END).ItemsGravity(_m.GRAVITY_END).ButtonStackedGravity(_m.GRAVITY_END).Show();
 };
return "";
}
// Replaces the Latin digits with Persian digits
public static String  _fa3en(String _str3en) throws Exception{
int _jj = 0;
{
final int step2 = 1;
final int limit2 = 9;
_jj = (int) (0) ;
// Walks the digits 0 to 9 and replaces every occurrence of each digit with the character at the
// same index of the literal. Replacements are never ASCII digits, so later passes do not touch
// them; "10" maps both of its characters.
for (;(step2 > 0 && _jj <= limit2) || (step2 < 0 && _jj >= limit2) ;_jj = ((int)(0 + _jj + step2))) {
_str3en = _str3en.replace(BA.NumberToString(_jj),"\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9".substring(_jj,(int) (_jj+1)));
 }
};
return _str3en;
}
// Draws a material icon glyph onto a 32dip bitmap drawable
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _fonttodrawable(String _t,int _clr) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _b = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _f = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _xd = null;
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r = null;
// A 32×32 dip panel serves only as the canvas target. The bitmap is taken from the canvas, and the
// panel is never added to the screen.
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel((processBA),"").getObject()));
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_cvs.Initialize((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_p.getObject()))));
_f = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreateFont(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS(),(float) (32));
_r = _cvs.MeasureText(_t,_f);
// Baseline y = centerY - height/2 - top, which centers the glyph's bounds vertically. With centerY
// 32, height 32 and top -28, the baseline is 32 - 16 + 28 = 44.
_cvs.DrawText(processBA,_t,(float) (_cvs.getTargetRect().getCenterX()),(int) (_cvs.getTargetRect().getCenterY()-_r.getHeight()/(double)2-_r.getTop()),_f,_clr,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_b = _cvs.CreateBitmap();
_xd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_xd.Initialize((android.graphics.Bitmap)(_b.getObject()));
// The canvas is released only after CreateBitmap, so the returned drawable keeps its own bitmap.
_cvs.Release();
return _xd;
}
/**
 * Runs through the globals event before each _activity_create. It recreates the wrappers and
 * resets the fields, including the statics, so each new activity instance starts from track 0, no
 * highlight and size offset 0.
 */
public static String  _globals() throws Exception{
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._itemlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
_after = 0f;
_before = 0f;
_ht = 0f;
mostCurrent._font_ar = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._font_fa = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_pa_hagit = 0;
_chk_color = 0;
_chk_mp = 0;
_sazi_font = 0;
_chk_tarjomeh = 0;
mostCurrent._btm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._imageview_play = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._phonewakestate1 = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._label_mosbat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_stop = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_manfi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_tarjomeh = new anywheresoftware.b4a.objects.LabelWrapper();
_sobhan = "";
_tr_sobhan = "";
mostCurrent._label_titr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview_butoon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_chk_rooz = false;
_color_arbi = 0;
_color_farsi = 0;
_color_activ = 0;
mostCurrent._actionbutton_amkanat = new de.amberhome.objects.FloatingActionButtonWrapper();
return "";
}
/**
 * Toggles playback of whatever track is loaded. When starting, it highlights panel _chk_mp - 1 and
 * shows the pause image; when pausing, it shows the play image.
 */
public static String  _imageview_play_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
try {
// The highlight is set before Play, so the entry is marked even when playing fails and the
// exception is caught below.
if (mostCurrent._starter._mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.setObject((android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView((int) (_chk_mp-1)).getObject()));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.setObject((android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
_label.setTextColor(_color_activ);
mostCurrent._starter._mediaplayer.Play();
mostCurrent._imageview_play.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"puss.png").getObject()));
 }else {
// Pause keeps the loaded track and its position, so the next click resumes it.
mostCurrent._starter._mediaplayer.Pause();
mostCurrent._imageview_play.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play.png").getObject()));
 };
 } 
       catch (Exception e12) {
			// Any failure, such as a missing panel index, is only stored as the last exception and
			// not logged.
			processBA.setLastException(e12);
 };
return "";
}
public static String  _lab_arb_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
anywheresoftware.b4a.objects.LabelWrapper _tappedlabel = null;
try {
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
// _chk_color still holds the previously highlighted index, so that panel's text is set back to the
// normal color before the new one is highlighted. _mp_complete and the number dialog move it along
// with _chk_mp.
_panel.setObject((android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_chk_color).getObject()));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.setObject((android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
_label.setTextColor(_color_arbi);
// The tapped label arrives as the event sender. Its tag, set in _sc, is its 0-based item index.
_tappedlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_tappedlabel.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_tappedlabel.setTextColor(_color_activ);
// A tag of 4 gives _chk_color 4 and _chk_mp 5, so "5.mp3" is loaded and played.
_chk_mp = (int) (BA.ObjectToNumber(_tappedlabel.getTag()));
_chk_color = _chk_mp;
_chk_mp = (int) (_chk_mp+1);
mostCurrent._starter._mediaplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_chk_mp)+".mp3");
mostCurrent._starter._mediaplayer.Play();
mostCurrent._imageview_play.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"puss.png").getObject()));
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
 };
return "";
}
/**
 * Shrinks the text by one size step, rebuilds the list and restores the highlight if a track is
 * playing.
 */
public static String  _label_manfi_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
_sazi_font = (int) (_sazi_font-1);
// Reaching -12 steps back to -11, so the smallest sizes are 24 - 11 = 13 and 20 - 11 = 9.
if (_sazi_font==-12) { 
_sazi_font = (int) (-11);};
// The rebuild makes new labels in the normal color, which is why the highlight has to be reapplied
// afterwards.
mostCurrent._scrollview1.getPanel().RemoveAllViews();
_sc();
// The highlight is restored only while playing; a paused entry comes back unmarked after the
// rebuild.
if (mostCurrent._starter._mediaplayer.IsPlaying()) { 
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.setObject((android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_chk_color).getObject()));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.setObject((android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
_label.setTextColor(_color_activ);
 };
return "";
}
/**
 * Grows the text by one size step with no upper limit, then rebuilds and re-highlights like
 * _label_manfi_click.
 */
public static String  _label_mosbat_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
_sazi_font = (int) (_sazi_font+1);
mostCurrent._scrollview1.getPanel().RemoveAllViews();
_sc();
if (mostCurrent._starter._mediaplayer.IsPlaying()) { 
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.setObject((android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_chk_color).getObject()));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.setObject((android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
_label.setTextColor(_color_activ);
 };
return "";
}
/**
 * Switches the theme through _them_rooz, which also rebuilds the list, then re-marks the playing
 * entry in the new highlight color.
 */
public static String  _label_stop_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
_them_rooz();
if (mostCurrent._starter._mediaplayer.IsPlaying()) { 
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.setObject((android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_chk_color).getObject()));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.setObject((android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
_label.setTextColor(_color_activ);
 };
return "";
}
/**
 * Flips _chk_tarjomeh between 0 and 1 and rebuilds, so the second label appears or disappears
 * under every entry.
 */
public static String  _label_tarjomeh_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
if (_chk_tarjomeh==0) { 
_chk_tarjomeh = (int) (1);}
else {
_chk_tarjomeh = (int) (0);};
mostCurrent._scrollview1.getPanel().RemoveAllViews();
_sc();
if (mostCurrent._starter._mediaplayer.IsPlaying()) { 
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.setObject((android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_chk_color).getObject()));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.setObject((android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
_label.setTextColor(_color_activ);
 };
return "";
}
/**
 * Raised when a track ends. It resets the finished entry's color and advances _chk_mp; while the
 * new number is 100 or less, it plays that track, scrolls to its panel and highlights it.
 */
public static String  _mp_complete() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
anywheresoftware.b4a.objects.PanelWrapper _nextpanel = null;
anywheresoftware.b4a.objects.LabelWrapper _nextlabel = null;
try {
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
// Uses _chk_mp - 1 rather than _chk_color to find the finished entry; the two are equal after
// every track change.
_panel.setObject((android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView((int) (_chk_mp-1)).getObject()));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.setObject((android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
_label.setTextColor(_color_arbi);
_chk_mp = (int) (_chk_mp+1);
// After track 100, _chk_mp becomes 101 and nothing more is loaded, while _chk_color stays at 99.
if (_chk_mp<=100) { 
mostCurrent._starter._mediaplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_chk_mp)+".mp3");
mostCurrent._starter._mediaplayer.Play();
_nextpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_nextpanel.setObject((android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView((int) (_chk_mp-1)).getObject()));
mostCurrent._scrollview1.setScrollPosition((int) (_nextpanel.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)));
_nextlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_nextlabel.setObject((android.widget.TextView)(_nextpanel.GetView((int) (0)).getObject()));
_nextlabel.setTextColor(_color_activ);
_chk_color = (int) (_chk_mp-1);
 };
 } 
       catch (Exception e30) {
			processBA.setLastException(e30);
 };
return "";
}
/**
 * Creates the static SQL object. _activity_create opens it on first use.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
return "";
}
// Builds one panel per list item inside the scroll view
public static String  _sc() throws Exception{
selbevex.Joshankabir.doa._adapter2 _a = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv2 = null;
int _i = 0;
// The first panel starts 21% of the screen width from the top of the scroll content.
_pa_hagit = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA);
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._itemlist.getSize()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))) {
_a = (selbevex.Joshankabir.doa._adapter2)(mostCurrent._itemlist.Get(_i));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// Panel and label both carry the item index. _lab_arb_click reads the label tag to choose the
// track.
_p.setTag((Object)(_i));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_pa_hagit,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
// The "lab_arb" prefix makes a tap on this label raise _lab_arb_click.
_l.Initialize(mostCurrent.activityBA,"lab_arb");
_l.setTag((Object)(_i));
_p.AddView((android.view.View)(_l.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_l.setTextColor(_color_arbi);
// The first label's size is 24 plus _sazi_font and the second label's is 20 plus _sazi_font, so
// one offset scales both.
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l.getObject()))),(float) (_sazi_font+24));
_l.setTypeface((android.graphics.Typeface)(mostCurrent._font_ar.getObject()));
_l.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l.setText(BA.ObjectToCharSequence("("+_fa3en(BA.NumberToString((_i+1)))+")"+_a.ar+"\n"+_sobhan));
// Only the first entry gets an extra fixed line above its text, which also raises that panel's
// height.
if (_i==0) { 
_l.setText(BA.ObjectToCharSequence("\u0628\u0650\u0633\u0645 \u0627\u0644\u0644\u0647\u0650 \u0627\u0644\u0631\u064e\u062d\u0645\u0646\u0650 \u0627\u0644\u0631\u064e\u062d\u06cc\u0645"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(_l.getText())));};
// _art gives the height at 1.2 line spacing. The label's initial 10%-of-height size is only a
// starting value.
_l.setHeight((int) (_art(_l,(float) (1.2))));
if (_chk_tarjomeh==0) { 
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2.Initialize(mostCurrent.activityBA,"");
// Placed 2 dip below the first label, with a placeholder height that _art replaces further down.
_p.AddView((android.view.View)(_l2.getObject()),(int) (0),(int) (_l.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_l2.setTextColor(_color_farsi);
_l2.setText(BA.ObjectToCharSequence(_a.fa+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+_tr_sobhan));
if (_i==0) { 
_l2.setText(BA.ObjectToCharSequence("\u0628\u0647 \u0646\u0627\u0645 \u062e\u062f\u0627 \u06a9\u0647 \u0631\u062d\u0645\u062a\u0634 \u0628\u0633\u06cc\u0627\u0631 \u0648 \u0645\u0647\u0631\u0628\u0627\u0646\u06cc\u200f\u0627\u0634 \u0647\u0645\u06cc\u0634\u06af\u06cc \u0627\u0633\u062a"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(_l2.getText())));};
_l2.setTextSize((float) (_sazi_font+20));
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l2.getObject()))),(float) (_sazi_font+20));
_l2.setTypeface((android.graphics.Typeface)(mostCurrent._font_fa.getObject()));
_l2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l2.setHeight((int) (_art(_l2,(float) (1.5))));
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(mostCurrent.activityBA,"");
// A divider bitmap 30% of the width wide, centered horizontally and 15 dip below the last label.
_p.AddView((android.view.View)(_iv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))+_l2.getTop()+_l2.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA));
_iv.setBitmap((android.graphics.Bitmap)(mostCurrent._btm.getObject()));
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// With labels of 200 and 150 px and 35 dip = 70 px at density 2, the panel becomes 420 px.
_p.setHeight((int) (_l.getHeight()+_l2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))));
 }else {
_iv2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv2.Initialize(mostCurrent.activityBA,"");
_p.AddView((android.view.View)(_iv2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))+_l.getTop()+_l.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA));
_iv2.setBitmap((android.graphics.Bitmap)(mostCurrent._btm.getObject()));
_iv2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_p.setHeight((int) (_l.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))));
 };
// Moves the next panel's top below this one plus a 15 dip gap; in the example above, _pa_hagit
// grows by 420 + 30 px.
_pa_hagit = (int) (_pa_hagit+_p.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
 }
};
// Adds 70 dip below the last panel so the scroll range reaches past it. With no items the height
// is 21% of the width plus 70 dip.
mostCurrent._scrollview1.getPanel().setHeight((int) (_pa_hagit+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))));
return "";
}
// Toggles between the day and the night theme and rebuilds the list
public static String  _them_rooz() throws Exception{
// The branch is chosen by the current flag, and the flag is inverted inside it, so repeated calls
// alternate between the two color sets.
if (_chk_rooz==anywheresoftware.b4a.keywords.Common.True) { 
_chk_rooz = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.setColor(((int)0xffffffff));
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"patrn2.png").getObject()));
mostCurrent._imageview_butoon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"butoon1.png").getObject()));
_color_arbi = ((int)0xff151b41);
_color_farsi = ((int)0xff9d6c39);
_color_activ = ((int)0xffbb271b);
 }else {
_chk_rooz = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.setColor(((int)0xff1b1b41));
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"patrn3.png").getObject()));
mostCurrent._imageview_butoon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"butoon.png").getObject()));
_color_arbi = ((int)0xffdedede);
_color_farsi = ((int)0xfff4c402);
_color_activ = ((int)0xffceebff);
 };
// New colors only reach the entries through a full rebuild, because _sc reads the color fields
// when it creates each label.
mostCurrent._scrollview1.getPanel().RemoveAllViews();
_sc();
return "";
}
/**
 * Checks the default locale.
 */
public static boolean isRTL() {
return isRTL(Locale.getDefault());
}

public static boolean isRTL(Locale locale) {
// Only the first character of the locale's display name decides: an Arabic-script first letter
// gives true, and a name starting with 'E' gives false. An empty display name would throw
// StringIndexOutOfBoundsException.
final int directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC ;
}
}
