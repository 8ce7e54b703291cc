// Stand-in for the SpinKit library's spinKitWrapper (written for this project from its callers): an indeterminate ProgressBar.
package spinkitwrapper;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;

import anywheresoftware.b4a.objects.ViewWrapper;

public class spinKitWrapper extends ViewWrapper<ProgressBar> {
    public static final int DOUBLE_BOUNCE = 0, WAVE = 1, FADING_CIRCLE = 2;
    private int type;

    public void setSpinKitColor(int color) {
        getObject().setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    /** Only stored: the ProgressBar has a single spinner style. */
    public void setSpinKitType(int type) {
        this.type = type;
    }

    public void goForIt() {
        getObject().setIndeterminate(true);
        getObject().setVisibility(View.VISIBLE);
    }
}
