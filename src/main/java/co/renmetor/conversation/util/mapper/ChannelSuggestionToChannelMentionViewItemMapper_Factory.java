/*
 * Builds ChannelSuggestionToChannelMentionViewItemMapper objects for Dagger from providers of
 * Android Resources and a ThemeProvider, both looked up only when get() runs. newInstance() is the
 * one place the mapper's constructor is called.
 */
package co.renmetor.conversation.util.mapper;

import android.content.res.Resources;

import com.garbeno.theme.ThemeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelSuggestionToChannelMentionViewItemMapper_Factory implements Factory<ChannelSuggestionToChannelMentionViewItemMapper> {
    private final Provider<Resources> resourcesProvider;
    /**
     * Despite its name, this field is a Provider wrapping a ThemeProvider. get() must call get()
     * on it to obtain the ThemeProvider the mapper actually receives.
     */
    private final Provider<ThemeProvider> themeProvider;

    public ChannelSuggestionToChannelMentionViewItemMapper_Factory(Provider<Resources> resourcesProvider, Provider<ThemeProvider> themeProvider) {
        this.resourcesProvider = resourcesProvider;
        this.themeProvider = themeProvider;
    }

    @Override
    public ChannelSuggestionToChannelMentionViewItemMapper get() {
        return newInstance(resourcesProvider.get(), themeProvider.get());
    }

    public static ChannelSuggestionToChannelMentionViewItemMapper_Factory create(Provider<Resources> resourcesProvider, Provider<ThemeProvider> themeProvider) {
        return new ChannelSuggestionToChannelMentionViewItemMapper_Factory(resourcesProvider, themeProvider);
    }

    public static ChannelSuggestionToChannelMentionViewItemMapper newInstance(Resources resources, ThemeProvider themeProvider) {
        return new ChannelSuggestionToChannelMentionViewItemMapper(resources, themeProvider);
    }
}
