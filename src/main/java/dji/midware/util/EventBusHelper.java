package dji.midware.util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

public class EventBusHelper {

    /**
     * Registers on the default bus, skipping a subscriber that is registered already or has no
     * {@link Subscribe} method (the bus itself throws on both).
     */
    public static void register(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        // The check and the register are two steps, not one atomic call.
        if (!bus.isRegistered(subscriber) && hasSubscriberMethod(subscriber.getClass())) {
            bus.register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        // Unregistering something that is not registered is a no-op.
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }

    private static boolean hasSubscriberMethod(Class<?> cls) {
        // Superclasses are searched too, since the bus also finds inherited subscriber methods.
        // The walk stops at java.* classes.
        for (Class<?> c = cls; c != null && !c.getName().startsWith("java."); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
