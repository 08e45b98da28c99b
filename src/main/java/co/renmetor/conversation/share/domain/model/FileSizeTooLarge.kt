/*
 * Rejection reason for media over the MMS size limit. It has no title, only an explanation that
 * embeds the limit formatted in megabytes or kilobytes.
 */
package co.renmetor.conversation.share.domain.model

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import co.renmetor.conversation.R
import com.garbeno.composer.media.FileSize

class FileSizeTooLarge(
    private val maxMmsSize: FileSize
) : RejectionReason {

    private fun maxMmsSizeMessage(context: Context, maxMmsSize: FileSize): String {
        val megabytes = maxMmsSize.getMegabytes()
        // A limit of at least one megabyte is shown in megabytes; smaller limits are shown in
        // kilobytes.
        return if (megabytes >= 1) {
            context.getString(R.string.file_size_megabytes, megabytes.toString())
        } else {
            context.getString(R.string.file_size_kilobytes, maxMmsSize.getKilobytes().toString())
        }
    }

    override fun describe(context: Context): AnnotatedString {
        val explanation = context.getString(
            R.string.file_size_description,
            maxMmsSizeMessage(context, maxMmsSize)
        )
        return createRejection(title = null, explanation)
    }
}
