package co.renmetor.conversation.util.mapper;

import co.renmetor.conversation.util.SystemFeedItemTextFactory;

import rf.e_2;
import rf.i_2;

/**
 * Depends on the SystemFeedItemTextFactory interface, not its Impl. Whichever binding supplies
 * that interface decides which text factory the mapper receives.
 */
public final class ChannelSystemItemMapperImpl_Factory implements e_2<ChannelSystemItemMapperImpl> {
    private final i_2<SystemFeedItemTextFactory> factoryProvider;

    public ChannelSystemItemMapperImpl_Factory(i_2<SystemFeedItemTextFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public ChannelSystemItemMapperImpl get() {
        return newInstance(factoryProvider.get());
    }

    public static ChannelSystemItemMapperImpl_Factory create(i_2<SystemFeedItemTextFactory> factoryProvider) {
        return new ChannelSystemItemMapperImpl_Factory(factoryProvider);
    }

    public static ChannelSystemItemMapperImpl newInstance(SystemFeedItemTextFactory factory) {
        return new ChannelSystemItemMapperImpl(factory);
    }
}
