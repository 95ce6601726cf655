/*
 * Builds a lookup table that lets the greenrobot EventBus find each subscriber's handler methods
 * without scanning classes by reflection, once this index is registered with a bus. The static
 * block fills the shared map by calling addSubscriberInfo once per class. Each entry pairs a
 * handler method name with the event class it accepts and, in a few places, a thread mode.
 * getSubscriberInfo is the read side the bus calls with a class, returning that class's entry or
 * null. The map must be created before any entry is added, and an entry only takes effect when an
 * instance of that class registers with the bus.
 */
package allen.town.focus.reddit;

import allen.town.focus.reddit.activities.AccountPostsActivity;
import allen.town.focus.reddit.activities.AccountSavedThingActivity;
import allen.town.focus.reddit.activities.CommentActivity;
import allen.town.focus.reddit.activities.CustomThemeListingActivity;
import allen.town.focus.reddit.activities.EditCommentActivity;
import allen.town.focus.reddit.activities.EditPostActivity;
import allen.town.focus.reddit.activities.EditProfileActivity;
import allen.town.focus.reddit.activities.FilteredPostsActivity;
import allen.town.focus.reddit.activities.FullMarkdownActivity;
import allen.town.focus.reddit.activities.HistoryActivity;
import allen.town.focus.reddit.activities.InboxActivity;
import allen.town.focus.reddit.activities.MainActivity;
import allen.town.focus.reddit.activities.MultiredditSelectionActivity;
import allen.town.focus.reddit.activities.PostGalleryActivity;
import allen.town.focus.reddit.activities.PostImageActivity;
import allen.town.focus.reddit.activities.PostLinkActivity;
import allen.town.focus.reddit.activities.PostPollActivity;
import allen.town.focus.reddit.activities.PostTextActivity;
import allen.town.focus.reddit.activities.PostVideoActivity;
import allen.town.focus.reddit.activities.RulesActivity;
import allen.town.focus.reddit.activities.SearchActivity;
import allen.town.focus.reddit.activities.SearchResultActivity;
import allen.town.focus.reddit.activities.SearchSubredditsResultActivity;
import allen.town.focus.reddit.activities.SearchUsersResultActivity;
import allen.town.focus.reddit.activities.SettingsActivity;
import allen.town.focus.reddit.activities.SubmitCrosspostActivity;
import allen.town.focus.reddit.activities.SubredditSelectionActivity;
import allen.town.focus.reddit.activities.SubscribedThingListingActivity;
import allen.town.focus.reddit.activities.TrendingActivity;
import allen.town.focus.reddit.activities.ViewMultiRedditDetailActivity;
import allen.town.focus.reddit.activities.ViewPostDetailActivity;
import allen.town.focus.reddit.activities.ViewPrivateMessagesActivity;
import allen.town.focus.reddit.activities.ViewSubredditDetailActivity;
import allen.town.focus.reddit.activities.ViewUserDetailActivity;
import allen.town.focus.reddit.activities.WikiActivity;
import allen.town.focus.reddit.events.ChangeHideTheNumberOfAwardsEvent;
import allen.town.focus.reddit.fragments.HistoryPostFragment;
import allen.town.focus.reddit.fragments.InboxFragment;
import allen.town.focus.reddit.fragments.PostFragment;
import allen.town.focus.reddit.fragments.ViewPostDetailFragment;
import allen.town.focus.reddit.settings.MainPreferenceFragment;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

/** Maps each subscriber class to its subscriber methods and the event types they receive. */
public final class EventBusIndex implements org.greenrobot.eventbus.meta.SubscriberInfoIndex {

  /**
   * Shared table keyed by subscriber Class with SubscriberInfo values, written by
   * addSubscriberInfo and read by getSubscriberInfo. It holds at most one entry per class, because
   * a second put for the same class replaces the first. It is a raw HashMap, so reads need the
   * cast done in getSubscriberInfo.
   */
  public static final HashMap SUBSCRIBER_INDEX;

  static {
    // This must run before every addSubscriberInfo call below, since each call writes into this
    // map. Moving it later would make the first call throw NullPointerException during class
    // initialization, and the class could then not be used at all.
    SUBSCRIBER_INDEX = new HashMap();

    // The two-argument SubscriberMethodInfo constructor leaves the library defaults in place:
    // ThreadMode.POSTING, priority 0, not sticky. So onAccountSwitchEvent runs on whichever thread
    // posts the AccountSwitchEvent. The same shape repeats for most single-handler entries below.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            TrendingActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class)
            }));

    // The library looks up each handler by this name and by a single parameter of the listed event
    // type. If the method on RulesActivity is renamed or its parameter changes, this string and
    // class must change with it, or building the subscriber methods fails at registration.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            RulesActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class)
            }));

    // A class with several handlers lists one SubscriberMethodInfo per method, each bound to its
    // own event type. GoBackToMainPageEvent is also listed for ViewUserDetailActivity,
    // SubscribedThingListingActivity and ViewSubredditDetailActivity. A single post of it
    // therefore reaches every registered instance of all four classes.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            ViewMultiRedditDetailActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "goBackToMainPageEvent", allen.town.focus.reddit.events.GoBackToMainPageEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class)
            }));

    // InboxFragment has only the reply handler and no AccountSwitchEvent entry. An account switch
    // therefore reaches its hosting screen through InboxActivity's entry, not through this
    // fragment.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            InboxFragment.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onRepliedToPrivateMessageEvent", allen.town.focus.reddit.events.RepliedToPrivateMessageEvent.class)
            }));

    // Each profile action has its own event type, with one handler for each of avatar, banner and
    // profile save. Posting SubmitChangeAvatarEvent reaches only onSubmitChangeAvatar. Because all
    // three use POSTING mode, each runs on whatever thread posted its event.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            EditProfileActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onSubmitChangeAvatar", allen.town.focus.reddit.events.SubmitChangeAvatarEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onSubmitChangeBanner", allen.town.focus.reddit.events.SubmitChangeBannerEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onSubmitSaveProfile", allen.town.focus.reddit.events.SubmitSaveProfileEvent.class)
            }));

    // Subscriber entries are looked up by class but delivery is per registered instance. These two
    // handlers fire only while the MyApp instance is registered with the bus, and each runs on the
    // posting thread.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            MyApp.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onToggleSecureModeEvent", allen.town.focus.reddit.events.ToggleSecureModeEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeAppLockEvent", allen.town.focus.reddit.events.ChangeAppLockEvent.class)
            }));

    // PostFragment receives one event type per feed setting. Posting ChangeVideoAutoplayEvent, for
    // example, invokes only onChangeVideoAutoplayEvent on each registered PostFragment and leaves
    // the other handlers untouched. No entry names a thread mode, so a setting change posted from
    // a background thread would run its handler on that background thread.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            PostFragment.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onPostUpdateEvent", allen.town.focus.reddit.events.PostUpdateEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeShowElapsedTimeEvent",
                  allen.town.focus.reddit.events.ChangeShowElapsedTimeEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeTimeFormatEvent", allen.town.focus.reddit.events.ChangeTimeFormatEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeVoteButtonsPositionEvent",
                  allen.town.focus.reddit.events.ChangeVoteButtonsPositionEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeNSFWBlurEvent", allen.town.focus.reddit.events.ChangeNsfwBlurEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeSpoilerBlurEvent", allen.town.focus.reddit.events.ChangeSpoilerBlurEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangePostLayoutEvent", allen.town.focus.reddit.events.ChangePostLayoutEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onShowDividerInCompactLayoutPreferenceEvent",
                  allen.town.focus.reddit.events.ShowDividerInCompactLayoutPreferenceEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeDefaultPostLayoutEvent",
                  allen.town.focus.reddit.events.ChangeDefaultPostLayoutEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeDefaultLinkPostLayoutEvent",
                  allen.town.focus.reddit.events.ChangeDefaultLinkPostLayoutEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeShowAbsoluteNumberOfVotesEvent",
                  allen.town.focus.reddit.events.ChangeShowAbsoluteNumberOfVotesEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeVideoAutoplayEvent",
                  allen.town.focus.reddit.events.ChangeVideoAutoplayEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeAutoplayNsfwVideosEvent",
                  allen.town.focus.reddit.events.ChangeAutoplayNsfwVideosEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeMuteAutoplayingVideosEvent",
                  allen.town.focus.reddit.events.ChangeMuteAutoplayingVideosEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeNetworkStatusEvent",
                  allen.town.focus.reddit.events.ChangeNetworkStatusEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onShowThumbnailOnTheRightInCompactLayoutEvent",
                  allen.town.focus.reddit.events.ShowThumbnailOnTheRightInCompactLayoutEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeStartAutoplayVisibleAreaOffsetEvent",
                  allen.town.focus.reddit.events.ChangeStartAutoplayVisibleAreaOffsetEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeMuteNSFWVideoEvent", allen.town.focus.reddit.events.ChangeMuteNsfwVideoEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeSavePostFeedScrolledPositionEvent",
                  allen.town.focus.reddit.events.ChangeSavePostFeedScrolledPositionEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeVibrateWhenActionTriggeredEvent",
                  allen.town.focus.reddit.events.ChangeVibrateWhenActionTriggeredEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeEnableSwipeActionSwitchEvent",
                  allen.town.focus.reddit.events.ChangeEnableSwipeActionSwitchEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangePullToRefreshEvent",
                  allen.town.focus.reddit.events.ChangePullToRefreshEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeLongPressToHideToolbarInCompactLayoutEvent",
                  allen.town.focus.reddit.events.ChangeLongPressToHideToolbarInCompactLayoutEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeCompactLayoutToolbarHiddenByDefaultEvent",
                  allen.town.focus.reddit.events.ChangeCompactLayoutToolbarHiddenByDefaultEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeSwipeActionThresholdEvent",
                  allen.town.focus.reddit.events.ChangeSwipeActionThresholdEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeDataSavingModeEvent",
                  allen.town.focus.reddit.events.ChangeDataSavingModeEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeDisableImagePreviewEvent",
                  allen.town.focus.reddit.events.ChangeDisableImagePreviewEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeOnlyDisablePreviewInVideoAndGifPostsEvent",
                  allen.town.focus.reddit.events.ChangeOnlyDisablePreviewInVideoAndGifPostsEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeSwipeActionEvent", allen.town.focus.reddit.events.ChangeSwipeActionEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onNeedForPostListFromPostRecyclerViewAdapterEvent",
                  allen.town.focus.reddit.events.NeedForPostListFromPostRecyclerViewAdapterEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeHidePostTypeEvent", allen.town.focus.reddit.events.ChangeHidePostTypeEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeHidePostFlairEvent", allen.town.focus.reddit.events.ChangeHidePostFlairEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeHideTheNumberOfAwardsEvent", ChangeHideTheNumberOfAwardsEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeHideSubredditAndUserEvent",
                  allen.town.focus.reddit.events.ChangeHideSubredditAndUserEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeHideTheNumberOfVotesEvent",
                  allen.town.focus.reddit.events.ChangeHideTheNumberOfVotesEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeHideTheNumberOfCommentsEvent",
                  allen.town.focus.reddit.events.ChangeHideTheNumberOfCommentsEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeRememberMutingOptionInPostFeedEvent",
                  allen.town.focus.reddit.events.ChangeRememberMutingOptionInPostFeedEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeFixedHeightPreviewCardEvent",
                  allen.town.focus.reddit.events.ChangeFixedHeightPreviewCardEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeHideTextPostContentEvent",
                  allen.town.focus.reddit.events.ChangeHideTextPostContentEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangePostFeedMaxResolutionEvent",
                  allen.town.focus.reddit.events.ChangePostFeedMaxResolutionEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeEasierToWatchInFullScreenEvent",
                  allen.town.focus.reddit.events.ChangeEasierToWatchInFullScreenEvent.class)
            }));

    // FilteredPostsActivity reacts only to account switches. Unlike several sibling activities, it
    // has no ChangeNsfwEvent handler listed.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            FilteredPostsActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class)
            }));

    // This list matches PostFragment's entries except that
    // onChangeSavePostFeedScrolledPositionEvent is absent. ChangeSavePostFeedScrolledPositionEvent
    // thus reaches PostFragment instances but never HistoryPostFragment instances. When a feed
    // setting event is added for both fragments, it has to be added to both arrays.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            HistoryPostFragment.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onPostUpdateEvent", allen.town.focus.reddit.events.PostUpdateEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeShowElapsedTimeEvent",
                  allen.town.focus.reddit.events.ChangeShowElapsedTimeEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeTimeFormatEvent", allen.town.focus.reddit.events.ChangeTimeFormatEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeVoteButtonsPositionEvent",
                  allen.town.focus.reddit.events.ChangeVoteButtonsPositionEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeNSFWBlurEvent", allen.town.focus.reddit.events.ChangeNsfwBlurEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeSpoilerBlurEvent", allen.town.focus.reddit.events.ChangeSpoilerBlurEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangePostLayoutEvent", allen.town.focus.reddit.events.ChangePostLayoutEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onShowDividerInCompactLayoutPreferenceEvent",
                  allen.town.focus.reddit.events.ShowDividerInCompactLayoutPreferenceEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeDefaultPostLayoutEvent",
                  allen.town.focus.reddit.events.ChangeDefaultPostLayoutEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeDefaultLinkPostLayoutEvent",
                  allen.town.focus.reddit.events.ChangeDefaultLinkPostLayoutEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeShowAbsoluteNumberOfVotesEvent",
                  allen.town.focus.reddit.events.ChangeShowAbsoluteNumberOfVotesEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeVideoAutoplayEvent",
                  allen.town.focus.reddit.events.ChangeVideoAutoplayEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeAutoplayNsfwVideosEvent",
                  allen.town.focus.reddit.events.ChangeAutoplayNsfwVideosEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeMuteAutoplayingVideosEvent",
                  allen.town.focus.reddit.events.ChangeMuteAutoplayingVideosEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeNetworkStatusEvent",
                  allen.town.focus.reddit.events.ChangeNetworkStatusEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onShowThumbnailOnTheRightInCompactLayoutEvent",
                  allen.town.focus.reddit.events.ShowThumbnailOnTheRightInCompactLayoutEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeStartAutoplayVisibleAreaOffsetEvent",
                  allen.town.focus.reddit.events.ChangeStartAutoplayVisibleAreaOffsetEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeMuteNSFWVideoEvent", allen.town.focus.reddit.events.ChangeMuteNsfwVideoEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeVibrateWhenActionTriggeredEvent",
                  allen.town.focus.reddit.events.ChangeVibrateWhenActionTriggeredEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeEnableSwipeActionSwitchEvent",
                  allen.town.focus.reddit.events.ChangeEnableSwipeActionSwitchEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangePullToRefreshEvent",
                  allen.town.focus.reddit.events.ChangePullToRefreshEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeLongPressToHideToolbarInCompactLayoutEvent",
                  allen.town.focus.reddit.events.ChangeLongPressToHideToolbarInCompactLayoutEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeCompactLayoutToolbarHiddenByDefaultEvent",
                  allen.town.focus.reddit.events.ChangeCompactLayoutToolbarHiddenByDefaultEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeSwipeActionThresholdEvent",
                  allen.town.focus.reddit.events.ChangeSwipeActionThresholdEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeDataSavingModeEvent",
                  allen.town.focus.reddit.events.ChangeDataSavingModeEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeDisableImagePreviewEvent",
                  allen.town.focus.reddit.events.ChangeDisableImagePreviewEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeOnlyDisablePreviewInVideoAndGifPostsEvent",
                  allen.town.focus.reddit.events.ChangeOnlyDisablePreviewInVideoAndGifPostsEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeSwipeActionEvent", allen.town.focus.reddit.events.ChangeSwipeActionEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onNeedForPostListFromPostRecyclerViewAdapterEvent",
                  allen.town.focus.reddit.events.NeedForPostListFromPostRecyclerViewAdapterEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeHidePostTypeEvent", allen.town.focus.reddit.events.ChangeHidePostTypeEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeHidePostFlairEvent", allen.town.focus.reddit.events.ChangeHidePostFlairEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeHideTheNumberOfAwardsEvent", ChangeHideTheNumberOfAwardsEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeHideSubredditAndUserEvent",
                  allen.town.focus.reddit.events.ChangeHideSubredditAndUserEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeHideTheNumberOfVotesEvent",
                  allen.town.focus.reddit.events.ChangeHideTheNumberOfVotesEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeHideTheNumberOfCommentsEvent",
                  allen.town.focus.reddit.events.ChangeHideTheNumberOfCommentsEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeRememberMutingOptionInPostFeedEvent",
                  allen.town.focus.reddit.events.ChangeRememberMutingOptionInPostFeedEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeFixedHeightPreviewCardEvent",
                  allen.town.focus.reddit.events.ChangeFixedHeightPreviewCardEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeHideTextPostContentEvent",
                  allen.town.focus.reddit.events.ChangeHideTextPostContentEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangePostFeedMaxResolutionEvent",
                  allen.town.focus.reddit.events.ChangePostFeedMaxResolutionEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeEasierToWatchInFullScreenEvent",
                  allen.town.focus.reddit.events.ChangeEasierToWatchInFullScreenEvent.class)
            }));

    // SubmitCrosspostActivity pairs the common account-switch handler with its own
    // SubmitCrosspostEvent handler. No other class in this table lists SubmitCrosspostEvent, so
    // only its instances receive that event.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            SubmitCrosspostActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onSubmitCrosspostEvent", allen.town.focus.reddit.events.SubmitCrosspostEvent.class)
            }));

    // The three-argument form sets ThreadMode.MAIN, so onPurchaseChange runs on the Android main
    // thread whatever thread posts PurchaseChangeEvent. A post made on the main thread calls it
    // directly, and a post from another thread queues it to the main looper.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            MainPreferenceFragment.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onPurchaseChange", allen.town.focus.reddit.events.PurchaseChangeEvent.class, ThreadMode.MAIN)
            }));

    // ThreadMode.MAIN here keeps onRecreateActivityEvent on the main thread. Recreating an
    // activity has to happen on that thread, even if RecreateActivityEvent is posted from a
    // worker.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            SettingsActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onRecreateActivityEvent", allen.town.focus.reddit.events.RecreateActivityEvent.class, ThreadMode.MAIN)
            }));

    // ChangeNsfwEvent is a separate type from ChangeNsfwBlurEvent. This activity gets the NSFW
    // on/off change, while the post fragments get the blur change. Posting one does not trigger
    // handlers of the other.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            AccountPostsActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeNSFWEvent", allen.town.focus.reddit.events.ChangeNsfwEvent.class)
            }));

    // This uses the same two event types as AccountPostsActivity, so one AccountSwitchEvent or
    // ChangeNsfwEvent post reaches both activities when both are registered.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            AccountSavedThingActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeNSFWEvent", allen.town.focus.reddit.events.ChangeNsfwEvent.class)
            }));

    // The method name onSubmitTextPostEvent differs from the event class
    // SubmitTextAndLinkPostEvent. It is the string, not the event type, that must match the Java
    // method. PostLinkActivity subscribes to the same event type, so one post reaches both
    // activities if both are registered.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            PostTextActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onSubmitTextPostEvent", allen.town.focus.reddit.events.SubmitTextAndLinkPostEvent.class)
            }));

    // SearchResultActivity takes the standard account-switch and NSFW-change pair, both on the
    // posting thread.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            SearchResultActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeNSFWEvent", allen.town.focus.reddit.events.ChangeNsfwEvent.class)
            }));

    // This entry contains only the account-switch handler.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            SubredditSelectionActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class)
            }));

    // This entry contains only the account-switch handler, mirroring SubredditSelectionActivity.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            MultiredditSelectionActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class)
            }));

    // EditCommentActivity lists just the account-switch handler. No submit event is registered
    // here for comment edits.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            EditCommentActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class)
            }));

    // SubmitPollPostEvent appears only in this entry, so its posts are delivered to
    // PostPollActivity instances alone.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            PostPollActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onSubmitPollPostEvent", allen.town.focus.reddit.events.SubmitPollPostEvent.class)
            }));

    // SubmitVideoAndGifPostEvent is also the parameter of PostImageActivity's
    // onSubmitGifPostEvent. Each post of that type goes to both classes' handlers when instances
    // of both are registered.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            PostVideoActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onSubmitVideoPostEvent", allen.town.focus.reddit.events.SubmitVideoAndGifPostEvent.class)
            }));

    // PassPrivateMessageIndexEvent, handled here, is a different type from
    // PassPrivateMessageEvent, which ViewPrivateMessagesActivity handles. Posting one never
    // invokes the other's handler.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            InboxActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onPassPrivateMessageIndexEvent", allen.town.focus.reddit.events.PassPrivateMessageIndexEvent.class)
            }));

    // ViewPostDetailActivity is the only entry listing
    // ProvidePostListToViewPostDetailActivityEvent. Posts of that type have no other receiver in
    // this table.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            ViewPostDetailActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onProvidePostListToViewPostDetailActivityEvent", allen.town.focus.reddit.events.ProvidePostListToViewPostDetailActivityEvent.class)
            }));

    // MainActivity has ten handlers, and only onRecreateActivityEvent is forced onto the main
    // thread with ThreadMode.MAIN. The other nine, including the inbox count and account switch
    // handlers, run on the posting thread.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            MainActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeNSFWEvent", allen.town.focus.reddit.events.ChangeNsfwEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onRecreateActivityEvent", allen.town.focus.reddit.events.RecreateActivityEvent.class, ThreadMode.MAIN),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeLockBottomAppBar", allen.town.focus.reddit.events.ChangeLockBottomAppBarEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeDisableSwipingBetweenTabsEvent",
                  allen.town.focus.reddit.events.ChangeDisableSwipingBetweenTabsEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeRequireAuthToAccountSectionEvent",
                  allen.town.focus.reddit.events.ChangeRequireAuthToAccountSectionEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeShowAvatarOnTheRightInTheNavigationDrawerEvent",
                  allen.town.focus.reddit.events.ChangeShowAvatarOnTheRightInTheNavigationDrawerEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeInboxCountEvent", allen.town.focus.reddit.events.ChangeInboxCountEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeHideKarmaEvent", allen.town.focus.reddit.events.ChangeHideKarmaEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeHideFabInPostFeed", allen.town.focus.reddit.events.ChangeHideFabInPostFeedEvent.class)
            }));

    // CommentActivity lists only the account-switch handler.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            CommentActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class)
            }));

    // This is the same trio as ViewSubredditDetailActivity: account switch, NSFW change and the
    // go-back-to-main-page signal, all in default POSTING mode.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            ViewUserDetailActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeNSFWEvent", allen.town.focus.reddit.events.ChangeNsfwEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "goBackToMainPageEvent", allen.town.focus.reddit.events.GoBackToMainPageEvent.class)
            }));

    // WikiActivity lists only the account-switch handler.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            WikiActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class)
            }));

    // PostImageActivity handles two event types. SubmitImagePostEvent is unique to this class,
    // while onSubmitGifPostEvent shares SubmitVideoAndGifPostEvent with PostVideoActivity's
    // handler.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            PostImageActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onSubmitImagePostEvent", allen.town.focus.reddit.events.SubmitImagePostEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onSubmitGifPostEvent", allen.town.focus.reddit.events.SubmitVideoAndGifPostEvent.class)
            }));

    // HistoryActivity takes the account-switch and NSFW-change pair. Its HistoryPostFragment gets
    // feed setting events through its own entry.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            HistoryActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeNSFWEvent", allen.town.focus.reddit.events.ChangeNsfwEvent.class)
            }));

    // EditPostActivity lists only the account-switch handler.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            EditPostActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class)
            }));

    // SearchSubredditsResultActivity lists only the account-switch handler. Unlike
    // SearchResultActivity, it has no ChangeNsfwEvent entry.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            SearchSubredditsResultActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class)
            }));

    // The handler is named onPostUpdateEvent like the feed fragments' handlers, but it takes
    // ViewPostDetailPostUpdateEvent. A PostUpdateEvent therefore updates PostFragment and
    // HistoryPostFragment but not this fragment, and a ViewPostDetailPostUpdateEvent updates only
    // this fragment.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            ViewPostDetailFragment.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onPostUpdateEvent", allen.town.focus.reddit.events.ViewPostDetailPostUpdateEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeNSFWBlurEvent", allen.town.focus.reddit.events.ChangeNsfwBlurEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeSpoilerBlurEvent", allen.town.focus.reddit.events.ChangeSpoilerBlurEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeNetworkStatusEvent", allen.town.focus.reddit.events.ChangeNetworkStatusEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onFlairSelectedEvent", allen.town.focus.reddit.events.FlairSelectedEvent.class)
            }));

    // SubmitGalleryPostEvent appears only here, paired with the common account-switch handler.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            PostGalleryActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onSubmitGalleryPostEvent", allen.town.focus.reddit.events.SubmitGalleryPostEvent.class)
            }));

    // SearchUsersResultActivity lists only the account-switch handler.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            SearchUsersResultActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class)
            }));

    // FullMarkdownActivity lists only the account-switch handler.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            FullMarkdownActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class)
            }));

    // SearchActivity lists only the account-switch handler.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            SearchActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class)
            }));

    // RefreshMultiRedditsEvent appears only in this entry, so this activity is its sole receiver
    // here. The activity also handles account switches and GoBackToMainPageEvent.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            SubscribedThingListingActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "goBackToMainPageEvent", allen.town.focus.reddit.events.GoBackToMainPageEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onRefreshMultiRedditsEvent", allen.town.focus.reddit.events.RefreshMultiRedditsEvent.class)
            }));

    // ViewSubredditDetailActivity has three handlers, all in default POSTING mode, matching
    // ViewUserDetailActivity's set.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            ViewSubredditDetailActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onChangeNSFWEvent", allen.town.focus.reddit.events.ChangeNsfwEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "goBackToMainPageEvent", allen.town.focus.reddit.events.GoBackToMainPageEvent.class)
            }));

    // ViewPrivateMessagesActivity is one of the few activity entries without an AccountSwitchEvent
    // handler. It listens only for PassPrivateMessageEvent.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            ViewPrivateMessagesActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onPassPrivateMessageEvent", 
                  allen.town.focus.reddit.events.PassPrivateMessageEvent.class)
            }));

    // This shares SubmitTextAndLinkPostEvent with PostTextActivity's onSubmitTextPostEvent. The
    // two handlers have different method names but receive the same posts.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            PostLinkActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onAccountSwitchEvent", allen.town.focus.reddit.events.AccountSwitchEvent.class),
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onSubmitLinkPostEvent", allen.town.focus.reddit.events.SubmitTextAndLinkPostEvent.class)
            }));

    // This uses the two-argument form, so this onRecreateActivityEvent runs on the posting thread.
    // The MainActivity and SettingsActivity handlers for the same RecreateActivityEvent run on the
    // main thread. A worker-thread post therefore reaches the three handlers on different threads.
    addSubscriberInfo(
        new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(
            CustomThemeListingActivity.class,
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
              new org.greenrobot.eventbus.meta.SubscriberMethodInfo(
                  "onRecreateActivityEvent", allen.town.focus.reddit.events.RecreateActivityEvent.class)
            }));
  }

  /**
   * This stores one class's entry in SUBSCRIBER_INDEX. The argument must be a
   * SimpleSubscriberInfo: any other SubscriberInfo implementation fails the cast with
   * ClassCastException. A null argument passes the cast and then throws NullPointerException on
   * getSubscriberClass. Because the method is public, entries can also be added after the static
   * block has run.
   */
  public static void addSubscriberInfo(
      org.greenrobot.eventbus.meta.SubscriberInfo subscriberInfo) {
    // The key is the class the info describes, so lookups by that exact Class object find it.
    // Adding a second info for a class already present silently replaces the earlier one rather
    // than merging their handler lists.
    SUBSCRIBER_INDEX.put(((org.greenrobot.eventbus.meta.SimpleSubscriberInfo) subscriberInfo).getSubscriberClass(), subscriberInfo);
  }

  /**
   * The bus calls this with a subscriber's class when collecting its handler methods, and it may
   * call it again for superclasses as it walks up the hierarchy. Only exact class matches hit the
   * map. A subclass that has no entry of its own gets null even if its parent is listed.
   */
  @Override
  public final org.greenrobot.eventbus.meta.SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
    // Class does not override equals, so HashMap.get matches by Class identity. The cast is needed
    // because the raw map returns Object.
    org.greenrobot.eventbus.meta.SubscriberInfo info =
            (org.greenrobot.eventbus.meta.SubscriberInfo) SUBSCRIBER_INDEX.get(subscriberClass);
    // Null means no addSubscriberInfo call was made for this exact class.
    if (info != null) {
      // This returns the stored entry as is. The bus builds the actual handler methods from its
      // SubscriberMethodInfo list.
      return info;
    } else {
      // Returning null tells the bus this index knows nothing about the class. The library's
      // default finder then scans that class by reflection for its subscriber methods.
      return null;
    }
  }
}
