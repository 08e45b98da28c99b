package co.renmetor.conversation.usecase

/**
 * Refreshes the user's channels from the server and follows the change on the realtime channels
 * (the home screen's channels section). Built by RefreshAllChannelsUseCaseImpl.
 */
interface RefreshAllChannelsUseCase {
    suspend operator fun invoke()
}
