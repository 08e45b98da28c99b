/*
 * Contract for switching an operator's availability; reports success as a Boolean.
 */
package co.renmetor.usecase

interface SetOperatorAvailabilityUseCase {
    suspend operator fun invoke(
        available: Boolean,
        contactKey: String,
        targetKey: String,
        analyticsTrigger: String
    ): Boolean
}
