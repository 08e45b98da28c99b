/*
 * Contributes the calling ViewModels to a Dagger map multibinding whose values are typed as
 * ViewModel. Each method pairs @IntoMap with a @ViewModelKey that names the class it binds, so the
 * map holds one entry per listed ViewModel. A consumer can look up an entry by class, or inject
 * the map with Provider values to create instances on demand.
 */
package co.renmetor.calling.di

import androidx.lifecycle.ViewModel
import co.renmetor.calling.callCenter.viewmodel.CallCenterControlsViewModel
import co.renmetor.calling.callControls.view.CallControlsComponentViewModel
import co.renmetor.calling.presentation.view.sheets.AudioOutputSheetViewModel
import co.renmetor.calling.presentation.viewModel.ActiveCallViewModel
import co.renmetor.calling.presentation.viewModel.GroupCallViewModel
import co.renmetor.calling.presentation.viewModel.IncomingCallViewModel
import co.renmetor.core.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface CallingViewModelModule {
    @IntoMap
    @ViewModelKey(ActiveCallViewModel::class)
    @Binds
    fun bindsActiveCallViewModel(vm: ActiveCallViewModel): ViewModel

    @IntoMap
    @ViewModelKey(CallControlsComponentViewModel::class)
    @Binds
    fun bindsCallControlsComponentViewModelViewModelViewModel(vm: CallControlsComponentViewModel): ViewModel

    @IntoMap
    @ViewModelKey(IncomingCallViewModel::class)
    @Binds
    fun bindsIncomingCallViewModel(vm: IncomingCallViewModel): ViewModel

    @IntoMap
    @ViewModelKey(AudioOutputSheetViewModel::class)
    @Binds
    fun bindsAudioOutputSheetViewModel(vm: AudioOutputSheetViewModel): ViewModel

    @IntoMap
    @ViewModelKey(GroupCallViewModel::class)
    @Binds
    fun bindsGroupCallViewModelViewModel(vm: GroupCallViewModel): ViewModel

    @IntoMap
    @ViewModelKey(CallCenterControlsViewModel::class)
    @Binds
    fun bindsCallCenterControlsViewModel(vm: CallCenterControlsViewModel): ViewModel
}
