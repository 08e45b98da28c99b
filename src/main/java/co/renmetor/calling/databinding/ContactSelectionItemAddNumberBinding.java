/*
 * Binds the contact_selection_item_add_number layout: a root ConstraintLayout with an icon, a
 * label, a Barrier and a ProgressBar. Only the three-argument inflate exists, so callers always
 * pass a parent and an attach flag. Inflation leads into bind(), which checks the four ids in
 * order and throws a NullPointerException naming the first one missing.
 */
package co.renmetor.calling.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.calling.R;

/**
 * A view binding for {@code layout/contact_selection_item_add_number.xml}. Instances are created with
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or, for an inflated view, {@link #bind(View)}.
 */
public final class ContactSelectionItemAddNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the view passed to bind(), cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final ProgressBar progressBar;

  private ContactSelectionItemAddNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView labelText,
      @NonNull Barrier labelBarrier, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.labelBarrier = labelBarrier;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSelectionItemAddNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.contact_selection_item_add_number, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSelectionItemAddNumberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup that fails breaks here with id set to that child's resource.
    missingId: {
      id = R.id.add_number_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.add_number_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.add_number_barrier;
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
        break missingId;
      }

      // add_number_progress is checked last. A layout missing both the label and the progress bar
      // reports only add_number_label.
      id = R.id.add_number_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all four
      // children were found.
      return new ContactSelectionItemAddNumberBinding((ConstraintLayout) rootView, iconImage,
          labelText, labelBarrier, progressBar);
    }
    // For example, a missing add_number_icon yields a message ending in ":id/add_number_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
