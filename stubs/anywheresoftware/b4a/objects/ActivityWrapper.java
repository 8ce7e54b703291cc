// Stand-in for the B4A runtime's ActivityWrapper (written for this project): an activity module's
// root panel; LoadLayout inflates res/layout/<name>.xml and binds each view to the module's field
// _<id>, whose click raises <id>_click.
package anywheresoftware.b4a.objects;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    private BA ba;

    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
        setObject((BALayout) ba.vg);
        Common.activities.add(new WeakReference<android.app.Activity>(ba.activity));
    }

    public void reinitializeForShell(BA ba, String eventName) {
    }

    /**
     * This looks up an Android layout resource, unlike B4A, which loads a layout file made in its
     * visual designer.
     */
    public void LoadLayout(String layoutFile, BA ba) {
        ViewGroup root = getObject();
        int first = root.getChildCount();
        int id = ba.context.getResources().getIdentifier(layoutFile.toLowerCase(BA.cul), "layout", ba.context.getPackageName());
        LayoutInflater.from(ba.context).inflate(id, root, true);
        for (int i = first; i < root.getChildCount(); i++)
            bind(ba, root.getChildAt(i));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(BA ba, View v) {
        if (v.getId() != View.NO_ID) {
            String name;
            try {
                name = v.getResources().getResourceEntryName(v.getId());
            } catch (Resources.NotFoundException e) {
                name = null;
            }
            if (name != null) {
                ViewWrapper w = null;
                try {
                    Field f = ba.activity.getClass().getField("_" + name.toLowerCase(BA.cul));
                    Object o = f.get(ba.activity);
                    if (o instanceof ViewWrapper)
                        w = (ViewWrapper) o;
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    // a view that the module holds no field for only raises its events
                }
                if (w == null)
                    w = new ConcreteViewWrapper();
                w.setObject(v);
                w.innerInitialize(ba, name.toLowerCase(BA.cul));
            }
        }
        if (v instanceof ViewGroup && !(v instanceof android.webkit.WebView))
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                bind(ba, ((ViewGroup) v).getChildAt(i));
    }

    public void AddMenuItem(CharSequence title, String eventName) {
        ((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, null, eventName, false));
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    public IntentWrapper GetStartingIntent() {
        IntentWrapper i = new IntentWrapper();
        i.setObject(ba.activity.getIntent());
        return i;
    }

    public void Finish() {
        ba.activity.finish();
    }

    public String getTitle() {
        return String.valueOf(ba.activity.getTitle());
    }

    public void setTitle(CharSequence title) {
        ba.activity.setTitle(title);
    }
}
