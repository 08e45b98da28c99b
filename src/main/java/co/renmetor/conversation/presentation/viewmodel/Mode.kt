/*
 * Two modes, separating a new channel from an existing one.
 */
package co.renmetor.conversation.presentation.viewmodel

enum class Mode {
  NEW_CHANNEL,
  EXISTING_CHANNEL
}
