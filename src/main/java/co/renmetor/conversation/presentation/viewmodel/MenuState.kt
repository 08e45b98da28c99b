/*
 * Three singleton menu states, compared by identity: Skip, Add, Invisible.
 */
package co.renmetor.conversation.presentation.viewmodel

sealed class MenuState {
  object Skip : MenuState()
  object Add : MenuState()
  object Invisible : MenuState()
}
