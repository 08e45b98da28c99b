package co.renmetor.livedata.network

/**
 * Whether a list page's load went through, or the exception it failed with. Written from its
 * callers; no file of the tree declares it.
 */
sealed class NetworkResultStatus {
    object Success : NetworkResultStatus()

    data class Failure(val exception: Exception) : NetworkResultStatus()
}
