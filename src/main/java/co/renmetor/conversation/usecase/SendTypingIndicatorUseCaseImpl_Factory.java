package co.renmetor.conversation.usecase;

import com.garbeno.core.data.network.api.ConversationApi;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Builds SendTypingIndicatorUseCaseImpl from two providers. Nothing is cached here, so each get()
 * call constructs a new instance.
 */
public final class SendTypingIndicatorUseCaseImpl_Factory implements e_2<SendTypingIndicatorUseCaseImpl> {
    private final i_2<ConversationApi> apiProvider;
    private final i_2<AppLog> logProvider;

    public SendTypingIndicatorUseCaseImpl_Factory(i_2<ConversationApi> apiProvider, i_2<AppLog> logProvider) {
        this.apiProvider = apiProvider;
        this.logProvider = logProvider;
    }

    @Override
    public SendTypingIndicatorUseCaseImpl get() {
        return newInstance(apiProvider.get(), logProvider.get());
    }

    public static SendTypingIndicatorUseCaseImpl_Factory create(i_2<ConversationApi> apiProvider, i_2<AppLog> logProvider) {
        return new SendTypingIndicatorUseCaseImpl_Factory(apiProvider, logProvider);
    }

    /**
     * Arguments go straight to the constructor in the same order, with no null check.
     */
    public static SendTypingIndicatorUseCaseImpl newInstance(ConversationApi api, AppLog log) {
        return new SendTypingIndicatorUseCaseImpl(api, log);
    }
}
