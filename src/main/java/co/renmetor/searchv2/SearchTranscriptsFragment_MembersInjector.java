/*
 * Fills four fields of SearchTranscriptsFragment: the dispatching Android injector, a SearchHost,
 * a ViewModelProvider.Factory and a RecordingPlayer. The constructor and create only store one
 * provider per field. injectMembers resolves each provider once and assigns the result. The
 * Android injector goes through DaggerFragment's own helper, while the other three use this
 * class's static setters, which callers may also use one at a time with values they already hold.
 */
package co.renmetor.searchv2;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.util.RecordingPlayer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchTranscriptsFragment_MembersInjector implements MembersInjector<SearchTranscriptsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SearchHost> searchHostProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  private final Provider<RecordingPlayer> recordingPlayerProvider;

  public SearchTranscriptsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchHost> searchHostProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<RecordingPlayer> recordingPlayerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.searchHostProvider = searchHostProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.recordingPlayerProvider = recordingPlayerProvider;
  }

  public static MembersInjector<SearchTranscriptsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchHost> searchHostProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<RecordingPlayer> recordingPlayerProvider) {
    return new SearchTranscriptsFragment_MembersInjector(androidInjectorProvider, searchHostProvider, viewModelProviderFactoryProvider, recordingPlayerProvider);
  }

  /**
   * The order is fixed: Android injector, search host, view model factory, recording player. If a
   * provider throws, the fields after it stay unset. Every call fetches new values from unscoped
   * bindings, so injecting twice may replace objects the fragment already holds.
   */
  @Override
  public void injectMembers(SearchTranscriptsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSearchHost(instance, searchHostProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectRecordingPlayer(instance, recordingPlayerProvider.get());
  }

  /**
   * This direct field write needs the fragment field to be at least package-visible and does no
   * null check.
   */
  public static void injectSearchHost(SearchTranscriptsFragment instance, SearchHost searchHost) {
    instance.searchHost = searchHost;
  }

  /**
   * It stores the given factory without checks, replacing any factory set earlier.
   */
  public static void injectViewModelProviderFactory(SearchTranscriptsFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Whatever RecordingPlayer is passed, null included, is kept in the fragment's field.
   */
  public static void injectRecordingPlayer(SearchTranscriptsFragment instance,
      RecordingPlayer recordingPlayer) {
    instance.recordingPlayer = recordingPlayer;
  }
}
