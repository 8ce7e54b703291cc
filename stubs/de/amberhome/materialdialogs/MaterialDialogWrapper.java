// Stand-in for the MaterialDialogs B4A library's MaterialDialog wrapper (written for this project from its callers): a shown dialog.
package de.amberhome.materialdialogs;

import android.app.Dialog;
import android.widget.EditText;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MaterialDialogWrapper extends AbsObjectWrapper<Dialog> {
    public static final String ACTION_POSITIVE = "POSITIVE", ACTION_NEGATIVE = "NEGATIVE", ACTION_NEUTRAL = "NEUTRAL";

    public void Dismiss() {
        getObject().dismiss();
    }

    /** The text of the dialog's input field (id android.R.id.input), or "" when it has none. */
    public String getInputText() {
        EditText e = getObject().findViewById(android.R.id.input);
        return e == null ? "" : e.getText().toString();
    }
}
