package co.renmetor.conversation.presentation.viewmodel

/**
 * Combines two values into a pair in reverse order: (first, second) becomes (second, first).
 */
internal class UnreadMessagesPairer : suspend (String, String) -> Pair<String, String> {
    override suspend fun invoke(first: String, second: String): Pair<String, String> {
        // The order is swapped: invoke("a", "b") returns ("b", "a").
        return second to first
    }
}
