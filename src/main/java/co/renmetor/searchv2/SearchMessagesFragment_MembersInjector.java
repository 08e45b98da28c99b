/*
 * Writes dependencies into an existing SearchMessagesFragment, one field per static method. The
 * methods keep no state, need no order among themselves and overwrite the field on each call. They
 * assign fields directly, so those fields must be visible within the package.
 */
package co.renmetor.searchv2;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelProvider;

import co.renmetor.util.RecordingPlayer;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.core.data.RecordingRepository;
import com.garbeno.theme.ThemeProvider;

import java.time.Clock;

public final class SearchMessagesFragment_MembersInjector {
  public static void injectAnalytics(SearchMessagesFragment instance, DefaultAppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectClock(SearchMessagesFragment instance, Clock clock) {
    // Time comes from whichever Clock is bound rather than the system clock, so a fixed Clock can
    // be supplied in its place.
    instance.clock = clock;
  }

  /**
   * Stores the CoroutineScope argument in the externalScope field.
   */
  public static void injectSearchVariant(SearchMessagesFragment instance, CoroutineScope externalScope) {
    instance.externalScope = externalScope;
  }

  public static void injectRecordingPlayer(SearchMessagesFragment instance,
      RecordingPlayer recordingPlayer) {
    instance.recordingPlayer = recordingPlayer;
  }

  public static void injectRecordingRepository(SearchMessagesFragment instance,
      RecordingRepository recordingRepository) {
    instance.recordingRepository = recordingRepository;
  }

  public static void injectSearchHost(SearchMessagesFragment instance, SearchHost searchHost) {
    // SearchHost is the same type from which SearchHostModule derives the SearchVariant in the
    // variant factory.
    instance.searchHost = searchHost;
  }

  public static void injectThemeProvider(SearchMessagesFragment instance, ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectViewModelFactory(SearchMessagesFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
