/*
 * Provides PlainTextProcessorImpl instances, which need no dependencies, through one shared
 * factory object.
 */
package co.renmetor.conversation.richmedia.processors;

import dagger.internal.Factory;

public final class PlainTextProcessorImpl_Factory implements Factory<PlainTextProcessorImpl> {

    @Override
    public PlainTextProcessorImpl get() {
        // Builds a new processor on every call; only the factory object is shared.
        return newInstance();
    }

    public static PlainTextProcessorImpl_Factory create() {
        // Returns the single factory held by InstanceHolder, which is created when that holder
        // class is first loaded.
        return InstanceHolder.INSTANCE;
    }

    public static PlainTextProcessorImpl newInstance() {
        return new PlainTextProcessorImpl();
    }

    private static final class InstanceHolder {
        private static final PlainTextProcessorImpl_Factory INSTANCE = new PlainTextProcessorImpl_Factory();
    }
}
