// Stand-in for org.greenrobot.eventbus.meta.SimpleSubscriberInfo: a subscriber class and its handlers.
package org.greenrobot.eventbus.meta;

public class SimpleSubscriberInfo implements SubscriberInfo {
    /** The subscriber class. */
    public final Class<?> a;
    private final SubscriberMethodInfo[] methods;

    public SimpleSubscriberInfo(Class<?> subscriberClass, SubscriberMethodInfo[] methods) {
        this.a = subscriberClass;
        this.methods = methods;
    }

    @Override
    public SubscriberMethodInfo[] getSubscriberMethods() {
        return methods;
    }
}
