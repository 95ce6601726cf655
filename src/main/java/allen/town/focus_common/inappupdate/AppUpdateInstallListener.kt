/*
 * Reacts to install-state updates from the Play Core AppUpdateManager by logging download
 * progress. Once the download finishes, it stops listening and asks the user, through a snackbar
 * that stays until dismissed, to restart. If building or showing that snackbar throws, the update
 * is completed immediately instead.
 */
package allen.town.focus_common.inappupdate

import allen.town.focus.reddit.fragments.FragmentClickListener
import allen.town.focus_common.util.AppLog

import android.app.Activity
import android.view.ViewGroup

import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class AppUpdateInstallListener(
    val appUpdateManager: AppUpdateManager,
    val activity: Activity
) : InstallStateUpdatedListener {
    override fun onStateUpdate(installState: InstallState) {
        when (installState.installStatus()) {
            InstallStatus.DOWNLOADING -> {
                // Progress is logged as downloaded bytes over total bytes, for example "5242880 /
                // 10485760" halfway through a 10 MiB download.
                AppLog.progress("${installState.bytesDownloaded()} / ${installState.totalBytesToDownload()}")
            }
            InstallStatus.DOWNLOADED -> {
                // Unregistering first means later state updates no longer reach this listener.
                appUpdateManager.unregisterListener(this)
                try {
                    AppLog.message("popupSnackbarForCompleteUpdate")
                    val snackbar =
                        Snackbar.make(
                            activity.findViewById<ViewGroup>(android.R.id.content).getRootView(),
                            "An update has just been downloaded.",
                            Snackbar.LENGTH_INDEFINITE
                        )
                    snackbar.setAction("RESTART", FragmentClickListener(appUpdateManager, 2))
                    snackbar.show()
                } catch (e: Exception) {
                    // Without a snackbar to confirm, finish the update right away
                    appUpdateManager.completeUpdate()
                }
            }
            else -> Unit
        }
    }
}
