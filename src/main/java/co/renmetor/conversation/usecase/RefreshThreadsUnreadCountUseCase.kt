package co.renmetor.conversation.usecase

/**
 * Fetches the unread and mention counts of the user's threads and stores them (the threads row
 * of the home screen and the navigation badge). Built by RefreshThreadsUnreadCountUseCaseImpl.
 */
interface RefreshThreadsUnreadCountUseCase {
    suspend operator fun invoke()
}
