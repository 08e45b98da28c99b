/*
 * Contract the hosting activity implements to set its subtitle and translation icon state.
 */
package co.renmetor.conversation.presentation.view

interface NavigationActivityCallback {
    fun setSubtitle(subTitle: CharSequence)
    fun setTranslationState(state: TranslationIconState)
}
