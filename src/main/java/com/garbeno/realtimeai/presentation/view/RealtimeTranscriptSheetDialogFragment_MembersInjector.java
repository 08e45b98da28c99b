/*
 * Sets eight dependencies on a RealtimeTranscriptSheetDialogFragment by writing straight to its
 * fields, one static method per field. Each method only assigns and does no null check. Nothing
 * here fixes the order of the calls, so a field stays unset until its own method runs. Because the
 * methods write the fields directly, those fields must stay visible to this package.
 */
package com.garbeno.realtimeai.presentation.view;

import com.garbeno.analytics.GroupInboxTabsAnalytics;
import com.garbeno.core.domain.usecase.ShouldCallBePreventedUseCase;
import com.garbeno.realtimeai.analytics.RealtimeAiAnalytics;
import com.garbeno.realtimeai.presentation.viewmodel.RealtimeTranscriptViewModel;
import com.garbeno.router.calling.CallingRouter;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;
import com.garbeno.util.toast.ToastManager;

public final class RealtimeTranscriptSheetDialogFragment_MembersInjector {
  public static void injectCallingRouter(RealtimeTranscriptSheetDialogFragment instance,
      CallingRouter callingRouter) {
    // Assigning again replaces the earlier value, so if a method runs twice the last argument
    // wins.
    instance.callingRouter = callingRouter;
  }

  public static void injectGroupInboxTabsAnalytics(RealtimeTranscriptSheetDialogFragment instance,
      GroupInboxTabsAnalytics groupInboxTabsAnalytics) {
    instance.groupInboxTabsAnalytics = groupInboxTabsAnalytics;
  }

  public static void injectViewModelFactory(RealtimeTranscriptSheetDialogFragment instance,
      RealtimeTranscriptViewModel.Factory viewModelFactory) {
    // Stores a RealtimeTranscriptViewModel.Factory, not a view model. No view model is built here.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectShouldCallBePreventedUseCase(
      RealtimeTranscriptSheetDialogFragment instance,
      ShouldCallBePreventedUseCase shouldCallBePreventedUseCase) {
    instance.shouldCallBePreventedUseCase = shouldCallBePreventedUseCase;
  }

  public static void injectAnalytics(RealtimeTranscriptSheetDialogFragment instance,
      RealtimeAiAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectToastManager(RealtimeTranscriptSheetDialogFragment instance,
      ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void injectDialpadThemeProvider(RealtimeTranscriptSheetDialogFragment instance,
      DialpadThemeProvider dialpadThemeProvider) {
    instance.dialpadThemeProvider = dialpadThemeProvider;
  }

  public static void injectThemeProvider(RealtimeTranscriptSheetDialogFragment instance,
      ThemeProvider themeProvider) {
    // DialpadThemeProvider and ThemeProvider go into separate fields through separate methods, so
    // setting one leaves the other untouched.
    instance.themeProvider = themeProvider;
  }
}
