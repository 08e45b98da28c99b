package co.renmetor.livedata.network

/** Whether a list page's load went through, or the exception it failed with. */
sealed class NetworkResultStatus {
    object Success : NetworkResultStatus()

    data class Failure(val exception: Exception) : NetworkResultStatus()
}
