/*
 * Binds the contact_selection_item_header layout, whose root is itself the only bound view: a
 * TextView exposed as both the root and headerText. No child lookup takes place.
 */
package co.renmetor.calling.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.renmetor.calling.R;

/**
 * A view binding for {@code layout/contact_selection_item_header.xml}. Instances are created with
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or, for an inflated view, {@link #bind(View)}.
 */
public final class ContactSelectionItemHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Always the same instance as rootView.
   */
  @NonNull
  public final TextView headerText;

  private ContactSelectionItemHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSelectionItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_selection_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSelectionItemHeaderBinding bind(@NonNull View rootView) {
    // No child lookup would otherwise touch rootView, and casting null does not throw. Without
    // this check a null argument would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView headerText = (TextView) rootView;
    return new ContactSelectionItemHeaderBinding(headerText, headerText);
  }
}
