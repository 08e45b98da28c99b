/*
 * Supplies CurrentOpenContactImpl objects, which need no dependencies, and exposes one shared
 * factory object through create.
 */
package co.renmetor.conversation.notifications;

import dagger.internal.Factory;

public final class CurrentOpenContactImpl_Factory implements Factory<CurrentOpenContactImpl> {
    @Override
    public CurrentOpenContactImpl get() {
        return newInstance();
    }

    public static CurrentOpenContactImpl_Factory create() {
        return InstanceHolder.factoryInstance;
    }

    public static CurrentOpenContactImpl newInstance() {
        return new CurrentOpenContactImpl();
    }

    /**
     * Initialized on first access, so the single factoryInstance is built at the first create call
     * and reused afterwards.
     */
    private static final class InstanceHolder {
        static final CurrentOpenContactImpl_Factory factoryInstance = new CurrentOpenContactImpl_Factory();
    }
}
