/*
 * Turns transfer error code strings into enum constants, giving null for any unrecognised code.
 */
package co.renmetor.network.model

enum class TransferError(val value: String) {
    EXTERNAL_FAILED("external_failed"),
    INTERNATIONAL_FAILED("international_failed");

    companion object {
        fun from(value: String): TransferError? {
            return values().firstOrNull { it.value == value }
        }
    }
}
