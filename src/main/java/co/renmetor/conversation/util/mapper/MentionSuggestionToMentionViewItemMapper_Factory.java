/*
 * Builds MentionSuggestionToMentionViewItemMapper objects for Dagger from providers of an Android
 * Context and a theme provider, both resolved only when get() runs. newInstance() is the single
 * construction point.
 */
package co.renmetor.conversation.util.mapper;

import android.content.Context;

import com.garbeno.theme.DialpadThemeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MentionSuggestionToMentionViewItemMapper_Factory implements Factory<MentionSuggestionToMentionViewItemMapper> {
    private final Provider<Context> contextProvider;
    /**
     * This field holds a Provider of the theme provider type, not the theme provider itself. get()
     * unwraps it before the mapper sees it.
     */
    private final Provider<DialpadThemeProvider> dialpadThemeProvider;

    public MentionSuggestionToMentionViewItemMapper_Factory(Provider<Context> contextProvider, Provider<DialpadThemeProvider> dialpadThemeProvider) {
        this.contextProvider = contextProvider;
        this.dialpadThemeProvider = dialpadThemeProvider;
    }

    @Override
    public MentionSuggestionToMentionViewItemMapper get() {
        // Every call builds a new mapper, with the Context resolved first.
        return newInstance(contextProvider.get(), dialpadThemeProvider.get());
    }

    public static MentionSuggestionToMentionViewItemMapper_Factory create(Provider<Context> contextProvider, Provider<DialpadThemeProvider> dialpadThemeProvider) {
        return new MentionSuggestionToMentionViewItemMapper_Factory(contextProvider, dialpadThemeProvider);
    }

    public static MentionSuggestionToMentionViewItemMapper newInstance(Context context, DialpadThemeProvider dialpadThemeProvider) {
        return new MentionSuggestionToMentionViewItemMapper(context, dialpadThemeProvider);
    }
}
