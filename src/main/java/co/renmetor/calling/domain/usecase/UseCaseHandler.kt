/*
 * Contract for something that is given a use case of type T to handle.
 */
package co.renmetor.calling.domain.usecase

interface UseCaseHandler<T> {
    fun handleUseCase(useCase: T)
}
