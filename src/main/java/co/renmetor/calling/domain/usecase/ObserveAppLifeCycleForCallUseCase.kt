/*
 * Declares a member-less interface; implementing it adds only a type.
 */
package co.renmetor.calling.domain.usecase

interface ObserveAppLifeCycleForCallUseCase
