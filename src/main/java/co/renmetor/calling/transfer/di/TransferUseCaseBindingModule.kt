/*
 * Binds the transfer use case interfaces to their implementations; the state and transfer use
 * cases are scoped with AppScope, the hold and warm transfer ones are not.
 */
package co.renmetor.calling.transfer.di

import co.renmetor.calling.transfer.domain.usecase.HoldCallOnTransferUseCase
import co.renmetor.calling.transfer.domain.usecase.HoldCallOnTransferUseCaseImpl
import co.renmetor.calling.transfer.domain.usecase.TransferStateUseCase
import co.renmetor.calling.transfer.domain.usecase.TransferStateUseCaseImpl
import co.renmetor.calling.transfer.domain.usecase.TransferUseCase
import co.renmetor.calling.transfer.domain.usecase.TransferUseCaseImpl
import co.renmetor.calling.transfer.domain.usecase.WarmTransferUseCase
import co.renmetor.calling.transfer.domain.usecase.WarmTransferUseCaseImpl
import co.renmetor.core.di.AppScope

import dagger.Binds
import dagger.Module

@Module
interface TransferUseCaseBindingModule {
    /**
     * Unscoped, so separate consumers may each get their own instance, and the hold flag kept
     * inside the implementation is not shared between them.
     */
    @Binds
    fun bindsHoldCallOnTransferUseCase(usecase: HoldCallOnTransferUseCaseImpl): HoldCallOnTransferUseCase

    /**
     * Scoped, so every request inside the AppScope component receives one shared instance.
     */
    @Binds
    @AppScope
    fun bindsTransferStateUseCase(usecase: TransferStateUseCaseImpl): TransferStateUseCase

    @Binds
    @AppScope
    fun bindsTransferUseCase(usecase: TransferUseCaseImpl): TransferUseCase

    @Binds
    fun bindsWarmTransferUseCase(usecase: WarmTransferUseCaseImpl): WarmTransferUseCase
}
