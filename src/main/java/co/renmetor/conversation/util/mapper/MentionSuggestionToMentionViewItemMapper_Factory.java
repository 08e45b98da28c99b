package co.renmetor.conversation.util.mapper;

import android.content.Context;

import com.garbeno.theme.DialpadThemeProvider;

import rf.e_2;
import rf.i_2;

/**
 * Builds MentionSuggestionToMentionViewItemMapper from a Context and a DialpadThemeProvider. The
 * field dialpadThemeProvider is a provider of DialpadThemeProvider, and get() on it returns the
 * theme provider handed to the mapper.
 */
public final class MentionSuggestionToMentionViewItemMapper_Factory implements e_2<MentionSuggestionToMentionViewItemMapper> {
    private final i_2<Context> contextProvider;
    private final i_2<DialpadThemeProvider> dialpadThemeProvider;

    public MentionSuggestionToMentionViewItemMapper_Factory(i_2<Context> contextProvider, i_2<DialpadThemeProvider> dialpadThemeProvider) {
        this.contextProvider = contextProvider;
        this.dialpadThemeProvider = dialpadThemeProvider;
    }

    @Override
    public MentionSuggestionToMentionViewItemMapper get() {
        // Both dependencies are resolved afresh on every call.
        return newInstance(contextProvider.get(), dialpadThemeProvider.get());
    }

    public static MentionSuggestionToMentionViewItemMapper_Factory create(i_2<Context> contextProvider, i_2<DialpadThemeProvider> dialpadThemeProvider) {
        return new MentionSuggestionToMentionViewItemMapper_Factory(contextProvider, dialpadThemeProvider);
    }

    public static MentionSuggestionToMentionViewItemMapper newInstance(Context context, DialpadThemeProvider dialpadThemeProvider) {
        return new MentionSuggestionToMentionViewItemMapper(context, dialpadThemeProvider);
    }
}
