/*
 * Bundles the transfer feature's injector, view case and view model modules into one include.
 */
package co.renmetor.calling.transfer.di

import dagger.Module

@Module(
    includes = [
        TransferActivitiesAndFragmentsModule::class,
        TransferViewCaseBindingModule::class,
        TransferViewModelBindingModule::class,
    ]
)
class TransferModule
