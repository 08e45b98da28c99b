/*
 * Default methods turn conversation-screen actions into named events with string properties and
 * pass them to trackEvent, which implementers supply. Each event here carries channel set to the
 * string "true". The photo source and whether a photo went with sent text become extra properties,
 * so one event name such as CHOOSE_PHOTO is split by its source value.
 */
package co.renmetor.conversation

import co.renmetor.analytics.Analytics

interface ConversationAnalytics : Analytics {
  fun trackConversationOpen() {
    trackEvent(
      VIEW_CONVERSATION,
      hashMapOf(CHANNEL to TRUE),
    )
  }

  fun captureImage() {
    trackEvent(
      CAPTURE_PHOTO,
      hashMapOf(CHANNEL to TRUE),
    )
  }

  fun chooseMediaFromNativeGallery() {
    trackEvent(
      CHOOSE_PHOTO,
      hashMapOf(
        SOURCE to NATIVE_GALLERY,
        CHANNEL to TRUE,
      ),
    )
  }

  fun chooseMediaFromRecentMediaGallery() {
    trackEvent(
      CHOOSE_PHOTO,
      hashMapOf(
        SOURCE to RECENT_MEDIA_GALLERY,
        CHANNEL to TRUE,
      ),
    )
  }

  fun trackLoadRetry() {
    trackEvent(
      RETRY_LOAD,
      hashMapOf(CHANNEL to TRUE),
    )
  }

  /**
   * photo becomes the string "true" or "false" because properties map String to String; for
   * example, trackSendText(true) sends {channel=true, photo=true}.
   */
  fun trackSendText(
    photo: Boolean,
  ) {
    trackEvent(
      SEND_TEXT,
      hashMapOf(
        CHANNEL to TRUE,
        PHOTO to if (photo) TRUE else FALSE,
      ),
    )
  }

  fun trackMessageRetry() {
    trackEvent(
      RETRY_TEXT,
      hashMapOf(CHANNEL to TRUE),
    )
  }

  companion object {
    const val CHANNEL = "channel"
    const val CAPTURE_PHOTO = "take picture"
    const val CHOOSE_PHOTO = "choose photo"
    const val NATIVE_GALLERY = "native gallery"
    const val PHOTO = "photo"
    const val RECENT_MEDIA_GALLERY = "gallery"
    const val RETRY_LOAD = "retry load"
    const val RETRY_TEXT = "retry text"
    const val SEND_TEXT = "send text"
    const val SOURCE = "source"
    const val VIEW_CONVERSATION = "view conversation"
    const val TRUE = "true"
    const val FALSE = "false"
  }
}
