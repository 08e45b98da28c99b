/*
 * Contract for marking every message for one target key as read.
 */
package co.renmetor.usecase

interface MarkAllMessagesAsReadUseCase {
    suspend fun markAllMessagesAsRead(targetKey: String)
}
