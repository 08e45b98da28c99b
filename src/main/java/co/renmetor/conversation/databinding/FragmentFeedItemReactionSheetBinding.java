/*
 * Binds layout R.layout.B. inflate builds the tree and passes its root to bind, which looks up
 * R.id.I1 as a ViewPager2 and then R.id.Z1 as a TabLayout. A binding is returned only when both
 * are found. bind only finds the two views; nothing here links the tabs to the pager.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import co.renmetor.conversation.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentFeedItemReactionSheetBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ViewPager2 reactionPager;
    public final TabLayout reactionTabs;

    private FragmentFeedItemReactionSheetBinding(ConstraintLayout rootView,
            ViewPager2 reactionPager, TabLayout reactionTabs) {
        this.rootView = rootView;
        this.reactionPager = reactionPager;
        this.reactionTabs = reactionTabs;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentFeedItemReactionSheetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so parent gives layout params only; attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.B, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFeedItemReactionSheetBinding bind(View rootView) {
        int id;
        id = R.id.I1;
        ViewPager2 reactionPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
        if (reactionPager != null) {
            id = R.id.Z1;
            TabLayout reactionTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (reactionTabs != null) {
                return new FragmentFeedItemReactionSheetBinding((ConstraintLayout) rootView, reactionPager,
                        reactionTabs);
            }
        }
        // If R.id.I1 is missing, R.id.Z1 is never looked up and the message names R.id.I1; if only
        // R.id.Z1 is missing, the message names R.id.Z1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
