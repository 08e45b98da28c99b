/*
 * Binds the search_item_header layout, whose root is itself the header TextView. bind therefore
 * needs no child lookup, and both the root and searchContactListHeader refer to the same view.
 */
package co.renmetor.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.renmetor.search.R;

public final class SearchItemHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchContactListHeader;

  private SearchItemHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView searchContactListHeader) {
    this.rootView = rootView;
    this.searchContactListHeader = searchContactListHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemHeaderBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the by-ID lookup the other bindings use, so a null
    // view fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the given view is not a TextView.
    TextView searchContactListHeader = (TextView) rootView;

    return new SearchItemHeaderBinding((TextView) rootView, searchContactListHeader);
  }
}
