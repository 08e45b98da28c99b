/*
 * Contract for checking whether a dial number is a contact's primary number.
 */
package co.renmetor.calling.contacts.domain

interface IsPrimaryNumberUseCase {
    suspend operator fun invoke(contactKey: String, dialNumber: String): Boolean
}
