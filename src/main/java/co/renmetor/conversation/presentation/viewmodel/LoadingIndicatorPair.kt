/*
 * Suspending function object that pairs its two string arguments unchanged, first then second,
 * into a Pair.
 */
package co.renmetor.conversation.presentation.viewmodel

internal class LoadingIndicatorPair : suspend (String, String) -> Pair<String, String> {

    public override suspend operator fun invoke(
        first: String,
        second: String
    ): Pair<String, String> =
        Pair(first, second)
}
