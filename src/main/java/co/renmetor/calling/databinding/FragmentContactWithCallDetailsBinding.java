/*
 * Binds the fragment_contact_with_call_details layout: a root FrameLayout, which doubles as
 * containerLayout, and one required CallContactView child. inflate() leads into bind(), which
 * checks the call_contact_view id and throws a NullPointerException naming it if absent. Otherwise
 * bind() casts the root and builds the binding.
 */
package co.renmetor.calling.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.renmetor.calling.R;
import co.renmetor.calling.presentation.view.CallContactView;

/**
 * A view binding for {@code layout/fragment_contact_with_call_details.xml}. Instances are created with
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or, for an inflated view, {@link #bind(View)}.
 */
public final class FragmentContactWithCallDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CallContactView callContactView;

  /**
   * The same object as rootView. The constructor receives the root twice.
   */
  @NonNull
  public final FrameLayout containerLayout;

  private FragmentContactWithCallDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull CallContactView callContactView, @NonNull FrameLayout containerLayout) {
    this.rootView = rootView;
    this.callContactView = callContactView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactWithCallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_with_call_details, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactWithCallDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.call_contact_view;
      // The generic lookup casts at this assignment. A view at call_contact_view that is not a
      // CallContactView throws ClassCastException.
      CallContactView callContactView = ViewBindings.findChildViewById(rootView, id);
      if (callContactView == null) {
        break missingId;
      }

      // The cast comes after the lookup. A missing call_contact_view is therefore reported before
      // a wrong root type, whereas CallingContactContentBinding casts its root first.
      FrameLayout containerLayout = (FrameLayout) rootView;

      // containerLayout is passed as both the root and the field, so getRoot() and containerLayout
      // are the same instance.
      return new FragmentContactWithCallDetailsBinding(containerLayout, callContactView,
          containerLayout);
    }
    // The only id that can reach this path is call_contact_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
