// Stand-in for the DesignSupport library's FloatingActionButtonWrapper (written for this project from its callers): an ImageButton.
package de.amberhome.objects;

import android.graphics.drawable.Drawable;
import android.widget.ImageButton;

import anywheresoftware.b4a.objects.ViewWrapper;

public class FloatingActionButtonWrapper extends ViewWrapper<ImageButton> {
    public void SetIcon(Drawable icon) {
        getObject().setImageDrawable(icon);
    }
}
