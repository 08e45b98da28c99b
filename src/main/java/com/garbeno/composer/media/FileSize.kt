package com.garbeno.composer.media

/**
 * Represents the file size using different units (bytes or megabytes).
 */
data class FileSize(val inBytes: Long) {

    /**
     * Gets file size in kilobytes.
     */
    fun getKilobytes(): Long {
        return inBytes / 1024
    }

    /**
     * Gets file size in megabytes.
     */
    fun getMegabytes(): Long {
        // Integer division truncates: 1,572,864 bytes gives 1536 KB but 1 MB.
        return inBytes / 1024 / 1024
    }
}
