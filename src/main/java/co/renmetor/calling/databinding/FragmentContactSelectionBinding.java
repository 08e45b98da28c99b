/*
 * Binds the fragment_contact_selection layout: a root ConstraintLayout, a RecyclerView, a count
 * TextView, an included no-results view, a Button, a TextInputLayout and a Toolbar. The no-results
 * view is exposed as a nested NoResultsBinding. inflate() leads into bind(), which checks the ids
 * in order, binds the included view when it is reached, and throws a NullPointerException for the
 * first absent id.
 */
package co.renmetor.calling.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.renmetor.calling.R;

import com.garbeno.coreui.databinding.NoResultsBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding for {@code layout/fragment_contact_selection.xml}. Instances are created with
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or, for an inflated view, {@link #bind(View)}.
 */
public final class FragmentContactSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id contact_list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView countText;

  /**
   * A nested binding whose root is the view at id no_results. Its inner fields come from
   * NoResultsBinding.bind.
   */
  @NonNull
  public final NoResultsBinding noResults;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentContactSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView countText,
      @NonNull NoResultsBinding noResults, @NonNull Button actionButton,
      @NonNull TextInputLayout searchLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.countText = countText;
    this.noResults = noResults;
    this.actionButton = actionButton;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind() receives the layout root.
    View root = inflater.inflate(R.layout.fragment_contact_selection, parent, false);
    // With a null parent this throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.contact_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.no_results;
      // Fetched as a plain View, because only its presence is checked here. NoResultsBinding.bind
      // decides what it must contain.
      View noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }
      // Runs before action_button is looked up. Any exception it throws leaves this method, so the
      // later ids are not checked.
      NoResultsBinding binding_noResults = NoResultsBinding.bind(noResults);

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.search_layout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the AndroidX Toolbar. A view of another Toolbar class at this id fails the cast at
      // assignment with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws after every lookup
      // succeeded.
      return new FragmentContactSelectionBinding((ConstraintLayout) rootView, recyclerView,
          countText, binding_noResults, actionButton, searchLayout, toolbar);
    }
    // Reports only ids checked at this level, for example one ending in ":id/contact_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
