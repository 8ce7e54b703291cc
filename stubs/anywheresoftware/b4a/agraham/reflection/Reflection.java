// Stand-in for agraham's Reflection library (written for this project from its callers): calls
// methods of Target, public or not, by name through java.lang.reflect.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Looks up a declared method by exact parameter types on Target's class, then on each superclass,
 * and invokes it even if it is private; RunMethod3 resolves the type names and parses each string
 * argument through the boxed type's valueOf.
 */
public class Reflection {
    private static final Class<?>[] PRIMITIVES = {boolean.class, byte.class, short.class, int.class, long.class, float.class, double.class};
    private static final Class<?>[] BOXES = {Boolean.class, Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class};
    public Object Target;

    public Object RunMethod(String method) throws Exception {
        return invoke(method, new Class<?>[0], new Object[0]);
    }

    /** The types are class names; "java.lang.float", "java.lang.int"... name the primitive types. */
    public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
        Class<?> c1 = type(type1), c2 = type(type2);
        return invoke(method, new Class<?>[] {c1, c2}, new Object[] {parse(arg1, c1), parse(arg2, c2)});
    }

    private Object invoke(String name, Class<?>[] types, Object[] args) throws Exception {
        for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
            Method m;
            try {
                m = c.getDeclaredMethod(name, types);
            } catch (NoSuchMethodException e) {
                continue;
            }
            m.setAccessible(true);
            try {
                return m.invoke(Target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
            }
        }
        throw new NoSuchMethodException(Target.getClass().getName() + "." + name);
    }

    private static Class<?> type(String name) throws ClassNotFoundException {
        String s = name.startsWith("java.lang.") ? name.substring(10) : name;
        for (Class<?> p : PRIMITIVES)
            if (p.getName().equals(s))
                return p;
        return Class.forName(name);
    }

    private static Object parse(String value, Class<?> c) throws Exception {
        for (int i = 0; i < PRIMITIVES.length; i++)
            if (c == PRIMITIVES[i])
                c = BOXES[i];
        return c == String.class || c == Object.class ? value : c.getMethod("valueOf", String.class).invoke(null, value);
    }
}
