/*
 * Contract for an update operation that takes a single target key.
 */
package co.renmetor.usecase

interface UpdateGroupUseCase {
    suspend operator fun invoke(targetKey: String)
}
