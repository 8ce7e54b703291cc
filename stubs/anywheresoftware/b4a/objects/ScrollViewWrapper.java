// Stand-in for the B4A runtime's ScrollViewWrapper (written for this project): a vertical
// ScrollView around one inner panel.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    @Override
    protected ScrollView createView(Context context) {
        return new ScrollView(context);
    }

    public PanelWrapper getPanel() {
        ScrollView sv = getObject();
        if (sv.getChildCount() == 0)
            sv.addView(new BALayout(sv.getContext()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), sv.getChildAt(0));
    }

    public int getScrollPosition() {
        return getObject().getScrollY();
    }

    public void setScrollPosition(int y) {
        getObject().scrollTo(0, y);
    }
}
