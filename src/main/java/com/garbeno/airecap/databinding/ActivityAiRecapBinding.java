/*
 * Binds a layout's required views to typed fields, with the ConstraintLayout root kept private and
 * returned by getRoot. Both inflate overloads end in bind. bind looks up the three child views by
 * ID and throws a NullPointerException naming the first one not found.
 */
package com.garbeno.airecap.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.garbeno.airecap.R;

public final class ActivityAiRecapBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView fragmentContainer;

  public final Toolbar toolbar;

  public final View contentView;

  private ActivityAiRecapBinding(ConstraintLayout rootView,
      FragmentContainerView fragmentContainer, Toolbar toolbar,
      View contentView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.contentView = contentView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAiRecapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAiRecapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand; when attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_ai_recap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAiRecapBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the ID of the missing view;
      // checks run in the order nav_host_fragment, toolbar, content_view.
      id = R.id.nav_host_fragment;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.content_view;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAiRecapBinding((ConstraintLayout) rootView, fragmentContainer, toolbar,
          contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
