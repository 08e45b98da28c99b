/*
 * Binds layout R.layout.x to typed fields. inflate builds the tree and passes its root to bind,
 * which looks up R.id.P0, R.id.T0 and R.id.j2 in that order below the root. The view found for
 * R.id.P0 is wrapped with LoadStateItemBinding.bind, so loadState is a nested binding rather than
 * a view. A binding is returned only when all three views are found.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.renmetor.conversation.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChannelMembersBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LoadStateItemBinding loadState;
    public final RecyclerView membersList;
    public final TextInputLayout inputLayout;

    private FragmentChannelMembersBinding(ConstraintLayout rootView,
            LoadStateItemBinding loadState, RecyclerView membersList,
            TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.loadState = loadState;
        this.membersList = membersList;
        this.inputLayout = inputLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentChannelMembersBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; with attachToParent true it must be
        // non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.x, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChannelMembersBinding bind(View rootView) {
        int id;
        id = R.id.P0;
        View loadStateView = ViewBindings.findChildViewById(rootView, id);
        if (loadStateView != null) {
            // The nested bind runs before R.id.T0 is checked, so it has already run even when a
            // later lookup fails and bind throws.
            LoadStateItemBinding loadStateBinding = LoadStateItemBinding.bind(loadStateView);
            id = R.id.T0;
            RecyclerView membersList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (membersList != null) {
                id = R.id.j2;
                TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                if (inputLayout != null) {
                    return new FragmentChannelMembersBinding((ConstraintLayout) rootView, loadStateBinding,
                            membersList, inputLayout);
                }
            }
        }
        // id names the first lookup that failed. For example, a missing R.id.j2 leaves id at
        // R.id.j2 and puts its resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
