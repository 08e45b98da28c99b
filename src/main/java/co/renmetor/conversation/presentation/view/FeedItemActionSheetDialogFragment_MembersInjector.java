/*
 * Static setters that each assign one dependency into its own field of a
 * FeedItemActionSheetDialogFragment, with no checks on the values passed.
 */
package co.renmetor.conversation.presentation.view;

import co.renmetor.conversation.analytics.ConversationAnalytics;

import com.garbeno.logging.AppLog;
import com.garbeno.util.clipboard.Clipboard;
import com.garbeno.util.toast.ToastManager;

public final class FeedItemActionSheetDialogFragment_MembersInjector {
  /**
   * The string passed here is stored in apiUrl, which the method name does not show.
   */
  public static void setInjectedString(FeedItemActionSheetDialogFragment instance,
      String injectedString) {
    instance.apiUrl = injectedString;
  }

  public static void setConversationAnalytics(FeedItemActionSheetDialogFragment instance,
      ConversationAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void setAppLog(FeedItemActionSheetDialogFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void setClipboard(FeedItemActionSheetDialogFragment instance,
      Clipboard clipboard) {
    instance.clipboard = clipboard;
  }

  public static void setToastManager(FeedItemActionSheetDialogFragment instance,
      ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  /**
   * FeedItemActionSheetViewModel.Factory is named without an import, so that type resolves within
   * this package. The factory is stored in viewModelFactory.
   */
  public static void setFeedItemActionSheetViewModelFactory(
      FeedItemActionSheetDialogFragment instance,
      FeedItemActionSheetViewModel.Factory feedItemActionSheetViewModelFactory) {
    instance.viewModelFactory = feedItemActionSheetViewModelFactory;
  }
}
