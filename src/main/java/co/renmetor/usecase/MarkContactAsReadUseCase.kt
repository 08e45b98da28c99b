/*
 * Suspending call taking a contact key and target key; returns a Boolean.
 */
package co.renmetor.usecase

interface MarkContactAsReadUseCase {
	suspend operator fun invoke(
		contactKey: String,
		targetKey: String,
	): Boolean
}
