/*
 * Builds AudioOutputSheetViewModel instances by pulling a TelecomAudioUseCase from the held
 * provider and handing it to the view model constructor. The static create and newInstance methods
 * let callers skip either the factory object or the provider step.
 */
package co.renmetor.calling.components.callControls.view.viewModel;

import com.garbeno.telecom.TelecomAudioUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudioOutputSheetViewModel_Factory implements Factory<AudioOutputSheetViewModel> {
    private final Provider<TelecomAudioUseCase> telecomAudioUseCaseProvider;

    public AudioOutputSheetViewModel_Factory(Provider<TelecomAudioUseCase> telecomAudioUseCaseProvider) {
        this.telecomAudioUseCaseProvider = telecomAudioUseCaseProvider;
    }

    public static AudioOutputSheetViewModel_Factory create(Provider<TelecomAudioUseCase> telecomAudioUseCaseProvider) {
        return new AudioOutputSheetViewModel_Factory(telecomAudioUseCaseProvider);
    }

    public static AudioOutputSheetViewModel newInstance(TelecomAudioUseCase telecomAudioUseCase) {
        return new AudioOutputSheetViewModel(telecomAudioUseCase);
    }

    @Override
    public AudioOutputSheetViewModel get() {
        // Each call reads the provider again and constructs a new view model, so this factory
        // never caches or reuses an instance.
        return newInstance(this.telecomAudioUseCaseProvider.get());
    }
}
