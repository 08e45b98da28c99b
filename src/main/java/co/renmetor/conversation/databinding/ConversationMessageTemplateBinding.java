/*
 * Wraps the conversation_message_template layout, whose root is one TextView exposed both as root
 * and as messageText. It is used on its own through inflate, and nested inside the text and media
 * item bindings through bind.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.renmetor.conversation.R;

import sdk.pendo.io.N9.a;

public final class ConversationMessageTemplateBinding implements a {
    public final TextView messageText;
    private final TextView rootView;

    private ConversationMessageTemplateBinding(TextView rootView, TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    /**
     * Unlike the item bindings there is no ID check, because the whole view is the text. A null
     * view throws with the name rootView, and a view that is not a TextView fails the cast.
     */
    public static ConversationMessageTemplateBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        return new ConversationMessageTemplateBinding(textView, textView);
    }

    public static ConversationMessageTemplateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ConversationMessageTemplateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.conversation_message_template, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
