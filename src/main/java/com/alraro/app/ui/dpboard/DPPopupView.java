package com.alraro.app.ui.dpboard;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * The row of alternative characters DPBoardIME shows above a long-pressed key: a key view of its
 * own that the board fills with a keyboard built from the key's popup characters.
 */
public class DPPopupView extends KeyboardView {

    public DPPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
