// Stand-in for the B4A runtime's B4AActivity (written for this project): an activity module.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
