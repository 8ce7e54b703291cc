// Stand-in for the B4A runtime's Msgbox (written for this project): dialogs close with the activity.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean onlyNonCancelable) {
    }
}
