package com.garbeno.composer.toolbar

/**
 * Callbacks for the toolbar's buttons, set through setToolbarClickListener; each click calls
 * exactly one method.
 */
interface MessageToolbarActions {
  /**
   * Invoked on user selecting "send" action
   *
   * @param body The message body
   */
  fun onSend(body: String)

  /** Invoked on user selecting "gallery" action */
  fun onGalleryToggled()

  /** Invoked on user selecting "camera" action */
  fun onCameraClick()

  /** Invoked on user selecting "quick reply" button */
  fun onQuickReply()

  /** Invoked on user selecting "generate AI text" button */
  fun generate()
}
