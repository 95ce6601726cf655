/*
 * Routes many callback interfaces through one object: each callback casts target to the class it
 * expects and acts on it, such as finishing or restarting an activity, refreshing a list, filling
 * a text field or reporting a billing result. For callbacks that serve more than one owner, type
 * chooses the cast, and any unmatched type falls to the last branch. The pair given at
 * construction must match the callback that fires, since an as-cast to the wrong class throws
 * ClassCastException at that moment. The object holds no state beyond target and type.
 */
package allen.town.focus.reader.iap

import allen.town.focus.reddit.R
import allen.town.focus.reddit.account.Account
import allen.town.focus.reddit.activities.CompletionCallback
import allen.town.focus.reddit.activities.CustomizeCommentFilterActivity
import allen.town.focus.reddit.activities.DriveBackupActivity
import allen.town.focus.reddit.activities.LinkResolverActivity
import allen.town.focus.reddit.activities.LoginActivity
import allen.town.focus.reddit.activities.MainActivity
import allen.town.focus.reddit.activities.MultiredditSelectionCallback
import allen.town.focus.reddit.activities.PostImageActivity
import allen.town.focus.reddit.activities.PostVideoActivity
import allen.town.focus.reddit.activities.SubscribedThingListingActivity
import allen.town.focus.reddit.activities.ViewMultiRedditDetailActivity
import allen.town.focus.reddit.activities.ViewPrivateMessagesActivity
import allen.town.focus.reddit.activities.ViewSubredditDetailActivity
import allen.town.focus.reddit.activities.ViewUserDetailActivity
import allen.town.focus.reddit.activities.WikiActivity
import allen.town.focus.reddit.adapters.AwardRecyclerViewAdapter
import allen.town.focus.reddit.adapters.MessageRecyclerViewAdapter
import allen.town.focus.reddit.adapters.PostFilterUsageRecyclerViewAdapter
import allen.town.focus.reddit.adapters.SubredditAutocompleteRecyclerViewAdapter
import allen.town.focus.reddit.asynctasks.DeleteMultiReddit
import allen.town.focus.reddit.asynctasks.FetchSubredditData
import allen.town.focus.reddit.asynctasks.InsertMultiReddit
import allen.town.focus.reddit.asynctasks.InsertSubscriptions
import allen.town.focus.reddit.asynctasks.LoadSubredditIcon
import allen.town.focus.reddit.asynctasks.LoadUserData
import allen.town.focus.reddit.asynctasks.SwitchAccount
import allen.town.focus.reddit.asynctasks.TaskCallback
import allen.town.focus.reddit.fragments.FollowedUsersListingFragment
import allen.town.focus.reddit.fragments.HistoryPostFragment
import allen.town.focus.reddit.fragments.MultiRedditListingFragment
import allen.town.focus.reddit.fragments.SidebarFragment
import allen.town.focus.reddit.fragments.SubredditListingFragment
import allen.town.focus.reddit.fragments.UserListingFragment
import allen.town.focus.reddit.markdown.CustomInlineProcessor
import allen.town.focus.reddit.markdown.CustomMarkwonPlugin
import allen.town.focus.reddit.markdown.ExtraInlineProcessor
import allen.town.focus.reddit.multireddit.MultiRedditTask
import allen.town.focus.reddit.multireddit.MultiRedditUpdateTask
import allen.town.focus.reddit.settings.DownloadLocationPreferenceFragment
import allen.town.focus.reddit.subreddit.SubredditData
import allen.town.focus.reddit.utils.Utils
import allen.town.focus_common.util.AppLog
import allen.town.focus_purchase.iap.InAppSupporterManager
import allen.town.focus_purchase.iap.util.IapResult

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.preference.Preference
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

import io.noties.markwon.LinkResolver
import io.noties.markwon.MarkwonPlugin
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin

/**
 * target is the object every callback casts and calls into; type is compared only in run,
 * onComplete, accept, resolve and onRefresh, while every other callback ignores it and assumes a
 * single target class.
 */
class ActionDispatcher(@JvmField val target: Any, @JvmField val type: Int) : rx.functions.b<Boolean?>, ActivityResultCallback<ActivityResult>, rx.functions.d<Int?, String>, AwardRecyclerViewAdapter.ItemClickListener, InsertMultiReddit.Listener, SwitchAccount.Listener, DeleteMultiReddit.Listener, PostFilterUsageRecyclerViewAdapter.ItemClickListener, LoadSubredditIcon.Listener, LoadUserData.Listener, FetchSubredditData.Listener, InsertSubscriptions.Listener, SubredditAutocompleteRecyclerViewAdapter.ItemClickListener, LinkResolver, SwipeRefreshLayout.OnRefreshListener, MessageRecyclerViewAdapter.Callback, TaskCallback, MarkwonPlugin.Action<MarkwonInlineParserPlugin>, Preference.OnPreferenceClickListener {

    /**
     * Codes 5, 7, 12, 13 and 27 each pick a target; every other value, for example 3, is treated
     * as a MultiRedditUpdateTask.Listener.
     */
    override fun run() {
        when (type) {
            // Ends the login activity with RESULT_OK and an empty Intent, so the caller receives
            // success with no extras.
            5 -> {
                val listener = target as LoginActivity.AuthCallback.AccountInsertListener
                AppLog.e("onParseAndInsertNewAccountSuccess")
                Intent().let { replyIntent ->
                    listener.callback.activity.apply {
                        setResult(Activity.RESULT_OK, replyIntent)
                        finish()
                    }
                }
            }
            // insertSuccess is set before the refresh; the cast of fragment throws if it is not a
            // MultiRedditListingFragment.
            7 -> {
                val callback = target as MultiredditSelectionCallback
                callback.activity.insertSuccess = true
                (callback.activity.fragment as MultiRedditListingFragment).refresh()
            }
            // The safe call skips the refresh when the pager holds no multireddit fragment, but
            // insertSuccess is still set.
            12 -> {
                val callback = target as SubscribedThingListingActivity.InsertCallback
                callback.activity.insertSuccess = true
                callback.activity.pagerAdapter.multiRedditListingFragment?.refresh()
            }
            13 -> {
                val viewMultiRedditDetailActivity = target as ViewMultiRedditDetailActivity
                viewMultiRedditDetailActivity.apply {
                    Toast.makeText(this, R.string.delete_multi_reddit_success, Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
            27 -> {
                (target as MultiRedditTask.Listener).success()
            }
            else -> {
                (target as MultiRedditUpdateTask.Listener).success()
            }
        }
    }

    /**
     * Type 11 marks the owning activity as completed; every other type stops the sidebar's refresh
     * spinner.
     */
    override fun onComplete() {
        if (type == 11) {
            val callback = target as CompletionCallback
            callback.activity.completed = true
        } else {
            val callback = target as SidebarFragment.FetchCallback
            callback.fragment.swipeRefreshLayout.setRefreshing(false)
        }
    }

    /**
     * The Int argument is ignored: the result is the absolute path of the activity's backup file,
     * read at call time.
     */
    override fun c(value: Int?): String {
        val driveBackupActivity = target as DriveBackupActivity
        return driveBackupActivity.getBackupFile().absolutePath
    }

    /**
     * Type 9 feeds the image post screen, any other type the video one. In both, the value, which
     * may be null, is stored first, and fetchCompleted is raised only after applyFetchedResult has
     * run with it.
     */
    override fun accept(value: String?) {
        if (type == 9) {
            val postImageActivity = target as PostImageActivity
            postImageActivity.fetchedResult = value
            postImageActivity.applyFetchedResult()
            postImageActivity.fetchCompleted = true
        } else {
            val postVideoActivity = target as PostVideoActivity
            postVideoActivity.fetchedResult = value
            postVideoActivity.applyFetchedResult()
            postVideoActivity.fetchCompleted = true
        }
    }

    /**
     * Both processors go into the same factory builder and share the plugin's config;
     * CustomInlineProcessor is registered before ExtraInlineProcessor.
     */
    override fun apply(plugin: MarkwonInlineParserPlugin) {
        val markwonPlugin = target as CustomMarkwonPlugin
        plugin.factoryBuilder().addInlineProcessor(CustomInlineProcessor(markwonPlugin.config))
        plugin.factoryBuilder().addInlineProcessor(ExtraInlineProcessor(markwonPlugin.config))
    }

    /**
     * A null result is stored as an empty string, but each pending listener receives the raw
     * value, which may be null. Clearing after the loop means each listener waiting at this point
     * is called once.
     */
    override fun onSearch(result: String?) {
        val viewPrivateMessagesActivity = target as ViewPrivateMessagesActivity
        viewPrivateMessagesActivity.apply {
            this.result = result ?: ""
            pendingListeners.forEach { it.onResult(result) }
            pendingListeners.clear()
        }
    }

    /**
     * Hides the keyboard, then opens a new subreddit detail screen on top of the current one,
     * passing the subreddit name under the extra key ESN.
     */
    override fun openSubreddit(subredditData: SubredditData) {
        val viewSubredditDetailActivity = target as ViewSubredditDetailActivity
        Utils.hideKeyboard(viewSubredditDetailActivity)
        val intent = Intent(viewSubredditDetailActivity, ViewSubredditDetailActivity::class.java)
        intent.putExtra("ESN", subredditData.name)
        viewSubredditDetailActivity.startActivity(intent)
    }

    /**
     * Type 16 uses the user detail screen's plugin, any other type the wiki's; both pass the raw
     * link as the Intent's data URI to LinkResolverActivity, started from the plugin's activity.
     */
    override fun resolve(view: View, link: String) {
        if (type == 16) {
            val linkResolverPlugin = target as ViewUserDetailActivity.LinkResolverPlugin
            val intent = Intent(linkResolverPlugin.activity, LinkResolverActivity::class.java)
            intent.data = Uri.parse(link)
            linkResolverPlugin.activity.startActivity(intent)
        } else {
            val linkResolverPlugin = target as WikiActivity.LinkResolverPlugin
            val intent = Intent(linkResolverPlugin.activity, LinkResolverActivity::class.java)
            intent.data = Uri.parse(link)
            linkResolverPlugin.activity.startActivity(intent)
        }
    }

    /**
     * Restarts the main screen by launching a fresh MainActivity and then finishing the current
     * one.
     */
    override fun onAccountSelected(account: Account) {
        val drawerItemListener = target as MainActivity.DrawerItemListener
        drawerItemListener.activity.startActivity(Intent(drawerItemListener.activity, MainActivity::class.java))
        drawerItemListener.activity.finish()
    }

    /**
     * Maps the billing response to an IapResult: OK gives code 0 with Success, any other response
     * gives code 6 with ERROR. Nothing is reported when listener is null, though both cases still
     * log.
     */
    fun onAcknowledgeResult(billingResult: BillingResult) {
        val billingRepository = target as BillingRepository
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d("BillingRepository", "acknowledgeNonConsumablePurchasesAsync success")
            billingRepository.listener?.onResult(IapResult(0, "Success", 0))
        } else {
            billingRepository.listener?.onResult(IapResult(6, "ERROR", 0))
            Log.d("BillingRepository", "acknowledgeNonConsumablePurchasesAsync response is ${billingResult.debugMessage}")
        }
    }

    /**
     * Appends the picked subreddit names to the filter text as a comma-separated list. A missing
     * Intent, a missing extra or an empty list leaves the field untouched. When the trimmed text
     * is non-empty and lacks a trailing comma, the field is first replaced by that trimmed text
     * plus a comma. Example: text a with names [b, c] becomes a, and then a,b,c.
     */
    override fun onActivityResult(result: ActivityResult) {
        val customizeCommentFilterActivity = target as CustomizeCommentFilterActivity
        result.data?.let { data ->
            val subredditNames = data.getStringArrayListExtra("RESU")
            val currentString = customizeCommentFilterActivity.binding.filterEditText.text.toString().trim()
            if (subredditNames != null && subredditNames.isNotEmpty()) {
                if (currentString.isNotEmpty() && currentString[currentString.length - 1] != ',') {
                    customizeCommentFilterActivity.binding.filterEditText.setText(StringUtils.concatStrings(currentString, ","))
                }
                // The fold leaves a comma after the last name, which deleteCharAt removes; the
                // non-empty check above guarantees there is one to remove.
                customizeCommentFilterActivity.binding.filterEditText.append(subredditNames.fold(StringBuilder("")) { sum, element -> sum.append(element).append(',') }.let { it.deleteCharAt(it.length - 1) }.toString())
            }
        }
    }

    /**
     * Opens the system folder picker with request code 11, so its result arrives in the fragment's
     * onActivityResult under that code; returning true marks the click as handled.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        val fragment = target as DownloadLocationPreferenceFragment
        fragment.startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 11)
        return true
    }

    /**
     * Codes 18 and 21 reload the host activity's subscriptions with true, which throws if the host
     * is not a SubscribedThingListingActivity. Code 24 and any unmatched code invalidate the
     * list's current data source.
     */
    override fun onRefresh() {
        when (type) {
            18 -> {
                val fragment = target as FollowedUsersListingFragment
                (fragment.hostActivity as SubscribedThingListingActivity).loadSubscriptions(true)
            }
            19 -> {
                val fragment = target as HistoryPostFragment
                fragment.refresh()
            }
            21 -> {
                val fragment = target as MultiRedditListingFragment
                (fragment.hostActivity as SubscribedThingListingActivity).loadSubscriptions(true)
            }
            22 -> {
                val fragment = target as SidebarFragment
                fragment.fetchSidebar()
            }
            24 -> {
                val fragment = target as SubredditListingFragment
                fragment.viewModel.dataSourceFactory.dataSource.invalidate()
            }
            else -> {
                val fragment = target as UserListingFragment
                fragment.viewModel.dataSourceFactory.dataSource.invalidate()
            }
        }
    }

    /**
     * The Boolean value is ignored; any call refreshes the supporter status.
     */
    override fun c(value: Boolean?) {
        val inAppSupporterManager = target as InAppSupporterManager
        inAppSupporterManager.refreshStatus()
    }
}
