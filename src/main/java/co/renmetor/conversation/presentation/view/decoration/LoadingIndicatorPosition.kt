package co.renmetor.conversation.presentation.view.decoration

/**
 * Represents the position of the loading indicator in the conversation view.
 * [Center] => Indicates the loading indicator is shown vertically in the Center of the screen
 * [TwoThirds] => Indicates the loading indicator is positioned at two-thirds
 *
 */
sealed class LoadingIndicatorPosition {
  object Center : LoadingIndicatorPosition()

  /**
   * Both cases are data-free objects, so a when over them is exhaustive without an else branch.
   */
  object TwoThirds : LoadingIndicatorPosition()
}
