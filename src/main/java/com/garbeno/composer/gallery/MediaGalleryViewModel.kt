/*
 * Holds the state of a media gallery panel shown in place of the soft keyboard: whether it is
 * visible, which entries it lists and what height it should take. The host feeds it window
 * measurements through isKeyboardOpen, then keyboard visibility and height changes, and the focus
 * listener records the watched view's focus. Turning the gallery visible loads media in
 * viewModelScope and publishes the list through LiveData.
 */
package com.garbeno.composer.gallery

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garbeno.common.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class MediaGalleryViewModel(
    private val resources: Resources,
    private val galleryRepo: MediaGalleryRepository
) : ViewModel() {
    private val galleryItemsState = MutableLiveData<List<GalleryItem>>(emptyList())
    private val galleryVisible = MutableStateFlow(false)
    private val galleryVisibleState: StateFlow<Boolean> = galleryVisible
    private var galleryFocused = false
    private var galleryHeight = -1
    private var keyboardHeight = -1
    /**
     * All three heights use -1 as not yet measured, and the threshold is set only by the first
     * isKeyboardOpen call.
     */
    private var keyboardHeightThreshold = -1

    private val focusChangeListener = View.OnFocusChangeListener(::onFocusChanged)

    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        galleryFocused = hasFocus
    }

    private fun updateKeyboardThreshold(height: Int) {
        // The first measured height is kept as the baseline
        if (keyboardHeightThreshold == -1) {
            keyboardHeightThreshold = height
        }
    }

    fun toggleGallery(cacheName: String, includeVideo: Boolean = true) {
        // Ensure atomically update when toggling the galleryVisible
        var isShown: Boolean
        // Compare the current value & assign if equal, else repeat
        do {
            // Retries until this call's own flip succeeds, so isShown is the value just before the
            // flip.
            isShown = galleryVisible.value
        } while (!galleryVisible.compareAndSet(isShown, !isShown))

        // Media loads only when the gallery turns visible; hiding just flips the flag and keeps
        // the last list.
        if (!isShown) {
            viewModelScope.launch {
                val items = mutableListOf<GalleryItem>()
                items.add(NativeGalleryItem(resources.getString(R.string.ac_gallery)))
                items.addAll(
                    galleryRepo.getMedia(
                        cacheName,
                        includeVideo
                    )
                )

                // Add an entry to all media when the list is long.
                if (items.size > MAX_GALLERY_ITEMS) {
                    // The count includes the leading gallery entry, so 7 media give 8 items and no
                    // extra entry, while 8 media give 9 items and this entry goes last.
                    items.add(NativeGalleryItem(resources.getString(R.string.ac_all_media)))
                }

                galleryItemsState.value = items
            }
        }
    }

    fun getGalleryHeight(): Int = galleryHeight

    fun getGalleryItems(): LiveData<List<GalleryItem>> = galleryItemsState

    fun getFocusChangeListener(): View.OnFocusChangeListener = focusChangeListener

    fun getGalleryVisibleState(): StateFlow<Boolean> = galleryVisibleState

    fun isGalleryVisible(): Boolean = galleryVisible.value

    /**
     * The first call stores its gap as the baseline and so returns false; for example, screen 2000
     * and footer bottom 1900 give a baseline of 100, and a later bottom of 1100 gives 900, which
     * counts as open.
     */
    fun isKeyboardOpen(composeFooterWindowBottom: Int, screenHeight: Int): Boolean {
        val r = composeFooterWindowBottom
        // The distance from the bottom of the compose footer to the bottom of the screen
        keyboardHeight = screenHeight - r
        updateKeyboardThreshold(keyboardHeight)

        // using the threshold and current value of keyboardHeight we can detect the keyboard state
        return keyboardHeight > keyboardHeightThreshold
    }

    fun onKeyboardVisibilityChanged(keyboardVisibility: Boolean, galleryHeight: Int) {
        if (galleryHeight > 0) this.galleryHeight = galleryHeight
        if (keyboardVisibility && isGalleryVisible()) {
            // The gallery is visible here, so this toggle only hides it and the cache name is not
            // used.
            toggleGallery("")
        }
    }

    fun onKeyboardHeightChanged() {
        // With the numbers above this gives 900 - 100 = 800, and if isKeyboardOpen never ran it
        // gives 0.
        galleryHeight = keyboardHeight - keyboardHeightThreshold
        if (isGalleryVisible() && galleryFocused) {
            toggleGallery("")
        }
    }

    private companion object {
        private const val MAX_GALLERY_ITEMS = 8
    }
}
