/*
 * Builds MessageSendingWorkerFactory objects for Dagger from a log provider and a messaging
 * repository provider. Callers obtain this factory through create, then each get resolves both
 * providers and hands the results to newInstance, which calls the constructor.
 */
package co.renmetor.conversation.messaging;

import com.garbeno.composer.MessagingRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageSendingWorkerFactory_Factory implements Factory<MessageSendingWorkerFactory> {
    /**
     * Resolved on every get call, so each new object receives whatever log this provider returns
     * at that moment.
     */
    private final Provider<AppLog> logProvider;

    private final Provider<MessagingRepository> repositoryProvider;

    public MessageSendingWorkerFactory_Factory(Provider<AppLog> logProvider,
                                               Provider<MessagingRepository> repositoryProvider) {
        this.logProvider = logProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MessageSendingWorkerFactory get() {
        // Providers are read in the order log then repository, and each call yields a new
        // MessageSendingWorkerFactory.
        return newInstance(logProvider.get(), repositoryProvider.get());
    }

    public static MessageSendingWorkerFactory_Factory create(Provider<AppLog> logProvider,
                                                             Provider<MessagingRepository> repositoryProvider) {
        return new MessageSendingWorkerFactory_Factory(logProvider, repositoryProvider);
    }

    public static MessageSendingWorkerFactory newInstance(AppLog log,
                                                          MessagingRepository repository) {
        return new MessageSendingWorkerFactory(log, repository);
    }
}
