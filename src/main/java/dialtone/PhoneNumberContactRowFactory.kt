/*
 * Builds a PhoneNumberContactRow whose size holds only the indicator taken from the given
 * ContactRow's size.
 */
package dialtone

object PhoneNumberContactRowFactory {

    fun createPhoneNumberContactRow(contactRow: ContactRow) = PhoneNumberContactRow(
        size = PhoneNumberContactRowSize(
            indicator = contactRow.size().indicator(),
        ),
    )
}
