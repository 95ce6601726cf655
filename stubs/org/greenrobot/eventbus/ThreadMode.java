// Stand-in for org.greenrobot.eventbus.ThreadMode: where a handler runs.
package org.greenrobot.eventbus;

public enum ThreadMode {
    /** On the posting thread. */
    POSTING,
    /** On the main looper (directly when posted from it). */
    MAIN
}
