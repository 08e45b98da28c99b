/*
 * Posts the typing state for a contact and target to the conversation API as a map of three
 * fields. Nothing is returned: cancellation is rethrown, and any other failure is logged and
 * swallowed. Callers therefore cannot tell whether the post reached the server.
 */
package co.renmetor.usecase

import co.renmetor.analytics.util.logRequestFailure
import co.renmetor.core.data.network.api.ConversationApi
import co.renmetor.core.util.AppLog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SendTypingIndicatorUseCaseImpl @Inject constructor(
	private val conversationApi: ConversationApi,
	private val appLog: AppLog,
	private val firebaseCrashlytics: FirebaseCrashlytics,
) : SendTypingIndicatorUseCase {

	override suspend fun invoke(
		isTyping: Boolean,
		contactKey: String,
		targetKey: String,
	) {
		try {
			// The body keys are the snake_case names is_typing, contact_key and target_key, so
			// renaming any of them changes the request sent.
			conversationApi.postTyping(
				mapOf(
					"is_typing" to isTyping,
					"contact_key" to contactKey,
					"target_key" to targetKey,
				),
			)
		} catch (cancellation: CancellationException) {
			// Let coroutine cancellation propagate
			throw cancellation
		} catch (error: Exception) {
			error.logRequestFailure(
				firebaseCrashlytics = firebaseCrashlytics,
				appLog = appLog,
				tag = TAG,
				message = "Send typing failed",
			)
		}
	}

	companion object {
		private const val TAG = "SendTypingIndicatorUseCaseImpl"
	}
}
