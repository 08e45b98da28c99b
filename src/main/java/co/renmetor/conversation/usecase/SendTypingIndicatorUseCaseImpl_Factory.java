/*
 * Builds SendTypingIndicatorUseCaseImpl objects for Dagger. It keeps one provider per constructor
 * dependency and resolves them only when get() runs, so creating the factory builds nothing.
 */
package co.renmetor.conversation.usecase;

import com.garbeno.core.data.network.api.ConversationApi;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendTypingIndicatorUseCaseImpl_Factory implements Factory<SendTypingIndicatorUseCaseImpl> {
    private final Provider<ConversationApi> apiProvider;
    private final Provider<AppLog> logProvider;

    public SendTypingIndicatorUseCaseImpl_Factory(Provider<ConversationApi> apiProvider, Provider<AppLog> logProvider) {
        this.apiProvider = apiProvider;
        this.logProvider = logProvider;
    }

    @Override
    public SendTypingIndicatorUseCaseImpl get() {
        // Java evaluates arguments left to right, so the API provider is asked before the log
        // provider. If either throws, nothing is constructed.
        return newInstance(apiProvider.get(), logProvider.get());
    }

    public static SendTypingIndicatorUseCaseImpl_Factory create(Provider<ConversationApi> apiProvider, Provider<AppLog> logProvider) {
        return new SendTypingIndicatorUseCaseImpl_Factory(apiProvider, logProvider);
    }

    public static SendTypingIndicatorUseCaseImpl newInstance(ConversationApi api, AppLog log) {
        return new SendTypingIndicatorUseCaseImpl(api, log);
    }
}
