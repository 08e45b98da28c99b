/*
 * Screen state: Loading carries no data, and Loaded wraps the selection content to display.
 */
package co.renmetor.permissionsonboarding.carriernumber

sealed class PhoneNumberSelectionUiState {

    object Loading : PhoneNumberSelectionUiState()

    data class Loaded(
        val content: PhoneNumberSelectionContent
    ) : PhoneNumberSelectionUiState()
}
