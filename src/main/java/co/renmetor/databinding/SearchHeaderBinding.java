/*
 * Binds a constraint layout that contains a nested search bar layout and a CheckmarkPhoneSelector.
 * bind first finds the nested layout's root by id and binds it through SearchBarBinding.bind,
 * exposing the result as searchBar, then finds the phone selector. An instance is built only after
 * both lookups succeed; otherwise the missing id's resource name is thrown.
 */
package co.renmetor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.R;
import co.renmetor.layout.CheckmarkPhoneSelector;

public final class SearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckmarkPhoneSelector phoneSelector;

  /**
   * Holds a binding rather than a view, so the included layout's own children are reached through
   * searchBar instead of through this class.
   */
  @NonNull
  public final SearchBarBinding searchBar;

  private SearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchBarBinding searchBar, @NonNull CheckmarkPhoneSelector phoneSelector) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.phoneSelector = phoneSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.S0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.d1;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The nested bind runs before the phone selector is looked up, so any exception it raises
      // propagates ahead of a missing-selector error.
      SearchBarBinding searchBarBinding = SearchBarBinding.bind(searchBar);

      id = R.id.Y1;
      CheckmarkPhoneSelector phoneSelector = ViewBindings.findChildViewById(rootView, id);
      if (phoneSelector == null) {
        break missingId;
      }

      return new SearchHeaderBinding((ConstraintLayout) rootView, searchBarBinding, phoneSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
