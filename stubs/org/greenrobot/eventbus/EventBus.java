// Stand-in for org.greenrobot.eventbus.EventBus: posts events to the index's handlers.
package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventBus {
    private static volatile EventBus defaultBus;

    private final SubscriberInfoIndex index;
    /** Registered subscribers with the index entries of their class and superclasses. */
    private final Map<Object, List<SubscriberMethodInfo>> subscribers = new LinkedHashMap<>();
    private Handler mainHandler;

    public EventBus(SubscriberInfoIndex index) {
        this.index = index;
    }

    public static EventBus getDefault() {
        if (defaultBus == null) {
            synchronized (EventBus.class) {
                // A null index leaves register with no handlers, so this bus delivers nothing; the
                // library's default bus finds @Subscribe methods by reflection.
                if (defaultBus == null) defaultBus = new EventBus(null);
            }
        }
        return defaultBus;
    }

    /** Makes a bus fed by index the default one (replacing any earlier default) and returns it. */
    public static synchronized EventBus installDefault(SubscriberInfoIndex index) {
        // Replaces any earlier default, whereas the library's installDefaultEventBus throws once a
        // default exists.
        defaultBus = new EventBus(index);
        return defaultBus;
    }

    public void register(Object subscriber) {
        List<SubscriberMethodInfo> infos = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && index != null; c = c.getSuperclass()) {
            SubscriberInfo info = index.getSubscriberInfo(c);
            if (info != null) infos.addAll(Arrays.asList(info.getSubscriberMethods()));
        }
        synchronized (subscribers) {
            // A second registration replaces the entry silently; the library throws instead.
            subscribers.put(subscriber, infos);
        }
    }

    public void unregister(Object subscriber) {
        synchronized (subscribers) {
            subscribers.remove(subscriber);
        }
    }

    public boolean isRegistered(Object subscriber) {
        synchronized (subscribers) {
            return subscribers.containsKey(subscriber);
        }
    }

    /** Every registered handler whose event type the event is an instance of gets it. */
    public void post(Object event) {
        Map<Object, List<SubscriberMethodInfo>> snapshot;
        synchronized (subscribers) {
            snapshot = new LinkedHashMap<>(subscribers);
        }
        for (Map.Entry<Object, List<SubscriberMethodInfo>> e : snapshot.entrySet()) {
            for (SubscriberMethodInfo info : e.getValue()) {
                if (info.eventType.isInstance(event)) deliver(e.getKey(), info, event);
            }
        }
    }

    private void deliver(Object subscriber, SubscriberMethodInfo info, Object event) {
        if (info.threadMode == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
            synchronized (this) {
                if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.post(() -> {
                if (isRegistered(subscriber)) invoke(subscriber, info, event);
            });
        } else {
            invoke(subscriber, info, event);
        }
    }

    /** Looks the handler up now; a class without it is skipped. */
    private static void invoke(Object subscriber, SubscriberMethodInfo info, Object event) {
        Method m;
        try {
            m = subscriber.getClass().getMethod(info.methodName, info.eventType);
        } catch (NoSuchMethodException e) {
            // The library throws at registration when an indexed method is missing.
            return;
        }
        try {
            m.setAccessible(true);
            m.invoke(subscriber, event);
        } catch (InvocationTargetException | IllegalAccessException e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            Log.e("EventBus", "Could not dispatch " + event.getClass().getName() + " to "
                    + subscriber.getClass().getName(), cause);
        }
    }
}
