// Stand-in for the MaterialDialogs B4A library's builder (written for this project from its callers): builds an android.app.AlertDialog.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class MaterialDialogBuilderWrapper {
    public static final int GRAVITY_START = Gravity.START, GRAVITY_CENTER = Gravity.CENTER_HORIZONTAL, GRAVITY_END = Gravity.END;
    private BA ba;
    private String eventName;
    private CharSequence title, content, positive, negative, neutral, hint, prefill;
    private Typeface titleFont, contentFont;
    private Integer titleColor, contentColor, bgColor, inputType, positiveColor, negativeColor;
    private int customHeight, titleGravity, contentGravity;
    private boolean input, custom;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        title = content = positive = negative = neutral = hint = prefill = null;
        titleFont = contentFont = null;
        titleColor = contentColor = bgColor = inputType = positiveColor = negativeColor = null;
        titleGravity = contentGravity = GRAVITY_START;
        input = custom = false;
    }

    public MaterialDialogBuilderWrapper Title(CharSequence t) { title = t; return this; }
    public MaterialDialogBuilderWrapper Content(CharSequence t) { content = t; return this; }
    public MaterialDialogBuilderWrapper PositiveText(CharSequence t) { positive = t; return this; }
    public MaterialDialogBuilderWrapper NegativeText(CharSequence t) { negative = t; return this; }
    public MaterialDialogBuilderWrapper NeutralText(CharSequence t) { neutral = t; return this; }
    public MaterialDialogBuilderWrapper Typeface(Typeface titleFont, Typeface contentFont) { this.titleFont = titleFont; this.contentFont = contentFont; return this; }
    public MaterialDialogBuilderWrapper PositiveColor(int c) { positiveColor = c; return this; }
    public MaterialDialogBuilderWrapper NegativeColor(int c) { negativeColor = c; return this; }
    public MaterialDialogBuilderWrapper ContentColor(int c) { contentColor = c; return this; }
    public MaterialDialogBuilderWrapper TitleColor(int c) { titleColor = c; return this; }
    public MaterialDialogBuilderWrapper BackgroundColor(int c) { bgColor = c; return this; }
    public MaterialDialogBuilderWrapper InputType(int t) { inputType = t; return this; }
    public MaterialDialogBuilderWrapper Input(CharSequence hint, CharSequence prefill) { this.hint = hint; this.prefill = prefill; input = true; return this; }
    /**
     * This stub accepts the size and ignores it, while the MaterialDialogs library applies it to
     * the icon.
     */
    public MaterialDialogBuilderWrapper MaxIconSize(int size) { return this; }
    /**
     * wrapInScrollView is ignored in this stub, because Show always puts the whole body, custom
     * panel included, inside one ScrollView. The material-dialogs library wraps the custom view in
     * a ScrollView only when asked.
     */
    public MaterialDialogBuilderWrapper CustomView(boolean wrapInScrollView, int heightPx) { custom = true; customHeight = heightPx; return this; }
    public MaterialDialogBuilderWrapper ContentGravity(int g) { contentGravity = g; return this; }
    public MaterialDialogBuilderWrapper TitleGravity(int g) { titleGravity = g; return this; }
    /**
     * This stub accepts the button, item and stacked-button gravities and ignores them, while the
     * MaterialDialogs library lays the dialog out with them.
     */
    public MaterialDialogBuilderWrapper ButtonsGravity(int g) { return this; }
    public MaterialDialogBuilderWrapper ItemsGravity(int g) { return this; }
    public MaterialDialogBuilderWrapper ButtonStackedGravity(int g) { return this; }

    private TextView text(Context ctx, CharSequence s, Typeface font, Integer color, int gravity, float size, int pad) {
        TextView tv = new TextView(ctx);
        tv.setText(s);
        tv.setTypeface(font);
        if (color != null)
            tv.setTextColor(color);
        tv.setGravity(gravity);
        tv.setTextSize(size);
        tv.setPadding(pad, pad, pad, 0);
        return tv;
    }

    /** Builds and shows the dialog; events go to the BA given to Initialize. */
    public MaterialDialogWrapper Show() {
        Context ctx = ba.activityBA().activity != null ? ba.activityBA().activity : ba.context;
        int pad = (int) (20 * ctx.getResources().getDisplayMetrics().density);
        final MaterialDialogWrapper mdw = new MaterialDialogWrapper();
        final LinearLayout body = new LinearLayout(ctx);
        body.setOrientation(LinearLayout.VERTICAL);
        if (content != null) {
            TextView tv = text(ctx, content, contentFont, contentColor, contentGravity, 16, pad);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            body.addView(tv);
        }
        if (input) {
            EditText et = new EditText(ctx);
            et.setId(android.R.id.input);
            if (inputType != null)
                et.setInputType(inputType);
            et.setHint(hint);
            et.setText(prefill);
            et.setTypeface(contentFont);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(pad, 0, pad, 0);
            body.addView(et, lp);
        }
        final BALayout panel = custom ? new BALayout(ctx) : null;
        if (custom)
            body.addView(panel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, customHeight));
        ScrollView sv = new ScrollView(ctx);
        sv.addView(body);
        AlertDialog.Builder b = new AlertDialog.Builder(ctx).setView(sv);
        if (title != null)
            b.setCustomTitle(text(ctx, title, titleFont, titleColor, titleGravity, 20, pad));
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                if (input && which == DialogInterface.BUTTON_POSITIVE)
                    ba.raiseEvent(mdw, eventName + "_inputchanged", mdw, mdw.getInputText());
                ba.raiseEvent(mdw, eventName + "_buttonpressed", mdw, which == DialogInterface.BUTTON_POSITIVE ? MaterialDialogWrapper.ACTION_POSITIVE
                        : which == DialogInterface.BUTTON_NEGATIVE ? MaterialDialogWrapper.ACTION_NEGATIVE : MaterialDialogWrapper.ACTION_NEUTRAL);
            }
        };
        if (positive != null)
            b.setPositiveButton(positive, click);
        if (negative != null)
            b.setNegativeButton(negative, click);
        if (neutral != null)
            b.setNeutralButton(neutral, click);
        final AlertDialog d = b.create();
        mdw.setObject(d);
        if (bgColor != null)
            d.getWindow().setBackgroundDrawable(new ColorDrawable(bgColor));
        if (custom)
            d.setOnShowListener(new DialogInterface.OnShowListener() {
                public void onShow(DialogInterface di) {
                    Runnable ready = new Runnable() {
                        public void run() {
                            PanelWrapper pw = new PanelWrapper();
                            pw.setObject(panel);
                            ba.raiseEvent(mdw, eventName + "_customviewready", mdw, pw, 0);
                        }
                    };
                    if (panel.getWidth() > 0)
                        ready.run();
                    else
                        panel.post(ready);
                }
            });
        d.show();
        if (positiveColor != null && positive != null)
            d.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(positiveColor);
        if (negativeColor != null && negative != null)
            d.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(negativeColor);
        return mdw;
    }
}
