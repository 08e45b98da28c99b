/*
 * Binds the contacts_search_bar layout to typed fields. inflate loads the layout and hands its
 * root to bind, which looks up searchIcon and then searchText among the root's descendants. It
 * fails with a NullPointerException naming the first one not found. searchRoot is not looked up:
 * it is the root view itself, cast to ConstraintLayout, so it and getRoot return the same object.
 */
package co.renmetor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.calling.R;

public final class ContactsSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Same object as rootView, kept as a separate public field.
   */
  @NonNull
  public final ConstraintLayout searchRoot;

  @NonNull
  public final TextView searchText;

  private ContactsSearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView searchIcon,
      @NonNull ConstraintLayout searchRoot, @NonNull TextView searchText) {
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.searchRoot = searchRoot;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params. Attaching
    // happens through addView only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.contacts_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsSearchBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is taken by a cast
      // rather than a lookup.
      ConstraintLayout searchRoot = (ConstraintLayout) rootView;

      id = R.id.searchText;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      return new ContactsSearchBarBinding((ConstraintLayout) rootView, searchIcon, searchRoot,
          searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
