/*
 * Suspending three-argument function object that returns its strings unchanged as a Triple,
 * keeping the argument order first, second, third.
 */
package co.renmetor.conversation.presentation.viewmodel

internal class ConversationPagingItemsTriple : suspend (String, String, String) -> Triple<String, String, String> {

    public override suspend operator fun invoke(
        first: String,
        second: String,
        third: String
    ): Triple<String, String, String> =
        Triple(first, second, third)
}
