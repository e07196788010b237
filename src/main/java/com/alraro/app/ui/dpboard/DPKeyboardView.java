/*
 * Draws an on-screen keyboard by hand instead of using the default key rendering. It fills the
 * background, then centres each key's label with a small hint character in its top-right corner,
 * or centres the key's icon bitmap when the key has no label. The hosting Context supplies a
 * keyboardViewListeners callback that chooses between the English hint set and the resource-based
 * one, and that receives long presses and popup touches. Static flags on DPBoardIME pick the shift
 * icon and decide whether the language key's cached icon is reused. Once a long press opens a
 * popup, later touches go to the listener rather than to the keyboard.
 */
package com.alraro.app.ui.dpboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodSubtype;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.alraro.app.R;

import java.util.List;

public class DPKeyboardView extends KeyboardView {

    /**
     * Set by onLongPress when a key with popup characters opens its popup; while it is true,
     * onTouchEvent hands every touch to listeners.
     */
    public boolean popupShowing = false;
    public Context context;
    public keyboardViewListeners listeners;
    /**
     * The last icon drawn for the key with code 10, kept across draws so it can be reused while
     * DPBoardIME.langChanged is true.
     */
    public Drawable langKeyIcon;

    /**
     * Unlike the two-argument constructor, this one leaves listeners unassigned, so listeners must
     * be set before the view is drawn or long-pressed.
     */
    public DPKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public DPKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Requires the Context to implement keyboardViewListeners; otherwise this cast throws
        // ClassCastException when the view is created.
        listeners = (keyboardViewListeners) context;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Both paints are rebuilt on every draw: paintTop draws the small corner hints and paint
        // draws the main labels.
        Paint paintTop = new Paint(Paint.LINEAR_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        paintTop.setTextAlign(Paint.Align.CENTER);
        paintTop.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.key_topnumber_textSize));
        paintTop.setColor(ContextCompat.getColor(context,R.color.key_texttop_bg));

        Paint paint = new Paint(Paint.LINEAR_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.key_textSize));
        paint.setTypeface(Typeface.SANS_SERIF);
        paint.setColor(ContextCompat.getColor(context,R.color.key_text_bg));
        canvas.drawColor(ContextCompat.getColor(context,R.color.keyboard_bg));

        List<Keyboard.Key> keys = getKeyboard().getKeys();
        for (Keyboard.Key key : keys) {
            if (key.label != null) {
                if (isShifted()) {
                    // drawText places the baseline, so adding 20 to the vertical centre moves the
                    // label down to look centred; toUpperCase uses the default locale.
                    canvas.drawText(key.label.toString().toUpperCase(), key.x + key.width / 2, key.y + key.height / 2 + 20, paint);
                } else {

                    canvas.drawText(key.label.toString(), key.x + key.width / 2, key.y + key.height / 2 + 20, paint);
                }
                // isEnglish returns a Boolean that is unboxed here, so a null result would throw.
                if (listeners.isEnglish()) {
                    if (key.label.equals("q")) {
                        // key.x - (-key.width + 15) equals key.x + key.width - 15, the top-right
                        // corner: a key at x 100 with width 80 gets its hint at x 165, 40 px below
                        // the key's top.
                        canvas.drawText("1", key.x - (-key.width + 15), key.y + 40, paintTop);
                    } else if (key.label.equals("w")) {
                        canvas.drawText("2", key.x - (-key.width + 15), key.y + 40, paintTop);
                    } else if (key.label.equals("e")) {
                        canvas.drawText("3", key.x - (-key.width + 15), key.y + 40, paintTop);
                    } else if (key.label.equals("r")) {
                        canvas.drawText("4", key.x - (-key.width + 15), key.y + 40, paintTop);
                    } else if (key.label.equals("t")) {
                        canvas.drawText("5", key.x - (-key.width + 15), key.y + 40, paintTop);
                    } else if (key.label.equals("y")) {
                        canvas.drawText("6", key.x - (-key.width + 15), key.y + 40, paintTop);
                    } else if (key.label.equals("u")) {
                        canvas.drawText("7", key.x - (-key.width + 15), key.y + 40, paintTop);
                    } else if (key.label.equals("i")) {
                        canvas.drawText("8", key.x - (-key.width + 15), key.y + 40, paintTop);
                    } else if (key.label.equals("o")) {
                        // The last two keys move their hint further left, by 25 and 35 px instead
                        // of 15.
                        canvas.drawText("9", key.x - (-key.width + 25), key.y + 40, paintTop);
                    } else if (key.label.equals("p")) {
                        canvas.drawText("0", key.x - (-key.width + 35), key.y + 40, paintTop);
                    }
                } else {
                    // Labels are matched against string resources, and each match draws a paired
                    // resource string as its hint; a key matching none gets no hint.
                    if (key.label.equals(context.getResources().getString(R.string.A501))) {
                        canvas.drawText("" + context.getResources().getString(R.string.A533), key.x - (-key.width + 15), key.y + 40, paintTop);
                    } else if (key.label.equals(context.getResources().getString(R.string.A502))) {
                        canvas.drawText("" + context.getResources().getString(R.string.A534), key.x - (-key.width + 15), key.y + 40, paintTop);
                    } else if (key.label.equals(context.getResources().getString(R.string.A503))) {
                        canvas.drawText("" + context.getResources().getString(R.string.A535), key.x - (-key.width + 15), key.y + 40, paintTop);
                    } else if (key.label.equals(context.getResources().getString(R.string.A504))) {
                        canvas.drawText("" + context.getResources().getString(R.string.A536), key.x - (-key.width + 15), key.y + 40, paintTop);
                    } else if (key.label.equals(context.getResources().getString(R.string.A505))) {
                        canvas.drawText("" + context.getResources().getString(R.string.A537), key.x - (-key.width + 15), key.y + 40, paintTop);
                    } else if (key.label.equals(context.getResources().getString(R.string.A506))) {
                        canvas.drawText("" + context.getResources().getString(R.string.A538), key.x - (-key.width + 15), key.y + 40, paintTop);
                    } else if (key.label.equals(context.getResources().getString(R.string.A507))) {
                        canvas.drawText("" + context.getResources().getString(R.string.A539), key.x - (-key.width + 15), key.y + 40, paintTop);
                    } else if (key.label.equals(context.getResources().getString(R.string.A508))) {
                        canvas.drawText("" + context.getResources().getString(R.string.A540), key.x - (-key.width + 15), key.y + 40, paintTop);
                    } else if (key.label.equals(context.getResources().getString(R.string.A509))) {
                        canvas.drawText("" + context.getResources().getString(R.string.A541), key.x - (-key.width + 15), key.y + 40, paintTop);
                    } else if (key.label.equals(context.getResources().getString(R.string.A562))) {
                        canvas.drawText("" + context.getResources().getString(R.string.A532), key.x - (-key.width + 15), key.y + 40, paintTop);
                    }
                }

            } else {
                // Keys without a label are drawn from an icon, centred in the key.
                Paint paint1 = new Paint();
                paint1.setAntiAlias(true);
                paint1.setFilterBitmap(true);
                paint1.setDither(true);
                Drawable dum = key.icon;
                if (isShifted()) {
                   // Code -1 is the shift key: when the keyboard is shifted, DPBoardIME.mCapsLock
                   // chooses the full icon for caps lock and the half icon for a single shift.
                   if (key.codes[0] == -1) {
                       if (DPBoardIME.mCapsLock) {
                           dum = ResourcesCompat.getDrawable(context.getResources(), R.drawable.dpkey_shift,null);
                       } else {
                           dum = ResourcesCompat.getDrawable(context.getResources(), R.drawable.dpkey_shifthalf,null);
                       }
                   }

                }
                // For the key with code 10, the first draw caches its icon; later draws refresh
                // the cache from key.icon unless DPBoardIME.langChanged is true, in which case the
                // cached icon is drawn instead.
                if (key.codes[0] == 10) {
                    if(langKeyIcon == null){
                        dum = key.icon;
                        langKeyIcon = dum;
                    }else{
                        if(!DPBoardIME.langChanged) {
                            DPBoardIME.langChanged = false;
                            dum = key.icon;
                            langKeyIcon = dum;
                        }else{
                            dum = langKeyIcon;
                        }
                    }
                }

                // The cast fails for icons that are not BitmapDrawables and for null icons; the
                // exception is swallowed, so such keys are drawn with no icon.
                try {
                    Bitmap bitmapImage = ((BitmapDrawable) dum).getBitmap();
                    // Centring example: a 40 px wide bitmap on a key at x 100 with width 80 is
                    // drawn at x 100 + 40 - 20 = 120.
                    canvas.drawBitmap(bitmapImage, key.x + key.width / 2 - bitmapImage.getWidth() / 2, key.y + key.height / 2 - bitmapImage.getHeight() / 2, paint1);
                } catch (Exception ignored) {
                }

            }
        }
    }

    @Override
    public boolean onLongPress(Keyboard.Key popupKey) {
        // Long-pressing the key with code -3 sends code -100 to the action listener and consumes
        // the press, so no popup opens.
        if (popupKey.codes[0] == -3) {
            getOnKeyboardActionListener().onKey(-100, null);
            return true;
        } else if (popupKey.popupCharacters != null && popupKey.popupCharacters.length() > 0) {
            // The flag is set before the listener is called, so the touches that follow go to the
            // popup; super still opens the default popup.
            popupShowing = true;
            listeners.longPress(popupKey);
            return super.onLongPress(popupKey);
        }
        return super.onLongPress(popupKey);
    }

    @Override
    public boolean onTouchEvent(MotionEvent me) {
        // While the flag is set, every touch event is consumed here and never reaches
        // KeyboardView.
        if (popupShowing) {
            listeners.onPopupTouch(me);
            return true;
        } else {
            return super.onTouchEvent(me);
        }
    }

    /**
     * The subtype is ignored; this only asks for a full redraw of the keys.
     */
    public void setSubtypeOnSpaceKey(final InputMethodSubtype subtype) {
        invalidateAllKeys();
    }

    /**
     * Callbacks the host Context implements: onDraw calls isEnglish, onLongPress calls longPress,
     * and onTouchEvent calls onPopupTouch.
     */
    public interface keyboardViewListeners {

        void onPopupFocus();

        void onPopupTouch(MotionEvent me);

        void clearPopup();

        boolean longPress(Keyboard.Key popupKey);

        Boolean isEnglish();
    }
}
