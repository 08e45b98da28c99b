/*
 * Generates a dagger.android subcomponent so OutboundOptionsDialogFragment can receive member
 * injection when it is attached.
 */
package co.renmetor.di

import co.renmetor.fragment.dialog.OutboundOptionsDialogFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface OutboundOptionsDialogFragmentModule {
    @ContributesAndroidInjector
    fun contributeOutboundOptionsDialogFragment(): OutboundOptionsDialogFragment
}
