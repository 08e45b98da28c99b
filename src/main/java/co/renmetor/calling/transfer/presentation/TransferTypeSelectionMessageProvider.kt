/*
 * Supplies prompt text, either the default or one built from an optional outsiderName.
 */
package co.renmetor.calling.transfer.presentation

interface TransferTypeSelectionMessageProvider {
    fun getDefaultMessage(): String
    fun getMessage(outsiderName: String?): String
}
