/*
 * Bundles one deferred action into a Runnable: caseId picks a branch of run(), and target and
 * payload are cast to whatever types that branch expects, so whoever builds an instance must pair
 * each caseId with matching objects. Many branches just forward the payload to a listener or
 * callback on the target. Others show the signed-in account in a posting screen's header, upload a
 * gallery image, swap the surface texture of a SphericalGLSurfaceView, or apply batched updates to
 * an exoplayer2 object. Cases 5 and 9 do blocking work and then post a new ActionRunnable, with
 * case 6 or 10, to the Handler they were given, which finishes the job on that Handler's thread.
 * An instance holds only its three final fields, so each one carries exactly one action.
 */
package allen.town.focus.reddit;

import allen.town.focus.reddit.account.Account;
import allen.town.focus.reddit.activities.CommentActivity;
import allen.town.focus.reddit.activities.CommentActivity$CommentSentListener;
import allen.town.focus.reddit.activities.PostGalleryActivity;
import allen.town.focus.reddit.activities.PostLinkActivity;
import allen.town.focus.reddit.activities.PostTextActivity;
import allen.town.focus.reddit.adapters.RedditGallerySubmissionRecyclerViewAdapter;
import allen.town.focus.reddit.award.AwardRequest$Callback;
import allen.town.focus.reddit.comment.CommentSender;
import allen.town.focus.reddit.customtheme.CustomTheme;
import allen.town.focus.reddit.postfilter.PostFilter;
import allen.town.focus.reddit.postfilter.PostFilterUsage;
import allen.town.focus.reddit.settings.AdvancedPreferenceFragment$RestoreSettingsListener;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricPrompt;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import retrofit2.Response;

/**
 * Runs one of several deferred actions, selected by {@code caseId}, on a target with a payload.
 */
public final class ActionRunnable implements Runnable{
    /**
     * Selects the branch in run(): 0 to 28 have their own cases, and any other value, negative
     * ones included, falls through to the default branch.
     */
    public final int caseId;
    /**
     * Receiver of the action; each case casts it to its own type, so a target that doesn't match
     * the caseId fails with ClassCastException only when run() executes, not at construction.
     */
    public final Object target;
    /**
     * Argument for the action, cast per case like target; cases 4, 7, 8 and 10 accept a null
     * account here and then do nothing.
     */
    public final Object payload;

    /**
     * Arguments come as target, payload, caseId, which differs from the field order.
     */
    public ActionRunnable(Object target, Object payload, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;

    }

    /**
     * Each case casts, acts and returns on its own; no work is shared after the switch.
     */
    @Override
    public final void run() {
        switch (this.caseId) {
            // Only the HTTP status code of the retrofit Response is passed on; the body is not
            // read here.
            case 0:
                ((RequestTask.Listener) this.target).onResponseCode(((Response<?>) this.payload).code());
                return;
            case 1:
                RequestTask.Listener listener = (RequestTask.Listener) this.target;
                String str = (String) this.payload;
                // The same string is passed for both arguments of onResult.
                listener.onResult(str, str);
                return;
            // The second argument of onPostFilter is always null in this case.
            case 2:
                ((PostFilterTask.Listener) this.target).onPostFilter((PostFilter) this.payload, null);
                return;
            case 3:
                ((LoadListTask.Callback) this.target).onListLoaded((ArrayList) this.payload);
                return;
            case 4:
                CommentActivity commentActivity = (CommentActivity) this.target;
                Account account = (Account) this.payload;
                // Leaves the header untouched when the activity is finishing or destroyed, or when
                // no account was found.
                if (!commentActivity.isFinishing() && !commentActivity.isDestroyed() && account != null) {
                    // Builds the profile-image request with size 72, then passes it with a request
                    // for the default subreddit drawable to applyRoundedCorners before loading
                    // into the header image view.
                    com.bumptech.glide.RequestBuilder iconRequest = allen.town.focus.reader.iap.IconRequestOptions.apply(72, commentActivity.glide.load(account.getProfileImageUrl()));
                    allen.town.focus.reader.iap.RequestUtils.applyRoundedCorners(72, commentActivity.glide.load(Integer.valueOf(R.drawable.subreddit_default_icon)), iconRequest).into(commentActivity.binding.gifImage);
                    commentActivity.binding.headerText.setText(account.getAccountName());
                    return;
                }
                return;
            case 5:
                PostGalleryActivity postGalleryActivity = (PostGalleryActivity) this.target;
                Handler handler = (Handler) this.payload;
                // Throws NullPointerException if no activity was supplied, before any blocking
                // work starts.
                Objects.requireNonNull(postGalleryActivity);
                try {
                    // Both the Glide submit().get() call and the upload block, so the outcome is
                    // reported only by posting to the handler.
                    String response = allen.town.focus.reddit.utils.UploadImageUtils.uploadImage(postGalleryActivity.apiRetrofit, postGalleryActivity.uploadRetrofit, postGalleryActivity.accessToken,
                            com.bumptech.glide.Glide.with(postGalleryActivity).asBitmap().load(postGalleryActivity.imageUri).submit().get(), true);
                    // Reads asset.asset_id from the JSON response and posts it as case 6; a
                    // missing key or malformed body throws JSONException and takes the second
                    // catch instead.
                    handler.post(new ActionRunnable(postGalleryActivity, new JSONObject(response).getJSONObject("asset").getString("asset_id"), 6));
                } catch (ExecutionException | InterruptedException e2) {
                    e2.printStackTrace();
                    handler.post(new DispatchRunnable(postGalleryActivity, 1));
                } catch (XmlPullParserException | JSONException | IOException e3) {
                    e3.printStackTrace();
                    handler.post(new allen.town.focus.reddit.activities.ActivityDispatchRunnable(postGalleryActivity, 0));
                }
                return;
            case 6:
                PostGalleryActivity postGalleryActivity2 = (PostGalleryActivity) this.target;
                String str2 = (String) this.payload;
                RedditGallerySubmissionRecyclerViewAdapter redditGallerySubmissionRecyclerViewAdapter = postGalleryActivity2.adapter;
                // Attaches the asset id to the last entry of imageInfoList; with three images the
                // entry at index 2 gets the payload and notifyItemChanged(2) redraws only that
                // row, while an empty list makes the index -1 and get throws.
                redditGallerySubmissionRecyclerViewAdapter.imageInfoList.get(redditGallerySubmissionRecyclerViewAdapter.imageInfoList.size() - 1).payload = new RedditGalleryPayload.Item(str2);
                RedditGallerySubmissionRecyclerViewAdapter redditGallerySubmissionRecyclerViewAdapter2 = postGalleryActivity2.adapter;
                redditGallerySubmissionRecyclerViewAdapter2.notifyItemChanged(redditGallerySubmissionRecyclerViewAdapter2.imageInfoList.size() - 1);
                // isUploading is cleared only on this success path; the failure paths in case 5
                // post the dispatch runnables instead.
                postGalleryActivity2.isUploading = false;
                return;
            case 7:
                PostGalleryActivity postGalleryActivity3 = (PostGalleryActivity) this.target;
                Account account2 = (Account) this.payload;
                // Same guard and icon loading as case 4, aimed at this activity's account icon and
                // name views.
                if (!postGalleryActivity3.isFinishing() && !postGalleryActivity3.isDestroyed() && account2 != null) {
                    com.bumptech.glide.RequestBuilder iconRequest2 = allen.town.focus.reader.iap.IconRequestOptions.apply(72, postGalleryActivity3.glide.load(account2.getProfileImageUrl()));
                    allen.town.focus.reader.iap.RequestUtils.applyRoundedCorners(72, postGalleryActivity3.glide.load(Integer.valueOf(R.drawable.subreddit_default_icon)), iconRequest2).into(postGalleryActivity3.accountIconImageView);
                    postGalleryActivity3.accountNameTextView.setText(account2.getAccountName());
                    return;
                }
                return;
            case 8:
                PostLinkActivity postLinkActivity = (PostLinkActivity) this.target;
                Account account3 = (Account) this.payload;
                // Same as case 7, for the link posting screen.
                if (!postLinkActivity.isFinishing() && !postLinkActivity.isDestroyed() && account3 != null) {
                    com.bumptech.glide.RequestBuilder iconRequest3 = allen.town.focus.reader.iap.IconRequestOptions.apply(72, postLinkActivity.glide.load(account3.getProfileImageUrl()));
                    allen.town.focus.reader.iap.RequestUtils.applyRoundedCorners(72, postLinkActivity.glide.load(Integer.valueOf(R.drawable.subreddit_default_icon)), iconRequest3).into(postLinkActivity.accountIconImageView);
                    postLinkActivity.accountNameTextView.setText(account3.getAccountName());
                    return;
                }
                return;
            case 9:
                PostTextActivity postTextActivity = (PostTextActivity) this.target;
                Handler handler2 = (Handler) this.payload;
                // The account query runs on whatever thread runs this case; selectedAccount is
                // assigned before case 10 is posted, so it is set even if the activity is gone by
                // the time case 10 runs.
                Account currentAccount = postTextActivity.database.accountDao().getCurrentAccount();
                postTextActivity.selectedAccount = currentAccount;
                // A null current account is still posted; case 10 then leaves the views unchanged.
                handler2.post(new ActionRunnable(postTextActivity, currentAccount, 10));
                return;
            case 10:
                PostTextActivity postTextActivity2 = (PostTextActivity) this.target;
                Account account4 = (Account) this.payload;
                // Same guard and icon loading as cases 7 and 8.
                if (!postTextActivity2.isFinishing() && !postTextActivity2.isDestroyed() && account4 != null) {
                    com.bumptech.glide.RequestBuilder iconRequest4 = allen.town.focus.reader.iap.IconRequestOptions.apply(72, postTextActivity2.glide.load(account4.getProfileImageUrl()));
                    allen.town.focus.reader.iap.RequestUtils.applyRoundedCorners(72, postTextActivity2.glide.load(Integer.valueOf(R.drawable.subreddit_default_icon)), iconRequest4).into(postTextActivity2.accountIconImageView);
                    postTextActivity2.accountNameTextView.setText(account4.getAccountName());
                    return;
                }
                return;
            case 11:
                allen.town.focus.reddit.subscribedsubreddit.SubscribedSubreddit subscribedSubreddit = (allen.town.focus.reddit.subscribedsubreddit.SubscribedSubreddit) this.target;
                allen.town.focus.reddit.asynctasks.SubscriptionCheckListener checkListener = (allen.town.focus.reddit.asynctasks.SubscriptionCheckListener) this.payload;
                // Here the target, not the payload, is the value being tested: a null subscription
                // record means not subscribed.
                if (subscribedSubreddit != null) {
                    checkListener.onSubscribed();
                } else {
                    checkListener.onNotSubscribed();
                }
                return;
            case 12:
                ((allen.town.focus.reddit.asynctasks.CustomThemeListener) this.target).onCustomTheme((CustomTheme) this.payload);
                return;
            case 13:
                ((allen.town.focus.reddit.asynctasks.TextResultTask.Listener) this.target).onTextResult((String) this.payload);
                return;
            case 14:
                // The Context payload serves only to resolve the localized failure text handed to
                // the listener.
                String string = ((Context) this.payload).getString(R.string.restore_settings_failed_cannot_get_file);
                ((AdvancedPreferenceFragment$RestoreSettingsListener) this.target).onRestoreSettingsFailed(string);
                return;
            case 15:
                ((allen.town.focus.reddit.asynctasks.AccountTask.Listener) this.target).onAccount((Account) this.payload);
                return;
            case 16:
                ((AwardRequest$Callback) this.target).onAwardFinished();
                return;
            // Reaches through the request listener's sender to its listener and casts that to the
            // comment-sent listener, so that listener must be of that type.
            case 17:
                ((CommentActivity$CommentSentListener) ((CommentSender.RequestListener) this.target).sender.listener).onCommentSent((String) this.payload);
                return;
            // Writes the usage record through the DAO on the thread that runs this case.
            case 18:
                ((RedditDataRoomDatabase) this.target).postFilterUsageDao().insertPostFilterUsage((PostFilterUsage) this.payload);
                return;
            case 19:
                BiometricFragment.f((BiometricFragment) this.target, (BiometricPrompt.AuthenticationResult) this.payload);
                return;
            case 20:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.target, (WindowLayoutInfo) this.payload);
                return;
            case 21:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                int i5 = JobInfoSchedulerService.a_5;
                // Passing false to jobFinished reports the job done without asking the scheduler
                // to reschedule it.
                jobInfoSchedulerService.jobFinished((JobParameters) this.payload, false);
                return;
            case 22:
                com.google.android.exoplayer2.f0 player = (com.google.android.exoplayer2.f0) this.target;
                com.google.android.exoplayer2.i0.d update = (com.google.android.exoplayer2.i0.d) this.payload;
                player.H -= update.c;
                if (update.d) {
                    player.I = update.e;
                    // J stays set across updates until the state is applied, so a d flag from an
                    // earlier update still counts when H later reaches zero.
                    player.J = true;
                }
                if (update.f) {
                    player.K = update.g;
                }
                if (player.H == 0) {
                    com.google.android.exoplayer2.o1 timeline = update.b.a;
                    if (!player.i0_2.a.r() && timeline.r()) {
                        player.j0_2 = -1;
                        player.k0 = 0L;
                    }
                    if (!timeline.r()) {
                        // Takes the values from the timeline's i array, which must have one
                        // element per entry of o_2, and stores each in the matching entry's b
                        // field in order.
                        List asList = Arrays.asList(((com.google.android.exoplayer2.d1) timeline).i);
                        com.google.android.exoplayer2.util.a.e(asList.size() == player.o_2.size());
                        for (int index = 0; index < asList.size(); index++) {
                            ((com.google.android.exoplayer2.f0.d) player.o_2.get(index)).b = (com.google.android.exoplayer2.o1) asList.get(index);
                        }
                    }
                    long position = -9223372036854775807L;
                    boolean positionChanged = false;
                    // A position change is considered only when J is set: it is true if update.b.b
                    // differs from i0_2.b or update.b.d differs from i0_2.r.
                    if (player.J) {
                        if (!update.b.b.equals(player.i0_2.b) || update.b.d != player.i0_2.r) {
                            positionChanged = true;
                        }
                        if (positionChanged) {
                            // On a change, the position is update.b.d directly when the timeline's
                            // r() or update.b.b.a() is true; otherwise t0 computes it from the
                            // timeline, b and d. Without a change the initial constant is kept.
                            if (timeline.r() || update.b.b.a()) {
                                position = update.b.d;
                            } else {
                                com.google.android.exoplayer2.z0 info = update.b;
                                position = player.t0(timeline, info.b, info.d);
                            }
                        }
                    } else {
                        positionChanged = false;
                        position = -9223372036854775807L;
                    }
                    // J is cleared before J0 so the next batch of updates starts without a pending
                    // d flag.
                    player.J = false;
                    player.J0(update.b, 1, player.K, false, positionChanged, player.I, position, -1, false);
                    return;
                }
                return;
            // Cases 23, 24 and 27 unwrap the b field of the target and hand the payload to one of
            // its methods.
            case 23:
                com.google.android.exoplayer2.audio.k audioListener = ((com.google.android.exoplayer2.audio.k.a) this.target).b;
                int sdkInt = com.google.android.exoplayer2.util.i0.a_5;
                audioListener.f((com.google.android.exoplayer2.decoder.e) this.payload);
                return;
            case 24:
                com.google.android.exoplayer2.audio.k audioListener2 = ((com.google.android.exoplayer2.audio.k.a) this.target).b;
                int sdkInt2 = com.google.android.exoplayer2.util.i0.a_5;
                audioListener2.B((Exception) this.payload);
                return;
            case 25:
                com.google.android.exoplayer2.drm.c.a drmDispatcher = (com.google.android.exoplayer2.drm.c.a) this.target;
                ((com.google.android.exoplayer2.drm.c) this.payload).b0(drmDispatcher.a, drmDispatcher.b);
                return;
            case 26:
                // The payload receives the value returned by the target's c() at the moment this
                // runs, not when the runnable was built.
                com.google.android.exoplayer2.util.v source = (com.google.android.exoplayer2.util.v) this.target;
                ((com.google.android.exoplayer2.util.v.b) this.payload).a(source.c());
                return;
            case 27:
                com.google.android.exoplayer2.video.n videoListener = ((com.google.android.exoplayer2.video.n.a) this.target).b;
                int sdkInt3 = com.google.android.exoplayer2.util.i0.a_5;
                videoListener.z((com.google.android.exoplayer2.decoder.e) this.payload);
                return;
            case 28:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.payload;
                // Both old values are captured before the fields are overwritten so they can be
                // released afterwards.
                SurfaceTexture surfaceTexture2 = sphericalGLSurfaceView.g_3;
                Surface surface = sphericalGLSurfaceView.h;
                Surface surface2 = new Surface(surfaceTexture);
                sphericalGLSurfaceView.g_3 = surfaceTexture;
                sphericalGLSurfaceView.h = surface2;
                // Every listener in a gets the new Surface before the old texture and surface are
                // released; on the first run both old values are null and nothing is released.
                for (SphericalGLSurfaceView.b surfaceListener : sphericalGLSurfaceView.a) {
                    surfaceListener.k(surface2);
                }
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
            default:
                // Any caseId not listed above lands here.
                com.google.firebase.components.o provider = (com.google.firebase.components.o) this.target;
                com.google.firebase.inject.b newProvider = (com.google.firebase.inject.b) this.payload;
                // Proceeds only while b still holds the o.d object; after one run b holds
                // newProvider, so a later run on the same target throws IllegalStateException
                // unless newProvider was o.d itself.
                if (provider.b == com.google.firebase.components.o.d) {
                    com.google.firebase.inject.a.a_2 deferredHandler;
                    // The handler is read and a is cleared under the provider's lock, so a and b
                    // change together; the handler's e call happens after the lock is released.
                    synchronized (provider) {
                        deferredHandler = provider.a;
                        provider.a = null;
                        provider.b = newProvider;
                    }
                    deferredHandler.e(newProvider);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
        }
    }
}
