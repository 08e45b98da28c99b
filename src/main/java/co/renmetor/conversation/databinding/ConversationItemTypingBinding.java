/*
 * Binds a layout with no named children: the root View itself is all the binding holds, and bind
 * only rejects null before wrapping it.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.renmetor.conversation.R;

public final class ConversationItemTypingBinding implements ViewBinding {
    private final View rootView;

    private ConversationItemTypingBinding(View rootView) {
        this.rootView = rootView;
    }

    public static ConversationItemTypingBinding bind(View view) {
        if (view != null) {
            return new ConversationItemTypingBinding(view);
        }
        throw new NullPointerException("rootView");
    }

    public static ConversationItemTypingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Any root class is accepted because the field is a plain View, so only the layout file
        // decides the root's type.
        View root = inflater.inflate(R.layout.conversation_item_typing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
