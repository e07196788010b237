/*
 * Button styled as a chat bubble button that lays itself out full width, with margins read from
 * dimension resources, ready for a LinearLayout row.
 */
package com.talritro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatButton;

import com.ixnotec.chat.R;

public class NativeButton extends AppCompatButton {
    @SuppressLint("RestrictedApi")
    public NativeButton(Context context) {
        // The bubble button style is applied both as the wrapping theme and as the third
        // constructor argument.
        super(new ContextThemeWrapper(context, R.style.NinaBubbleButtonDefault_NinaBubbleButton), null, R.style.NinaBubbleButtonDefault_NinaBubbleButton);
        // getDimension returns pixels as a float; the cast truncates, e.g. 12.75 becomes 12.
        int marginLeft = (int) context.getResources().getDimension(R.dimen.nina_btn_left_margin);
        int marginRight = (int) context.getResources().getDimension(R.dimen.nina_btn_right_margin);
        int marginTop = (int) context.getResources().getDimension(R.dimen.nina_btn_top_margin);
        int marginBottom = (int) context.getResources().getDimension(R.dimen.nina_btn_bottom_margin);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        setLayoutParams(layoutParams);
    }
}
