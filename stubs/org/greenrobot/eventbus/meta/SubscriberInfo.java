// Stand-in for org.greenrobot.eventbus.meta.SubscriberInfo: the handlers of one subscriber class.
package org.greenrobot.eventbus.meta;

public interface SubscriberInfo {
    SubscriberMethodInfo[] getSubscriberMethods();
}
