/*
 * Binds a screen with two RecyclerViews, a divider, a nested load-state binding and two text views
 * under a ConstraintLayout root. inflate builds the root, and bind resolves each child by id in a
 * fixed order. The load_state child is not kept as a raw view but is wrapped by
 * LoadStateItemBinding.bind, so callers reach its parts through loadState. A missing child stops
 * binding with a NullPointerException naming its id.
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

public final class FragmentAddMemberBinding implements ViewBinding {
    public final View divider;

    public final TextView emptyText;

    public final TextView errorText;

    public final RecyclerView memberList;

    public final RecyclerView searchResults;

    private final ConstraintLayout rootView;

    /**
     * Holds a nested binding rather than a View; bind creates it from the child found under
     * load_state.
     */
    public final LoadStateItemBinding loadState;

    /**
     * The constructor takes the nested binding in place of the load_state view, in the same order
     * in which bind finds the children.
     */
    private FragmentAddMemberBinding(ConstraintLayout rootView, RecyclerView memberList, RecyclerView searchResults, View divider, LoadStateItemBinding loadState, TextView emptyText, TextView errorText) {
        this.rootView = rootView;
        this.memberList = memberList;
        this.searchResults = searchResults;
        this.divider = divider;
        this.loadState = loadState;
        this.emptyText = emptyText;
        this.errorText = errorText;
    }

    /**
     * Six required lookups run in nested order, and id tracks the current one so the message
     * names whichever was missing first.
     */
    public static FragmentAddMemberBinding bind(View view) {
        int id = R.id.member_list;
        RecyclerView memberList = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (memberList != null) {
            id = R.id.search_results;
            RecyclerView searchResults = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (searchResults != null) {
                id = R.id.member_divider;
                // The divider is taken as a plain View with no cast, so any view class under this
                // id is accepted.
                View divider = ViewBindings.findChildViewById(view, id);
                if (divider != null) {
                    id = R.id.load_state;
                    View loadState = ViewBindings.findChildViewById(view, id);
                    if (loadState != null) {
                        // The nested bind runs before the two text views are looked up, so it
                        // processes the load_state child before this method has checked the rest
                        // of the layout.
                        LoadStateItemBinding bindLoadState = LoadStateItemBinding.bind(loadState);
                        id = R.id.member_empty_text;
                        TextView emptyText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (emptyText != null) {
                            id = R.id.member_error_text;
                            TextView errorText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (errorText != null) {
                                return new FragmentAddMemberBinding((ConstraintLayout) view, memberList, searchResults, divider, bindLoadState, emptyText, errorText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentAddMemberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_member, parent, false);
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
