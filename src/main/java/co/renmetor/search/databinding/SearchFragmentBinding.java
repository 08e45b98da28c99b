/*
 * Binds the search_fragment layout. bind looks up the contacts RecyclerView, the error text, the
 * search-again button and an included no-results layout, and wraps the last one in its own
 * NoResultsBinding. Any missing view stops the binding with a NullPointerException naming that
 * view's resource ID.
 */
package co.renmetor.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.core.ui.databinding.NoResultsBinding;
import co.renmetor.search.R;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final TextView errorMessage;

  /**
   * Wraps the included layout, so its children are reached through a nested binding rather than
   * looked up by ID here.
   */
  @NonNull
  public final NoResultsBinding noResults;

  @NonNull
  public final Button searchAgain;

  private SearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactsList, @NonNull TextView errorMessage,
      @NonNull NoResultsBinding noResults, @NonNull Button searchAgain) {
    this.rootView = rootView;
    this.contactsList = contactsList;
    this.errorMessage = errorMessage;
    this.noResults = noResults;
    this.searchAgain = searchAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it is used only for layout params; the
    // view is added to it afterwards if requested.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first is reported.
    // With both errorMessage and searchAgain absent, id is R.id.errorMessage at the break, and the
    // message names it.
    missingId: {
      id = R.id.contactsList;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.noResults;
      View noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }
      // This line runs only after the null check above, so NoResultsBinding.bind never receives
      // null from this path.
      NoResultsBinding binding_noResults = NoResultsBinding.bind(noResults);

      id = R.id.searchAgain;
      Button searchAgain = ViewBindings.findChildViewById(rootView, id);
      if (searchAgain == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new SearchFragmentBinding((ConstraintLayout) rootView, contactsList, errorMessage,
          binding_noResults, searchAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
