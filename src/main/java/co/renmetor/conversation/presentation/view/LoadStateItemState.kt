/*
 * The three display states that bindState maps onto the footer row.
 */
package co.renmetor.conversation.presentation.view

enum class LoadStateItemState {
    LOADING,
    ERROR,
    IDLE
}
