/*
 * Dagger factory that builds ConversationFirebasePerformanceTracerImpl objects. On each get it
 * takes the tracer's single dependency from a stored provider and hands it to the constructor
 * through newInstance.
 */
package co.renmetor.conversation.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationFirebasePerformanceTracerImpl_Factory implements Factory<ConversationFirebasePerformanceTracerImpl> {
    private final Provider<sdk.pendo.io.dg.e> firebasePerformanceProvider;

    public ConversationFirebasePerformanceTracerImpl_Factory(Provider<sdk.pendo.io.dg.e> firebasePerformanceProvider) {
        this.firebasePerformanceProvider = firebasePerformanceProvider;
    }

    public static ConversationFirebasePerformanceTracerImpl_Factory create(Provider<sdk.pendo.io.dg.e> firebasePerformanceProvider) {
        return new ConversationFirebasePerformanceTracerImpl_Factory(firebasePerformanceProvider);
    }

    /**
     * Builds a tracer from a dependency the caller already holds. get delegates here after asking
     * the provider.
     */
    public static ConversationFirebasePerformanceTracerImpl newInstance(sdk.pendo.io.dg.e firebasePerformance) {
        return new ConversationFirebasePerformanceTracerImpl(firebasePerformance);
    }

    @Override
    public ConversationFirebasePerformanceTracerImpl get() {
        // newInstance always calls the constructor, so every get returns a new tracer object.
        return newInstance(this.firebasePerformanceProvider.get());
    }
}
