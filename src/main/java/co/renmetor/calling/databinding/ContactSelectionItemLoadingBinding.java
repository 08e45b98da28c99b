/*
 * Binds the contact_selection_item_loading layout: a root ConstraintLayout and one required
 * ProgressBar. inflate() leads into bind(), which throws a NullPointerException naming
 * progress_bar if that child is absent.
 */
package co.renmetor.calling.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.calling.R;

/**
 * A view binding for {@code layout/contact_selection_item_loading.xml}. Instances are created with
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or, for an inflated view, {@link #bind(View)}.
 */
public final class ContactSelectionItemLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private ContactSelectionItemLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSelectionItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_selection_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSelectionItemLoadingBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id the error path can ever report is progress_bar.
    missingId: {
      // The lookup is scoped to this root's subtree. Another layout that also uses progress_bar
      // does not interfere.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a missing child is reported before a wrong root type.
      return new ContactSelectionItemLoadingBinding((ConstraintLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in ":id/progress_bar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
