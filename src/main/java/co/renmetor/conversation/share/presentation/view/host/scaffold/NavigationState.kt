/*
 * The two modes the navigation icon can show: back or close.
 */
package co.renmetor.conversation.share.presentation.view.host.scaffold

enum class NavigationState {
    BACK, CLOSE
}
