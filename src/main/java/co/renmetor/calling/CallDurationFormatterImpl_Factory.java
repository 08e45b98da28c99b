/*
 * Hands out one shared factory, whose get() still builds a new CallDurationFormatterImpl on every
 * call.
 */
package co.renmetor.calling;

import dagger.internal.Factory;

public final class CallDurationFormatterImpl_Factory implements Factory<CallDurationFormatterImpl> {
    @Override
    public CallDurationFormatterImpl get() {
        return newInstance();
    }

    public static CallDurationFormatterImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CallDurationFormatterImpl newInstance() {
        return new CallDurationFormatterImpl();
    }

    /**
     * The holder class is initialised only when create() first reads INSTANCE, and JVM class
     * initialisation runs once, so every caller shares one factory.
     */
    private static final class InstanceHolder {
        static final CallDurationFormatterImpl_Factory INSTANCE =
                new CallDurationFormatterImpl_Factory();
    }
}
