/*
 * Gives ProgressButton typed access to the button and progress bar its merge layout adds inside
 * it. inflate appends both views to the given parent and binds against that parent, so the
 * binding's root is the host. bind requires the button and then the progress bar, and throws
 * naming the first one missing.
 */
package com.garbeno.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeno.coreui.R;

/** Button and progress bar of ProgressButton. */
public final class ProgressButtonViewBinding implements ViewBinding {
  /**
   * The host passed to bind; the merge layout adds no root view of its own.
   */
  @NonNull private final View rootView;

  @NonNull public final Button button;

  @NonNull public final ProgressBar progressBar;

  private ProgressButtonViewBinding(@NonNull View rootView, @NonNull Button button, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are inflated into [parent], which becomes the root. */
  @NonNull
  public static ProgressButtonViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Refused before inflating, since a merge layout can only be inflated into an attached parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent because it is non-null, so the button and progress bar become its
    // children.
    inflater.inflate(R.layout.progress_button_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ProgressButtonViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Looked up only after the button was found; when both are absent the button is reported.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ProgressButtonViewBinding(rootView, button, progressBar);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
