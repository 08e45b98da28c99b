package com.garbeno.core.domain.usecase

/**
 * Creates one group contact from several contact keys under a target. Success carries the created
 * contact (the legacy contact the new-message screen casts it to), Failure the error.
 */
interface CreateGroupContactUseCase {
    suspend fun createGroupContact(contactKeys: List<String>, targetKey: String): Result

    sealed class Result {
        data class Success(val value: Any) : Result()
        data class Failure(val error: Exception) : Result()
    }
}
