/*
 * Registers the transfer activity and its two fragments for Dagger Android injection, so each gets
 * a generated subcomponent that injects its fields when the framework creates it.
 */
package co.renmetor.calling.transfer.di

import co.renmetor.calling.transfer.presentation.view.TransferActivity
import co.renmetor.calling.transfer.presentation.view.TransferSelectionFragment
import co.renmetor.calling.transfer.presentation.view.TransferringFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TransferActivitiesAndFragmentsModule {
    @ContributesAndroidInjector
    abstract fun contributesTransferActivity(): TransferActivity

    @ContributesAndroidInjector
    abstract fun contributesTransferFragment(): TransferSelectionFragment

    @ContributesAndroidInjector
    abstract fun contributesTransferringFragment(): TransferringFragment
}
