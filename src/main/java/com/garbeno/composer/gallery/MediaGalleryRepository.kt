package com.garbeno.composer.gallery

internal interface MediaGalleryRepository {
    /**
     * With an empty cacheName no pending files are checked. The flag is passed through to the size
     * check for videos.
     */
    suspend fun getMediaFromExternalStorage(
        cacheName: String,
        omitVideoSizeRestriction: Boolean
    ): List<MediaGalleryItem>

    /** The gallery's media (MediaGalleryViewModel.toggleGallery): videos only when includeVideo. */
    suspend fun getMedia(cacheName: String, includeVideo: Boolean): List<MediaGalleryItem>
}
