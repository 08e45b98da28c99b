/*
 * isVideo compares the MMS type string, case-sensitively, with video.
 */
package com.garbeno.core.data.store.model

data class MmsDetails(val type: String) {

    companion object {
        private const val VIDEO = "video"
    }

    fun isVideo() = type == VIDEO
}
