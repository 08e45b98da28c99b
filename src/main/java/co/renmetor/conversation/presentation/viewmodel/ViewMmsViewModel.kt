/*
 * Holds the state for an MMS media viewer and exposes it as flows. loadMediaItems picks a
 * repository query from the caller's source, publishes the resulting list and picks a starting
 * item. Pager callbacks then move the current item through that list. The current item drives
 * saving through the downloader and decides how full-screen requests are applied. Each result
 * reaches the UI through a private MutableStateFlow and a public read-only Flow.
 */
package co.renmetor.conversation.presentation.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.conversation.presentation.view.ViewMmsActivityArgs
import co.renmetor.conversation.repository.GetMediaItemsUseCase
import co.renmetor.conversation.repository.MediaDownloader
import com.garbeno.util.intune.IntunePolicyChecker
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ViewMmsViewModel(
    private val getMediaItemsUseCase: GetMediaItemsUseCase,
    private val mediaDownloader: MediaDownloader,
    private val intunePolicyChecker: IntunePolicyChecker,
) : ViewModel() {

    @Keep
    enum class MmsSource {
        CONVERSATION,
        MESSAGE_TOOLBAR,
        THREADS_LIST
    }

    /**
     * Index of the item to show first, set after each successful load.
     */
    var selectedIndex: Int = 0

    private var pagerInitialized = false

    private var currentPosition: Int = 0

    private val mediaItems = MutableStateFlow<List<MediaViewItem>>(emptyList())
    val mediaItemsFlow: Flow<List<MediaViewItem>> = mediaItems

    private val currentItem = MutableStateFlow<MediaViewItem?>(null)
    /**
     * Dropping null hides the empty starting value, so collectors see only real items.
     */
    val currentItemFlow: Flow<MediaViewItem> = currentItem.asStateFlow().filterNotNull()

    /**
     * Holding one replayed value with DROP_OLDEST means emit never suspends, and a late collector
     * still receives the latest page-change signal.
     */
    val pageChangedEvents = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val showWarning = MutableStateFlow(false)
    val showWarningFlow: Flow<Boolean> = showWarning

    private val isFullScreen = MutableStateFlow(false)
    val fullScreenFlow: Flow<Boolean> = isFullScreen

    private val downloadState = MutableStateFlow<State>(State.Idle)
    val downloadStateFlow: Flow<State> = downloadState

    var source: MmsSource = MmsSource.MESSAGE_TOOLBAR
        private set

    private val saveSucceeded = MutableStateFlow(false)
    /**
     * Only true values get through, so collectors react only to a completion signal and never to a
     * reset.
     */
    val saveSucceededFlowState: Flow<Boolean> = saveSucceeded.filter { it }

    val isPagerInitialized: Boolean
        get() = pagerInitialized

    fun loadMediaItems(args: ViewMmsActivityArgs) {
        val contactKey = args.contactKey
        val messageKey = args.targetKey
        val parentFeedKey = args.parentFeedKey
        val selectedMediaUrl = args.mmsUrl
        source = args.viewSource
        // The current item is set before the list is published, so any collector of the list finds
        // a valid current item.
        viewModelScope.launch {
            val media = when (source) {
                MmsSource.CONVERSATION ->
                    getMediaItemsUseCase.getMediaItemsFromDB(
                        contactKey,
                        messageKey,
                        selectedMediaUrl,
                        parentFeedKey
                    )
                MmsSource.MESSAGE_TOOLBAR ->
                    getMediaItemsUseCase.getMediaItemsFromInternalStorage(
                        contactKey,
                        messageKey,
                        parentFeedKey
                    )
                MmsSource.THREADS_LIST ->
                    getMediaItemsUseCase.getSingleMediaItemFromDB(
                        contactKey,
                        messageKey,
                        selectedMediaUrl
                    )
            }.filterNotNull()

            // No media to show: signal it to observers of saveSucceededFlowState.
            if (media.isEmpty()) {
                saveSucceeded.value = true
                return@launch
            }

            // Example: with URLs [a, b, c] and selected URL b, the index is 1. If no URL matches,
            // the index falls back to 0.
            selectedIndex = media.indexOfFirst { it.url == selectedMediaUrl }.takeIf { it != -1 } ?: 0
            currentItem.value = media[selectedIndex]
            mediaItems.value = media
        }
    }

    val isDownloadAllowed get() = intunePolicyChecker.isSharingBlocked()

    fun showWarningPrompt() {
        showWarning.value = true
    }

    fun onPagerPageChanged(position: Int) {
        // The first callback only marks the pager ready and ignores its position, so it does not
        // change the current item or emit a page-change event.
        if (!pagerInitialized) {
            pagerInitialized = true
            return
        }
        currentPosition = position
        // The position must be a valid index into the published list, because the list is indexed
        // without a bounds check.
        currentItem.value = mediaItems.value[position]
        if (pagerInitialized) {
            viewModelScope.launch { pageChangedEvents.emit(true) }
        }
    }

    fun onPaused() {
        downloadState.value = State.Idle
        // Emitting a page-change signal on pause lets observers react as if the page had changed.
        viewModelScope.launch { pageChangedEvents.emit(true) }
    }

    fun saveCurrentItem() {
        val item = currentItem.value ?: return
        // Saving stays in place until the downloader runs its callback with the matching success
        // or failure state.
        downloadState.value = State.Saving
        val url = item.url
        if (item is VideoViewItem) {
            mediaDownloader.downloadMedia(url) { success ->
                downloadState.value =
                    if (success) State.VideoDownloaded else State.VideoDownloadFailed
            }
        } else {
            mediaDownloader.loadImage(url) { success ->
                downloadState.value =
                    if (success) State.ImageDownloaded else State.ImageDownloadFailed
            }
        }
    }

    fun setFullScreen(shouldEnterFullScreen: Boolean) {
        val currentFullScreenState = isFullScreen.value

        // dont allow toggling full screen with tapping if we're viewing a video
        when (currentItem.value) {
            is VideoViewItem -> {
                isFullScreen.value = shouldEnterFullScreen
            }
            else -> {
                // For images, a request to enter full screen works only when not already in full
                // screen. Example: current false with request true gives true. Current true with
                // request true gives false, and any false request gives false.
                isFullScreen.value = currentFullScreenState.not().and(shouldEnterFullScreen)
            }
        }
    }
}
