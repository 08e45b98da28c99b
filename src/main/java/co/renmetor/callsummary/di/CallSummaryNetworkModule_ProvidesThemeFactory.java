/*
 * Supplies a Resources.Theme by getting the current CallSummaryActivity from its provider and
 * asking the CallSummaryNetworkModule for a theme from it. Nothing is cached, and no null check is
 * applied, so whatever the module returns is passed on unchanged.
 */
package co.renmetor.callsummary.di;

import android.content.res.Resources;

import co.renmetor.callsummary.presentation.view.CallSummaryActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallSummaryNetworkModule_ProvidesThemeFactory implements Factory<Resources.Theme> {
  private final CallSummaryNetworkModule module;

  private final Provider<CallSummaryActivity> activityProvider;

  public CallSummaryNetworkModule_ProvidesThemeFactory(CallSummaryNetworkModule module,
      Provider<CallSummaryActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Resources.Theme get() {
    // The activity is looked up anew on each call, so the theme follows whichever activity the
    // provider returns at that moment.
    return providesTheme(module, activityProvider.get());
  }

  public static CallSummaryNetworkModule_ProvidesThemeFactory create(
      CallSummaryNetworkModule module, Provider<CallSummaryActivity> activityProvider) {
    return new CallSummaryNetworkModule_ProvidesThemeFactory(module, activityProvider);
  }

  public static Resources.Theme providesTheme(CallSummaryNetworkModule instance,
      CallSummaryActivity activity) {
    return instance.providesTheme(activity);
  }
}
