/*
 * Runs the app's start screen on an event runtime: Android lifecycle, key, menu and permission
 * callbacks are passed to the process-wide processBA, which raises named events handled by the
 * static underscore-prefixed methods below. onCreate builds the runtime and an empty layout, and
 * WaitForLayout polls until the layout has a size, after which afterFirstLayout runs globals,
 * activity_create and the first resume in that order. The static handlers reach views through
 * mostCurrent and share flags that decide between the AdMob and Adivery app-open ads and when
 * full-screen ads appear. The language test in activity_create picks fonts, texts and images, and
 * ads are loaded either after the consent flow in ResumableSub_gp or directly.
 */
package selbevex.Joshankabir;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4j.object.JavaObject;

import ar.toolbaroverflowcolor.artoolbaroverflowcolor;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance currently in front; set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set, and every static handler below reads its views through it.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false on each onCreate and set by WaitForLayout once the layout is measured, so
	 * afterFirstLayout runs once per instance and later polls stop.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; its value is passed to
	 * the handler as FirstRun.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run the process globals of every module only once per
     * process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and reused by later instances; every event and
	 * hook goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime created in afterFirstLayout, so it is null until the first layout pass;
	 * onResume relies on that null to skip its resume message.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled through addMenuItem and turned into Menu entries by onCreateOptionsMenu; while null
     * the activity shows no options menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds an instance paused without finishing; the next onCreate finishes it so only one
     * instance of this activity stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the runtime unpaused and
     * mostCurrent set.
     */
    public static boolean dontPause;
    public Common __c = null;
    /**
     * True while an Adivery app-open ad may still be shown; cleared once one is shown, when the
     * AdMob open ad arrives, and when _timer_demo_tick runs.
     */
    public static boolean _appopen_boolen = false;
/**
 * Set when the AdMob open ad is shown from _openad_receivead; the next activity_resume clears it,
 * turns off full ads and runs _timer_demo_tick.
 */
public static boolean _closs_boolen = false;
/**
 * Set once any app-open ad has been shown, clicked or closed; both providers check it first so a
 * second app-open ad is not shown.
 */
public static boolean _one_boolen = false;
public selbevex.Joshankabir.doubletaptoclose _d = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_doa_asli = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_aslimi = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_zekr = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_zekrshomar = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_ziart = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_tabligh = null;
public selbevex.Joshankabir.tabighat _cod_tabligh = null;
/**
 * Copy of FirstRun from activity_create, cleared in activity_pause; while true, activity_resume
 * shows no full-screen ad.
 */
public static boolean _chk_firsttime = false;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _toolbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_demo = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_lod = null;
public spinkitwrapper.spinKitWrapper _spinkitview1 = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper _mobileads = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_logo = null;
public static anywheresoftware.b4a.objects.Timer _timer_demo = null;
/**
 * Three menu titles chosen by language in activity_create; _add_menu reads indices 0 to 2, so it
 * must run after they are set.
 */
public static String[] _titr_menu = null;
public static anywheresoftware.b4a.objects.Timer _timerconsent = null;
public selbevex.Joshankabir.adshelper _ads = null;
/**
 * Banner height in pixels chosen by _size_admobheight from screen size.
 */
public static int _admobheight = 0;
public static String _markti = "";
public com.adivery.b4a.Adivery _adivery = null;
/**
 * Adivery app-open placement read by _appopen and _show_app_open_adivery; _globals empties it
 * before activity_create sets it.
 */
public static String _token_appopen = "";
/**
 * Full-screen ad counter: on resume an ad is shown only when it is a multiple of 4, otherwise it
 * is incremented instead, e.g. 5 becomes 6 with no ad.
 */
public static int _nb_full = 0;
/**
 * Starts true in _process_globals; cleared when an app-open ad is clicked or received, when
 * _closs_boolen is handled, or when the ad helper is not initialized.
 */
public static boolean _show_full = false;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
public selbevex.Joshankabir.activ _activ = null;
public selbevex.Joshankabir.starter _starter = null;
public selbevex.Joshankabir.coding _coding = null;
public selbevex.Joshankabir.doa _doa = null;
public selbevex.Joshankabir.liveharem _liveharem = null;
public selbevex.Joshankabir.firebasemessaging _firebasemessaging = null;
public selbevex.Joshankabir.policy _policy = null;
public selbevex.Joshankabir.zekrshomar _zekrshomar = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Sets up the runtime on the first create of the process and, on later creates, finishes a
        // paused leftover instance; event code only runs after the layout has been measured, since
        // handlers size views from the screen.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "selbevex.Joshankabir", "selbevex.Joshankabir.main");
			processBA.loadHtSubs(this.getClass());
            // Device density is stored once, on the first create, and used for all later scaling.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The runtime stays marked paused until afterFirstLayout or a ResumeMessage clears the
        // flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the shared link to an older activity runtime until afterFirstLayout stores the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when StarterHelper.startFromActivity returns true;
        // the same Runnable is also handed to it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the layout has a width, then fixes its size and
	 * runs afterFirstLayout; it stops early if mostCurrent was cleared by a pause.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured height and width into the layout params so the layout keeps
			// those pixel sizes.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters: activity runtime and wrapper first, then process globals, globals,
	 * activity_create and finally resume; a non-current instance does nothing.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "selbevex.Joshankabir", "selbevex.Joshankabir.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "selbevex.Joshankabir.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before globals and activity_create because activity_create
        // initializes _timer_demo, which _process_globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, this one skips the resume
		// step.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 // Rebuilds the options menu so items added during activity_create reach
                 // onCreateOptionsMenu; failures are only printed.
                 Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
            	 e.printStackTrace();
             } 
        }
    }
	/**
	 * Creates the list on first use; duplicates are kept, each call becoming a separate menu
	 * entry.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler for activity_actionbarhomeclick
            // exists; the reflective call only prints failures.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
        	e.printStackTrace();
        }
        // A hook returning true takes over the menu completely and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
        for (final B4AMenuItem mi : menuItems) {
            final MenuItem menuItem = menu.add(mi.title);
            if (mi.drawable != null)
              menuItem.setIcon(mi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        // Items flagged addToBar are shown in the action bar when there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // The event name is lowercased with BA.cul, so item "Menu1" raises "menu1_click",
            // handled by _menu1_click.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}   
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home/up button is routed to the activity_actionbarhomeclick event instead
        // of the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Returns true in every case, so the menu is always shown.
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
       // Raised only when a handler exists, with the new focus state as argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event name plus "_click", passing the item title as sender; the click is
	 * always consumed.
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
		return main.class;
	}
    /**
     * Caches whether the key handlers exist, looked up on the first key event only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the Back key is answered at once and the handler runs from a
			// posted message, whose result then decides whether to finish; other keys are handled
			// synchronously.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode,  event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key; false finishes the activity for Back and
			// lets default handling run for other keys. Here _activity_keypress returns true for
			// Back, so finish is not reached, and false for others.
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
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key down: null or true consumes the key, false falls through to the
			// default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so getIntent returns it from now on.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pauses before create finished, or of an instance that is no longer current, are ignored.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the leftover reference so the next onCreate finishes nothing.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During the first create afterFirstLayout raises resume itself; later resumes post a
        // ResumeMessage so the event runs after this callback returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly and does nothing if that activity is no longer current, checking
      * again after logging.
      */
     private static class ResumeMessage implements Runnable {
     	private final WeakReference<Activity> activity;
     	public ResumeMessage(Activity activity) {
     		this.activity = new WeakReference<Activity>(activity);
     	}
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
     }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results are forwarded to the runtime; the hook receives the codes but not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, handled by _globals, which gives each view field a fresh wrapper
	 * before activity_create loads the layout into them.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // permissions and grantResults are read in parallel; one activity_permissionresult event
        // is raised per permission with its name and whether it was granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // permissions and grantResults are read in parallel and must have the same length.
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * True when any of the five activities has a current instance, checked in order without stopping
 * early.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (activ.mostCurrent != null);
vis = vis | (doa.mostCurrent != null);
vis = vis | (liveharem.mostCurrent != null);
vis = vis | (zekrshomar.mostCurrent != null);
return vis;}

public static String _activity_click() throws Exception{
return "";
}

/**
 * Loads the main layout, starts the 6 second demo timer, prepares databases on first install, then
 * styles the screen by language, starts ads, adjusts for short screens and builds the menu.
 */
public static String _activity_create(boolean _firstrun) throws Exception{
BitmapDrawable _bmp = null;
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// Runs after LoadLayout because it reads the activity size.
_size_admobheight();
// After 6000 ms the tick may show the Adivery app-open ad and hides the demo panel.
_timer_demo.Initialize(processBA,"Timer_demo",(long) (6000));
_timer_demo.setEnabled(Common.True);
_token_appopen = "YOUR_ADIVERY_APPOPEN_PLACEMENT_ID";
try { 
// First install is detected by the absence of data4.db: the asset database is copied to both
// data4.db and data.db, then _not_nazr runs; failures are only logged so create continues.
if (Common.File.Exists(Common.File.getDirInternal(),"data4.db")==Common.False) { 
Common.File.Copy(Common.File.getDirAssets(),"data.db",Common.File.getDirInternal(),"data4.db");
Common.File.Copy(Common.File.getDirAssets(),"data.db",Common.File.getDirInternal(),"data.db");
mostCurrent._coding._not_nazr(mostCurrent.activityBA);
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
Common.LogImpl("4131090",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// Passes base size 18 for the loading label to _coding._gettextsize.
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_lod.getObject()))),(float) (18));
_bmp = new BitmapDrawable();
// When _isiran is false the ab.ttf font, the English titles and the _la images are used, three
// labels are hidden and ads start through the consent flow in _gp; otherwise iran.ttf and the
// other texts and images are used and _lod_tablighat loads ads at once.
if (mostCurrent._coding._isiran(mostCurrent.activityBA)==Common.False) { 
mostCurrent._font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), Common.Typeface.LoadFromAssets("ab.ttf")));
_gp();
mostCurrent._label_zekr.setVisible(Common.False);
mostCurrent._label_zekrshomar.setVisible(Common.False);
mostCurrent._label_ziart.setVisible(Common.False);
_titr_menu = new String[]{"Other Products(AD)","Post a Comment","Sharing"};
mostCurrent._imageview_logo.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"logodemo_la.png").getObject()));
mostCurrent._imageview_doa_asli.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"doa_asli_la.png").getObject()));
_bmp.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"zekr_en.png").getObject()));
mostCurrent._label_lod.setText(BA.ObjectToCharSequence("Receiving information, please wait a moment"));
mostCurrent._label_aslimi.setText(BA.ObjectToCharSequence("Joshan Kabir"));
mostCurrent._label_aslimi.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._label_lod.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
// Sets up the double-tap close helper with the message for the second Back press.
mostCurrent._d._initialize(processBA,"Press the return key again");
 }else {
mostCurrent._font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), Common.Typeface.LoadFromAssets("iran.ttf")));
_titr_menu = new String[]{"\u0633\u0627\u06cc\u0631 \u0645\u062d\u0635\u0648\u0644\u0627\u062a","\u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631","\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc"};
_bmp.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"zekr.png").getObject()));
mostCurrent._imageview_logo.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"logodemo.png").getObject()));
mostCurrent._imageview_doa_asli.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"doa_asli.png").getObject()));
mostCurrent._label_lod.setText(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u060c \u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"));
mostCurrent._label_aslimi.setText(BA.ObjectToCharSequence("\u062c\u0648\u0634\u0646 \u06a9\u0628\u06cc\u0631"));
mostCurrent._d._initialize(processBA,"\u06a9\u0644\u064a\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0628\u0641\u0634\u0627\u0631\u064a\u062f");
_lod_tablighat();
 };
// The background bitmap was chosen in whichever language branch ran.
mostCurrent._label_zekr.setBackground((android.graphics.drawable.Drawable)(_bmp.getObject()));
mostCurrent._spinkitview1.setVisible(Common.True);
mostCurrent._spinkitview1.setSpinKitColor(Common.Colors.White);
mostCurrent._spinkitview1.setSpinKitType(mostCurrent._spinkitview1.FADING_CIRCLE);
mostCurrent._spinkitview1.goForIt();
// Stored so the first resume after a fresh start shows no full-screen ad.
_chk_firsttime = _firstrun;
mostCurrent._toolbar.setColor(Common.Colors.Transparent);
// On short screens, shrink the main image and move the labels up below it
if ((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (26),mostCurrent.activityBA))<Common.PerXToCurrent((float) (143),mostCurrent.activityBA)) { 
// Example at 1080x1800 px: 1800 - 280.8 = 1519.2 is below 143%x = 1544.4, so height becomes 1800 -
// 896.4 = 903; at 1080x1920, 1639.2 is not below 1544.4 and nothing changes.
mostCurrent._imageview_doa_asli.setHeight((int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (83),mostCurrent.activityBA)));
// Width is 117/100 of the height, e.g. 903 gives 1056, keeping the image's proportions; the left
// edge then centers it, (1080 - 1056) / 2 = 12.
mostCurrent._imageview_doa_asli.setWidth((int) ((mostCurrent._imageview_doa_asli.getHeight()*117)/(double)100));
mostCurrent._imageview_doa_asli.setLeft((int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imageview_doa_asli.getWidth())/(double)2));
// The title sits 2%x below the image and the three labels share one top 2%x below the title.
mostCurrent._label_aslimi.setTop((int) (mostCurrent._imageview_doa_asli.getHeight()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._label_zekr.setTop((int) (mostCurrent._label_aslimi.getTop()+mostCurrent._label_aslimi.getHeight()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._label_zekrshomar.setTop((int) (mostCurrent._label_aslimi.getTop()+mostCurrent._label_aslimi.getHeight()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._label_ziart.setTop((int) (mostCurrent._label_aslimi.getTop()+mostCurrent._label_aslimi.getHeight()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
 };
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_aslimi.getObject()))),(float) (25));
// data3.db is a separate first-run marker: when absent, _not_nazr runs and then the asset database
// is copied to it.
if (Common.File.Exists(Common.File.getDirInternal(),"data3.db")==Common.False) { 
mostCurrent._coding._not_nazr(mostCurrent.activityBA);
Common.File.Copy(Common.File.getDirAssets(),"data.db",Common.File.getDirInternal(),"data3.db");
 };
// Forces right-to-left layout direction on the window's decor view; it is called on both sides of
// _add_menu.
_forsertlsupported();
_add_menu();
_forsertlsupported();
// Colors the toolbar overflow icon with the same gold RGB(226,175,59) used for the menu icon.
new artoolbaroverflowcolor()._initialize(processBA,mostCurrent._toolbar.getObject(),(int) (Common.Colors.RGB(226,175,59)));
return "";
}

/**
 * Back always returns true so runDirectly never finishes the activity; with internet the exit ad
 * is shown, without it the double-tap rule in _exit_app decides, and any exception ends the
 * application. Other keys return false for default handling.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
try { 
if (new ARIAlib().TestInterntConnection()) { 
mostCurrent._cod_tabligh._show_exit2();
 }else {
_exit_app();
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
Common.ExitApplication();
 };
if (true) return Common.True;
 }else {
if (true) return Common.False;
 };
return false;
}

public static String _activity_pause(boolean _userclosed) throws Exception{
// Cleared so the next resume may show a full-screen ad.
_chk_firsttime = Common.False;
return "";
}

public static String _activity_resume() throws Exception{
// Lets pending messages run before the ad logic below.
Common.DoEvents();
Common.DoEvents();
try { 
// After the AdMob open ad was shown, full ads are turned off and _timer_demo_tick hides the demo
// panel.
if (_closs_boolen==Common.True) { 
_show_full = Common.False;
_closs_boolen = Common.False;
_timer_demo_tick();
 };
// Example: with _chk_firsttime false and _show_full true, _nb_full 4 shows an ad, 3 becomes 4 with
// no ad and the next resume shows one.
if (_chk_firsttime==Common.False && _show_full==Common.True) { 
if (mostCurrent._cod_tabligh.IsInitialized()) { 
if (_nb_full%4==0) { 
mostCurrent._cod_tabligh._show_full();
 }else {
_nb_full = (int) (_nb_full+1);
 };
 }else {
// Without an initialized ad helper full ads are turned off; in this file only _process_globals
// sets _show_full back to true.
_show_full = Common.False;
 };
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
 };
return "";
}

/**
 * Approximate screen diagonal in inches from the activity's pixel size and the device scale.
 */
public static double  _activitysize() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv.Height = mostCurrent._activity.getHeight();
_lv.Width = mostCurrent._activity.getWidth();
_lv.Scale = Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale;
if (true) return _lv.getApproximateScreenSize();
return 0;
}

public static String  _add_menu() throws Exception{
float _scl = 0f;
anywheresoftware.b4a.objects.CSBuilder _cssb = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgv = null;
// Scale is 1.5 for a 7 inch result of _gettabletinch, 2 for 10 and 1 otherwise, so titles are 14,
// 21 or 28 in size.
_scl = (float) (1);
if (mostCurrent._coding._gettabletinch(mostCurrent.activityBA)==7) { 
_scl = (float) (1.5);
 }else {
if (mostCurrent._coding._gettabletinch(mostCurrent.activityBA)==10) { 
_scl = (float) (2);}
else {
_scl = (float) (1);};
 };
_cssb = new anywheresoftware.b4a.objects.CSBuilder();
_cssb.Initialize().Color(Common.Colors.RGB((int) (37),(int) (37),(int) (37))).Size((int) (14*_scl)).Typeface((android.graphics.Typeface)(mostCurrent._font.getObject())).Append(BA.ObjectToCharSequence(_titr_menu[(int) (0)])).PopAll();
// Event names Menu1 to Menu3 reach _menu1_click to _menu3_click after lowercasing.
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence(_cssb.getObject()),"Menu1");
_cssb.Initialize().Color(Common.Colors.RGB((int) (37),(int) (37),(int) (37))).Size((int) (14*_scl)).Typeface((android.graphics.Typeface)(mostCurrent._font.getObject())).Append(BA.ObjectToCharSequence(_titr_menu[(int) (1)])).PopAll();
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence(_cssb.getObject()),"Menu2");
_cssb.Initialize().Color(Common.Colors.RGB((int) (37),(int) (37),(int) (37))).Size((int) (14*_scl)).Typeface((android.graphics.Typeface)(mostCurrent._font.getObject())).Append(BA.ObjectToCharSequence(_titr_menu[(int) (2)])).PopAll();
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence(_cssb.getObject()),"Menu3");
_icon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_icon.Initialize(Common.File.getDirAssets(),"2icon.png");
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(mostCurrent.activityBA,"img");
// The toolbar image shows a Material Icons glyph drawn by _fonttobitmap; its event prefix img
// leads to _img_click.
_imgv.setBitmap((android.graphics.Bitmap)(_fonttobitmap(BA.ObjectToString(Common.Chr((int) (0xe32a)))).getObject()));
_imgv.setGravity(Common.Gravity.FILL);
// Added to the toolbar as a 30 dip square with gravity 0.
mostCurrent._toolbar.AddView((android.view.View)(_imgv.getObject()),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)),(int) (0));
return "";
}

/**
 * Starts both app-open ad providers: AdMob through the ads helper with an id from data.txt, and
 * Adivery, whose ad is prepared only when _isiran is true.
 */
public static String  _appopen() throws Exception{
String _tstr = "";
anywheresoftware.b4a.objects.collections.List _l = null;
mostCurrent._ads._initialize(processBA);
// data.txt is copied from assets on first use; ReadList needs at least nine lines, since index 8
// is read.
if (Common.File.Exists(Common.File.getDirInternal(),"data.txt")==Common.False) { 
Common.File.Copy(Common.File.getDirAssets(),"data.txt",Common.File.getDirInternal(),"data.txt");
 };
_tstr = "";
_l = new anywheresoftware.b4a.objects.collections.List();
_l = Common.File.ReadList(Common.File.getDirInternal(),"data.txt");
_tstr = mostCurrent._coding._tb(mostCurrent.activityBA,BA.ObjectToString(_l.Get((int) (8))),(int) (2));
mostCurrent._ads._fetchopenad(_tstr,(Object)(main.getObject()),"OpenAd");
mostCurrent._adivery.Initialize(mostCurrent.activityBA,"YOUR_ADIVERY_APP_ID");
mostCurrent._adivery.SetLoggingEnabled(mostCurrent.activityBA,Common.True);
if (mostCurrent._coding._isiran(mostCurrent.activityBA)) { 
mostCurrent._adivery.PrepareAppOpenAd(mostCurrent.activityBA,_token_appopen);};
return "";
}

public static String  _dialog_updet_buttonpressed(MaterialDialogWrapper _dialog,String _button) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
_l = new anywheresoftware.b4a.objects.collections.List();
_l = Common.File.ReadList(Common.File.getDirInternal(),"data.txt");
mostCurrent._coding._updet(mostCurrent.activityBA,mostCurrent._coding._tb(mostCurrent.activityBA,BA.ObjectToString(_l.Get((int) (4))),(int) (2)));
return "";
}

/**
 * Calls this class's isRTL through the activity context; in an RTL locale the dialog is shown as
 * built, otherwise content, buttons, title and items are aligned to the end before showing.
 */
public static String  _dialogs_rtl(MaterialDialogBuilderWrapper _builder) throws Exception{
JavaObject _rtlobject = null;
_rtlobject = new JavaObject();
_rtlobject.InitializeContext(processBA);
if ((_rtlobject.RunMethod("isRTL",(Object[])(Common.Null)).equals((Object)(Common.True)))) { 
_builder.Show();
}else {
_builder.ContentGravity(_builder.GRAVITY_END).ButtonsGravity(_builder.GRAVITY_END).TitleGravity(_builder.GRAVITY_END).ItemsGravity(_builder.GRAVITY_END).ButtonStackedGravity(_builder.GRAVITY_END).Show();
 };
return "";
}

/**
 * Exits only when the value read after _taptoclose exceeds 1.3; otherwise a toast in the current
 * language asks for a second press.
 */
public static String  _exit_app() throws Exception{
mostCurrent._d._taptoclose();
if (mostCurrent._d._i>1.3) { 
Common.ExitApplication();
 }else {
if (mostCurrent._coding._isiran(mostCurrent.activityBA)) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u06a9\u0644\u064a\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0628\u0641\u0634\u0627\u0631\u064a\u062f"),Common.False);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Press the return key again"),Common.False);
 };
 };
return "";
}

/**
 * Draws one character in Material Icons at size 22 in gold, centered on a 30 dip canvas, and
 * returns it as a bitmap.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _fonttobitmap(String _text) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
B4XCanvas _c = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _f = null;
B4XCanvas.B4XRect _r1 = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _b = null;
_p = (anywheresoftware.b4a.objects.PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(B4XViewWrapper.XUI.CreatePanel(processBA,"").getObject())));
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)));
_c = new B4XCanvas();
_c.Initialize((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _p.getObject())));
_f = B4XViewWrapper.XUI.CreateFont(Common.Typeface.getMATERIALICONS(),(float) (22));
_r1 = _c.MeasureText(_text,_f);
// Baseline is centerY - height/2 - top so the glyph's box is centered, e.g. centerY 45, height 22,
// top -20 gives 54.
_c.DrawText(processBA,_text,_c.getTargetRect().getCenterX(),(int) (_c.getTargetRect().getCenterY()-_r1.getHeight()/(double)2-_r1.getTop()),_f,Common.Colors.RGB((int) (226),(int) (175),(int) (59)),BA.getEnumFromString(Paint.Align.class,"CENTER"));
_b = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_b = _c.CreateBitmap();
// The canvas is released after the bitmap is taken from it.
_c.Release();
if (true) return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_b.getObject())));
return null;
}

/**
 * On SDK versions above 16 sets the decor view's layout direction to RTL through reflection; on
 * older versions nothing happens.
 */
public static String  _forsertlsupported() throws Exception{
JavaObject _jo = null;
JavaObject _jov = null;
_jo = new JavaObject();
_jov = new JavaObject();
_jov.InitializeStatic("android.view.View");
if (BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) { 
_jo.InitializeContext(processBA).RunMethodJO("getWindow",(Object[])(Common.Null)).RunMethodJO("getDecorView",(Object[])(Common.Null)).RunMethod("setLayoutDirection",new Object[]{_jov.GetField("LAYOUT_DIRECTION_RTL")});
 };
return "";
}

/**
 * Gives each view and helper field a new wrapper before the layout fills them; _titr_menu stays an
 * empty array until activity_create sets it.
 */
public static String  _globals() throws Exception{
_appopen_boolen = Common.True;
_closs_boolen = Common.False;
_one_boolen = Common.False;
mostCurrent._d = new selbevex.Joshankabir.doubletaptoclose();
mostCurrent._imageview_doa_asli = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label_aslimi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_zekr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_zekrshomar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_ziart = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_tabligh = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cod_tabligh = new selbevex.Joshankabir.tabighat();
_chk_firsttime = Common.False;
mostCurrent._toolbar = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._panel_demo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_lod = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spinkitview1 = new spinkitwrapper.spinKitWrapper();
mostCurrent._mobileads = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper();
mostCurrent._imageview_logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
_titr_menu = new String[(int) (0)];
java.util.Arrays.fill(_titr_menu,"");
mostCurrent._ads = new selbevex.Joshankabir.adshelper();
mostCurrent._adivery = new com.adivery.b4a.Adivery();
mostCurrent._token_appopen = "";
mostCurrent._font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
return "";
}

public static void  _gp() throws Exception{
// Starts the consent flow; it returns at the first wait and continues when the awaited complete
// event delivers its result.
ResumableSub_gp rsub = new ResumableSub_gp(null);
rsub.resume(processBA, null);
}
// Checks the user's consent status (asking for it when required), then loads the ads.
public static class ResumableSub_gp extends BA.ResumableSub {
public ResumableSub_gp(selbevex.Joshankabir.main parent) {
this.parent = parent;
}
selbevex.Joshankabir.main parent;
selbevex.Joshankabir.consentstatus _consent = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // state chooses the next block; while catchState is 19 an exception jumps to case 19, which
    // logs and still loads ads, while catchState 0 rethrows it.
    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("4589825","gpdr",0);
if (true) break;

case 1:
this.state = 23;
// Without internet the flow goes to case 22 and loads ads with no consent check.
if (parent.mostCurrent._coding._isconnectedtointernet(parent.mostCurrent.activityBA)==Common.True) { 
this.state = 3;
}else {
this.state = 22;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 20;
this.catchState = 19;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 19;
_consent = new selbevex.Joshankabir.consentstatus();
_consent._initialize(processBA);
if (true) break;

case 7:
this.state = 14;
this.catchState = 19;
// NOT_REQUIRED goes to 9, OBTAINED to 11, UNKNOWN and REQUIRED to 13; any other status keeps state
// 14 and goes straight to the form check.
switch (BA.switchObjectToInt(_consent._getconsentstatus(),"NOT_REQUIRED","OBTAINED","UNKNOWN","REQUIRED")) {
case 0:
this.state = 9;
break;
case 1:
this.state = 11;
break;
case 2:
case 3:
this.state = 13;
break;
}
if (true) break;

case 9:
this.state = 14;
Common.LogImpl("4589833","Not an EU user",Common.Colors.RGB((int) (0),(int) (255),(int) (0)));
if (true) break;

case 11:
this.state = 14;
Common.LogImpl("4589835","EU user who completed the form",Common.Colors.RGB((int) (0),(int) (255),(int) (0)));
if (true) break;

case 13:
this.state = 14;
// A 10 second timer is started before waiting; if it fires first, _timerconsent_tick loads ads,
// and the IsInitialized check in _lod_tablighat makes the later call do nothing.
parent._timerconsent.Initialize(processBA,"TimerConsent",(long) (10000));
parent._timerconsent.setEnabled(Common.True);
// Returns to the caller and resumes at state 24 with the request result in result[0].
Common.WaitFor("complete", processBA, this, _consent._requestconsentinformation(Common.False));
this.state = 24;
return;
case 24:
this.state = 14;
_success = (Boolean) result[0];
Common.LogImpl("4589840","Request to clarify the status",Common.Colors.RGB((int) (0),(int) (0),(int) (255)));
if (true) break;

case 14:
this.state = 17;
// The form is shown only when the status is still REQUIRED and a form is available.
if (_consent._getconsentstatus().equals("REQUIRED") && _consent._getconsentformavailable()) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
Common.WaitFor("complete", processBA, this, _consent._showconsentform());
this.state = 25;
return;
case 25:
this.state = 17;
_success = (Boolean) result[0];
if (true) break;

case 17:
this.state = 20;
// Ads are loaded after the consent steps whatever their outcome.
parent._lod_tablighat();
Common.LogImpl("4589849","ConsentStatus: "+_consent._getconsentstatus(),Common.Colors.RGB((int) (0),(int) (0),(int) (255)));
if (true) break;

case 19:
this.state = 20;
this.catchState = 0;
Common.LogImpl("4589852",Common.LastException(parent.mostCurrent.activityBA).getMessage(),0);
parent._lod_tablighat();
if (true) break;

case 20:
this.state = 23;
this.catchState = 0;
;
if (true) break;

case 22:
this.state = 23;
parent._lod_tablighat();
if (true) break;

case 23:
this.state = -1;
;
if (true) break;

    }
        }
        catch (Exception e) {
            // catchState 0 means the failure happened outside the guarded region, so it is
            // rethrown.
            if (catchState == 0) 
                throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _img_click() throws Exception{
// Opens the policy screen: _lod_lang when _isiran is false, _lod otherwise.
if (mostCurrent._coding._isiran(mostCurrent.activityBA)==Common.False) { 
mostCurrent._policy._lod_lang(mostCurrent.activityBA);
 }else {
mostCurrent._policy._lod(mostCurrent.activityBA);
 };
return "";
}

public static String  _label_aslimi_click() throws Exception{
// The three label clicks each start one activity: doa, zekrshomar and liveharem.
Common.StartActivity(processBA,(Object)(mostCurrent._doa.getObject()));
return "";
}

public static String  _label_zekrshomar_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent._zekrshomar.getObject()));
return "";
}

public static String  _label_ziart_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent._liveharem.getObject()));
return "";
}

public static String  _lod_tablighat() throws Exception{
// Runs its body once: it needs internet and an uninitialized ad helper, so later calls from the
// consent flow, its timer or activity_create do nothing.
if (new ARIAlib().TestInterntConnection() && mostCurrent._cod_tabligh.IsInitialized()==Common.False) { 
// Order: mobile ads SDK, ad helper, app-open ads, banner into _panel_tabligh, full ad, exit ad,
// then the update check.
mostCurrent._mobileads.Initialize(processBA);
mostCurrent._cod_tabligh._initialize(mostCurrent.activityBA,mostCurrent._activity);
_appopen();
mostCurrent._cod_tabligh._show_baner(mostCurrent._panel_tabligh);
mostCurrent._cod_tabligh._lod_full();
mostCurrent._cod_tabligh._lod_exit();
mostCurrent._cod_tabligh._chk_updet();
 };
return "";
}

public static String  _menu1_click() throws Exception{
// The three menu handlers each call one _coding routine: _mahsol, _nazar and _sheir.
mostCurrent._coding._mahsol(mostCurrent.activityBA);
return "";
}

public static String  _menu2_click() throws Exception{
mostCurrent._coding._nazar(mostCurrent.activityBA);
return "";
}

public static String  _menu3_click() throws Exception{
mostCurrent._coding._sheir(mostCurrent.activityBA);
return "";
}

public static String  _on_app_open_ad_clicked(String _adid) throws Exception{
// A clicked app-open ad turns off full ads and blocks another app-open ad.
_show_full = Common.False;
_one_boolen = Common.True;
return "";
}

public static String  _on_app_open_ad_closed(String _id) throws Exception{
Common.LogImpl("41179649","AppOpen closed",0);
// When the app-open ad closes, _timer_demo_tick hides the demo panel.
_one_boolen = Common.True;
_timer_demo_tick();
return "";
}

public static String  _on_app_open_ad_loaded(String _adid) throws Exception{
Common.LogImpl("41048577","AppOpen loaded",0);
return "";
}

public static String  _on_app_open_ad_shown(String _adid) throws Exception{
// Once shown, neither provider shows another app-open ad.
_appopen_boolen = Common.False;
_one_boolen = Common.True;
Common.LogImpl("41114115","AppOpen Shown",0);
return "";
}

public static String  _openad_failedtoreceivead(String _p1) throws Exception{
Common.LogImpl("4917505","OpenAd_FailedToReceiveAd ErrorCode="+Common.SmartStringFormatter("",(Object)(_p1)),Common.Colors.RGB((int) (0),(int) (255),(int) (0)));
// When the AdMob open ad fails, Adivery may still show one if no app-open ad has appeared yet.
_appopen_boolen = Common.True;
if (_one_boolen==Common.False) { 
_show_app_open_adivery();};
return "";
}

public static String  _openad_receivead() throws Exception{
// Shows the AdMob open ad only if none has been shown, then sets _closs_boolen so the next resume
// hides the demo panel.
_appopen_boolen = Common.False;
Common.LogImpl("4851970","OpenAd_ReceiveAd",Common.Colors.RGB((int) (0),(int) (255),(int) (0)));
if (_one_boolen==Common.False) { 
_one_boolen = Common.True;
mostCurrent._ads._showopenadifavailable((int) (1));
_show_full = Common.False;
_closs_boolen = Common.True;
 };
return "";
}

public static void initializeProcessGlobals() {
     // Runs each module's process globals once; any exception is wrapped in a RuntimeException
     // that propagates out of afterFirstLayout.
     if (main.processGlobalsRun == false) {
	     main.processGlobalsRun = true;
		try {
		        main._process_globals();
activ._process_globals();
starter._process_globals();
coding._process_globals();
doa._process_globals();
liveharem._process_globals();
firebasemessaging._process_globals();
policy._process_globals();
zekrshomar._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
     }
}public static String  _process_globals() throws Exception{
// Resets this module's process-wide values; the timers are created here and initialized in
// activity_create and the consent flow.
_markti = "googel";
_timer_demo = new anywheresoftware.b4a.objects.Timer();
_timerconsent = new anywheresoftware.b4a.objects.Timer();
_admobheight = (int) (0);
_nb_full = (int) (0);
_show_full = Common.True;
return "";
}

public static String  _show_app_open_adivery() throws Exception{
try { 
// Shows the Adivery ad only when one is still allowed, it is loaded and no app-open ad has been
// shown; errors are only logged.
if (_appopen_boolen==Common.True) { 
if (mostCurrent._adivery.IsLoaded(mostCurrent.activityBA,_token_appopen)) { 
_appopen_boolen = Common.False;
if (_one_boolen==Common.False) { 
_one_boolen = Common.True;
mostCurrent._adivery.ShowAppOpen(mostCurrent.activityBA,_token_appopen);
 };
 };
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
Common.LogImpl("4983059",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}

public static String  _size_admobheight() throws Exception{
float _lwf = 0f;
_admobheight = (int) (0);
// Screen height in dip, e.g. 1920 px at scale 3 gives 640.
_lwf = (float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
// Below 6.5 inches the banner is 32 dip up to 400 dip of height, 50 up to 720 and 90 above; larger
// screens always get 90, so 640 dip gives 50.
if (_activitysize()<6.5) { 
if (_lwf<=400) { 
_admobheight = Common.DipToCurrent((int) (32));}
else {
if (_lwf>400 && _lwf<=720) { 
_admobheight = Common.DipToCurrent((int) (50));}
else {
if (_lwf>720) { 
_admobheight = Common.DipToCurrent((int) (90));};};};
 }else {
_admobheight = Common.DipToCurrent((int) (90));
 };
return "";
}

/**
 * Runs from the timer, after an app-open ad closes and after resume; it tries Adivery once, then
 * blocks further Adivery shows, stops the timer and hides the demo panel.
 */
public static String  _timer_demo_tick() throws Exception{
try { 
if (_appopen_boolen==Common.True) { 
_show_app_open_adivery();};
_appopen_boolen = Common.False;
_timer_demo.setEnabled(Common.False);
if (mostCurrent._panel_demo.IsInitialized()) { 
mostCurrent._panel_demo.setVisible(Common.False);};
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
 };
return "";
}

public static String  _timerconsent_tick() throws Exception{
// When the consent wait times out, the timer is stopped and ads are loaded anyway.
_timerconsent.setEnabled(Common.False);
Common.LogImpl("4655362","The time to display the form has ended",Common.Colors.Red);
_lod_tablighat();
return "";
}

/**
 * Builds the update dialog with the current font and colors; its events use the Dialog_updet
 * prefix and it is shown through _dialogs_rtl.
 */
public static String  _updet() throws Exception{
MaterialDialogBuilderWrapper _builder = null;
_builder = new MaterialDialogBuilderWrapper();
_builder.Initialize(mostCurrent.activityBA,"Dialog_updet");
_builder.Content(BA.ObjectToCharSequence("\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f "+Common.Application.getLabelName()+" \u0645\u0646\u062a\u0634\u0631 \u0634\u062f!"+"\n"+"\u0628\u0627 \u0628\u0647 \u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0632 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u062c\u062f\u06cc\u062f \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f."));
_builder.PositiveText(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f"));
_builder.Typeface((android.graphics.Typeface)(mostCurrent._font.getObject()),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_builder.Title(BA.ObjectToCharSequence("\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f"));
_builder.PositiveColor(Common.Colors.RGB((int) (177),(int) (49),(int) (48)));
_builder.ContentColor(Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
_dialogs_rtl(_builder);
return "";
}

public static String  _word_click(Object _name) throws Exception{
// Each of the five names opens one privacy page through _coding._open_web; any other name does
// nothing.
switch (BA.switchObjectToInt(_name,(Object)("AdmobAds"),"FireBaseAnalytics","GooglePlayServices","Eu User Consent Policy","pushe")) {
case 0:
mostCurrent._coding._open_web(mostCurrent.activityBA,"https://support.google.com/admob/answer/6128543?hl=en#");
 break;
case 1:
mostCurrent._coding._open_web(mostCurrent.activityBA,"https://firebase.google.com/policies/analytics");
 break;
case 2:
mostCurrent._coding._open_web(mostCurrent.activityBA,"https://policies.google.com/privacy");
 break;
case 3:
mostCurrent._coding._open_web(mostCurrent.activityBA,"https://www.google.com/about/company/user-consent-policy.html");
 break;
case 4:
mostCurrent._coding._open_web(mostCurrent.activityBA,"https://pushe.co/privacy");
 break;
}
;
return "";
}

public static boolean isRTL() {
        return isRTL(Locale.getDefault());
    }

    /**
     * Check whether the given locale identifies a Right-To-Left language.
     */
    public static boolean isRTL(Locale locale) {
        // Uses the first character of the locale's display name, e.g. one starting with an Arabic
        // letter gives RIGHT_TO_LEFT_ARABIC; an empty display name makes charAt throw.
        final int directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
               directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
               
    }
public String getApplicationPublicSourceDir(String packageName)
  {
    try {
		// Returns the package's public source path, or an empty string with a log line when the
		// package is not installed.
		return BA.applicationContext.getPackageManager().getApplicationInfo(packageName, 0).publicSourceDir;
	} catch (PackageManager.NameNotFoundException e) {
		BA.Log("Not found");
		return "";
	}
  }
/**
 * Takes a success flag and does nothing.
 */
public static void _complete(boolean _success) throws Exception {
}
}
