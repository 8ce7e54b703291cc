// Stand-in for the AppCompat library's ACToolbarLightWrapper (written for this project from its callers): an AppCompat Toolbar.
package de.amberhome.objects.appcompat;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import anywheresoftware.b4a.objects.ViewWrapper;

public class ACToolbarLightWrapper extends ViewWrapper<Toolbar> {
    public void AddView(View view, int width, int height, int gravity) {
        getObject().addView(view, new Toolbar.LayoutParams(width, height, gravity));
    }

    public void setTitle(CharSequence title) {
        getObject().setTitle(title);
    }
}
