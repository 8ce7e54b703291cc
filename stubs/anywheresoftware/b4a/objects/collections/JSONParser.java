// Stand-in for B4A's JSON library (written for this project from its callers): parses and writes
// JSON through org.json.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

public class JSONParser {
    private JSONTokener tokener;

    public void Initialize(String text) {
        tokener = new JSONTokener(text);
    }

    /** Nested objects and arrays are stored unwrapped, as java.util.Map and java.util.List; JSON null is null. */
    public Map NextObject() throws JSONException {
        Map m = new Map();
        m.setObject(toMap(new JSONObject(tokener)));
        return m;
    }

    private static java.util.Map<Object, Object> toMap(JSONObject j) throws JSONException {
        Map m = new Map();
        m.Initialize();
        for (Iterator<String> it = j.keys(); it.hasNext(); ) {
            String k = it.next();
            m.Put(k, fromJson(j.get(k)));
        }
        return m.getObject();
    }

    private static Object fromJson(Object o) throws JSONException {
        if (o instanceof JSONObject)
            return toMap((JSONObject) o);
        if (o instanceof JSONArray) {
            List l = new List();
            l.Initialize();
            for (int i = 0; i < ((JSONArray) o).length(); i++)
                l.Add(fromJson(((JSONArray) o).get(i)));
            return l.getObject();
        }
        return o == JSONObject.NULL ? null : o;
    }

    public static class JSONGenerator {
        private java.util.Map<Object, Object> map;

        public void Initialize(Map map) {
            this.map = map.getObject();
        }

        public String ToString() throws JSONException {
            return toJson(map).toString();
        }

        public String ToPrettyString(int indent) throws JSONException {
            return ((JSONObject) toJson(map)).toString(indent);
        }

        /** Map and List values may be wrappers or plain java.util collections. */
        private static Object toJson(Object o) throws JSONException {
            if (o instanceof Map || o instanceof List)
                o = ((anywheresoftware.b4a.AbsObjectWrapper<?>) o).getObject();
            if (o instanceof java.util.Map) {
                JSONObject j = new JSONObject();
                for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet())
                    j.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                return j;
            }
            if (o instanceof java.util.List) {
                JSONArray a = new JSONArray();
                for (Object x : (java.util.List<?>) o)
                    a.put(toJson(x));
                return a;
            }
            return o == null ? JSONObject.NULL : o;
        }
    }
}
