/*
 * Value holder for a file's optional name and id plus its size.
 */
package co.renmetor.conversation.media

internal data class FileInfo(val name: String?, val size: Long, val id: String?)
