/*
 * Binds the conversation_item_deleted layout to four required children under a ConstraintLayout
 * root: deleteIcon, messageContent, reactionRow and threadInfoView. inflate builds the view
 * without attaching it and adds it to the parent only if asked. bind then checks each child in
 * turn and either returns a binding holding all of them or throws.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.conversation.R;

import com.google.android.flexbox.FlexboxLayout;

import sdk.pendo.io.N9.a;
import sdk.pendo.io.N9.b;

public final class ConversationItemDeletedBinding implements a {
    public final FrameLayout deleteIcon;
    public final TextView messageContent;
    public final FlexboxLayout reactionRow;
    private final ConstraintLayout rootView;
    public final ComposeView threadInfoView;

    private ConversationItemDeletedBinding(ConstraintLayout rootView, FrameLayout deleteIcon, TextView messageContent, FlexboxLayout reactionRow, ComposeView threadInfoView) {
        this.rootView = rootView;
        this.deleteIcon = deleteIcon;
        this.messageContent = messageContent;
        this.reactionRow = reactionRow;
        this.threadInfoView = threadInfoView;
    }

    /**
     * id is reassigned before each check, so when a child comes back null the exception names the
     * first missing one. For example, if messageContent is absent, id still holds
     * R.id.messageContent and reactionRow is never checked.
     */
    public static ConversationItemDeletedBinding bind(View view) {
        int id = R.id.deleteIcon;
        FrameLayout deleteIcon = (FrameLayout) b.a(view, id);
        if (deleteIcon != null) {
            id = R.id.messageContent;
            TextView messageContent = (TextView) b.a(view, id);
            if (messageContent != null) {
                id = R.id.reactionRow;
                FlexboxLayout reactionRow = (FlexboxLayout) b.a(view, id);
                if (reactionRow != null) {
                    id = R.id.threadInfoView;
                    ComposeView threadInfoView = (ComposeView) b.a(view, id);
                    if (threadInfoView != null) {
                        // The root is cast to ConstraintLayout only after all four children are
                        // found. A root of another type therefore fails here with
                        // ClassCastException.
                        return new ConversationItemDeletedBinding((ConstraintLayout) view, deleteIcon, messageContent, reactionRow, threadInfoView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ConversationItemDeletedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.conversation_item_deleted, viewGroup, false);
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
