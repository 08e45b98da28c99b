package co.renmetor.conversation.messaging;

import com.garbeno.composer.MessagingRepository;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Builds MessageSendingWorkerFactory from held providers. Every get() makes a new instance, and
 * nothing is cached here.
 */
public final class MessageSendingWorkerFactory_Factory implements e_2<MessageSendingWorkerFactory> {
    private final i_2<AppLog> logProvider;

    private final i_2<MessagingRepository> repositoryProvider;

    public MessageSendingWorkerFactory_Factory(i_2<AppLog> logProvider,
                                               i_2<MessagingRepository> repositoryProvider) {
        this.logProvider = logProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Both providers are queried at each call, not at construction, and always log first, then
     * repository.
     */
    @Override
    public MessageSendingWorkerFactory get() {
        return newInstance(logProvider.get(), repositoryProvider.get());
    }

    public static MessageSendingWorkerFactory_Factory create(i_2<AppLog> logProvider,
                                                             i_2<MessagingRepository> repositoryProvider) {
        return new MessageSendingWorkerFactory_Factory(logProvider, repositoryProvider);
    }

    /**
     * Lets callers that already hold both values skip the providers.
     */
    public static MessageSendingWorkerFactory newInstance(AppLog log,
                                                          MessagingRepository repository) {
        return new MessageSendingWorkerFactory(log, repository);
    }
}
