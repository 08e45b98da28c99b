/*
 * Builds NetworkChannelToChannelViewItemMapper objects for Dagger, taking an Android Context and a
 * theme provider from stored providers each time get() runs.
 */
package co.renmetor.conversation.util.mapper;

import android.content.Context;

import com.garbeno.theme.DialpadThemeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkChannelToChannelViewItemMapper_Factory implements Factory<NetworkChannelToChannelViewItemMapper> {
    private final Provider<Context> contextProvider;
    private final Provider<DialpadThemeProvider> dialpadThemeProvider;

    /**
     * Only stores the two providers. Nothing is resolved or null-checked until get().
     */
    public NetworkChannelToChannelViewItemMapper_Factory(
            Provider<Context> contextProvider,
            Provider<DialpadThemeProvider> dialpadThemeProvider) {
        this.contextProvider = contextProvider;
        this.dialpadThemeProvider = dialpadThemeProvider;
    }

    @Override
    public NetworkChannelToChannelViewItemMapper get() {
        // Both providers are asked on every call, so each call returns a fresh mapper. The Context
        // and theme provider may or may not be shared, depending on their bindings.
        return newInstance(contextProvider.get(), dialpadThemeProvider.get());
    }

    public static NetworkChannelToChannelViewItemMapper_Factory create(
            Provider<Context> contextProvider,
            Provider<DialpadThemeProvider> dialpadThemeProvider) {
        return new NetworkChannelToChannelViewItemMapper_Factory(contextProvider, dialpadThemeProvider);
    }

    public static NetworkChannelToChannelViewItemMapper newInstance(Context context, DialpadThemeProvider dialpadThemeProvider) {
        return new NetworkChannelToChannelViewItemMapper(context, dialpadThemeProvider);
    }
}
