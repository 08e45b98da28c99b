/*
 * Holds the state of a media gallery panel that takes the keyboard's place: whether it is shown,
 * the items it lists, and the height it should use. toggleGallery flips visibility and, on the
 * first opening while the item list is still empty, loads media from the repository on the scope.
 * The loaded media gets a leading gallery entry and, for longer lists, a trailing all-media entry.
 * The keyboard methods derive a height from layout bounds, save the first known one in
 * Preferences, and hide the gallery when the keyboard opens. onCleared cancels the scope.
 */
package co.renmetor.conversation.mediagallery

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.renmetor.conversation.R
import co.renmetor.core.util.Preferences
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MediaGalleryViewModel(
    private val resources: Resources,
    private val galleryRepo: MediaGalleryRepository,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The injected constructor fixes the coroutine dispatcher to Dispatchers.Main.
     */
    @Inject
    constructor(resources: Resources, galleryRepo: MediaGalleryRepository) : this(
        resources,
        galleryRepo,
        Dispatchers.Main
    )

    /**
     * SupervisorJob keeps a failed load from cancelling the scope, so later launches still run.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    private val _mediaFilesLiveData = MutableLiveData<List<GalleryItem>>(emptyList())
    val mediaFilesLiveData: LiveData<List<GalleryItem>>
        get() = _mediaFilesLiveData

    private val _shouldShowGallery = MutableLiveData<Boolean>(false)
    val shouldShowGallery: LiveData<Boolean>
        get() = _shouldShowGallery

    companion object {
        const val EXTERNAL = "external"
        const val MAX_MMS_SIZE= 32000000
        const val TYPE_VIDEO = 3
        const val THUMBNAIL_CORNER_RADIUS = 10
        const val MEDIA_ITEMS_LIMIT = 48
        // The gallery button is always the first item, so the all_media button is only shown
        // at the end of the list once the list holds more than this many items.
        private const val ALL_MEDIA_BUTTON_MIN_ITEMS = 8
    }

    fun toggleGallery(
        contactKey: String,
        targetKey: String
    ) {
        _shouldShowGallery.apply {
            // postValue applies the new value later on the main thread, so the branch below
            // decides from the state read here.
            val wasShowingGallery = _shouldShowGallery.value == true
            postValue(!wasShowingGallery)

            // The list starts as emptyList, so the first opening loads it; once loaded it always
            // holds the gallery entry, so later openings never fetch again.
            if (!wasShowingGallery && _mediaFilesLiveData.value?.isEmpty() == true) {

                // If the media files have not yet been queried, fetch and load them into the mediaFilesLiveData
                scope.launch {
                    val modifiedList = mutableListOf<GalleryItem>(
                        // Always display the native gallery item as the first item in the list
                        NativeGalleryItem(resources.getString(R.string.gallery))
                    )
                    val mediaList = galleryRepo.getMediaFromExternalStorage(contactKey, targetKey)
                    modifiedList.addAll(mediaList)
                    mutableListOf<GalleryItem>().apply {
                        addAll(modifiedList)
                        // With 8 media items the size is 9, so the all-media entry is added; with
                        // 7 the size is 8 and it is not.
                        if (size > ALL_MEDIA_BUTTON_MIN_ITEMS) {
                            // Always display the all media gallery item as the last item in the list
                            add(
                                NativeGalleryItem(resources.getString(R.string.all_media))
                            )
                        }
                    }.run {
                        _mediaFilesLiveData.value = this
                    }
                }

            }
        }
    }

    /**
     * -1 means no height is known yet.
     */
    var galleryHeight: Int = -1
    private var keyboardHeight: Int = -1
    /**
     * The first measured gap between screen bottom and visible bottom becomes a fixed baseline for
     * space that is not keyboard.
     */
    private var extraScreenHeight: Int = -1
    private var doesMessageHaveFocus = false
    private fun setExtraScreenHeight(height: Int) {
        if (extraScreenHeight == -1) {
            extraScreenHeight = height
        }
    }

    init {
        galleryHeight = Preferences.get("default_keyboard_height", -1)
    }

    /**
     * Example: screenHeight 2000 and rectBottom 1900 first gives 100, which becomes the baseline,
     * so the result is false; a later rectBottom 1100 gives 900 > 100, so true.
     */
    fun isKeyboardVisible(rectBottom: Int, screenHeight: Int): Boolean {
        keyboardHeight = screenHeight - rectBottom
        setExtraScreenHeight(keyboardHeight)
        return keyboardHeight > extraScreenHeight
    }

    /**
     * Uses the values from the latest isKeyboardVisible call, so that must run first: 900 minus a
     * baseline of 100 gives 800. It is stored only if no height was known.
     */
    fun setGalleryHeight() {
        val keyboardHeightWithoutScreen = keyboardHeight - extraScreenHeight
        if (galleryHeight == -1) {
            Preferences.put("default_keyboard_height", keyboardHeightWithoutScreen)
        }
        galleryHeight = keyboardHeightWithoutScreen
        if (_shouldShowGallery.value == true) {
            // Since the gallery is showing, toggleGallery only hides it and skips the fetch, so
            // the empty keys are never used.
            if (doesMessageHaveFocus) {
                toggleGallery("","")
            }
        }
    }

    val messageFocusChangedListener = View.OnFocusChangeListener { _, hasFocus ->
        doesMessageHaveFocus = hasFocus
    }

    /**
     * A height of zero or less leaves the stored height unchanged.
     */
    fun keyboardCallback(isVisible: Boolean, height: Int) {
        if (galleryHeight == -1 && height > 0) {
            Preferences.put("default_keyboard_height", height)
        }
        if (height > 0) {
            galleryHeight = height
        }
        if (isVisible) { //Only change the state of the image selection toggle if the keyboard has been opened
            if (_shouldShowGallery.value == true) {
                toggleGallery("","")
            }
        }
    }
}
