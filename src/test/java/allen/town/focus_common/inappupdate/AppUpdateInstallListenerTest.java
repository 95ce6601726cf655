/*
 * Drives SettingsActivity against the FakeAppUpdateManager held in its appUpdateManager field,
 * from the Play Core testing library. The first test walks a flexible update from the confirmation
 * dialog, through download progress and completion, to the RESTART snackbar action. The second
 * checks that no dialog appears when no update is offered.
 */
package allen.town.focus_common.inappupdate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allen.town.focus.reddit.activities.SettingsActivity;

import android.widget.TextView;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Resumed with an update available, SettingsActivity starts the flexible flow; progress is logged and the
 *  snackbar's RESTART completes the update. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateInstallListenerTest {
    @Test
    public void updateStartedOnResumeThenRestartCompletes() {
        // Only create runs here, so the update can be made available before onResume checks for
        // it.
        ActivityController<SettingsActivity> c = Robolectric.buildActivity(SettingsActivity.class).create();
        SettingsActivity a = c.get();
        FakeAppUpdateManager m = (FakeAppUpdateManager) a.appUpdateManager;
        // Offers an update with version code 2.
        m.setUpdateAvailable(2);
        c.start().resume().visible();
        shadowOf(getMainLooper()).idle();
        assertTrue(m.isConfirmationDialogVisible());
        assertFalse(m.isImmediateFlowVisible());
        m.userAcceptsUpdate();
        m.downloadStarts();
        m.setTotalBytesToDownload(100);
        m.setBytesDownloaded(40);
        // Progress is expected as bytes downloaded over total bytes, so 40 of 100 logs 40 / 100
        // under AppLog.
        assertTrue(ShadowLog.getLogsForTag("AppLog").stream().anyMatch(l -> l.msg.equals("40 / 100")));
        m.downloadCompletes();
        // Idles the main looper so the snackbar shown on completion is in the window before its
        // action view is looked up.
        shadowOf(getMainLooper()).idle();
        TextView restart = a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
        assertTrue(restart.getText().toString().equalsIgnoreCase("RESTART"));
        restart.performClick();
        assertTrue(m.isInstallSplashScreenVisible());
    }

    @Test
    public void noUpdateNoFlow() {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertFalse(((FakeAppUpdateManager) a.appUpdateManager).isConfirmationDialogVisible());
    }
}
