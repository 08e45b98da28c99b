/*
 * Declares one call that downloads a recording, by id and URL, into a given File and yields a
 * File.
 */
package co.renmetor.conversation.usecase;

import java.io.File;

import sdk.pendo.io.Vj.d;

public interface DownloadRecordingUseCase {
    Object downloadRecording(
            String recordingId,
            String downloadUrl,
            File file,
            d<? super File> continuation);
}
