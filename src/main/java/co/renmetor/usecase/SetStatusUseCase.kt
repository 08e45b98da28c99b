/*
 * Declares a suspending, callable operation that changes status from an old value to a new one.
 */
package co.renmetor.usecase

interface SetStatusUseCase {


    suspend operator fun invoke(newStatus: String, oldStatus: String)
}
