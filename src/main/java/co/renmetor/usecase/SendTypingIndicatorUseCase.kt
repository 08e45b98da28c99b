/*
 * Suspending call taking a typing flag, contact key and target key; returns nothing.
 */
package co.renmetor.usecase

interface SendTypingIndicatorUseCase {
	suspend operator fun invoke(
		isTyping: Boolean,
		contactKey: String,
		targetKey: String,
	)
}
