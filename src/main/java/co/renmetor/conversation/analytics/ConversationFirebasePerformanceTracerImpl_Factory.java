package co.renmetor.conversation.analytics;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Pj.a;

/**
 * Each get() creates a new tracer with its own empty trace map, so a trace started through one
 * instance cannot be stopped through another.
 */
public final class ConversationFirebasePerformanceTracerImpl_Factory implements e<ConversationFirebasePerformanceTracerImpl> {
    private final a<sdk.pendo.io.dg.e> firebasePerformanceProvider;

    public ConversationFirebasePerformanceTracerImpl_Factory(a<sdk.pendo.io.dg.e> firebasePerformanceProvider) {
        this.firebasePerformanceProvider = firebasePerformanceProvider;
    }

    public static ConversationFirebasePerformanceTracerImpl_Factory create(a<sdk.pendo.io.dg.e> firebasePerformanceProvider) {
        return new ConversationFirebasePerformanceTracerImpl_Factory(firebasePerformanceProvider);
    }

    public static ConversationFirebasePerformanceTracerImpl newInstance(sdk.pendo.io.dg.e firebasePerformance) {
        return new ConversationFirebasePerformanceTracerImpl(firebasePerformance);
    }

    @Override
    public ConversationFirebasePerformanceTracerImpl get() {
        return newInstance(this.firebasePerformanceProvider.get());
    }
}
