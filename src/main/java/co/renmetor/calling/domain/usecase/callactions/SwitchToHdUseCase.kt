/*
 * Declares a non-suspending call action taking a number, contact key and target key.
 */
package co.renmetor.calling.domain.usecase.callactions

interface SwitchToHdUseCase {
    fun execute(number: String, contactKey: String, targetKey: String)
}
