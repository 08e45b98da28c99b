/*
 * Binds the search_item_add_number layout, whose root ConstraintLayout holds an add-caller image
 * button, its label, a progress bar and a Barrier helper. inflate builds the views and delegates
 * to bind. bind finds each child by ID in a fixed order and throws a NullPointerException naming
 * the first one that is absent.
 */
package co.renmetor.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.search.R;

public final class SearchItemAddNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addCallerButton;

  @NonNull
  public final TextView addCallerText;

  /**
   * A Barrier is a ConstraintLayout helper placed at the edge of the views it references. It is
   * bound like any other view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ProgressBar progress;

  private SearchItemAddNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addCallerButton, @NonNull TextView addCallerText,
      @NonNull Barrier barrier, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.addCallerButton = addCallerButton;
    this.addCallerText = addCallerText;
    this.barrier = barrier;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemAddNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemAddNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, possibly null, is given only for layout params. attachToParent is handled by
    // addView afterwards, so the returned binding wraps the item view itself.
    View root = inflater.inflate(R.layout.search_item_add_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemAddNumberBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each break leaves id at the view just searched for. For example, a layout without the
    // progress bar passes three checks, sets id to R.id.progress and breaks, and the message ends
    // with that ID's resource name.
    missingId: {
      id = R.id.addCallerButton;
      ImageButton addCallerButton = ViewBindings.findChildViewById(rootView, id);
      if (addCallerButton == null) {
        break missingId;
      }

      id = R.id.addCallerText;
      TextView addCallerText = ViewBindings.findChildViewById(rootView, id);
      if (addCallerText == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new SearchItemAddNumberBinding((ConstraintLayout) rootView, addCallerButton,
          addCallerText, barrier, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
