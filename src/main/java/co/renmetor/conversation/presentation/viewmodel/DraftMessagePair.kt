/*
 * Suspending function object that returns its two strings unchanged as a Pair, in argument order.
 */
package co.renmetor.conversation.presentation.viewmodel

internal class DraftMessagePair : suspend (String, String) -> Pair<String, String> {

    public override suspend operator fun invoke(
        first: String,
        second: String
    ): Pair<String, String> =
        Pair(first, second)
}
