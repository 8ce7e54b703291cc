// Stand-in for the ToolbarOverflowColor library's artoolbaroverflowcolor (written for this project from its callers): tints a Toolbar's overflow icon.
package ar.toolbaroverflowcolor;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

import anywheresoftware.b4a.BA;

public class artoolbaroverflowcolor {
    public String _initialize(BA ba, Object toolbar, int color) {
        Toolbar tb = (Toolbar) toolbar;
        Drawable d = tb.getOverflowIcon();
        if (d != null) {
            d = d.mutate();
            d.setTint(color);
            tb.setOverflowIcon(d);
        }
        return "";
    }
}
