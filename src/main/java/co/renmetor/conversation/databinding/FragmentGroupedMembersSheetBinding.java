/*
 * Binds layout R.layout.C. inflate builds the tree and passes its root to bind, which finds
 * R.id.T0 as a RecyclerView and then R.id.z2 as a TextView. Only then does bind cast the root to
 * ConstraintLayout and build the binding. A missing view makes bind throw with that view's id.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.renmetor.conversation.R;

public final class FragmentGroupedMembersSheetBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView membersList;
    public final TextView headerText;

    private FragmentGroupedMembersSheetBinding(ConstraintLayout rootView,
            RecyclerView membersList, TextView headerText) {
        this.rootView = rootView;
        this.membersList = membersList;
        this.headerText = headerText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentGroupedMembersSheetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params during inflation; when attachToParent is true, it must
        // be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.C, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGroupedMembersSheetBinding bind(View rootView) {
        int id;
        // FragmentChannelMembersBinding binds the same id, R.id.T0, as its list. Each bind
        // searches only below the root it receives, so each binding gets the list from its own
        // layout.
        id = R.id.T0;
        RecyclerView membersList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (membersList != null) {
            id = R.id.z2;
            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText != null) {
                return new FragmentGroupedMembersSheetBinding((ConstraintLayout) rootView, membersList,
                        headerText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
