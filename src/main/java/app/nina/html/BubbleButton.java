/*
 * A button for one list entry. Its style comes from a theme wrapper around the given context, and
 * it carries LinearLayout parameters, so it fills the parent's width and takes its four margins
 * from dimension resources.
 */
package app.nina.html;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.ixnotec.chat.R;

public class BubbleButton extends AppCompatButton {
    @SuppressLint("RestrictedApi")
    public BubbleButton(Context context) {
        super(new androidx.appcompat.view.ContextThemeWrapper(context, R.style.NinaBubbleButtonDefault_NinaBubbleButton), null, R.style.NinaBubbleButtonDefault_NinaBubbleButton);
        // getDimension returns pixels as a float, so the cast truncates them; the margins are read
        // through the unwrapped context's resources.
        int leftMargin = (int) context.getResources().getDimension(R.dimen.nina_btn_left_margin);
        int rightMargin = (int) context.getResources().getDimension(R.dimen.nina_btn_right_margin);
        int topMargin = (int) context.getResources().getDimension(R.dimen.nina_btn_top_margin);
        int bottomMargin = (int) context.getResources().getDimension(R.dimen.nina_btn_bottom_margin);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        setLayoutParams(lp);
    }
}
