// Stand-in for B4A's StringUtils (written for this project from its callers): text measuring.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
    /** Height of the text laid out at the view's width (less its padding), paint and line spacing. */
    public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int w = lp != null && lp.width >= 0 ? lp.width : view.getMeasuredWidth();
        if (w == 0)
            w = view.getResources().getDisplayMetrics().widthPixels;
        w = Math.max(1, w - view.getPaddingLeft() - view.getPaddingRight());
        return StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), w)
                .setLineSpacing(view.getLineSpacingExtra(), view.getLineSpacingMultiplier())
                .setIncludePad(view.getIncludeFontPadding()).build().getHeight();
    }
}
