// Stand-in for the B4A runtime's B4AClass (written for this project): a class module instance.
package anywheresoftware.b4a;

public interface B4AClass {
    boolean IsInitialized();

    BA getBA();

    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;

        public boolean IsInitialized() {
            return ba != null;
        }

        public BA getBA() {
            return ba;
        }
    }
}
