// Stand-in for ML Kit GenAI's FeatureStatus (ML Kit GenAI is not served by Maven Central): the states a GenAI
// feature's on-device model can be in, as checkFeatureStatus() reports them.
package com.google.mlkit.genai.common;

public final class FeatureStatus {
    public static final int UNAVAILABLE = 0;
    public static final int DOWNLOADABLE = 1;
    public static final int DOWNLOADING = 2;
    public static final int AVAILABLE = 3;

    private FeatureStatus() {
    }
}
