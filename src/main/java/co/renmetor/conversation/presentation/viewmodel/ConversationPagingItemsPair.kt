package co.renmetor.conversation.presentation.viewmodel

// Combines the two latest string values into a pair
internal class ConversationPagingItemsPair {
    suspend fun toPair(newItems: String, oldItems: String): Pair<String, String> {
        // Order matters: the first element is newItems and the second is oldItems, e.g. ("b",
        // "a").
        return newItems to oldItems
    }
}
