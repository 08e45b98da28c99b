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

/**
 * Three RadioButtons and a RadioGroup, plus a ProgressButton for confirm and a plain Button for
 * cancel; every one is required.
 */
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
     * Constructor parameters follow the lookup order in bind, not the field declaration order. The
     * three options are told apart only by position, so a swap still compiles but binds the wrong
     * buttons.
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
     * Seven required lookups, nested in order. The first null leaves its id in R2id, and only that
     * id appears in the exception; the root cast is reached only when all seven were found.
     */
    public static FragmentBlockContactSheetBinding bind(View view) {
        int R2id = R.id.block_confirm_button;
        ProgressButton progressButton = (ProgressButton) ViewBindings.findChildViewById(view, R2id);
        if (progressButton != null) {
            R2id = R.id.block_option_one;
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R2id);
            if (radioButton != null) {
                R2id = R.id.block_option_two;
                RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, R2id);
                if (radioButton2 != null) {
                    R2id = R.id.block_option_group;
                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R2id);
                    if (radioGroup != null) {
                        R2id = R.id.block_cancel_button;
                        Button button = (Button) ViewBindings.findChildViewById(view, R2id);
                        if (button != null) {
                            R2id = R.id.block_option_three;
                            RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(view, R2id);
                            if (radioButton3 != null) {
                                R2id = R.id.detail_text;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R2id);
                                if (textView != null) {
                                    return new FragmentBlockContactSheetBinding((ConstraintLayout) view, progressButton, radioButton, radioButton2, radioGroup, button, radioButton3, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R2id)));
    }

    public static FragmentBlockContactSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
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
