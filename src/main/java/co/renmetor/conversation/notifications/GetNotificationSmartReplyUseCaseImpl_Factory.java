/*
 * Supplies GetNotificationSmartReplyUseCaseImpl objects built from a SettingsProvider and a
 * SmartReplyProcessor. create wraps the two providers, and get resolves the settings first and the
 * processor second on every call and passes them to newInstance, which calls the constructor in
 * the same order.
 */
package co.renmetor.conversation.notifications;

import co.renmetor.conversation.smartreply.SmartReplyProcessor;

import com.garbeno.settings.provider.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNotificationSmartReplyUseCaseImpl_Factory implements Factory<GetNotificationSmartReplyUseCaseImpl> {
    /**
     * This field is the Provider wrapper; calling get on it returns the SettingsProvider that the
     * use case receives.
     */
    private final Provider<SettingsProvider> settingsProvider;

    private final Provider<SmartReplyProcessor> processorProvider;

    public GetNotificationSmartReplyUseCaseImpl_Factory(Provider<SettingsProvider> settingsProvider,
                                                        Provider<SmartReplyProcessor> processorProvider) {
        this.settingsProvider = settingsProvider;
        this.processorProvider = processorProvider;
    }

    @Override
    public GetNotificationSmartReplyUseCaseImpl get() {
        return newInstance(settingsProvider.get(), processorProvider.get());
    }

    public static GetNotificationSmartReplyUseCaseImpl_Factory create(
            Provider<SettingsProvider> settingsProvider, Provider<SmartReplyProcessor> processorProvider) {
        return new GetNotificationSmartReplyUseCaseImpl_Factory(settingsProvider, processorProvider);
    }

    /**
     * Takes resolved values, so the use case can be built without providers.
     */
    public static GetNotificationSmartReplyUseCaseImpl newInstance(SettingsProvider settingsProvider,
                                                                   SmartReplyProcessor processor) {
        return new GetNotificationSmartReplyUseCaseImpl(settingsProvider, processor);
    }
}
