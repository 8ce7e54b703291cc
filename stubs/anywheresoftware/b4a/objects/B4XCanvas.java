// Stand-in for the B4A XUI library's B4XCanvas (written for this project from its callers): draws on a bitmap the size of a view.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class B4XCanvas {
    private Bitmap bitmap;
    private Canvas canvas;
    private float density;

    /** The size comes from the view's layout params (e.g. set by SetLayoutAnimated), else its measured size. */
    public void Initialize(B4XViewWrapper view) {
        // The drawing goes onto a separate bitmap and never onto the view, unlike XUI's B4XCanvas,
        // which paints on the view it was initialized with, so in this stub CreateBitmap is the
        // only way to see the result.
        View v = (View) view.getObject();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int w = lp != null && lp.width > 0 ? lp.width : v.getMeasuredWidth();
        int h = lp != null && lp.height > 0 ? lp.height : v.getMeasuredHeight();
        bitmap = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        density = v.getResources().getDisplayMetrics().density;
    }

    public B4XRect getTargetRect() {
        B4XRect r = new B4XRect();
        r.Initialize(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return r;
    }

    private Paint paint(B4XViewWrapper.B4XFont font) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(font.getTypeface());
        p.setTextSize(font.getSize() * density);
        return p;
    }

    /** The text's bounds relative to the baseline (top is negative above it). */
    public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
        Rect b = new Rect();
        paint(font).getTextBounds(text, 0, text.length(), b);
        B4XRect r = new B4XRect();
        r.Initialize(b.left, b.top, b.right, b.bottom);
        return r;
    }

    public void DrawText(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color, Paint.Align align) {
        Paint p = paint(font);
        p.setColor(color);
        p.setTextAlign(align);
        canvas.drawText(text, x, y, p);
    }

    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
        B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
        b.setObject(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        return b;
    }

    public void Release() {
        canvas = null;
        bitmap.recycle();
    }

    public static class B4XRect {
        private float left, top, right, bottom;

        public void Initialize(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public float getLeft() {
            return left;
        }

        public float getTop() {
            return top;
        }

        public float getRight() {
            return right;
        }

        public float getBottom() {
            return bottom;
        }

        public float getWidth() {
            return right - left;
        }

        public float getHeight() {
            return bottom - top;
        }

        public float getCenterX() {
            return (left + right) / 2;
        }

        public float getCenterY() {
            return (top + bottom) / 2;
        }
    }
}
