/*
 * Static setters that push each dependency of a BaseConversationFragment straight into a field of
 * the given instance. Every method is a single assignment with no null check, so passing null
 * leaves the field null, and calling a setter twice keeps only the last value. Each setter writes
 * a different field, so the order of calls does not matter, but all of them must run before the
 * fragment reads those fields. This class writes the fields directly, so they cannot be private.
 */
package co.renmetor.conversation.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.conversation.analytics.ConversationAnalytics;
import co.renmetor.conversation.analytics.ConversationMeetingsAnalytics;
import co.renmetor.conversation.genai.GenAiRewriter;
import co.renmetor.conversation.notifications.CurrentOpenContact;
import co.renmetor.conversation.presentation.viewmodel.QuickReplyViewModel;

import com.garbeno.analytics.FirebasePerformanceTracer;
import com.garbeno.browser.Browser;
import com.garbeno.composer.MessageComposer;
import com.garbeno.core.util.DialpadMeetingsUtils;
import com.garbeno.dialtrack.Dialtrack;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.router.airecap.AiRecapRouter;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;
import com.garbeno.util.intune.IntunePolicyChecker;
import com.garbeno.util.toast.ToastManager;

public final class BaseConversationFragment_MembersInjector {
  /**
   * This method and setFileProvider both take a plain String, so swapping the two arguments still
   * compiles. The value given here goes to injectedString.
   */
  public static void setInjectedString(BaseConversationFragment instance, String injectedString) {
    instance.injectedString = injectedString;
  }

  public static void setConversationAnalytics(BaseConversationFragment instance,
      ConversationAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void setAiRecapRouter(BaseConversationFragment instance,
      AiRecapRouter aiRecapRouter) {
    instance.aiRecapRouter = aiRecapRouter;
  }

  public static void setAppLog(BaseConversationFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void setBrowser(BaseConversationFragment instance, Browser browser) {
    instance.browser = browser;
  }

  public static void setConversationRouter(BaseConversationFragment instance,
      ConversationRouter conversationRouter) {
    instance.conversationRouter = conversationRouter;
  }

  public static void setCurrentOpenContact(BaseConversationFragment instance,
      CurrentOpenContact currentOpenContact) {
    instance.currentOpenContact = currentOpenContact;
  }

  public static void setMeetingsUtils(BaseConversationFragment instance,
      DialpadMeetingsUtils meetingsUtils) {
    instance.meetingsUtils = meetingsUtils;
  }

  /**
   * The DialpadThemeProvider goes to appThemeProvider, while setThemeProvider fills the separate
   * themeProvider field. Setting one leaves the other untouched.
   */
  public static void setAppThemeProvider(BaseConversationFragment instance,
      DialpadThemeProvider appThemeProvider) {
    instance.appThemeProvider = appThemeProvider;
  }

  public static void setDialtrack(BaseConversationFragment instance, Dialtrack dialtrack) {
    instance.dialtrack = dialtrack;
  }

  /**
   * Writes fileProvider. The parameter is only named s, so the caller's choice of method is all
   * that keeps this value apart from injectedString.
   */
  public static void setFileProvider(BaseConversationFragment instance, String s) {
    instance.fileProvider = s;
  }

  public static void setFirebasePerformanceTracer(BaseConversationFragment instance,
      FirebasePerformanceTracer firebasePerformanceTracer) {
    instance.firebasePerformanceTracer = firebasePerformanceTracer;
  }

  public static void setGenAiRewriter(BaseConversationFragment instance,
      GenAiRewriter genAiRewriter) {
    instance.genAiRewriter = genAiRewriter;
  }

  /**
   * The use case object itself is stored in remoteConfigValueUseCase; no config value is read
   * here.
   */
  public static void setGetRemoteConfigValueUseCase(BaseConversationFragment instance,
      GetRemoteConfigValueUseCase remoteConfigValueUseCase) {
    instance.remoteConfigValueUseCase = remoteConfigValueUseCase;
  }

  public static void setIntunePolicyChecker(BaseConversationFragment instance,
      IntunePolicyChecker intunePolicyChecker) {
    instance.intunePolicyChecker = intunePolicyChecker;
  }

  /**
   * Stored as meetingAnalytics, separate from the analytics field that setConversationAnalytics
   * fills.
   */
  public static void setConversationMeetingsAnalytics(BaseConversationFragment instance,
      ConversationMeetingsAnalytics conversationMeetingsAnalytics) {
    instance.meetingAnalytics = conversationMeetingsAnalytics;
  }

  public static void setMessageComposer(BaseConversationFragment instance,
      MessageComposer messageComposer) {
    instance.messageComposer = messageComposer;
  }

  /**
   * Keeps the QuickReplyViewModel.Factory apart from viewModelProviderFactory, which
   * setViewModelFactory fills with a general ViewModelProvider.Factory.
   */
  public static void setQuickReplyViewModelFactory(BaseConversationFragment instance,
      QuickReplyViewModel.Factory quickReplyViewModelFactory) {
    instance.quickReplyViewModelFactory = quickReplyViewModelFactory;
  }

  public static void setThemeProvider(BaseConversationFragment instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void setToastManager(BaseConversationFragment instance,
      ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void setViewModelFactory(BaseConversationFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
