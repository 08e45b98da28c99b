/*
 * Binds a list item whose ConstraintLayout root holds one ComposeView, exposed as composeView.
 * inflate builds the item from its layout, and bind finds the ComposeView by id, throwing a
 * NullPointerException with the resource name if it is absent.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.conversation.R;

public final class ConversationItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ComposeView composeView;

    private ConversationItemBinding(ConstraintLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    public static ConversationItemBinding bind(View view) {
        int id = R.id.conversation_compose_view;
        // The cast assumes the view under this id is a ComposeView; a view of another class there
        // throws ClassCastException before the null check is reached.
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
        if (composeView != null) {
            return new ConversationItemBinding((ConstraintLayout) view, composeView);
        }
        // Only one id is looked up, so this message can only ever name conversation_compose_view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ConversationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.conversation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
