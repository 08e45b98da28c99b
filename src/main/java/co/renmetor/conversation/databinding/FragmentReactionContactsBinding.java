/*
 * Binds layout R.layout.D, whose root is itself a RecyclerView, so bind does no lookups. It casts
 * the root and stores it as both rootView and contactsList. inflate builds the tree and passes its
 * root to bind.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.renmetor.conversation.R;

public final class FragmentReactionContactsBinding implements ViewBinding {
    private final RecyclerView rootView;
    public final RecyclerView contactsList;

    private FragmentReactionContactsBinding(RecyclerView rootView,
            RecyclerView contactsList) {
        this.rootView = rootView;
        this.contactsList = contactsList;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static FragmentReactionContactsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached for layout params; attachToParent true requires a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.D, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReactionContactsBinding bind(View rootView) {
        // Unlike the lookup-based bindings, a null root is rejected here with the message
        // "rootView". A non-null root that is not a RecyclerView throws ClassCastException at the
        // cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The list is the layout's root view itself.
        RecyclerView contactsList = (RecyclerView) rootView;
        return new FragmentReactionContactsBinding(contactsList, contactsList);
    }
}
