/*
 * Writes dependencies into an existing SearchCallsFragment, one field per static method. The
 * methods keep no state, need no order among themselves and overwrite the field each time they
 * run. Since they assign the fields directly, those fields must be visible within the package.
 */
package co.renmetor.searchv2;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelProvider;

import co.renmetor.util.RecordingPlayer;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.core.data.RecordingRepository;
import com.garbeno.theme.ThemeProvider;

import java.time.Clock;

public final class SearchCallsFragment_MembersInjector {
  public static void injectAnalytics(SearchCallsFragment instance, DefaultAppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectClock(SearchCallsFragment instance, Clock clock) {
    // The fragment reads time from whichever Clock is bound instead of the system clock, so a
    // fixed Clock can be supplied in its place.
    instance.clock = clock;
  }

  /**
   * Stores the CoroutineScope argument in the externalScope field.
   */
  public static void injectSearchVariant(SearchCallsFragment instance, CoroutineScope externalScope) {
    instance.externalScope = externalScope;
  }

  public static void injectRecordingPlayer(SearchCallsFragment instance,
      RecordingPlayer recordingPlayer) {
    instance.recordingPlayer = recordingPlayer;
  }

  public static void injectRecordingRepository(SearchCallsFragment instance,
      RecordingRepository recordingRepository) {
    instance.recordingRepository = recordingRepository;
  }

  /**
   * SearchHost is also the input from which SearchHostModule derives the SearchVariant in the
   * variant factory.
   */
  public static void injectSearchHost(SearchCallsFragment instance, SearchHost searchHost) {
    instance.searchHost = searchHost;
  }

  public static void injectThemeProvider(SearchCallsFragment instance, ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectViewModelFactory(SearchCallsFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
