/*
 * Marks whether saving is idle or running, or how an image or video download ended.
 */
package co.renmetor.conversation.presentation.viewmodel

sealed class State {
    object Idle : State()

    object Saving : State()

    object ImageDownloaded : State()

    object ImageDownloadFailed : State()

    object VideoDownloaded : State()

    object VideoDownloadFailed : State()
}
