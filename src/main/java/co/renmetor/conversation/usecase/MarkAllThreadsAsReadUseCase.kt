package co.renmetor.conversation.usecase

/**
 * Interface for marking all threads as read.
 */
interface MarkAllThreadsAsReadUseCase {

    /**
     * Marks all threads as read
     *
     * @return flag indicating if mark all threads as read was successful
     */
    suspend fun markAllThreadsAsRead(): Boolean
}
