package co.renmetor.calling.components.callControls.view.viewModel;

import com.garbeno.telecom.TelecomAudioUseCase;

import rf.e_2;
import rf.i_2;

/**
 * Builds a new AudioOutputSheetViewModel on every get(). The TelecomAudioUseCase is fetched from
 * the held source at that moment and is never cached by this factory.
 */
public final class AudioOutputSheetViewModel_Factory implements e_2<AudioOutputSheetViewModel> {
    private final i_2<TelecomAudioUseCase> telecomAudioUseCaseProvider;

    public AudioOutputSheetViewModel_Factory(i_2<TelecomAudioUseCase> telecomAudioUseCaseProvider) {
        this.telecomAudioUseCaseProvider = telecomAudioUseCaseProvider;
    }

    public static AudioOutputSheetViewModel_Factory create(i_2<TelecomAudioUseCase> telecomAudioUseCaseProvider) {
        return new AudioOutputSheetViewModel_Factory(telecomAudioUseCaseProvider);
    }

    public static AudioOutputSheetViewModel newInstance(TelecomAudioUseCase telecomAudioUseCase) {
        return new AudioOutputSheetViewModel(telecomAudioUseCase);
    }

    @Override
    public AudioOutputSheetViewModel get() {
        return newInstance(this.telecomAudioUseCaseProvider.get());
    }
}
