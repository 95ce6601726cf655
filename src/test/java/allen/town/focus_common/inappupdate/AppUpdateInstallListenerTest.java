package allen.town.focus_common.inappupdate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allen.town.focus.reddit.activities.SettingsActivity;

import android.widget.TextView;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Job 25: SettingsActivity's update listener logs progress; the snackbar's RESTART completes the update. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateInstallListenerTest {
    @Test
    public void progressLoggedAndRestartCompletes() {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        FakeAppUpdateManager m = (FakeAppUpdateManager) a.appUpdateManager;
        m.setUpdateAvailable(2);
        m.startUpdateFlowForResult(m.getAppUpdateInfo().getResult(), AppUpdateType.FLEXIBLE, a, 1);
        m.userAcceptsUpdate();
        m.downloadStarts();
        m.setTotalBytesToDownload(100);
        m.setBytesDownloaded(40);
        assertTrue(ShadowLog.getLogsForTag("AppLog").stream().anyMatch(l -> l.msg.equals("40 / 100")));
        m.downloadCompletes();
        shadowOf(getMainLooper()).idle();
        TextView restart = a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
        assertTrue(restart.getText().toString().equalsIgnoreCase("RESTART"));
        restart.performClick();
        assertTrue(m.isInstallSplashScreenVisible());
    }
}
