package com.alraro.app.ui.dpboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

/**
 * One of the board's key layouts (English or Arabic letters, symbols, shifted symbols), read from
 * its XML. It keeps the Enter key (code 10) so that DPBoardIME can give it the icon of the
 * editor's action.
 */
public class DPKeyboard extends Keyboard {

    public Key mEnterKey;

    public DPKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    @Override
    protected Key createKeyFromXml(Resources res, Row parent, int x, int y, XmlResourceParser parser) {
        Key key = super.createKeyFromXml(res, parent, x, y, parser);
        if (key.codes[0] == 10) {
            mEnterKey = key;
        }
        return key;
    }
}
