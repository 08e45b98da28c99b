/*
 * Holds a fax's file with its name and MIME type, plus the contact, target and number.
 */
package co.renmetor.conversation.share.domain.model

import java.io.File

data class FaxInfo(
    val contactKey: String,
    val fileName: String,
    val file: File,
    val mimeType: String,
    val targetKey: String,
    val toPhoneNumber: String
)
