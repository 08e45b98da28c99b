/*
 * Name, byte size, id and MIME type of a media file.
 */
package com.garbeno.composer.media

data class FileInfo(val name: String?, val size: Long, val id: String?, val mimeType: String)
