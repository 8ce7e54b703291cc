// Stand-in for B4A's CSBuilder (written for this project from its callers): rich text over a SpannableStringBuilder.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Builds styled text: each style call pushes its span with the current text length onto a stack,
 * Append adds text, and Pop attaches the newest span from that start to the current end, dropping
 * it if no text was added since.
 */
public class CSBuilder extends AbsObjectWrapper<CharSequence> {
    private SpannableStringBuilder sb;
    private final ArrayList<Object[]> open = new ArrayList<Object[]>();

    public CSBuilder Initialize() {
        sb = new SpannableStringBuilder();
        open.clear();
        setObject(sb);
        return this;
    }

    private CSBuilder open(Object span) {
        open.add(new Object[] {span, sb.length()});
        return this;
    }

    public CSBuilder Color(int color) {
        return open(new ForegroundColorSpan(color));
    }

    /** Text size in dip. */
    public CSBuilder Size(int size) {
        return open(new AbsoluteSizeSpan(size, true));
    }

    public CSBuilder Typeface(Typeface typeface) {
        return open(new TypefaceSpan(typeface));
    }

    public CSBuilder Bold() {
        return open(new StyleSpan(Typeface.BOLD));
    }

    public CSBuilder Underline() {
        return open(new UnderlineSpan());
    }

    /** A click on the text raises eventName_Click with the tag on that BA. */
    public CSBuilder Clickable(final BA ba, final String eventName, final Object tag) {
        return open(new ClickableSpan() {
            public void onClick(View widget) {
                ba.raiseEvent(null, eventName + "_click", tag);
            }
        });
    }

    public CSBuilder Append(CharSequence text) {
        sb.append(text);
        return this;
    }

    public CSBuilder Pop() {
        Object[] o = open.remove(open.size() - 1);
        int start = (Integer) o[1];
        if (sb.length() > start)
            sb.setSpan(o[0], start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CSBuilder PopAll() {
        while (!open.isEmpty())
            Pop();
        return this;
    }

    public int getLength() {
        return sb.length();
    }
}
