/*
 * Binds the fragment_change_home_section layout. bind finds the RecyclerView and the ComposeView
 * under a root, throws NullPointerException with the resource name of the first ID not found, and
 * casts the root to LinearLayoutCompat. inflate creates the view tree unattached, adds it to a
 * parent on request, and then binds it.
 */
package com.garbeno.navigation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.garbeno.navigation.R;

public final class FragmentChangeHomeSectionBinding implements ViewBinding {
    public final ComposeView composeView;
    public final RecyclerView sectionsRecyclerView;
    private final LinearLayoutCompat rootView;

    private FragmentChangeHomeSectionBinding(LinearLayoutCompat rootView, RecyclerView sectionsRecyclerView,
                                             ComposeView composeView) {
        this.rootView = rootView;
        this.sectionsRecyclerView = sectionsRecyclerView;
        this.composeView = composeView;
    }

    /**
     * The recycler is looked up before the compose view, so when both are missing only the
     * recycler's ID appears in the error.
     */
    public static FragmentChangeHomeSectionBinding bind(View rootView) {
        int id = R.id.homeSectionsRecycler;
        RecyclerView sectionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (sectionsRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.fragmentComposeView;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast last, so a root of the wrong type surfaces as ClassCastException only
        // after both children have been found.
        return new FragmentChangeHomeSectionBinding((LinearLayoutCompat) rootView, sectionsRecyclerView,
                composeView);
    }

    public static FragmentChangeHomeSectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent) {
        // parent may be null only when attachToParent is false, since otherwise addView below is
        // called on null.
        View root = inflater.inflate(R.layout.fragment_change_home_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
