/*
 * Binds a layout made of a single FragmentContainerView, which serves as both the root and the
 * container field. inflate creates it from its layout, optionally adds it to parent, and passes it
 * to bind.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import co.renmetor.conversation.R;

public final class ConversationHostFragmentBinding implements ViewBinding {
    private final FragmentContainerView rootView;

    public final FragmentContainerView container;

    private ConversationHostFragmentBinding(FragmentContainerView rootView, FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    public static ConversationHostFragmentBinding bind(View view) {
        if (view != null) {
            // No id lookup is done, so the root must itself be a FragmentContainerView; both
            // fields point at this one object.
            FragmentContainerView fragmentContainerView = (FragmentContainerView) view;
            return new ConversationHostFragmentBinding(fragmentContainerView, fragmentContainerView);
        }
        // A null view fails here with the message rootView rather than with a missing-id message.
        throw new NullPointerException("rootView");
    }

    public static ConversationHostFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.conversation_host_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FragmentContainerView getRoot() {
        return this.rootView;
    }
}
