package co.renmetor.analytics;

import java.util.Map;

public interface Analytics {
    void trackEvent(String event, Map<String, String> data);

    public static final class DefaultImpls {
        // Applies the default value of the optional data argument when its bit is set in the mask.
        public static void trackEvent$default(Analytics analytics, String event, Map map, int mask, Object handler) {
            // A non-null handler always throws, so nothing is tracked.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackEvent");
            }
            if ((mask & 2) != 0) {
                map = null;
            }
            analytics.trackEvent(event, map);
        }
    }
}
