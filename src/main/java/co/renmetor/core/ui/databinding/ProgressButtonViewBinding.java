/*
 * Binds a layout's button text view and progress bar to typed fields, finding each by ID. inflate
 * adds the layout's views straight into the given parent and then binds that parent, so the parent
 * itself becomes the binding root. bind alone works on any view that already holds both children.
 * If either child is missing, it throws an exception naming that child's resource ID.
 */
package co.renmetor.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.core.ui.R;

import java.util.Objects;

/** A class to inflate the UI Progress Button. */
public final class ProgressButtonViewBinding implements ViewBinding {
  @NonNull private final View rootView;

  /** The Button text. */
  @NonNull public final TextView button;

  /** The ProgressBar. */
  @NonNull public final ProgressBar progressBar;

  private ProgressButtonViewBinding(
      @NonNull View rootView, @NonNull TextView button, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressButtonViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked before inflating because the layout's views are added into this parent and the
    // parent is then bound as the root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null parent, so the inflated views end up inside
    // the parent rather than in a separate root.
    inflater.inflate(R.layout.progress_button_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ProgressButtonViewBinding bind(@NonNull View rootView) {

    int id;
    // id always holds the last ID looked up, so breaking out of this block leaves exactly the ID
    // that was not found for the error message below.
    missingId:
    {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ProgressButtonViewBinding(rootView, button, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
