// Stand-in for org.greenrobot.eventbus.meta.SimpleSubscriberInfo: a subscriber class and its handlers.
package org.greenrobot.eventbus.meta;

public class SimpleSubscriberInfo implements SubscriberInfo {
    private final Class<?> subscriberClass;
    private final SubscriberMethodInfo[] methods;

    /**
     * Lacks the library's shouldCheckSuperclass argument; register always walks superclasses.
     */
    public SimpleSubscriberInfo(Class<?> subscriberClass, SubscriberMethodInfo[] methods) {
        this.subscriberClass = subscriberClass;
        this.methods = methods;
    }

    public Class<?> getSubscriberClass() {
        return subscriberClass;
    }

    @Override
    public SubscriberMethodInfo[] getSubscriberMethods() {
        return methods;
    }
}
