/*
 * Binds a contact row: the root LinearLayout, the constraint container with avatar, name, job
 * title and group pill, a nested binding for the primary number, and the details layout. inflate
 * builds the row with the parent's layout params but detached, adds it only on request, and calls
 * bind. bind checks seven ids in a fixed order and wraps the primary number's view in a
 * ContactViewDetailBinding before going on. That nested bind throws on its own missing children,
 * so a primary number without its icon or text fails the whole row before details is checked.
 */
package com.garbeno.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeno.coreui.R;

/** A contact row (contact_view): avatar, name, job title and group pill over the contact's first number; its other numbers go into details. */
public final class ContactViewBinding implements ViewBinding {
  /**
   * Declared as LinearLayout so getRoot hands callers the row without a cast.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ConstraintLayout container;

  @NonNull public final ImageView avatar;

  @NonNull public final TextView contactName;

  @NonNull public final TextView contactJobTitle;

  @NonNull public final TextView departmentPill;

  /**
   * A binding over the view with id contact_primary_number, giving access to that number's icon
   * and text rather than to the view alone.
   */
  @NonNull public final ContactViewDetailBinding primaryNumberDetail;

  @NonNull public final LinearLayout details;

  private ContactViewBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout container, @NonNull ImageView avatar, @NonNull TextView contactName, @NonNull TextView contactJobTitle, @NonNull TextView departmentPill, @NonNull ContactViewDetailBinding primaryNumberDetail, @NonNull LinearLayout details) {
    this.rootView = rootView;
    this.container = container;
    this.avatar = avatar;
    this.contactName = contactName;
    this.contactJobTitle = contactJobTitle;
    this.departmentPill = departmentPill;
    this.primaryNumberDetail = primaryNumberDetail;
    this.details = details;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root gets none
    // from the XML and the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout params,
    // and attaching is done below so bind always receives the inflated row itself.
    View root = inflater.inflate(R.layout.contact_view, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contact_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_job_title;
      TextView contactJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactJobTitle == null) {
        break missingId;
      }

      id = R.id.contact_department_pill;
      TextView departmentPill = ViewBindings.findChildViewById(rootView, id);
      if (departmentPill == null) {
        break missingId;
      }

      id = R.id.contact_primary_number;
      // Looked up as a plain View because its inner views are checked by
      // ContactViewDetailBinding.bind below.
      View primaryNumberDetail = ViewBindings.findChildViewById(rootView, id);
      if (primaryNumberDetail == null) {
        break missingId;
      }
      ContactViewDetailBinding binding_primaryNumberDetail = ContactViewDetailBinding.bind(primaryNumberDetail);

      id = R.id.contact_details;
      LinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other type makes this cast throw ClassCastException
      // even though every lookup succeeded.
      return new ContactViewBinding((LinearLayout) rootView, container, avatar, contactName, contactJobTitle, departmentPill, binding_primaryNumberDetail, details);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
