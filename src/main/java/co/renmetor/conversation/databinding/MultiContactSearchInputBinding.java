/*
 * Wraps the multi_contact_search_input layout, whose root is itself the EditText, so getRoot and
 * searchInput return the same object. bind performs no id lookups and cannot fail on a missing
 * child.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.renmetor.conversation.R;

public final class MultiContactSearchInputBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText searchInput;

  private MultiContactSearchInputBinding(@NonNull EditText rootView,
      @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiContactSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_contact_search_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiContactSearchInputBinding bind(@NonNull View rootView) {
    // Unlike the other bind methods here, bind checks for a null root explicitly and throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the search field itself. A root that is not an EditText makes this cast throw
    // ClassCastException.
    EditText searchInput = (EditText) rootView;

    return new MultiContactSearchInputBinding((EditText) rootView, searchInput);
  }
}
