/*
 * Binds the reaction picker layout to typed fields: it inflates the layout, finds six child views
 * by id and keeps them, with the root FrameLayout, in final fields that never change after
 * construction. Both inflate overloads end in bind, so every instance passes the same lookups.
 * bind checks the views in a fixed order and throws a NullPointerException naming the first absent
 * id, so a binding is never built with a null field. The root is also exposed as container, so
 * container and getRoot() return the same object.
 */
package com.garbeno.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeno.common.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ReactionPickerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  public final LinearLayoutCompat noResultsFound;

  public final ProgressBar progressBar;

  public final HorizontalScrollView reactionCategoryContainer;

  public final LinearLayoutCompat reactionCategoryList;

  public final TextInputLayout reactionFilter;

  public final RecyclerView reactionList;

  private ReactionPickerBinding(FrameLayout rootView, FrameLayout container,
      LinearLayoutCompat noResultsFound, ProgressBar progressBar,
      HorizontalScrollView reactionCategoryContainer,
      LinearLayoutCompat reactionCategoryList, TextInputLayout reactionFilter,
      RecyclerView reactionList) {
    this.rootView = rootView;
    this.container = container;
    this.noResultsFound = noResultsFound;
    this.progressBar = progressBar;
    this.reactionCategoryContainer = reactionCategoryContainer;
    this.reactionCategoryList = reactionCategoryList;
    this.reactionFilter = reactionFilter;
    this.reactionList = reactionList;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ReactionPickerBinding inflate(LayoutInflater inflater) {
    // No parent and no attachment: the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ReactionPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView does it afterwards, so the returned root is
    // always the inflated layout rather than the parent; attachToParent true with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.reaction_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReactionPickerBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any break leaves this block with id set to the failed lookup and falls through to the error
    // below; only a full set of views reaches the return.
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException instead of the missing-view error.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.noResultsFound;
      LinearLayoutCompat noResultsFound = ViewBindings.findChildViewById(rootView, id);
      if (noResultsFound == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reactionCategoryContainer;
      HorizontalScrollView reactionCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (reactionCategoryContainer == null) {
        break missingId;
      }

      id = R.id.reactionCategoryList;
      LinearLayoutCompat reactionCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (reactionCategoryList == null) {
        break missingId;
      }

      id = R.id.reactionFilter;
      TextInputLayout reactionFilter = ViewBindings.findChildViewById(rootView, id);
      if (reactionFilter == null) {
        break missingId;
      }

      id = R.id.reactionList;
      RecyclerView reactionList = ViewBindings.findChildViewById(rootView, id);
      if (reactionList == null) {
        break missingId;
      }

      return new ReactionPickerBinding((FrameLayout) rootView, container, noResultsFound,
          progressBar, reactionCategoryContainer, reactionCategoryList, reactionFilter,
          reactionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
