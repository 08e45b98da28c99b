package co.renmetor.util

/**
 * The text, or null when it is null or empty. Written from its callers (CallPayloadProcessorImpl,
 * GetCoachableCallsUseCaseImpl): no file of the tree declared it.
 */
fun String?.nullIfEmpty(): String? = this?.takeIf { it.isNotEmpty() }
