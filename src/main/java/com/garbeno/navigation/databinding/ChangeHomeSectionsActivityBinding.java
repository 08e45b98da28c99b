/*
 * Binds the change-home-sections layout to typed fields. bind looks up the fragment container and
 * then the toolbar under the given root, throws NullPointerException naming the first ID it cannot
 * find, and wraps the toolbar view in its own ToolBarBinding. inflate builds the view tree first,
 * can attach it to a parent, and then runs bind on it.
 */
package com.garbeno.navigation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;

import com.garbeno.coreui.databinding.ToolBarBinding;
import com.garbeno.navigation.R;

/**
 * Typed references into the change_home_sections_activity layout. The root must be a
 * LinearLayoutCompat, or bind throws ClassCastException.
 */
public final class ChangeHomeSectionsActivityBinding implements ViewBinding {
    public final FragmentContainerView sectionsContainer;
    /**
     * Nested binding for the included toolbar, built by ToolBarBinding.bind from the view found
     * under the toolbar ID.
     */
    public final ToolBarBinding toolbarBinding;
    private final LinearLayoutCompat rootView;

    private ChangeHomeSectionsActivityBinding(LinearLayoutCompat rootView,
                                              FragmentContainerView sectionsContainer,
                                              ToolBarBinding toolbarBinding) {
        this.rootView = rootView;
        this.sectionsContainer = sectionsContainer;
        this.toolbarBinding = toolbarBinding;
    }

    public static ChangeHomeSectionsActivityBinding bind(View rootView) {
        int id = R.id.homeSectionsContainer;
        // The cast assumes this ID belongs to a FragmentContainerView; a view of another class
        // under that ID throws ClassCastException.
        FragmentContainerView sectionsContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (sectionsContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // id is reused so that the shared error message names whichever lookup failed.
        id = R.id.toolbar;
        View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
        if (toolbarBinding == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // The toolbar is bound only after both lookups succeed, so a missing container fails
        // before the nested bind runs.
        ToolBarBinding binding = ToolBarBinding.bind(toolbarBinding);
        return new ChangeHomeSectionsActivityBinding((LinearLayoutCompat) rootView, sectionsContainer, binding);
    }

    public static ChangeHomeSectionsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                            boolean attachToParent) {
        // Inflates with attach set to false so that inflate returns the layout's own root rather
        // than the parent, which is the view bind needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.change_home_sections_activity, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChangeHomeSectionsActivityBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
