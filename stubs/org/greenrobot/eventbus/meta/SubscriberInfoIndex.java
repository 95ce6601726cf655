// Stand-in for org.greenrobot.eventbus.meta.SubscriberInfoIndex: subscriber class to handlers.
package org.greenrobot.eventbus.meta;

public interface SubscriberInfoIndex {
    SubscriberInfo getSubscriberInfo(Class<?> subscriberClass);
}
