/*
 * Phone-number contact row size, holding only the indicator icon size.
 */
package dialtone

data class PhoneNumberContactRowSize(
    val indicator: DialtoneIconSize,
) {
    override fun toString(): String = "DialtonePhoneNumberContactRowSize(indicator=$indicator)"

    companion object
}
