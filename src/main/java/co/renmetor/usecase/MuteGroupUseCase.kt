/*
 * Contract for muting or unmuting a contact's group, with no result returned.
 */
package co.renmetor.usecase

interface MuteGroupUseCase {
    suspend operator fun invoke(contactKey: String, targetKey: String, mute: Boolean)
}
