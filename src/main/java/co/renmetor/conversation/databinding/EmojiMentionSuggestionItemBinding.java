/*
 * Binds an emoji suggestion row: a ConstraintLayout holding a Barrier and three text views. bind
 * looks up the barrier, title, subtitle and emoji in that order and builds the binding only when
 * all four exist. Otherwise its NullPointerException names the first missing id. inflate creates
 * the row from its layout before binding it.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.conversation.R;

public final class EmojiMentionSuggestionItemBinding implements ViewBinding {
    /**
     * A Barrier is a ConstraintLayout layout helper, yet bind still requires it, so removing it
     * from the layout makes binding throw.
     */
    public final Barrier barrier;

    private final ConstraintLayout rootView;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView unicodeEmoji;

    private EmojiMentionSuggestionItemBinding(ConstraintLayout rootView, Barrier barrier, TextView titleText, TextView subtitleText, TextView unicodeEmoji) {
        this.rootView = rootView;
        this.unicodeEmoji = unicodeEmoji;
        this.barrier = barrier;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static EmojiMentionSuggestionItemBinding bind(View view) {
        int id = R.id.emoji_barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
        if (barrier != null) {
            id = R.id.emoji_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = R.id.emoji_subtitle;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                if (subtitleText != null) {
                    // This is the last lookup, reached only after the other three succeeded, so a
                    // failure here leaves id naming emoji_unicode.
                    id = R.id.emoji_unicode;
                    TextView unicodeEmoji = (TextView) ViewBindings.findChildViewById(view, id);
                    if (unicodeEmoji != null) {
                        return new EmojiMentionSuggestionItemBinding((ConstraintLayout) view, barrier, titleText, subtitleText, unicodeEmoji);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static EmojiMentionSuggestionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.emoji_mention_suggestion_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a lookup fails, the row is already attached to
        // parent.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
