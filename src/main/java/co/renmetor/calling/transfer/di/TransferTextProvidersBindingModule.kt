/*
 * Binds each transfer text provider interface to its implementation, so anything that asks for the
 * interface receives the implementation Dagger builds.
 */
package co.renmetor.calling.transfer.di

import co.renmetor.calling.transfer.presentation.TransferPartyTextProvider
import co.renmetor.calling.transfer.presentation.TransferPartyTextProviderImpl
import co.renmetor.calling.transfer.presentation.TransferTypeSelectionMessageProvider
import co.renmetor.calling.transfer.presentation.TransferTypeSelectionMessageProviderImpl
import co.renmetor.calling.transfer.presentation.TransferringMessagesProvider
import co.renmetor.calling.transfer.presentation.TransferringMessagesProviderImpl

import dagger.Binds
import dagger.Module

@Module
interface TransferTextProvidersBindingModule {

    @Binds
    fun bindsTransferPartyTextProvider(provider: TransferPartyTextProviderImpl): TransferPartyTextProvider

    @Binds
    fun bindsTransferTypeSelectionMessagesProvider(provider: TransferTypeSelectionMessageProviderImpl): TransferTypeSelectionMessageProvider

    @Binds
    fun bindsTransferringMessagesProvider(provider: TransferringMessagesProviderImpl): TransferringMessagesProvider
}
