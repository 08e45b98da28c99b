/*
 * Builds ChannelSystemItemMapperImpl objects for Dagger. Each one gets the
 * SystemFeedItemTextFactory that the stored provider returns at get() time.
 */
package co.renmetor.conversation.util.mapper;

import co.renmetor.conversation.util.SystemFeedItemTextFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelSystemItemMapperImpl_Factory implements Factory<ChannelSystemItemMapperImpl> {
    /**
     * The field is typed to the SystemFeedItemTextFactory interface, so the Dagger binding decides
     * which implementation the mapper gets, not this class.
     */
    private final Provider<SystemFeedItemTextFactory> factoryProvider;

    public ChannelSystemItemMapperImpl_Factory(Provider<SystemFeedItemTextFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public ChannelSystemItemMapperImpl get() {
        return newInstance(factoryProvider.get());
    }

    public static ChannelSystemItemMapperImpl_Factory create(Provider<SystemFeedItemTextFactory> factoryProvider) {
        return new ChannelSystemItemMapperImpl_Factory(factoryProvider);
    }

    public static ChannelSystemItemMapperImpl newInstance(SystemFeedItemTextFactory factory) {
        return new ChannelSystemItemMapperImpl(factory);
    }
}
