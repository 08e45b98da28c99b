/*
 * Supplies one text string so callers need not touch Android resources.
 */
package co.renmetor.calling.transfer.presentation

interface TransferPartyTextProvider {
    fun getText(): String
}
