/*
 * Injects six dependencies into a ConversationFragment by direct field assignment: logging,
 * browser, two theme providers and two view model factories. Each setter is independent and stores
 * its argument unchanged.
 */
package co.renmetor.conversation.conversartionv3.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.conversation.conversartionv3.presentation.viewmodel.BaseConversationViewModel;

import com.garbeno.browser.Browser;
import com.garbeno.logging.AppLog;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;

public final class ConversationFragment_MembersInjector {
  public static void injectAppLog(ConversationFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void injectBrowser(ConversationFragment instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectDialpadThemeProvider(ConversationFragment instance,
      DialpadThemeProvider dialpadThemeProvider) {
    instance.dialpadThemeProvider = dialpadThemeProvider;
  }

  public static void injectThemeProvider(ConversationFragment instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  /**
   * Here the method named for the conversation factory takes BaseConversationViewModel.Factory and
   * writes conversationViewModelFactory. The ViewModelProvider.Factory goes through
   * injectViewModelFactory instead, the reverse of the naming in
   * ConversationFragmentV3_MembersInjector.
   */
  public static void injectConversationViewModelFactory(ConversationFragment instance,
      BaseConversationViewModel.Factory conversationViewModelFactory) {
    instance.conversationViewModelFactory = conversationViewModelFactory;
  }

  public static void injectViewModelFactory(ConversationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
