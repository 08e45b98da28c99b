package co.renmetor.conversation.notifications;

import co.renmetor.conversation.smartreply.SmartReplyProcessor;

import com.garbeno.settings.provider.SettingsProvider;

import rf.e_2;
import rf.i_2;

/**
 * Wires the smart-reply use case to settings and the smart-reply processor. Both are read from
 * providers on every get().
 */
public final class GetNotificationSmartReplyUseCaseImpl_Factory implements e_2<GetNotificationSmartReplyUseCaseImpl> {
    private final i_2<SettingsProvider> settingsProvider;

    private final i_2<SmartReplyProcessor> processorProvider;

    public GetNotificationSmartReplyUseCaseImpl_Factory(i_2<SettingsProvider> settingsProvider,
                                                        i_2<SmartReplyProcessor> processorProvider) {
        this.settingsProvider = settingsProvider;
        this.processorProvider = processorProvider;
    }

    /**
     * No instance is reused. Each call builds a new use case from the current provider results.
     */
    @Override
    public GetNotificationSmartReplyUseCaseImpl get() {
        return newInstance(settingsProvider.get(), processorProvider.get());
    }

    public static GetNotificationSmartReplyUseCaseImpl_Factory create(
            i_2<SettingsProvider> settingsProvider, i_2<SmartReplyProcessor> processorProvider) {
        return new GetNotificationSmartReplyUseCaseImpl_Factory(settingsProvider, processorProvider);
    }

    /**
     * The settingsProvider parameter here is the settings object itself, not the provider field of
     * the same name.
     */
    public static GetNotificationSmartReplyUseCaseImpl newInstance(SettingsProvider settingsProvider,
                                                                   SmartReplyProcessor processor) {
        return new GetNotificationSmartReplyUseCaseImpl(settingsProvider, processor);
    }
}
