// Stand-in for the B4A runtime's AbsObjectWrapper (written for this project): a typed holder of
// one Android object.
package anywheresoftware.b4a;

/**
 * Holds one wrapped object; getObject throws until setObject supplies a non-null value, and
 * equals, hashCode and toString all pass through to it.
 */
public abstract class AbsObjectWrapper<T> implements ObjectWrapper<T> {
    private T object;

    public T getObject() {
        if (object == null)
            throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
        return object;
    }

    public T getObjectOrNull() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    @SuppressWarnings("unchecked")
    public static ObjectWrapper<?> ConvertToWrapper(ObjectWrapper<?> wrapper, Object o) {
        ((ObjectWrapper<Object>) wrapper).setObject(o);
        return wrapper;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof AbsObjectWrapper)
            o = ((AbsObjectWrapper<?>) o).object;
        return object == null ? o == null : object.equals(o);
    }

    @Override
    public int hashCode() {
        return object == null ? 0 : object.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(object);
    }
}
