/*
 * View binding for the loading row of the autocomplete suggestion list: a ConstraintLayout root
 * holding one progress bar. The row is built only through the three-argument inflate or through
 * bind. bind fails with a NullPointerException naming progress_bar if that child is absent.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.conversation.R;

public final class AutocompleteSuggestionListLoadingItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  private AutocompleteSuggestionListLoadingItemBinding(ConstraintLayout rootView,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AutocompleteSuggestionListLoadingItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the row's root. The row is added to the parent only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.autocomplete_suggestion_list_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AutocompleteSuggestionListLoadingItemBinding bind(View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // id is set before the lookup so that the error below can name it if the lookup returns
      // null.
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A different root type throws ClassCastException.
      return new AutocompleteSuggestionListLoadingItemBinding((ConstraintLayout) rootView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
