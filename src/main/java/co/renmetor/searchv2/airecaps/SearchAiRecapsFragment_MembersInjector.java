/*
 * Static helpers that write each dependency straight into a field of a SearchAiRecapsFragment
 * instance. Each helper does one assignment with no null check, so the caller picks the order and
 * decides whether a value may be null.
 */
package co.renmetor.searchv2.airecaps;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.searchv2.SearchHost;
import co.renmetor.util.RecordingPlayer;

import com.garbeno.analytics.DefaultAppAnalytics;

import java.time.Clock;

public final class SearchAiRecapsFragment_MembersInjector {
  public static void injectViewModelFactory(SearchAiRecapsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so viewModelFactory must stay visible to this package inside
    // the fragment; making it private would break this class.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(SearchAiRecapsFragment instance,
      DefaultAppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectRecordingPlayer(SearchAiRecapsFragment instance,
      RecordingPlayer recordingPlayer) {
    instance.recordingPlayer = recordingPlayer;
  }

  public static void injectClock(SearchAiRecapsFragment instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectSearchHost(SearchAiRecapsFragment instance, SearchHost searchHost) {
    instance.searchHost = searchHost;
  }
}
