/*
 * Binds the conversation_media_item layout, a ConstraintLayout holding eight required children.
 * They are the media image with its border, play icon and video mask, a message content frame, a
 * reaction row, a thread info ComposeView and a nested template view. inflate builds the view and
 * calls bind, which checks the children in a fixed order and wraps the template child in its own
 * ConversationMessageTemplateBinding. bind then returns one object holding them all, or throws
 * naming the first missing ID.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.conversation.R;

import com.google.android.flexbox.FlexboxLayout;

import sdk.pendo.io.N9.a;
import sdk.pendo.io.N9.b;

public final class ConversationMediaItemBinding implements a {
    public final ImageView border;
    public final ImageView media;
    public final FrameLayout messageContent;
    public final ImageView playIcon;
    public final FlexboxLayout reactionRow;
    private final ConstraintLayout rootView;
    /**
     * A nested binding rather than a view. Its getRoot and messageText both reach the same
     * TextView inside this item.
     */
    public final ConversationMessageTemplateBinding template;
    public final ComposeView threadInfoView;
    public final ImageView videoMask;

    private ConversationMediaItemBinding(ConstraintLayout rootView, ImageView border, ImageView media, FrameLayout messageContent, ImageView playIcon, FlexboxLayout reactionRow, ConversationMessageTemplateBinding template, ComposeView threadInfoView, ImageView videoMask) {
        this.rootView = rootView;
        this.border = border;
        this.media = media;
        this.messageContent = messageContent;
        this.playIcon = playIcon;
        this.reactionRow = reactionRow;
        this.template = template;
        this.threadInfoView = threadInfoView;
        this.videoMask = videoMask;
    }

    /**
     * Each found child moves id on to the next name, so on failure id holds exactly the first
     * child that came back null. For example, with playIcon missing, border, media and
     * messageContent pass and the message names playIcon.
     */
    public static ConversationMediaItemBinding bind(View view) {
        int id = R.id.border;
        ImageView border = (ImageView) b.a(view, id);
        if (border != null) {
            id = R.id.media;
            ImageView media = (ImageView) b.a(view, id);
            if (media != null) {
                id = R.id.messageContent;
                FrameLayout messageContent = (FrameLayout) b.a(view, id);
                if (messageContent != null) {
                    id = R.id.playIcon;
                    ImageView playIcon = (ImageView) b.a(view, id);
                    if (playIcon != null) {
                        id = R.id.reactionRow;
                        FlexboxLayout reactionRow = (FlexboxLayout) b.a(view, id);
                        if (reactionRow != null) {
                            id = R.id.template;
                            View templateView = b.a(view, id);
                            if (templateView != null) {
                                // The nested bind casts the template child to TextView, so the
                                // child must be one. This runs before threadInfoView and videoMask
                                // are checked, so a template of the wrong type fails first, with
                                // ClassCastException.
                                ConversationMessageTemplateBinding templateBinding = ConversationMessageTemplateBinding.bind(templateView);
                                id = R.id.threadInfoView;
                                ComposeView threadInfoView = (ComposeView) b.a(view, id);
                                if (threadInfoView != null) {
                                    id = R.id.videoMask;
                                    ImageView videoMask = (ImageView) b.a(view, id);
                                    if (videoMask != null) {
                                        // The root is cast last, only after all eight children are
                                        // found.
                                        return new ConversationMediaItemBinding((ConstraintLayout) view, border, media, messageContent, playIcon, reactionRow, templateBinding, threadInfoView, videoMask);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates unattached and adds the view itself only when attachToParent is true. bind
     * therefore always receives the inflated root rather than the parent.
     */
    public static ConversationMediaItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.conversation_media_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
