package co.renmetor.usecase

/**
 * Used to fetch identity's interaction from network and store it to DB cache.
 *
 */
interface UpdateInteractionUseCase {
  /**
   * Represents the result returned from the execution of invoke.
   */
  sealed class Result {
    /**
     * Returned only after the interaction has been written to the cache.
     */
    object Success : Result()

    /**
     * Wraps the error that stopped the fetch or the store.
     */
    data class Failure(val exception: Exception) : Result()
  }

  /**
   * Invokes [UpdateInteractionUseCase] use case with identity's profile id and returns its success status.
   *  @param contactKey identity profile id.
   *  @param targetKey interaction's profile id.
   */
  suspend operator fun invoke(contactKey: String, targetKey: String): Result
}
