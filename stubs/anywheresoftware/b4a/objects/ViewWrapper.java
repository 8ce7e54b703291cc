// Stand-in for the B4A runtime's ViewWrapper (written for this project): a view placed at an
// absolute position whose click raises <event>_click.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    /** Creates the view when the subclass knows how; wrappers of existing views don't. */
    protected T createView(Context context) {
        throw new RuntimeException("Cannot create " + getClass().getSimpleName());
    }

    public void Initialize(BA ba, String eventName) {
        if (!IsInitialized())
            setObject(createView(ba.context));
        innerInitialize(ba, eventName.toLowerCase(BA.cul));
    }

    public void innerInitialize(final BA ba, final String eventName) {
        if (eventName.length() > 0 && ba.subExists(eventName + "_click"))
            getObject().setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEvent(v, eventName + "_click");
                }
            });
    }

    private AbsoluteLayout.LayoutParams abs() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp instanceof AbsoluteLayout.LayoutParams ? (AbsoluteLayout.LayoutParams) lp : null;
    }

    private ViewGroup.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp == null) {
            lp = new AbsoluteLayout.LayoutParams(0, 0, 0, 0);
            getObject().setLayoutParams(lp);
        }
        return lp;
    }

    public int getLeft() {
        return abs() != null ? abs().x : getObject().getLeft();
    }

    public void setLeft(int left) {
        if (abs() != null)
            abs().x = left;
        getObject().requestLayout();
    }

    public int getTop() {
        return abs() != null ? abs().y : getObject().getTop();
    }

    public void setTop(int top) {
        if (abs() != null)
            abs().y = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        int w = params().width;
        return w >= 0 ? w : getObject().getWidth();
    }

    public void setWidth(int width) {
        params().width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        int h = params().height;
        return h >= 0 ? h : getObject().getHeight();
    }

    public void setHeight(int height) {
        params().height = height;
        getObject().requestLayout();
    }

    /**
     * The duration is ignored and the new place and size take effect at once, while B4A animates
     * the change over that many milliseconds.
     */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        ViewGroup.LayoutParams lp = params();
        if (lp instanceof AbsoluteLayout.LayoutParams) {
            ((AbsoluteLayout.LayoutParams) lp).x = left;
            ((AbsoluteLayout.LayoutParams) lp).y = top;
        }
        lp.width = width;
        lp.height = height;
        getObject().requestLayout();
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setColor(int color) {
        getObject().setBackground(new ColorDrawable(color));
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup)
            ((ViewGroup) getObject().getParent()).removeView(getObject());
    }

    public void BringToFront() {
        getObject().bringToFront();
    }
}
