/*
 * Binds the two transfer view cases to their implementations, each scoped to AppScope so consumers
 * share one instance.
 */
package co.renmetor.calling.transfer.di

import co.renmetor.calling.di.CallingViewModelModule
import co.renmetor.calling.di.UseCaseBindingModule
import co.renmetor.calling.transfer.presentation.viewcase.TransferInfoViewCase
import co.renmetor.calling.transfer.presentation.viewcase.TransferInfoViewCaseImpl
import co.renmetor.calling.transfer.presentation.viewcase.TransferSelectionLayoutRulesViewCase
import co.renmetor.calling.transfer.presentation.viewcase.TransferSelectionLayoutRulesViewCaseImpl
import co.renmetor.core.di.AppScope

import dagger.Binds
import dagger.Module

/**
 * Included modules merge into whichever component installs this one; the text provider module is
 * also included elsewhere, and Dagger accepts the same module reached through several includes.
 */
@Module(
    includes = [
        CallingViewModelModule::class,
        TransferUseCaseBindingModule::class,
        TransferTextProvidersBindingModule::class,
        UseCaseBindingModule::class,
    ]
)
interface TransferViewCaseBindingModule {

    @AppScope
    @Binds
    fun bindsTransferInfoViewCase(viewCase: TransferInfoViewCaseImpl): TransferInfoViewCase

    @AppScope
    @Binds
    fun bindsTransferSelectionRulesViewCase(viewCase: TransferSelectionLayoutRulesViewCaseImpl): TransferSelectionLayoutRulesViewCase

}
