/*
 * Hosts the preference screens in the content view, starting with MainPreferenceFragment, and
 * opens a preference's fragment in place with a back-stack entry. It registers with the app event
 * bus so that a RecreateActivityEvent can rebuild it. It creates an in-app update manager with an
 * install listener in onCreate, checks for a flexible update on every resume and unregisters both
 * in onDestroy.
 */
package allen.town.focus.reddit.activities;

import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.events.RecreateActivityEvent;
import allen.town.focus.reddit.settings.MainPreferenceFragment;
import allen.town.focus_common.inappupdate.AppUpdateInstallListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/** Hosts the preference screens; an entry with a fragment opens that screen here. */
public class SettingsActivity extends AppCompatActivity implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {
    public AppUpdateManager appUpdateManager;
    private AppUpdateInstallListener appUpdateListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Only on first creation; after recreation the fragment manager restores the current
            // screen and its back stack.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new MainPreferenceFragment()).commit();
        }
        MyApp.get(this).getEventBus().register(this);
        // No Play Store here: Play's own fake manager stands in; downloads report to the install listener.
        appUpdateManager = new FakeAppUpdateManager(this);
        appUpdateListener = new AppUpdateInstallListener(appUpdateManager, this);
        appUpdateManager.registerListener(appUpdateListener);
    }

    /** Asks the store for an update; a flexible one is started and downloads report to the install listener. */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen checks again. The flow starts only when
        // an update is available and the flexible type is allowed.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                appUpdateManager.startUpdateFlow(info, this, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations from onCreate before the activity goes away.
        appUpdateManager.unregisterListener(appUpdateListener);
        MyApp.get(this).getEventBus().unregister(this);
        super.onDestroy();
    }

    public void onRecreateActivityEvent(RecreateActivityEvent event) {
        // recreate() runs onDestroy and onCreate again, so the bus and update listener
        // registrations move to the new instance.
        recreate();
    }

    @Override
    public boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference pref) {
        // The fragment class named by the preference is built through the fragment factory.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), pref.getFragment());
        // addToBackStack lets Back return to the previous preference screen, and returning true
        // tells the preference library the navigation was handled.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit();
        return true;
    }
}
