/*
 * Binds a layout with three radio options in a RadioGroup, a confirm ProgressButton from the core
 * UI library, a cancel Button and a message text, all inside a ConstraintLayout root. inflate
 * builds the root from its layout, and bind resolves the seven children in a fixed order. The
 * first missing child is reported in a NullPointerException.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.conversation.R;

import com.garbeno.coreui.customViews.ProgressButton;

public final class FragmentBlockContactSheetBinding implements ViewBinding {
    public final Button cancelButton;

    public final ProgressButton confirmButton;

    public final TextView messageText;

    public final RadioGroup optionGroup;

    public final RadioButton optionOne;

    public final RadioButton optionThree;

    public final RadioButton optionTwo;

    private final ConstraintLayout rootView;

    /**
     * Arguments follow bind's lookup order: confirm, option one, option two, group, cancel, option
     * three, message. This differs from the field declaration order, so match them by name.
     */
    private FragmentBlockContactSheetBinding(ConstraintLayout rootView, ProgressButton confirmButton, RadioButton optionOne, RadioButton optionTwo, RadioGroup optionGroup, Button cancelButton, RadioButton optionThree, TextView messageText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionGroup = optionGroup;
        this.cancelButton = cancelButton;
        this.optionThree = optionThree;
        this.messageText = messageText;
    }

    /**
     * Seven required lookups, nested in order. The first null leaves its id behind, and only that
     * id appears in the exception; the root cast is reached only when all seven were found.
     */
    public static FragmentBlockContactSheetBinding bind(View view) {
        int id = R.id.block_confirm_button;
        ProgressButton confirmButton = (ProgressButton) ViewBindings.findChildViewById(view, id);
        if (confirmButton != null) {
            id = R.id.block_option_one;
            RadioButton optionOne = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (optionOne != null) {
                id = R.id.block_option_two;
                // Option three is looked up after the group and the cancel button, not beside
                // options one and two, so a missing third option is reported only once the five
                // views before it have been found.
                RadioButton optionTwo = (RadioButton) ViewBindings.findChildViewById(view, id);
                if (optionTwo != null) {
                    id = R.id.block_option_group;
                    RadioGroup optionGroup = (RadioGroup) ViewBindings.findChildViewById(view, id);
                    if (optionGroup != null) {
                        id = R.id.block_cancel_button;
                        Button cancelButton = (Button) ViewBindings.findChildViewById(view, id);
                        if (cancelButton != null) {
                            id = R.id.block_option_three;
                            RadioButton optionThree = (RadioButton) ViewBindings.findChildViewById(view, id);
                            if (optionThree != null) {
                                // The message text uses the id detail_text, the same id name the
                                // contact suggestion row uses for its detail text; within one R
                                // class, one id name maps to one constant, so both layouts share
                                // that value.
                                id = R.id.detail_text;
                                TextView messageText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (messageText != null) {
                                    return new FragmentBlockContactSheetBinding((ConstraintLayout) view, confirmButton, optionOne, optionTwo, optionGroup, cancelButton, optionThree, messageText);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentBlockContactSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView means that, when attachToParent is
        // true, a later bind failure leaves the root already attached.
        View root = inflater.inflate(R.layout.fragment_block_contact_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
