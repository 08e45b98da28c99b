/*
 * Binds the conversation_call_item layout. inflate creates the ConstraintLayout root; bind then
 * passes the root and the callItem ID to b.a. bind needs a non-null ComposeView back, or it
 * throws.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.conversation.R;

import sdk.pendo.io.N9.a;
import sdk.pendo.io.N9.b;

public final class ConversationCallItemBinding implements a {
    public final ComposeView callItem;
    private final ConstraintLayout rootView;

    private ConversationCallItemBinding(ConstraintLayout rootView, ComposeView callItem) {
        this.rootView = rootView;
        this.callItem = callItem;
    }

    public static ConversationCallItemBinding bind(View view) {
        // When the value for callItem is null, the thrown message appends the full resource name
        // of that ID.
        int id = R.id.callItem;
        ComposeView composeView = (ComposeView) b.a(view, id);
        if (composeView != null) {
            return new ConversationCallItemBinding((ConstraintLayout) view, composeView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * There is no one-argument inflate here. Callers must supply the parent and the attach flag,
     * and a null parent works only with attachToParent false.
     */
    public static ConversationCallItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.conversation_call_item, viewGroup, false);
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
