package co.renmetor.searchv2

/**
 * Where a search of the search screens stands: nothing asked (Idle), running (Loading), or answered with
 * results, with none or with a failure (the two last keep the query they were asked for).
 */
sealed class RequestState {
    data object Idle : RequestState()

    data object Loading : RequestState()

    data object SuccessWithResults : RequestState()

    data class SuccessEmpty(val query: String) : RequestState()

    data class Failed(val query: String) : RequestState()
}
