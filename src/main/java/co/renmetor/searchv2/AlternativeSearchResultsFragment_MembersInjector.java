/*
 * Sets the two analytics fields of an AlternativeSearchResultsFragment by direct assignment, one
 * static method per field. There is no null check and no required call order.
 */
package co.renmetor.searchv2;

import com.garbeno.airecap.analytics.AiRecapAnalytics;
import com.garbeno.analytics.DefaultAppAnalytics;

public final class AlternativeSearchResultsFragment_MembersInjector {
  public static void injectAnalytics(AlternativeSearchResultsFragment instance,
      DefaultAppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAiRecapAnalytics(AlternativeSearchResultsFragment instance,
      AiRecapAnalytics aiRecapAnalytics) {
    instance.aiRecapAnalytics = aiRecapAnalytics;
  }
}
