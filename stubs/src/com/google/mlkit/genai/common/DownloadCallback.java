// Stand-in for ML Kit GenAI's DownloadCallback (ML Kit GenAI is not served by Maven Central): hears how the
// download of a feature's model goes.
package com.google.mlkit.genai.common;

public interface DownloadCallback {
    void onDownloadStarted(long bytesToDownload);

    void onDownloadFailed(GenAiException e);

    void onDownloadProgress(long totalBytesDownloaded);

    void onDownloadCompleted();
}
