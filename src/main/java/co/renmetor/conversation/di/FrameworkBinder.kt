/*
 * Wires ViewMmsActivity by exposing it as the FragmentActivity and generating an injector
 * subcomponent for ViewMmsFragment, parented by whichever component installs this module.
 */
package co.renmetor.conversation.di

import androidx.fragment.app.FragmentActivity
import co.renmetor.conversation.presentation.view.ViewMmsActivity
import co.renmetor.conversation.presentation.view.ViewMmsFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class FrameworkBinder {
    @Binds
    abstract fun bindsActivity(activity: ViewMmsActivity): FragmentActivity

    @ContributesAndroidInjector
    abstract fun contributeViewMmsFragment(): ViewMmsFragment
}
