@file:JvmName("MmsFileUploaderKt")

package co.renmetor.conversation.messaging

import com.garbeno.composer.Message
import com.garbeno.core.util.MediaUtil
import com.garbeno.logging.AppLog

/**
 * will replace the mms params of the message with the given json
 * And also remove the temporary media file of the attachment
 */
internal fun Message.replaceMmsJson(appLog: AppLog, mmsJson: Map<Any, Any>) {
    // Clearing first makes this a replacement, so keys from earlier params never survive.
    with(mmsParams) {
        clear()
        putAll(mmsJson)
    }
    // The temp file is removed only after the params are replaced.
    removeTempFile(appLog)
}

private fun Message.removeTempFile(appLog: AppLog) {
    // Errors are logged and swallowed so that a failed delete never reaches upload's failure
    // handling.
    try {
        val uri = mmsAttachments.firstOrNull()?.uri?.takeIf { it.isNotEmpty() }
        if (uri == null) {
            appLog.logWarning(MmsFileUploaderImpl.tag, "removeTempFile failed, no URI")
            return
        }
        // The path is resolved the same way as for video uploads.
        MediaUtil.deleteTempFile(MediaUtil.normalizeFilePath(uri))
    } catch (ex: Exception) {
        appLog.logError(MmsFileUploaderImpl.tag, "removeTempFile", ex)
    }
}
