/*
 * Enumerates the four display states of the translation icon, including no icon.
 */
package co.renmetor.conversation.presentation.view

enum class TranslationIconState {
    NO_ICON,
    ICON,
    ICON_NEW,
    ICON_COLORED
}
