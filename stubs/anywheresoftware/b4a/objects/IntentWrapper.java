// Stand-in for B4A's Intent (written for this project from its callers): a wrapped
// android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.Serializable;

/**
 * Wraps one android.content.Intent built by Initialize, which the other methods need first because
 * getObject throws until then; PutExtra picks the putExtra overload by the value's runtime type
 * and falls back to its string form, and WrapAsIntentChooser replaces the held intent with a
 * chooser around it.
 */
public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_VIEW = Intent.ACTION_VIEW, ACTION_SEND = Intent.ACTION_SEND, ACTION_SENDTO = Intent.ACTION_SENDTO,
            ACTION_DIAL = Intent.ACTION_DIAL, ACTION_CALL = Intent.ACTION_CALL;

    /** An empty uri means no data. */
    public void Initialize(String action, String uri) {
        setObject(uri == null || uri.isEmpty() ? new Intent(action) : new Intent(action, Uri.parse(uri)));
    }

    /** Keeps the data, unlike Intent.setType. */
    public void SetType(String type) {
        getObject().setDataAndType(getObject().getData(), type);
    }

    public void PutExtra(String name, Object value) {
        Intent i = getObject();
        if (value == null || value instanceof String)
            i.putExtra(name, (String) value);
        else if (value instanceof Integer)
            i.putExtra(name, (int) (Integer) value);
        else if (value instanceof Boolean)
            i.putExtra(name, (boolean) (Boolean) value);
        else if (value instanceof Long)
            i.putExtra(name, (long) (Long) value);
        else if (value instanceof Double)
            i.putExtra(name, (double) (Double) value);
        else if (value instanceof Float)
            i.putExtra(name, (float) (Float) value);
        else if (value instanceof Parcelable)
            i.putExtra(name, (Parcelable) value);
        else if (value instanceof Serializable)
            i.putExtra(name, (Serializable) value);
        else
            i.putExtra(name, String.valueOf(value));
    }

    public Object GetExtra(String name) {
        Bundle b = getObject().getExtras();
        return b == null ? null : b.get(name);
    }

    public boolean HasExtra(String name) {
        return getObject().hasExtra(name);
    }

    public String getAction() {
        return getObject().getAction();
    }

    public String GetData() {
        return getObject().getDataString();
    }

    public void AddCategory(String category) {
        getObject().addCategory(category);
    }

    /** "package/class" (or "package/.Class"). */
    public void SetComponent(String component) {
        getObject().setComponent(ComponentName.unflattenFromString(component));
    }

    public int getFlags() {
        return getObject().getFlags();
    }

    public void setFlags(int flags) {
        getObject().setFlags(flags);
    }

    public void WrapAsIntentChooser(String title) {
        setObject(Intent.createChooser(getObject(), title));
    }
}
