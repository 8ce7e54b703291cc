// Stand-in for the B4A XUI library's B4XViewWrapper (written for this project from its callers): a view, with XUI panels, fonts and bitmaps.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    public static class XUI {
        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            B4XViewWrapper v = new B4XViewWrapper();
            v.setObject(new BALayout(ba.context));
            return v;
        }

        public static B4XFont CreateFont(Typeface typeface, float size) {
            return new B4XFont(typeface, size);
        }
    }

    /** A typeface with a size in dip. */
    public static class B4XFont {
        private final Typeface typeface;
        private final float size;

        public B4XFont(Typeface typeface, float size) {
            this.typeface = typeface;
            this.size = size;
        }

        public Typeface getTypeface() {
            return typeface;
        }

        public float getSize() {
            return size;
        }
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }
    }
}
