package co.renmetor.core.domain.repository

/**
 * Domain layer interface for call actions executed through the API.
 */
interface CallingRepositoryApiActions {

    /**
     * Places the call with this uuid through the API using a POST request.
     */
    suspend fun executePlaceCallUsingPost(uuid: String)

    /**
     * Accepts the call with the given uuid through the API.
     */
    suspend fun acceptCallThroughApi(uuid: String)

    /**
     * The flag gives the wanted recording state for the call with this uuid.
     */
    suspend fun executeAudioRecording(uuid: String, isRecording: Boolean)

    suspend fun executeVoiceIntelligence(uuid: String, isActive: Boolean)
}
