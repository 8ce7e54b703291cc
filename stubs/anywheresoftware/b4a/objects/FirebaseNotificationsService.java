// Plain stand-in for B4A's Firebase Cloud Messaging service (written for this project from its callers): messages come as intent extras.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseNotificationsService {
    public static final Set<String> subscribedTopics = Collections.synchronizedSet(new LinkedHashSet<String>());

    public static class FirebaseMessageWrapper extends AbsObjectWrapper<BA> {
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            setObject(ba);
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        /** Raises <event>_MessageArrived synchronously when the intent carries extras. */
        public boolean HandleIntent(Intent intent) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || extras.isEmpty())
                return false;
            RemoteMessageWrapper m = new RemoteMessageWrapper();
            m.setObject(extras);
            getObject().raiseEvent2(this, true, eventName + "_messagearrived", false, m);
            return true;
        }

        /**
         * Only adds the topic to subscribedTopics and logs it, while the B4A library subscribes
         * the device to the topic through Firebase Cloud Messaging.
         */
        public void SubscribeToTopic(String topic) {
            subscribedTopics.add(topic);
            BA.Log("Subscribed to topic: " + topic);
        }
    }

    public static class RemoteMessageWrapper extends AbsObjectWrapper<Bundle> {
        public Map GetData() {
            Map m = new Map();
            m.Initialize();
            for (String k : getObject().keySet())
                m.Put(k, String.valueOf(getObject().get(k)));
            return m;
        }

        public String getFrom() {
            Object from = getObject().get("from");
            return from == null ? null : from.toString();
        }
    }
}
