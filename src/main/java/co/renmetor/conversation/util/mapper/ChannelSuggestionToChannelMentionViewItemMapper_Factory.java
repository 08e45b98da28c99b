package co.renmetor.conversation.util.mapper;

import android.content.res.Resources;

import com.garbeno.theme.ThemeProvider;

import rf.e_2;
import rf.i_2;

/**
 * Builds ChannelSuggestionToChannelMentionViewItemMapper from Resources and ThemeProvider. The
 * field themeProvider holds a provider of ThemeProvider, so themeProvider.get() returns the theme
 * provider itself.
 */
public final class ChannelSuggestionToChannelMentionViewItemMapper_Factory implements e_2<ChannelSuggestionToChannelMentionViewItemMapper> {
    private final i_2<Resources> resourcesProvider;
    private final i_2<ThemeProvider> themeProvider;

    public ChannelSuggestionToChannelMentionViewItemMapper_Factory(i_2<Resources> resourcesProvider, i_2<ThemeProvider> themeProvider) {
        this.resourcesProvider = resourcesProvider;
        this.themeProvider = themeProvider;
    }

    @Override
    public ChannelSuggestionToChannelMentionViewItemMapper get() {
        // Both providers are resolved on every call, and nothing is cached here.
        return newInstance(resourcesProvider.get(), themeProvider.get());
    }

    public static ChannelSuggestionToChannelMentionViewItemMapper_Factory create(i_2<Resources> resourcesProvider, i_2<ThemeProvider> themeProvider) {
        return new ChannelSuggestionToChannelMentionViewItemMapper_Factory(resourcesProvider, themeProvider);
    }

    public static ChannelSuggestionToChannelMentionViewItemMapper newInstance(Resources resources, ThemeProvider themeProvider) {
        return new ChannelSuggestionToChannelMentionViewItemMapper(resources, themeProvider);
    }
}
