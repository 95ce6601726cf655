/*
 * Sets or clears Google Play services as the app's notification delegate, records in the messaging
 * preferences that this was done, and always completes the given task source.
 */
package allen.town.focus.reddit.activities;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Turns notification delegation to Google Play services on or off (Android Q and later), marks
 * the messaging preferences as initialized and completes the source with null.
 */
public class NotificationDelegationRunnable implements Runnable {
    static final String GMS_PACKAGE = "com.google.android.gms";

    private final Context context;
    private final boolean enabled;
    private final TaskCompletionSource<Void> source;

    public NotificationDelegationRunnable(Context context, boolean enabled, TaskCompletionSource<Void> source) {
        this.context = context;
        this.enabled = enabled;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            // setNotificationDelegate exists only from Android Q; on older versions only the
            // preference is written.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && manager != null) {
                if (enabled) {
                    manager.setNotificationDelegate(GMS_PACKAGE);
                } else if (GMS_PACKAGE.equals(manager.getNotificationDelegate())) {
                    manager.setNotificationDelegate(null);
                }
            }
            context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit()
                    .putBoolean("proxy_notification_initialized", true).apply();
        } finally {
            // In finally so the task completes even if a step throws; trySetResult doesn't fail if
            // the source is already complete.
            source.trySetResult(null);
        }
    }
}
