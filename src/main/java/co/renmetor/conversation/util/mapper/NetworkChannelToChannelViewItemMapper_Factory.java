package co.renmetor.conversation.util.mapper;

import android.content.Context;

import com.garbeno.theme.DialpadThemeProvider;

import rf.e_2;
import rf.i_2;

/**
 * Builds NetworkChannelToChannelViewItemMapper from a Context and a DialpadThemeProvider, in that
 * order. Each get() resolves both providers and constructs a new mapper.
 */
public final class NetworkChannelToChannelViewItemMapper_Factory implements e_2<NetworkChannelToChannelViewItemMapper> {
    private final i_2<Context> contextProvider;
    private final i_2<DialpadThemeProvider> dialpadThemeProvider;

    public NetworkChannelToChannelViewItemMapper_Factory(
            i_2<Context> contextProvider,
            i_2<DialpadThemeProvider> dialpadThemeProvider) {
        this.contextProvider = contextProvider;
        this.dialpadThemeProvider = dialpadThemeProvider;
    }

    @Override
    public NetworkChannelToChannelViewItemMapper get() {
        return newInstance(contextProvider.get(), dialpadThemeProvider.get());
    }

    public static NetworkChannelToChannelViewItemMapper_Factory create(
            i_2<Context> contextProvider,
            i_2<DialpadThemeProvider> dialpadThemeProvider) {
        return new NetworkChannelToChannelViewItemMapper_Factory(contextProvider, dialpadThemeProvider);
    }

    public static NetworkChannelToChannelViewItemMapper newInstance(Context context, DialpadThemeProvider dialpadThemeProvider) {
        return new NetworkChannelToChannelViewItemMapper(context, dialpadThemeProvider);
    }
}
