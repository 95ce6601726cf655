// Stand-in for org.greenrobot.eventbus.meta.SubscriberMethodInfo: one handler entry of the index.
package org.greenrobot.eventbus.meta;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberMethodInfo {
    public final String methodName;
    public final Class<?> eventType;
    public final ThreadMode threadMode;

    public SubscriberMethodInfo(String methodName, Class<?> eventType) {
        this(methodName, eventType, ThreadMode.POSTING);
    }

    /**
     * Unlike the library's version, priority and sticky are not kept.
     */
    public SubscriberMethodInfo(String methodName, Class<?> eventType, ThreadMode threadMode) {
        this.methodName = methodName;
        this.eventType = eventType;
        this.threadMode = threadMode;
    }
}
