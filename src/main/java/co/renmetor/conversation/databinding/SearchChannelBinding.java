/*
 * Binds the search_channel layout: a ConstraintLayout root, also exposed as searchItem, with an
 * ImageView searchIcon and a TextView title. inflate creates the layout and hands the root to
 * bind. bind checks searchIcon, then title, and takes searchItem from the root itself. It returns
 * a complete binding or throws naming the first missing child.
 */
package co.renmetor.conversation.databinding;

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

import co.renmetor.conversation.R;

public final class SearchChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Holds the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout searchItem;

  @NonNull
  public final TextView title;

  private SearchChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchIcon, @NonNull ConstraintLayout searchItem,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.searchItem = searchItem;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and parent only shapes layout params. A true
    // attachToParent adds the root below, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.search_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchChannelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its resource name.
    int id;
    // A missing view breaks out with id still set to it. If searchIcon exists but title does not,
    // the message names the title resource.
    missingId: {
      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // searchItem needs no lookup because it is the root, so id is left untouched. A root that is
      // not a ConstraintLayout throws ClassCastException here, after searchIcon was found and
      // before title is checked.
      ConstraintLayout searchItem = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SearchChannelBinding((ConstraintLayout) rootView, searchIcon, searchItem, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
