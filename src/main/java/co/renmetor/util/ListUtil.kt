package co.renmetor.util

/**
 * Two lists are equal when both are null, or when they hold equal elements in the same order (the
 * legacy feed item compares its tags this way).
 */
fun <T> areListsEqual(first: List<T>?, second: List<T>?): Boolean = first == second
