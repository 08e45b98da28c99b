/*
 * Binds a layout consisting of a single TextView, exposed both as the root and as message. bind
 * checks the root for null, then casts it, so getRoot and message return the same view and a
 * change made through one shows through the other.
 */
package co.renmetor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.renmetor.R;

public final class SearchNoResultsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView message;

  private SearchNoResultsBinding(@NonNull TextView rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.U0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNoResultsBinding bind(@NonNull View rootView) {
    // Explicit null check, so a null root fails with the message rootView instead of a later
    // unlabelled exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView message = (TextView) rootView;

    return new SearchNoResultsBinding((TextView) rootView, message);
  }
}
