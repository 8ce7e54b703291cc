// Stand-in for B4A's JavaObject library (written for this project from its callers): calls
// methods and reads fields of any object or class by name through java.lang.reflect, and makes
// interface proxies that raise events.
package anywheresoftware.b4j.object;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** Wraps the current activity of that BA's module, else its context. */
    public JavaObject InitializeContext(BA ba) {
        Activity a = ba.activityBA().activity;
        setObject(a != null ? a : ba.context);
        return this;
    }

    /** Wraps the class itself: RunMethod and GetField then reach its static members. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        Executable c = find(Class.forName(className).getDeclaredConstructors(), null, args);
        if (c == null)
            throw new NoSuchMethodException(className + ".<init> with " + args.length + " arguments");
        setObject(call(c, null, args));
        return this;
    }

    /** Finds a method by name and by arguments that fit its parameters (primitives boxed), in the class and its superclasses. */
    public Object RunMethod(String name, Object[] args) throws Exception {
        Object o = getObject();
        args = args == null ? new Object[0] : args;
        Executable m = find(cls().getMethods(), name, args);
        for (Class<?> k = cls(); m == null && k != null; k = k.getSuperclass())
            m = find(k.getDeclaredMethods(), name, args);
        if (m == null)
            throw new NoSuchMethodException(cls().getName() + "." + name + " with " + args.length + " arguments");
        return call(m, Modifier.isStatic(m.getModifiers()) ? null : o, args);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject j = new JavaObject();
        j.setObject(RunMethod(name, args));
        return j;
    }

    public Object GetField(String name) throws Exception {
        Field f = field(name);
        return f.get(Modifier.isStatic(f.getModifiers()) ? null : getObject());
    }

    public void SetField(String name, Object value) throws Exception {
        Field f = field(name);
        f.set(Modifier.isStatic(f.getModifiers()) ? null : getObject(), value);
    }

    /** A proxy of the interface; each call raises <eventName>_event (methodName, args) on the main thread and returns returnValue. */
    public Object CreateEventFromUI(BA ba, String interfaceName, String eventName, Object returnValue) throws ClassNotFoundException {
        return proxy(ba, interfaceName, eventName, returnValue, true);
    }

    /** As CreateEventFromUI, but the event is raised synchronously on the calling thread. */
    public Object CreateEvent(BA ba, String interfaceName, String eventName, Object returnValue) throws ClassNotFoundException {
        return proxy(ba, interfaceName, eventName, returnValue, false);
    }

    private Object proxy(final BA ba, final String interfaceName, String eventName, final Object returnValue, final boolean fromUI) throws ClassNotFoundException {
        final String event = eventName + "_event";
        Class<?> c = Class.forName(interfaceName);
        return Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[] {c}, new InvocationHandler() {
            public Object invoke(Object proxy, Method m, Object[] args) {
                if (m.getDeclaringClass() == Object.class)
                    return m.getName().equals("equals") ? (Object) (proxy == args[0])
                            : m.getName().equals("hashCode") ? (Object) System.identityHashCode(proxy) : interfaceName + " event proxy";
                Object[] params = {m.getName(), args == null ? new Object[0] : args};
                if (fromUI)
                    ba.raiseEventFromUI(JavaObject.this, event, params);
                else
                    ba.raiseEvent(JavaObject.this, event, params);
                // Every call returns returnValue and drops whatever the event sub returns, even
                // for CreateEvent. B4A's JavaObject returns the sub's own value from CreateEvent,
                // and falls back to the default value only when the sub returns nothing.
                return returnValue;
            }
        });
    }

    private Class<?> cls() {
        Object o = getObject();
        return o instanceof Class ? (Class<?>) o : o.getClass();
    }

    private Field field(String name) throws NoSuchFieldException {
        try {
            return cls().getField(name);
        } catch (NoSuchFieldException e) {
            for (Class<?> k = cls(); k != null; k = k.getSuperclass())
                for (Field f : k.getDeclaredFields())
                    if (f.getName().equals(name)) {
                        f.setAccessible(true);
                        return f;
                    }
            throw e;
        }
    }

    private static Executable find(Executable[] list, String name, Object[] args) {
        for (Executable e : list) {
            if (name != null && !e.getName().equals(name) || e.getParameterCount() != args.length)
                continue;
            Class<?>[] types = e.getParameterTypes();
            boolean fits = true;
            for (int i = 0; i < args.length && fits; i++)
                fits = args[i] == null ? !types[i].isPrimitive() : box(types[i]).isInstance(args[i]);
            if (fits)
                return e;
        }
        return null;
    }

    private static Class<?> box(Class<?> c) {
        return c.isPrimitive() ? Array.get(Array.newInstance(c, 1), 0).getClass() : c;
    }

    private static Object call(Executable e, Object target, Object[] args) throws Exception {
        try {
            e.setAccessible(true);
        } catch (RuntimeException ignored) {
        }
        try {
            return e instanceof Method ? ((Method) e).invoke(target, args) : ((Constructor<?>) e).newInstance(args);
        } catch (InvocationTargetException x) {
            throw x.getCause() instanceof Exception ? (Exception) x.getCause() : x;
        }
    }
}
