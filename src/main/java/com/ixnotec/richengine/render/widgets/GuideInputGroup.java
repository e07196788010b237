/*
 * Builds a form input with a label, then a horizontal strip, then error and helper text. In the
 * strip, a level-5 heading on the left shows the props text, and the edit text fills the rest. The
 * view registers itself with its owner's registry only when a binding is set. After attachment the
 * heading is stretched to the strip's height.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixnotec.chat.R;

import app.render.ViewStyleHelper;
import app.ui.ComponentProps;
import app.ui.ContentProperties;
import app.ui.HeadingProperty;
import app.ui.InputProperty;

public class GuideInputGroup extends FormFieldView {

    private final HeadingView inputField;

    public GuideInputGroup(Context context, ComponentProps props) {
        super(context);
        this.props = (InputProperty) props;
        ViewStyleHelper.setupVertical(this);

        container = new LinearLayout(context);
        addView(container);
        ViewStyleHelper.setupVertical(container);
        final LabelView label =createLabel(context);
        LinearLayout inputGroupContainer = new LinearLayout(context);
        ViewStyleHelper.setupVertical(inputGroupContainer);
        // The orientation set by setupVertical is overridden here so the heading and edit text sit
        // side by side.
        inputGroupContainer.setOrientation(LinearLayout.HORIZONTAL);
        HeadingProperty headingProperty = new HeadingProperty();
        headingProperty.setText(((ContentProperties)props).getText());
        headingProperty.setLevel(5);
        inputField = new HeadingView(context, headingProperty);
        inputField.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        inputField.setBackground(context.getResources().getDrawable(R.drawable.guide_input_group_left_background));
        // 10 dp is converted to pixels for the heading's horizontal padding; vertical padding is
        // zero.
        int padding = ViewStyleHelper.dpToPx(getContext(),10.0F);
        inputField.setPadding(padding,0,padding,0);
        inputField.setGravity(Gravity.CENTER);
        inputGroupContainer.addView(inputField);
        createEditText();
        // A MATCH_PARENT width after a WRAP_CONTENT heading lets the edit text take the remaining
        // strip width.
        LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        editText.setLayoutParams(editTextParams);
        editText.setBackground(context.getResources().getDrawable(R.drawable.guide_input_group_background));
        inputGroupContainer.addView(editText);
        container.addView(inputGroupContainer);
        showErrorText(context, null);
        setHelperText(context);
        setTag(R.id.STYLE_LOADED, true);
        setViewContext(label);
        // Only bound inputs are registered with the owner's registry.
        if(this.props.getBinding() !=null){
            props.getOwner().getRegistry().register(this);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Setting MATCH_PARENT on the heading's existing params after attachment lets it fill the
        // strip's height, which the wrap-content edit text determines.
        ViewGroup.LayoutParams leftParams = inputField.getLayoutParams();
        leftParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
