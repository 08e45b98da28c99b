/*
 * Populates five fields of SearchPastActivityFragment: the dispatching Android injector, a
 * DefaultAppAnalytics, a SearchHost, a ViewModelProvider.Factory and a RecordingPlayer. Each field
 * has its own provider, stored at construction and resolved only inside injectMembers, which
 * fetches one value per provider and assigns it. The Android injector goes through
 * DaggerFragment's own helper, and the other four are written by this class's static setters,
 * which callers may also use one at a time.
 */
package co.renmetor.searchv2;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.analytics.di.DefaultAppAnalytics;
import co.renmetor.util.RecordingPlayer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchPastActivityFragment_MembersInjector implements MembersInjector<SearchPastActivityFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DefaultAppAnalytics> analyticsProvider;

  /**
   * The host comes from a provider like every other field. The scope of its binding decides
   * whether several fragments receive the same SearchHost.
   */
  private final Provider<SearchHost> searchHostProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  private final Provider<RecordingPlayer> recordingPlayerProvider;

  public SearchPastActivityFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultAppAnalytics> analyticsProvider, Provider<SearchHost> searchHostProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<RecordingPlayer> recordingPlayerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchHostProvider = searchHostProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.recordingPlayerProvider = recordingPlayerProvider;
  }

  public static MembersInjector<SearchPastActivityFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultAppAnalytics> analyticsProvider, Provider<SearchHost> searchHostProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<RecordingPlayer> recordingPlayerProvider) {
    return new SearchPastActivityFragment_MembersInjector(androidInjectorProvider, analyticsProvider, searchHostProvider, viewModelProviderFactoryProvider, recordingPlayerProvider);
  }

  /**
   * The order is Android injector, analytics, search host, view model factory, then recording
   * player. If any provider throws, the fields after it stay unset. Every provider's get runs once
   * per injection, so unscoped bindings give this fragment new objects each time.
   */
  @Override
  public void injectMembers(SearchPastActivityFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSearchHost(instance, searchHostProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectRecordingPlayer(instance, recordingPlayerProvider.get());
  }

  /**
   * This is a plain field write. Because this class only shares the package with the fragment, the
   * field must be at least package-visible.
   */
  public static void injectAnalytics(SearchPastActivityFragment instance,
      DefaultAppAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * No null check is made; the given host is stored as is.
   */
  public static void injectSearchHost(SearchPastActivityFragment instance, SearchHost searchHost) {
    instance.searchHost = searchHost;
  }

  public static void injectViewModelProviderFactory(SearchPastActivityFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Whatever RecordingPlayer is passed, null included, replaces the fragment's current value.
   */
  public static void injectRecordingPlayer(SearchPastActivityFragment instance,
      RecordingPlayer recordingPlayer) {
    instance.recordingPlayer = recordingPlayer;
  }
}
