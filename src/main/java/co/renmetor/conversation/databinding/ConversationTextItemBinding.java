/*
 * Binds the conversation_text_item layout, a ConstraintLayout root with four children: a message
 * content frame, a reaction row, a nested message template and a thread info ComposeView. inflate
 * creates the view, then bind checks the four children in order and wraps the template in
 * ConversationMessageTemplateBinding. bind then either returns the full binding or throws naming
 * the first ID that came back null.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.conversation.R;

import com.google.android.flexbox.FlexboxLayout;

import sdk.pendo.io.N9.a;
import sdk.pendo.io.N9.b;

public final class ConversationTextItemBinding implements a {
    public final FrameLayout messageContent;
    public final FlexboxLayout reactionRow;
    private final ConstraintLayout rootView;
    /**
     * Held as a nested binding, so its TextView is reached as template.messageText.
     */
    public final ConversationMessageTemplateBinding template;
    public final ComposeView threadInfoView;

    private ConversationTextItemBinding(ConstraintLayout rootView, FrameLayout messageContent, FlexboxLayout reactionRow, ConversationMessageTemplateBinding template, ComposeView threadInfoView) {
        this.rootView = rootView;
        this.messageContent = messageContent;
        this.reactionRow = reactionRow;
        this.template = template;
        this.threadInfoView = threadInfoView;
    }

    /**
     * id always names the child being checked. For example, with reactionRow missing, the checks
     * stop after messageContent and the message names reactionRow, leaving template and
     * threadInfoView unchecked.
     */
    public static ConversationTextItemBinding bind(View view) {
        int id = R.id.messageContent;
        FrameLayout messageContent = (FrameLayout) b.a(view, id);
        if (messageContent != null) {
            id = R.id.reactionRow;
            FlexboxLayout reactionRow = (FlexboxLayout) b.a(view, id);
            if (reactionRow != null) {
                id = R.id.template;
                View templateView = b.a(view, id);
                if (templateView != null) {
                    // The nested bind casts the template to TextView. A template of another type
                    // therefore fails with ClassCastException before threadInfoView is checked.
                    ConversationMessageTemplateBinding templateBinding = ConversationMessageTemplateBinding.bind(templateView);
                    id = R.id.threadInfoView;
                    ComposeView threadInfoView = (ComposeView) b.a(view, id);
                    if (threadInfoView != null) {
                        return new ConversationTextItemBinding((ConstraintLayout) view, messageContent, reactionRow, templateBinding, threadInfoView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ConversationTextItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.conversation_text_item, viewGroup, false);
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
