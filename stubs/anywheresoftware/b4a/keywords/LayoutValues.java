// Stand-in for the B4A runtime's LayoutValues (written for this project): a screen's size.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width, Height;
    public float Scale;

    /** The diagonal in inches, taking 160 dip to the inch. */
    public double getApproximateScreenSize() {
        return Math.sqrt((double) Width * Width + (double) Height * Height) / 160 / Scale;
    }
}
