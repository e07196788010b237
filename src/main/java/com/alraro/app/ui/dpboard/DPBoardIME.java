/*
 * Runs an Android soft keyboard service with English and Arabic layouts and a card panel that can
 * replace the keys. The framework calls onCreate, then onInitializeInterface, which builds the six
 * DPKeyboard layouts, then onCreateInputView, which inflates and wires the views, then
 * onStartInput and onStartInputView for each editor. Key presses arrive at onKey, which routes
 * them to the separator, shift, delete, mode and character handlers; these write to the current
 * InputConnection. The boolean stored under IS_ENGLISH in the db_pref preferences is the shared
 * language state, and most methods read it back to pick layouts, string maps and mirroring. Long
 * presses open a popup row inside the layout, and the finger's touches are relayed to it until
 * lift, when the key under the finger goes through onKey.
 */
package com.alraro.app.ui.dpboard;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.text.InputType;
import android.text.method.MetaKeyKeyListener;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SpellCheckerSession;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;
import android.view.textservice.TextServicesManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alraro.app.R;
import com.alraro.app.data.model.db.MasterItem;
import com.alraro.app.ui.splash.SplashActivity;
import com.alraro.app.utils.AppLanguage;
import com.alraro.app.utils.AppUser;
import com.alraro.app.utils.LogHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * Acts as the listener for its own keyboard view, the spell checker session, view clicks and the
 * DPKeyboardView popup callbacks, so every kind of input event converges on this one instance and
 * its shared fields.
 */
public class DPBoardIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener, SpellCheckerSession.SpellCheckerSessionListener, View.OnClickListener, DPKeyboardView.keyboardViewListeners {

    public DPKeyboardView mInputView;
    public DPCandidateView mCandidateView;
    /**
     * The three English layouts; the _ar set below parallels them for Arabic.
     * onInitializeInterface rebuilds both sets together, and each method picks between them by
     * reading the IS_ENGLISH preference.
     */
    public DPKeyboard mQwertyKeyboard, mSymbolsKeyboard, mSymbolsShiftedKeyboard;
    public DPKeyboard mQwertyKeyboard_ar, mSymbolsKeyboard_ar, mSymbolsShiftedKeyboard_ar;
    /**
     * Layout chosen by onStartInput, onFinishInput, setLanguageBoard and the back key, and
     * displayed by onStartInputView. Shift and mode-change swaps call setLatinKeyboard directly
     * and leave this field unchanged.
     */
    public DPKeyboard mCurKeyboard;
    /**
     * Created in onCreate and checked for null in updateCandidates, since the platform returns
     * null when no spell checker is enabled.
     */
    public SpellCheckerSession mScs;
    public List<String> mSuggestions;
    /**
     * Static, so the caps-lock state is shared by every instance in the process. Only
     * checkToggleCapsLock flips it; while it is true, updateShiftKeyState and onRelease keep shift
     * on after each character.
     */
    public static boolean mCapsLock;
    public EditorInfo attribute;
    /**
     * Time of the first shift press of a possible double press, or 0 right after a toggle;
     * checkToggleCapsLock compares it against the current time.
     */
    public long mLastShiftTime;
    /**
     * MetaKeyKeyListener state for hardware meta keys; onStartInput clears it unless the same
     * editor is restarting.
     */
    public long mMetaState;
    /**
     * Set only by a long press on key 515 in Arabic mode and cleared at the start of every
     * longPress. It is also cleared when that popup closes.
     */
    public static boolean specialChar;

    // Height of the keyboard view, used to tell whether a popup touch ended outside the popup.
    public int keyboardHeight;

    /**
     * Text held as composing in the editor but not yet committed. Paths that commit, discard or
     * shorten it normally call updateCandidates afterwards, so the candidate strip follows it.
     */
    public StringBuilder mComposing = new StringBuilder();
    /**
     * onStartInput resets this to false. When it is true, handleCharacter appends to mComposing
     * instead of committing each character, and onKeyUp tracks meta keys.
     */
    public boolean mPredictionOn;
    /**
     * Set only for auto-complete text fields while in fullscreen mode. It lets
     * onDisplayCompletions fill the strip and keeps updateCandidates from overwriting it.
     */
    public boolean mCompletionOn;
    /**
     * Display width seen at the last rebuild check in onInitializeInterface. It starts at 0.
     */
    public int mLastDisplayWidth;
    /**
     * Characters read from R.string.word_separators. A key whose code, cast to char, appears here
     * commits the composing text and is then sent on its own.
     */
    public String mWordSeparators;
    /**
     * Completions last supplied by the editor, kept so pickSuggestionManually can commit one by
     * index.
     */
    public CompletionInfo[] mCompletions;
    public int mOrientation = Configuration.ORIENTATION_PORTRAIT;
    public View keyboardRootView, mCandidatesParent;
    public RecyclerView keyboardCards;
    public LinearLayoutManager mLinearManager;
    public KeyboardCardsAdapter adapter;
    public ArrayList<String> adsId;
    public ArrayList<String> adsUrl;
    /**
     * Number of plates of the logged-in user. setKeyboarProfile sets it and onStartInput resets it
     * to 0; the allCars button uses it to decide how many car buttons to reveal.
     */
    public int plateCount = 0;
    public TextView car01, car02, car03, car04, car05;
    /**
     * ALL_CARS holds the allCars toggle state as one of the other two values. It starts at -2,
     * which equals ALL_CARS_UNSELECTED, so the button begins unselected.
     */
    public static int ALL_CARS_SELECTED = -1, ALL_CARS_UNSELECTED = -2, ALL_CARS = -2;
    public static int CAR01 = 1, CAR02 = 2, CAR03 = 3, CAR04 = 4, CAR05 = 5;
    public static final int NOT_A_LENGTH = -1;
    public static Drawable enterDrawble;
    public LinearLayout userProfile;
    /**
     * Per-language advert id and URL lists. bindDataToCards points adsId, adsUrl and noOfAds at
     * the pair for the current language before it builds the adapter.
     */
    public ArrayList<String> adsIdEn = new ArrayList<>();
    public ArrayList<String> adsUrlEn = new ArrayList<>();
    public ArrayList<String> adsIdAr = new ArrayList<>();
    public ArrayList<String> adsUrlAr = new ArrayList<>();
    public int noOfAds = 0;
    public int noOfAdsEn = 0;
    public int noOfAdsAr = 0;
    /**
     * Static flag, shared across instances. The language button sets it to true, and most
     * programmatic layout swaps set it back to false just before calling setLatinKeyboard.
     */
    public static boolean langChanged = false;
    /**
     * Column index of the popup key under the finger. actualPosition is recomputed on each touch
     * inside the popup and lastPosition follows it; createPopupLayout resets both to 0 whenever a
     * popup opens.
     */
    public int lastPosition;
    public int actualPosition;
    /**
     * Committed in place of an empty link by a card's sendLink callback.
     */
    public final String DP_APP_LINK = "https://play.google.com/store/apps/details?id=com.alraro.app";
    public RelativeLayout inputTouchLayout, parentPopup, cardsParent, navigationParent;
    /**
     * Measured height of parentKeyboard, taken once after the first layout. It sizes the touch
     * overlay in onPopupTouch, and the difference from keyboardHeight shifts popup touch y values.
     */
    public int inputTouchHeight;
    public RelativeLayout parentKeyboard, popupParentLayout, keyboardPopupParent;
    /**
     * Keys of the current popup row, refreshed by getPopRectForKeys each time a popup opens. The
     * touch handler indexes it by column.
     */
    public List<Keyboard.Key> popupkeysList;
    /**
     * Popup key under the finger, committed on ACTION_UP. It stays null until a touch lands inside
     * the popup, so a lift with no such touch commits nothing.
     */
    public Keyboard.Key selectedKey;
    /**
     * Maps "A" plus a key code to the string committed for that key in Arabic mode. It is filled
     * from string resources that carry those names.
     */
    public HashMap<String, String> arabicKeys;
    public PopupWindow popupWindow;
    public RelativeLayout popupKeyBackground;
    /**
     * Keys of one layout indexed by their first code; getKeysFromKeyboard builds it.
     */
    public HashMap<Integer, Keyboard.Key> currentKeys;
    public HashMap<Keyboard.Key, Rect> keysRect;
    public TextView keybaordProfileName;
    public ImageView allcars, keyMenu, keyProfileImage, keyLogo, keyboardPoliceEye;
    public TextView keyLang;
    public SharedPreferences mPref;
    public SharedPreferences.Editor mEditor;
    public InputMethodManager mInputMethodManager;
    public AppLanguage englishLanguage, arabicLanguage, currentLanguage;
    /**
     * Preference key for the language flag. Every read passes true as the default, so a fresh
     * install starts in English.
     */
    public final String IS_ENGLISH = "key_english";
    /**
     * Maps "E" plus a key code to a replacement string, loaded from resources E560 to E633.
     * handleCharacter consults it in English and as a fallback in Arabic.
     */
    public HashMap<String, String> specialSymbols;

    private String getWordSeparators() {
        return mWordSeparators;
    }

    /**
     * Runs before any view exists, so the preferences, editor and spell checker set up here are
     * ready for onCreateInputView, onStartInput and updateCandidates.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mWordSeparators = getResources().getString(R.string.word_separators);
        final TextServicesManager tsm = (TextServicesManager) getSystemService(
                Context.TEXT_SERVICES_MANAGER_SERVICE);
        // The session is fixed to English, and the false argument makes it use this locale rather
        // than the user's spell checker language settings.
        mScs = tsm.newSpellCheckerSession(null, Locale.ENGLISH, this, false);
        // mEditor is the one editor reused for every later preference write, such as in
        // setLanguageBoard.
        mPref = getSharedPreferences("db_pref", MODE_PRIVATE);
        mEditor = mPref.edit();
        // Any exception is swallowed so that creation of the service still completes.
        try {
            checkAdverts();
        } catch (Exception ex) {
            ex.getLocalizedMessage();
        }
    }

    /**
     * Creates the framework's candidates view. The strip this class actually fills is the
     * DPCandidateView inside the input view layout, held in mCandidateView.
     */
    @Override
    public View onCreateCandidatesView() {
        return getLayoutInflater().inflate(R.layout.candidates, null);
    }

    /**
     * Looks up and wires every view of main_keyboard on each call, so the fields always refer to
     * the current input view. Button clicks all arrive at onClick.
     */
    @Override
    public View onCreateInputView() {
        keyboardRootView = getLayoutInflater().inflate(R.layout.main_keyboard, null);
        mInputView = (DPKeyboardView) keyboardRootView.findViewById(R.id.keyboard);
        parentKeyboard = keyboardRootView.findViewById(R.id.parentKeyboard);
        // Popup row view inside this layout. createPopupCharacters can later repoint this field at
        // a PopupWindow's own view.
        popupKeyboardView = (DPPopupView) keyboardRootView.findViewById(R.id.popupKeyboard);
        parentKeyboard.setOnClickListener(this);
        parentPopup = keyboardRootView.findViewById(R.id.parentPopup);
        popupParentLayout = keyboardRootView.findViewById(R.id.popupParentLayout);
        cardsParent = keyboardRootView.findViewById(R.id.cardsParent);
        keyboardCards = keyboardRootView.findViewById(R.id.keyboardCards);
        keybaordProfileName = keyboardRootView.findViewById(R.id.keybaordProfileName);
        userProfile = keyboardRootView.findViewById(R.id.userProfile);
        allcars = keyboardRootView.findViewById(R.id.allCars);
        allcars.setOnClickListener(this);
        car01 = keyboardRootView.findViewById(R.id.car01);
        car01.setOnClickListener(this);
        car02 = keyboardRootView.findViewById(R.id.car02);
        car02.setOnClickListener(this);
        car03 = keyboardRootView.findViewById(R.id.car03);
        car03.setOnClickListener(this);
        car04 = keyboardRootView.findViewById(R.id.car04);
        car04.setOnClickListener(this);
        car05 = keyboardRootView.findViewById(R.id.car05);
        car05.setOnClickListener(this);
        keyProfileImage = keyboardRootView.findViewById(R.id.keyboardProfilePic);
        keyboardPoliceEye = keyboardRootView.findViewById(R.id.keyboardPoliceEye);
        keyboardPoliceEye.setOnClickListener(this);
        navigationParent = keyboardRootView.findViewById(R.id.navigationParent);
        inputTouchLayout = keyboardRootView.findViewById(R.id.inputTouch);
        popupKeyBackground = keyboardRootView.findViewById(R.id.keyBackground);
        mCandidateView = keyboardRootView.findViewById(R.id.candidatesView);
        keyMenu = keyboardRootView.findViewById(R.id.keyMenu);
        keyMenu.setOnClickListener(this);
        keyLang = keyboardRootView.findViewById(R.id.keyLang);
        keyLang.setOnClickListener(this);
        keyLogo = keyboardRootView.findViewById(R.id.keyLogo);
        mCandidateView.setService(this);
        keyLang.setText("" + getResources().getString(R.string.keyboard_arabic));
        setKeyLogo();
        userProfile.setOnClickListener(this);
        // The stored language decides whether the English or the Arabic letters layout is shown
        // first; both were built earlier in onInitializeInterface.
        if (mInputView != null) {
            mInputView.setOnKeyboardActionListener(this);
            mInputView.setPreviewEnabled(true);
            langChanged = false;
            if (mPref.getBoolean(IS_ENGLISH, true)) {
                setLatinKeyboard(mQwertyKeyboard);
            } else {
                setLatinKeyboard(mQwertyKeyboard_ar);
            }
        }
        // Measures the keyboard view once after its first layout and gives cardsParent the same
        // height, so swapping the keys for cards keeps the IME height unchanged. The listener
        // removes itself, so later layouts keep that first value.
        ViewTreeObserver vto = mInputView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                keyboardHeight = mInputView.getMeasuredHeight();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardsParent.getLayoutParams();
                layoutParams.height = keyboardHeight;
                cardsParent.setLayoutParams(layoutParams);
                ViewTreeObserver obs = mInputView.getViewTreeObserver();
                obs.removeOnGlobalLayoutListener(this);
            }
        });
        // Records parentKeyboard's first measured height for the popup overlay and the touch y
        // offset, again removing the listener after one pass.
        ViewTreeObserver obs = parentKeyboard.getViewTreeObserver();
        obs.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                inputTouchHeight = parentKeyboard.getMeasuredHeight();
                ViewTreeObserver obsIn = parentKeyboard.getViewTreeObserver();
                obsIn.removeOnGlobalLayoutListener(this);
            }
        });
        // While a popup row is visible, the overlay forwards every touch to parentPopup's listener
        // and consumes it; otherwise it returns false and the touch passes through.
        inputTouchLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (parentPopup.getVisibility() == View.VISIBLE) {
                    parentPopup.dispatchTouchEvent(event);
                    return true;
                } else {
                    return false;
                }
            }
        });
        // If a named string is missing, getString throws and the later loaders are skipped. Their
        // maps are then null on a first call, or keep what an earlier call built, while the view
        // is still returned.
        try {
            getArabicKeys();
            getArabicPopupKeys();
            getSpecialSymbols();
        } catch (Exception ex) {
        }
        return keyboardRootView;
    }

    /**
     * Loads resources E560 through E633, 74 entries with the upper bound excluded, under the same
     * names. For example, i = 560 finds R.string.E560 by name and stores its text under "E560". An
     * absent name makes getIdentifier return 0 and getString throw, which ends the loop.
     */
    private void getSpecialSymbols() {
        specialSymbols = new HashMap<>();
        for (int i = 560; i < 634; i++) {
            String key = "E" + i;
            int resId = getResources().getIdentifier(key, "string", "com.alraro.app");
            specialSymbols.put(key, getResources().getString(resId));
        }
    }

    /**
     * Rebuilds currentKeys from scratch, so a null or empty layout leaves it empty. Keys that
     * share a first code collapse to the last one listed.
     */
    private void getKeysFromKeyboard(Keyboard _keyboard) {
        currentKeys = new HashMap<>();
        if (_keyboard != null) {
            if (_keyboard.getKeys().size() > 0) {
                for (int i = 0; i < _keyboard.getKeys().size(); i++) {
                    Keyboard.Key _key = _keyboard.getKeys().get(i);
                    currentKeys.put(_key.codes[0], _key);
                }
            }
        }
    }

    /**
     * Loads A501 through A572, 72 entries, by resource name. handleCharacter then translates codes
     * in that range; for example, code 510 commits the text of R.string.A510.
     */
    private void getArabicKeys() {
        arabicKeys = new HashMap<>();
        for (int i = 501; i < 573; i++) {
            String key = "A" + i;
            int resId = getResources().getIdentifier(key, "string", "com.alraro.app");
            arabicKeys.put(key, getResources().getString(resId));
        }
    }

    /**
     * Adds more named strings under the same "A" plus code scheme, so a key whose code is 1700
     * resolves through "A1700" like the main keys. It does nothing unless getArabicKeys has
     * already created the map.
     */
    private void getArabicPopupKeys() {
        if (arabicKeys != null) {
            arabicKeys.put("A1632", getResourceID("A1632"));
            arabicKeys.put("A1633", getResourceID("A1633"));
            arabicKeys.put("A1634", getResourceID("A1634"));
            arabicKeys.put("A1635", getResourceID("A1635"));
            arabicKeys.put("A1636", getResourceID("A1636"));
            arabicKeys.put("A1637", getResourceID("A1637"));
            arabicKeys.put("A1638", getResourceID("A1638"));
            arabicKeys.put("A1639", getResourceID("A1639"));
            arabicKeys.put("A1640", getResourceID("A1640"));
            arabicKeys.put("A1641", getResourceID("A1641"));
            arabicKeys.put("A1704", getResourceID("A1704"));
            arabicKeys.put("A1700", getResourceID("A1700"));
            arabicKeys.put("A1701", getResourceID("A1701"));
            arabicKeys.put("A1607", getResourceID("A1607"));
            arabicKeys.put("A1670", getResourceID("A1670"));
            arabicKeys.put("A1692", getResourceID("A1692"));
            arabicKeys.put("A1574", getResourceID("A1574"));
            arabicKeys.put("A1609", getResourceID("A1609"));
            arabicKeys.put("A1662", getResourceID("A1662"));
            arabicKeys.put("A1570", getResourceID("A1570"));
            arabicKeys.put("A1571", getResourceID("A1571"));
            arabicKeys.put("A1573", getResourceID("A1573"));
            arabicKeys.put("A1649", getResourceID("A1649"));
            arabicKeys.put("A1705", getResourceID("A1705"));
            arabicKeys.put("A1711", getResourceID("A1711"));
            arabicKeys.put("A1609", getResourceID("A1609"));
            arabicKeys.put("A1688", getResourceID("A1688"));
            arabicKeys.put("A1698", getResourceID("A1698"));
            arabicKeys.put("A1900", getResourceID("A1900"));
            arabicKeys.put("A1901", getResourceID("A1901"));
            arabicKeys.put("A1902", getResourceID("A1902"));
            arabicKeys.put("A1903", getResourceID("A1903"));

        }
    }

    /**
     * Returns the text of the string resource with the given name rather than a numeric id. A name
     * that does not exist makes getIdentifier return 0, and getString then throws.
     */
    public String getResourceID(String res) {
        return String.valueOf(getResources().getString(getResources().getIdentifier(res, "string", "com.alraro.app")));
    }

    /**
     * Reads R.xml.arabic_keys as map/entry elements into a map. A map element with linked="true"
     * makes it a LinkedHashMap, which keeps entry order. Each entry needs a key attribute, or the
     * parser is closed and null returned. The entry's text becomes its value. For example, <map
     * linked="true"><entry key="a">x</entry></map> gives {a=x}. An entry placed before any map
     * element hits a null map, and the catch then returns null.
     */
    private HashMap<String, String> parseMapFromXML() {
        XmlResourceParser parser = getResources().getXml(R.xml.arabic_keys);
        try {
            int eventType = parser.getEventType();
            HashMap<String, String> map = null;
            String key = null;
            String value = null;
            for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                if (eventType == XmlPullParser.START_TAG) {
                    if (parser.getName().equals("map")) {
                        map = parser.getAttributeBooleanValue(null, "linked", false) ? new LinkedHashMap<>()
                                : new HashMap<>();
                    } else if (parser.getName().equals("entry")) {
                        key = parser.getAttributeValue(null, "key");
                        if (key == null) {
                            parser.close();
                            return null;
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    if (parser.getName().equals("entry")) {
                        // Text is captured only while a key is pending, so whitespace between
                        // elements is ignored. An entry with no text is stored with a null value.
                        map.put(key, value);
                        key = null;
                        value = null;
                    }
                } else if (eventType == XmlPullParser.TEXT && key != null) {
                    value = parser.getText();
                }
            }
            return map;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * The framework calls this at start-up and on configuration changes. Once the layouts exist,
     * they are rebuilt only when the display width differs from the last recorded width.
     * mLastDisplayWidth starts at 0 and the first build does not record it, so the second call
     * with a width of 1080 records 1080 and rebuilds once more; a third call at 1080 returns
     * early.
     */
    @Override
    public void onInitializeInterface() {
        if (mQwertyKeyboard != null || mQwertyKeyboard_ar != null) {
            // Configuration change can reload keyboards.
            int displayWidth = getMaxWidth();
            if (displayWidth == mLastDisplayWidth) return;
            mLastDisplayWidth = displayWidth;
        }
        mQwertyKeyboard = new DPKeyboard(this, R.xml.qwerty);
        mSymbolsKeyboard = new DPKeyboard(this, R.xml.symbols);
        mSymbolsShiftedKeyboard = new DPKeyboard(this, R.xml.symbols_shift);
        mQwertyKeyboard_ar = new DPKeyboard(this, R.xml.qwerty_arabic);
        mSymbolsKeyboard_ar = new DPKeyboard(this, R.xml.symbols_arabic);
        mSymbolsShiftedKeyboard_ar = new DPKeyboard(this, R.xml.symbols_shift_arabic);
    }

    /**
     * Chooses the layout for the new editor from its input class and the stored language, then
     * sets the Enter key icon; onStartInputView displays the result.
     */
    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        this.attribute = attribute;
        // Reset our state. We want to do this even if restarting, because
        // the underlying state of the text editor could have changed in any way.
        mComposing.setLength(0);
        updateCandidates();
        try {
            setKeyLogo();
        } catch (Exception ex) {

        }
        // Plate count is re-read from the user profile the next time the cards panel opens.
        plateCount = 0;
        if (!restarting) {
            // Clear shift states.
            mMetaState = 0;
        }

        // No branch below turns prediction on; the only flag that can become true here is
        // mCompletionOn, for auto-complete fields in fullscreen.
        mPredictionOn = false;
        mCompletionOn = false;
        mCompletions = null;

        // We are now going to initialize our state based on the type of
        // text being edited.
        switch (attribute.inputType & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_TEXT:
                if (mPref.getBoolean(IS_ENGLISH, true)) {
                    mCurKeyboard = mQwertyKeyboard;
                } else {
                    mCurKeyboard = mQwertyKeyboard_ar;
                }
                mPredictionOn = false;
                int variation = attribute.inputType & InputType.TYPE_MASK_VARIATION;
                if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                        variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    mPredictionOn = false;
                }

                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        || variation == InputType.TYPE_TEXT_VARIATION_URI
                        || variation == InputType.TYPE_TEXT_VARIATION_FILTER) {
                    mPredictionOn = false;
                }

                // In fullscreen, onDisplayCompletions will show the editor's own completions;
                // outside fullscreen they are ignored.
                if ((attribute.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                    mPredictionOn = false;
                    mCompletionOn = isFullscreenMode();
                }

                // We also want to look at the current state of the editor
                // to decide whether our alphabetic keyboard should start out
                // shifted.
                updateShiftKeyState(attribute);
                break;

            // Numeric, date-time and phone fields, handled here and in the next case, all open on
            // the symbols layout of the current language.
            case InputType.TYPE_CLASS_NUMBER:
            case InputType.TYPE_CLASS_DATETIME:
                // Numbers and dates default to the symbols keyboard, with
                // no extra features.
                if (mPref.getBoolean(IS_ENGLISH, true)) {
                    mCurKeyboard = mSymbolsKeyboard;
                } else {
                    mCurKeyboard = mSymbolsKeyboard_ar;
                }
                break;

            case InputType.TYPE_CLASS_PHONE:
                // Phones will also default to the symbols keyboard.
                if (mPref.getBoolean(IS_ENGLISH, true)) {
                    mCurKeyboard = mSymbolsKeyboard;
                } else {
                    mCurKeyboard = mSymbolsKeyboard_ar;
                }
                break;

            // Unknown classes get the letters layout; updateShiftKeyState only changes shift when
            // that layout is the English one being shown.
            default:
                // For all unknown input types, default to the alphabetic
                // keyboard with no special features.
                if (mPref.getBoolean(IS_ENGLISH, true)) {
                    mCurKeyboard = mQwertyKeyboard;
                } else {
                    mCurKeyboard = mQwertyKeyboard_ar;
                }
                updateShiftKeyState(attribute);
        }
        DPKeyboard mCurKeyboard = this.mCurKeyboard;

        final Resources res = getResources();
        final int options = attribute.imeOptions;

        // Only a layout whose mEnterKey is set gets an icon. The icon is changed on the shared
        // layout object, so it stays until the next onStartInput. Masking with the no-enter-action
        // flag means an editor that sets it matches no action case: IME_ACTION_SEARCH (3) plus
        // IME_FLAG_NO_ENTER_ACTION (0x40000000) gives 0x40000003 and falls through to the plain
        // enter icon.
        if (mCurKeyboard.mEnterKey != null) {
            // Pick the Enter key icon from the editor's IME action.
            switch (options&(EditorInfo.IME_MASK_ACTION|EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
                case EditorInfo.IME_ACTION_GO:
                    mCurKeyboard.mEnterKey.iconPreview = null;
                    mCurKeyboard.mEnterKey.icon = ResourcesCompat.getDrawable(res, R.drawable.dpkey_back, null);
                    mCurKeyboard.mEnterKey.label = null;
                    break;
                case EditorInfo.IME_ACTION_NEXT:
                    mCurKeyboard.mEnterKey.iconPreview = null;
                    mCurKeyboard.mEnterKey.icon = ResourcesCompat.getDrawable(res, R.drawable.dpkey_check, null);
                    mCurKeyboard.mEnterKey.label = null;
                    break;
                case EditorInfo.IME_ACTION_DONE:
                    mCurKeyboard.mEnterKey.iconPreview = null;
                    mCurKeyboard.mEnterKey.icon = ResourcesCompat.getDrawable(res, R.drawable.dpkey_check, null);
                    mCurKeyboard.mEnterKey.label = null;
                    break;
                case EditorInfo.IME_ACTION_SEARCH:
                    mCurKeyboard.mEnterKey.icon = ResourcesCompat.getDrawable(res, R.drawable.dpkey_search, null);
                    mCurKeyboard.mEnterKey.label = null;
                    break;
                case EditorInfo.IME_ACTION_SEND:
                    mCurKeyboard.mEnterKey.iconPreview = null;
                    mCurKeyboard.mEnterKey.icon = ResourcesCompat.getDrawable(res, R.drawable.dpkey_send, null);
                    mCurKeyboard.mEnterKey.label = null;
                    break;
                default:
                    mCurKeyboard.mEnterKey.icon = ResourcesCompat.getDrawable(res, R.drawable.dpkey_enter, null);
                    mCurKeyboard.mEnterKey.label = null;
                    break;
            }
        }
    }

    /**
     * Delegates to getServiceData; the empty list created first is replaced by its result.
     */
    private ArrayList<FavoriteItem> setLanugageGetData() {
        ArrayList<FavoriteItem> data = new ArrayList<>();
        data = getServiceData();
        return data;
    }

    /**
     * Parses boardservices.txt from assets as a JSON object and reads the serviceEN or serviceAR
     * array depending on the stored language. A missing file yields an empty list.
     */
    private ArrayList<FavoriteItem> getServiceData() {
        ArrayList<FavoriteItem> mData = new ArrayList<>();
        String json = readFileFromAssets("boardservices.txt");
        if (json != null) {
            try {
                JSONObject obj = new JSONObject(json.toString());
                JSONArray jArray = null;
                if (mPref.getBoolean(IS_ENGLISH, true)) {
                    jArray = obj.getJSONArray("serviceEN");
                } else {
                    jArray = obj.getJSONArray("serviceAR");
                }
                if (jArray != null) {
                    if (jArray.length() > 0) {
                        for (int i = 0; i < jArray.length(); i++) {
                            JSONObject jobj = jArray.getJSONObject(i);
                            // Each item takes the same EN-named fields from either array, with 0
                            // as its second argument. A missing field throws, and the catch
                            // returns the items added so far.
                            mData.add(new FavoriteItem(this, jobj.getString("masterID"), 0, jobj.getString("titleEN"), jobj.getString("urlEN"), jobj.getString("serviceDescEN"), jobj.getString("urlEN")));
                        }
                    }
                }
            } catch (Exception ex) {

            }
        }
        return mData;
    }

    /**
     * Joins the file's lines with no separators, so the lines "{" and "}" give "{}". It returns
     * null when the file cannot be opened or read.
     */
    public String readFileFromAssets(String fileName) {
        String json = null;
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(getAssets().open(fileName)));

            // do reading, usually loop until end of file reading
            StringBuilder sBuffer = new StringBuilder();
            String mLine = null;

            while ((mLine = reader.readLine()) != null) {
                sBuffer.append(mLine);
            }
            json = sBuffer.toString();
            reader.close();
        } catch (IOException e) {
        }
        return json;
    }

    /**
     * Only resets the advert count; bindDataToCards calls it again whenever the count is 0.
     */
    private void checkAdverts() {
        noOfAds = 0;
    }

    /**
     * Runs each time the keys are shown. It makes the keyboard view visible, resets the menu icon
     * and the allCars toggle to unselected, shows the candidate strip and displays the layout
     * picked in onStartInput.
     */
    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);
        if (mInputView != null) {
            mInputView.setVisibility(View.VISIBLE);
            keyMenu.setImageResource(R.drawable.logo_button2);
            if (allcars != null) {
                allcars.setImageResource(R.drawable.key_cars);
                ALL_CARS = ALL_CARS_UNSELECTED;
            }
        }
        setCandidatesViewShown(true);
        langChanged = false;
        setLatinKeyboard(mCurKeyboard);
        // KeyboardView.closing dismisses any key preview or popup left over from the previous
        // editor.
        mInputView.closing();
        // Lets the view label the space key with the active subtype.
        final InputMethodSubtype subtype = mInputMethodManager.getCurrentInputMethodSubtype();
        mInputView.setSubtypeOnSpaceKey(subtype);
    }

    @Override
    public void onCurrentInputMethodSubtypeChanged(InputMethodSubtype subtype) {
        if (mInputView != null) {
            mInputView.setSubtypeOnSpaceKey(subtype);
        }
    }

    /**
     * Drops composing text without committing it, hides the strip and resets the layout to the
     * letters board of the stored language, so the next editor starts from the letters layout.
     */
    @Override
    public void onFinishInput() {
        super.onFinishInput();
        // Clear current composing text and candidates.
        mComposing.setLength(0);
        updateCandidates();
        if (keyLogo != null) {
            // setKeyLogo, called in the next onStartInput, restores the logo that matches the
            // stored language.
            keyLogo.setImageResource(R.drawable.keyenglishlogo);
        }
        setCandidatesViewShown(false);
        if (mPref.getBoolean(IS_ENGLISH, true)) {
            mCurKeyboard = mQwertyKeyboard;
        } else {
            mCurKeyboard = mQwertyKeyboard_ar;
        }
        if (mInputView != null) {
            mInputView.closing();
        }
    }

    /**
     * The label names the other language, the one the button switches to: in English mode it shows
     * the keyboard_arabic text.
     */
    private void setKeyLogo() {
        if (mPref.getBoolean(IS_ENGLISH, true)) {
            keyLogo.setImageResource(R.drawable.keyenglishlogo);
            keyLang.setText("" + getResources().getString(R.string.keyboard_arabic));
        } else {
            keyLogo.setImageResource(R.drawable.keyarabiclogo);
            keyLang.setText("" + getResources().getString(R.string.keyboard_english));
        }

    }

    /**
     * Outside fullscreen, the content inset is raised to the visible inset, so the application
     * behind is resized to clear everything the IME shows, including the candidate strip, and not
     * only the input area.
     */
    @Override
    public void onComputeInsets(Insets outInsets) {
        super.onComputeInsets(outInsets);
        if (!isFullscreenMode()) {
            outInsets.contentTopInsets = outInsets.visibleTopInsets;
        }
    }

    /**
     * Composing text is abandoned when the cursor leaves its end. For example, with "ab" composing
     * up to offset 5, moving the cursor to 3 clears mComposing, and finishComposingText keeps "ab"
     * in the editor as plain text.
     */
    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd,
                                  int newSelStart, int newSelEnd,
                                  int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        // If the current selection in the text view changes, we should
        // clear whatever candidate text we have.
        if (mComposing.length() > 0 && (newSelStart != candidatesEnd
                || newSelEnd != candidatesEnd)) {
            mComposing.setLength(0);
            updateCandidates();
            InputConnection ic = getCurrentInputConnection();
            if (ic != null) {
                ic.finishComposingText();
            }
        }
    }

    /**
     * Acts only when completions are enabled. A null array clears the strip; null entries are
     * skipped, and the texts are shown as completions.
     */
    @Override
    public void onDisplayCompletions(CompletionInfo[] completions) {
        if (mCompletionOn) {
            mCompletions = completions;
            if (completions == null) {
                setSuggestions(null, false, false);
                return;
            }

            List<String> stringList = new ArrayList<String>();
            for (int i = 0; i < completions.length; i++) {
                CompletionInfo ci = completions[i];
                if (ci != null) stringList.add(ci.getText().toString());
            }
            setSuggestions(stringList, true, true);
        }
    }

    /**
     * Shows the strip for a non-empty list or while the extract view is up, but never hides it.
     * mSuggestions keeps the list for pickSuggestionManually.
     */
    public void setSuggestions(List<String> suggestions, boolean completions,
                               boolean typedWordValid) {
        if (suggestions != null && suggestions.size() > 0) {
            setCandidatesViewShown(true);
        } else if (isExtractViewShown()) {
            setCandidatesViewShown(true);
        }
        mSuggestions = suggestions;
        if (mCandidateView != null) {
            mCandidateView.setSuggestions(suggestions, completions, typedWordValid);
        }
    }

    /**
     * Acts only when the English letters layout is on screen. getCursorCapsMode returns non-zero
     * where the editor asks for a capital, such as at the start of a sentence, and caps lock
     * forces shift on regardless.
     */
    private void updateShiftKeyState(EditorInfo attr) {
        if (attr != null
                && mInputView != null && mQwertyKeyboard == mInputView.getKeyboard()) {
            int caps = 0;
            EditorInfo ei = getCurrentInputEditorInfo();
            if (ei != null && ei.inputType != InputType.TYPE_NULL) {
                caps = getCurrentInputConnection().getCursorCapsMode(attr.inputType);
            }
            mInputView.setShifted(mCapsLock || caps != 0);
        }
    }

    /**
     * Uses Character.isLetter on the code point, so letters of any script count.
     */
    private boolean isAlphabet(int code) {
        if (Character.isLetter(code)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Routing order matters: the separator check comes first, so any code whose char appears in
     * mWordSeparators never reaches handleCharacter. Other codes are matched against the
     * DPKeyboard constants and the values -101 and -100, and anything left over goes to
     * handleCharacter.
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (isWordSeparator(primaryCode)) {
            // Handle separator
            if (mComposing.length() > 0) {
                commitTyped(getCurrentInputConnection());
            }
            // Separators are committed after the composing text, so the word comes before the
            // separator in the editor.
            sendKey(primaryCode);
            if (mPref.getBoolean(IS_ENGLISH, true)) {
                updateShiftKeyState(getCurrentInputEditorInfo());
            }
        } else if (primaryCode == DPKeyboard.KEYCODE_DELETE) {
            handleBackspace();
        } else if (primaryCode == DPKeyboard.KEYCODE_SHIFT) {
            handleShift();
        } else if (primaryCode == DPKeyboard.KEYCODE_CANCEL) {
            handleClose();
        } else if (primaryCode == -101) {
            handleLanguageSwitch();
            return;
        } else if (primaryCode == DPKeyboard.KEYCODE_MODE_CHANGE
                && mInputView != null) {
            Keyboard current = mInputView.getKeyboard();
            langChanged = false;
            if (mPref.getBoolean(IS_ENGLISH, true)) {
                if (current == mSymbolsKeyboard || current == mSymbolsShiftedKeyboard) {
                    setLatinKeyboard(mQwertyKeyboard);
                } else {
                    setLatinKeyboard(mSymbolsKeyboard);
                    mSymbolsKeyboard.setShifted(false);
                }
            } else {
                if (current == mSymbolsKeyboard_ar || current == mSymbolsShiftedKeyboard_ar) {
                    setLatinKeyboard(mQwertyKeyboard_ar);
                } else {
                    setLatinKeyboard(mSymbolsKeyboard_ar);
                    mSymbolsKeyboard_ar.setShifted(false);
                }
            }
        } else if (primaryCode == -100) {
            return;
        } else {
            handleCharacter(primaryCode, keyCodes);
        }
    }

    private void handleLanguageSwitch() {
        if (mInputMethodManager != null) {
            mInputMethodManager.showInputMethodPicker();
        }
    }

    /**
     * A scaleX of -1 mirrors a view about its centre for Arabic, and 1 restores it. The same
     * factor is applied to the navigation bar and to each profile and car view.
     */
    private void scaleNavigationParent() {
        if (!mPref.getBoolean(IS_ENGLISH, true)) {
            navigationParent.setScaleX(-1);
            keyProfileImage.setScaleX(-1);
            keybaordProfileName.setScaleX(-1);
            keyboardPoliceEye.setScaleX(-1);
            allcars.setScaleX(-1);
            car01.setScaleX(-1);
            car02.setScaleX(-1);
            car03.setScaleX(-1);
            car04.setScaleX(-1);
            car05.setScaleX(-1);
        } else {
            navigationParent.setScaleX(1);
            keyProfileImage.setScaleX(1);
            keybaordProfileName.setScaleX(1);
            keyboardPoliceEye.setScaleX(1);
            allcars.setScaleX(1);
            car01.setScaleX(1);
            car02.setScaleX(1);
            car03.setScaleX(1);
            car04.setScaleX(1);
            car05.setScaleX(1);
        }
    }

    /**
     * Flips the stored language flag first, because setKeyLogo, scaleNavigationParent and
     * bindDataToCards each read it back, then shows the letters layout of the new language. A
     * card-building failure is swallowed so the layout switch still completes.
     */
    private void setLanguageBoard() {
        if (mPref.getBoolean(IS_ENGLISH, true)) {
            mEditor.putBoolean(IS_ENGLISH, false);
            mEditor.commit();
            keyLang.setText("" + getResources().getString(R.string.keyboard_english));
            mCurKeyboard = mQwertyKeyboard_ar;
        } else {
            mEditor.putBoolean(IS_ENGLISH, true);
            mEditor.commit();
            keyLang.setText("" + getResources().getString(R.string.keyboard_arabic));
            mCurKeyboard = mQwertyKeyboard;
        }
        setKeyLogo();
        scaleNavigationParent();
        try {
            bindDataToCards();
        } catch (Exception ex) {

        }
        setLatinKeyboard(mCurKeyboard);
    }

    /**
     * Rebuilds the card list from scratch: it clears old rows, mirrors the list for Arabic,
     * installs a new horizontal layout manager, and loads service items and the advert lists for
     * the current language into a new adapter.
     */
    private void bindDataToCards() {
        if (keyboardCards != null) {
            try {
                keyboardCards.removeAllViews();
            } catch (Exception ex) {

            }
            if (mPref.getBoolean(IS_ENGLISH, true)) {
                keyboardCards.setScaleX(1);
            } else {
                keyboardCards.setScaleX(-1);
            }
            // A new manager is made on each rebuild; the car buttons in onClick scroll through
            // whichever manager is current.
            mLinearManager = new LinearLayoutManager(this);
            mLinearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            keyboardCards.setLayoutManager(mLinearManager);
            ArrayList<FavoriteItem> data = setLanugageGetData();
            if (noOfAds == 0) {
                checkAdverts();
            }
            if (mPref.getBoolean(IS_ENGLISH, true)) {
                adsId = adsIdEn;
                adsUrl = adsUrlEn;
                noOfAds = noOfAdsEn;
            } else {
                adsId = adsIdAr;
                adsUrl = adsUrlAr;
                noOfAds = noOfAdsAr;
            }
            // Service and fine callbacks hide the keyboard and open the app with the chosen item;
            // link callbacks insert text into the current editor.
            adapter = new KeyboardCardsAdapter(this, mPref, adsId, adsUrl, noOfAds, data, new KeyboardCardsAdapter.CardInfo() {
                @Override
                public void sendToApp(MasterItem data) {
                    closeKeyboard();
                    callToApp(data);
                }

                // The text is inserted only while the input view is shown; an empty link inserts
                // DP_APP_LINK instead.
                @Override
                public void sendLink(String data) {
                    if (isInputViewShown()) {
                        if (data.equalsIgnoreCase("")) {
                            getCurrentInputConnection().commitText(DP_APP_LINK, 1);
                        } else {
                            getCurrentInputConnection().commitText(data, 1);
                        }
                    }
                }

                @Override
                public void payFine(MasterItem data) {
                    closeKeyboard();
                    callToApp(data);
                }
            });
            // The adapter is attached 50 ms later on a Handler tied to the service's main thread,
            // after the views cleared above have been removed.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    keyboardCards.setAdapter(adapter);
                }
            }, 50);

        }
    }

    /**
     * Commits pending text, asks the framework to hide the IME and hides the key view. Any
     * exception is swallowed, so callers always go on to start their activity.
     */
    private void closeKeyboard() {
        try {
            commitTyped(getCurrentInputConnection());
            requestHideSelf(0);
            mInputView.setVisibility(View.GONE);
            mInputView.closing();
        } catch (Exception ex) {

        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required when a service context starts an activity; CLEAR_TASK
     * with it replaces any existing task of the app with a fresh SplashActivity.
     */
    private void callToApp(MasterItem data) {
        Intent i = new Intent(this, SplashActivity.class);
        i.putExtra("Master", data);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    /**
     * The batch edit makes committing the composing text and inserting the new text reach the
     * editor as one change.
     */
    @Override
    public void onText(CharSequence text) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) return;
        ic.beginBatchEdit();
        if (mComposing.length() > 0) {
            commitTyped(ic);
        }
        ic.commitText(text, 0);
        ic.endBatchEdit();
        if (mPref.getBoolean(IS_ENGLISH, true)) {
            updateShiftKeyState(getCurrentInputEditorInfo());
        }
    }

    /**
     * Does nothing when nothing is composing; otherwise it commits the text, empties the buffer
     * and refreshes the strip.
     */
    private void commitTyped(InputConnection inputConnection) {
        if (mComposing.length() > 0) {
            inputConnection.commitText(mComposing, mComposing.length());
            mComposing.setLength(0);
            updateCandidates();
        }
    }

    /**
     * Newline becomes an Enter key event and digits become digit key events; for example '7' (55)
     * maps to 55 - 48 + KEYCODE_0, which is KEYCODE_7. Every other code is committed as a single
     * char.
     */
    private void sendKey(int keyCode) {
        switch (keyCode) {
            case '\n':
                keyDownUp(KeyEvent.KEYCODE_ENTER);
                break;
            default:
                if (keyCode >= '0' && keyCode <= '9') {
                    keyDownUp(keyCode - '0' + KeyEvent.KEYCODE_0);
                } else {
                    getCurrentInputConnection().commitText(String.valueOf((char) keyCode), 1);
                }
                break;
        }
    }

    /**
     * Returns the window token of the IME dialog, or null when the dialog or its window is not yet
     * created.
     */
    private IBinder getToken() {
        final Dialog dialog = getWindow();
        if (dialog == null) {
            return null;
        }
        final Window window = dialog.getWindow();
        if (window == null) {
            return null;
        }
        return window.getAttributes().token;
    }

    /**
     * Sends a down and then an up event, so the editor sees one complete key press.
     */
    private void keyDownUp(int keyEventCode) {
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode));
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_UP, keyEventCode));
    }

    /**
     * Turns off the key preview for shift, delete, mode change, -101, space (32) and newline (10),
     * so these keys pop up no magnified preview; onRelease turns it back on.
     */
    @Override
    public void onPress(int primaryCode) {
        if (primaryCode == Keyboard.KEYCODE_SHIFT
                || primaryCode == Keyboard.KEYCODE_DELETE
                || primaryCode == Keyboard.KEYCODE_MODE_CHANGE
                || primaryCode == -101
                || primaryCode == 32
                || primaryCode == 10
                ) {
            mInputView.setPreviewEnabled(false);
        }
    }

    /**
     * After each released key other than shift, a shifted English board drops back to the editor's
     * caps mode unless caps lock is on. Failures here are swallowed so a release can never stop
     * input.
     */
    @Override
    public void onRelease(int primaryCode) {
        if (!mInputView.isPreviewEnabled()) {
            mInputView.setPreviewEnabled(true);
        }
        try {
            mInputView.setPopupOffset(0, 0);
        } catch (Exception ex) {

        }
        try {
            if (mInputView.isShifted()) {
                if (!mCapsLock && primaryCode != Keyboard.KEYCODE_SHIFT) {
                    if (mPref.getBoolean(IS_ENGLISH, true)) {
                        updateShiftKeyState(getCurrentInputEditorInfo());
                    }

                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * A left swipe deletes like backspace, a down swipe closes the keyboard, and the other two
     * directions do nothing.
     */
    @Override
    public void swipeLeft() {
        handleBackspace();
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
        handleClose();
    }

    @Override
    public void swipeUp() {
    }

    /**
     * Sets any layout on the view, whether Latin, Arabic or symbols.
     */
    private void setLatinKeyboard(DPKeyboard nextKeyboard) {
        mInputView.setKeyboard(nextKeyboard);
    }

    /**
     * With "abc" composing, the buffer becomes "ab" and is re-sent as composing text. With a
     * single char left, the buffer is emptied and "" is committed to end composing. With nothing
     * composing, a DEL key event deletes in the editor itself.
     */
    private void handleBackspace() {
        InputConnection ic = getCurrentInputConnection();
        int length = mComposing.length();
        if (length > 1) {
            mComposing.delete(length - 1, length);
            ic.setComposingText(mComposing, 1);
            updateCandidates();
        } else if (length > 0) {
            mComposing.setLength(0);
            ic.commitText("", 0);
            updateCandidates();
        } else {
            keyDownUp(KeyEvent.KEYCODE_DEL);
        }
        if (mPref.getBoolean(IS_ENGLISH, true)) {
            updateShiftKeyState(getCurrentInputEditorInfo());
        }
    }

    /**
     * Commits pending text before hiding, so nothing typed is lost when the keyboard closes.
     */
    private void handleClose() {
        commitTyped(getCurrentInputConnection());
        requestHideSelf(0);
        mInputView.closing();
    }

    /**
     * Two shift presses within 800 ms toggle caps lock, and the reset to 0 makes a third press
     * start a new pair. For example, a press at t=1000 is recorded; one at 1500 toggles, since
     * 1800 > 1500; one at 1700 is then only recorded, since 0 + 800 is not above 1700.
     */
    private void checkToggleCapsLock() {
        long now = System.currentTimeMillis();
        if (mLastShiftTime + 800 > now) {
            mCapsLock = !mCapsLock;
            mLastShiftTime = 0;
        } else {
            mLastShiftTime = now;
        }
    }

    /**
     * Back resets to the letters layout of the stored language and lets the view consume the press
     * if it had a popup open. Delete is routed to onKey only while text is composing. Enter
     * returns false so the key is not consumed here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (mPref.getBoolean(IS_ENGLISH, true)) {
                    mCurKeyboard = mQwertyKeyboard;
                } else {
                    mCurKeyboard = mQwertyKeyboard_ar;
                }
                try {
                    langChanged = false;
                    setLatinKeyboard(mCurKeyboard);
                    setKeyLogo();
                } catch (Exception ex) {
                }
                if (event.getRepeatCount() == 0 && mInputView != null) {
                    if (mInputView.handleBack()) {
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_DEL:
                if (mComposing.length() > 0) {
                    onKey(Keyboard.KEYCODE_DELETE, null);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_ENTER:
                return false;
            default:
                break;
        }


        return super.onKeyDown(keyCode, event);

    }

    /**
     * -3 is Keyboard.KEYCODE_CANCEL; its long press goes to onKey as -100, which produces no
     * output, and the press is reported as handled.
     */
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        LogHelper.LogI("Long Press : ", "" + keyCode);
        if (keyCode == -3) {
            onKey(-100, null);
            return true;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    /**
     * Meta state is tracked only while prediction is on.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (mPredictionOn) {
            mMetaState = MetaKeyKeyListener.handleKeyUp(mMetaState, keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Converts a hardware key to a character using the tracked meta state and sends it through
     * onKey. A preceding composing char that KeyEvent.getDeadChar can combine with the new one is
     * removed and replaced by the combined char. It returns false when the key has no character or
     * there is no connection.
     */
    private boolean translateKeyDown(int keyCode, KeyEvent event) {
        mMetaState = MetaKeyKeyListener.handleKeyDown(mMetaState,
                keyCode, event);
        int c = event.getUnicodeChar(MetaKeyKeyListener.getMetaState(mMetaState));
        mMetaState = MetaKeyKeyListener.adjustMetaAfterKeypress(mMetaState);
        InputConnection ic = getCurrentInputConnection();
        if (c == 0 || ic == null) {
            return false;
        }
        if ((c & KeyCharacterMap.COMBINING_ACCENT) != 0) {
            c = c & KeyCharacterMap.COMBINING_ACCENT_MASK;
        }
        if (mComposing.length() > 0) {
            char accent = mComposing.charAt(mComposing.length() - 1);
            int composed = KeyEvent.getDeadChar(accent, c);
            if (composed != 0) {
                c = composed;
                mComposing.setLength(mComposing.length() - 1);
            }
        }
        onKey(c, null);
        return true;
    }

    /**
     * Does nothing while editor completions own the strip. Spell-checker results arrive later in
     * onGetSentenceSuggestions, so the strip is first given an empty list and then filled
     * asynchronously with up to 5 suggestions.
     */
    private void updateCandidates() {
        if (!mCompletionOn) {
            if (mComposing.length() > 0) {
                ArrayList<String> list = new ArrayList<String>();

                if (mScs != null) {
                    mScs.getSentenceSuggestions(new TextInfo[]{new TextInfo(mComposing.toString())}, 5);
                }
                setSuggestions(list, true, true);
            } else {
                setSuggestions(null, false, false);
            }
        }
    }

    @Override
    public void onGetSuggestions(SuggestionsInfo[] results) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < results.length; ++i) {
            // Returned suggestions are contained in SuggestionsInfo
            final int len = results[i].getSuggestionsCount();
            sb.append('\n');

            for (int j = 0; j < len; ++j) {
                sb.append("," + results[i].getSuggestionAt(j));
            }

            sb.append(" (" + len + ")");
        }
    }


    /**
     * Picks the first entry, index 0.
     */
    public void pickDefaultCandidate() {
        pickSuggestionManually(0);
    }

    /**
     * In completion mode, commits the editor's completion at the index. Otherwise, with prediction
     * on, it replaces the composing text with the chosen suggestion before committing; without
     * prediction, the text as typed is committed.
     */
    public void pickSuggestionManually(int index) {
        if (mCompletionOn && mCompletions != null && index >= 0
                && index < mCompletions.length) {
            CompletionInfo ci = mCompletions[index];
            getCurrentInputConnection().commitCompletion(ci);
            if (mCandidateView != null) {
                mCandidateView.clear();
            }
            if (mPref.getBoolean(IS_ENGLISH, true)) {
                updateShiftKeyState(getCurrentInputEditorInfo());
            }

        } else if (mComposing.length() > 0) {
            if (mPredictionOn && mSuggestions != null && index >= 0) {
                mComposing.replace(0, mComposing.length(), mSuggestions.get(index));
            }
            commitTyped(getCurrentInputConnection());
        }
    }

    /**
     * Flattens the suggestions for every span of every sentence into one list, in order, and shows
     * it as completions.
     */
    @Override
    public void onGetSentenceSuggestions(SentenceSuggestionsInfo[] results) {
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < results.length; ++i) {
            final SentenceSuggestionsInfo ssi = results[i];
            for (int j = 0; j < ssi.getSuggestionsCount(); ++j) {
                dumpSuggestionsInfoInternal(
                        list,
                        ssi.getSuggestionsInfoAt(j),
                        ssi.getOffsetAt(j), ssi.getLengthAt(j));
            }
        }
        setSuggestions(list, true, true);
    }

    private void dumpSuggestionsInfoInternal(
            final List<String> sb, final SuggestionsInfo si, int offset, int length) {
        final int len = si.getSuggestionsCount();
        for (int j = 0; j < len; ++j) {
            sb.add(si.getSuggestionAt(j));
        }
    }

    /**
     * On a letters board, shift may toggle caps lock and then flips shift; caps lock keeps it on.
     * For example, an unshifted board pressed once becomes shifted, and a second press within 800
     * ms turns caps lock on so it stays shifted. On symbol boards, shift swaps between the plain
     * and shifted symbol layouts of the current language.
     */
    private void handleShift() {
        if (mInputView == null) {
            return;
        }

        Keyboard currentKeyboard = mInputView.getKeyboard();
        if (mPref.getBoolean(IS_ENGLISH, true)) {
            if (mQwertyKeyboard == currentKeyboard) {
                // Alphabet keyboard
                checkToggleCapsLock();
                mInputView.setShifted(mCapsLock || !mInputView.isShifted());
            } else if (currentKeyboard == mSymbolsKeyboard) {
                mSymbolsKeyboard.setShifted(true);
                langChanged = false;
                setLatinKeyboard(mSymbolsShiftedKeyboard);
                mSymbolsShiftedKeyboard.setShifted(true);
            } else if (currentKeyboard == mSymbolsShiftedKeyboard) {
                mSymbolsShiftedKeyboard.setShifted(false);
                langChanged = false;
                setLatinKeyboard(mSymbolsKeyboard);
                mSymbolsKeyboard.setShifted(false);
            }
        } else {
            if (mQwertyKeyboard_ar == currentKeyboard) {
                // Alphabet keyboard
                checkToggleCapsLock();
                mInputView.setShifted(mCapsLock || !mInputView.isShifted());
            } else if (currentKeyboard == mSymbolsKeyboard_ar) {
                mSymbolsKeyboard_ar.setShifted(true);
                langChanged = false;
                setLatinKeyboard(mSymbolsShiftedKeyboard_ar);
                mSymbolsShiftedKeyboard_ar.setShifted(true);
            } else if (currentKeyboard == mSymbolsShiftedKeyboard_ar) {
                mSymbolsShiftedKeyboard_ar.setShifted(false);
                langChanged = false;
                setLatinKeyboard(mSymbolsKeyboard_ar);
                mSymbolsKeyboard_ar.setShifted(false);
            }
        }
    }

    /**
     * Produces the text for a character key. Shift upper-cases the code only when no
     * special-symbol mapping exists for it, and prediction appends it to the composing text.
     * English commits the special symbol or the raw char, while Arabic goes through the branches
     * below.
     */
    private void handleCharacter(int primaryCode, int[] keyCodes) {
        if (isInputViewShown()) {
            if (mInputView.isShifted()) {
                if (mPref.getBoolean(IS_ENGLISH, true)) {
                    String code = "E" + primaryCode;
                    if (!specialSymbols.containsKey(code)) {
                        primaryCode = Character.toUpperCase(primaryCode);
                    }
                } else {
                    String code = "A" + primaryCode;
                    if (!arabicKeys.containsKey(code)) {
                        primaryCode = Character.toUpperCase(primaryCode);
                    }
                }
            }
        }
        if (mPredictionOn) {
            mComposing.append((char) primaryCode);
            getCurrentInputConnection().setComposingText(mComposing, 1);
            if (mPref.getBoolean(IS_ENGLISH, true)) {
                updateShiftKeyState(getCurrentInputEditorInfo());
            }
            updateCandidates();
        } else if (mPref.getBoolean(IS_ENGLISH, true)) {
            String code = "E" + primaryCode;
            if (specialSymbols != null) {
                if (specialSymbols.containsKey(code)) {
                    getCurrentInputConnection().commitText(String.valueOf(specialSymbols.get(code)), 1);
                } else {
                    getCurrentInputConnection().commitText(String.valueOf((char) primaryCode), 1);
                }
            } else {
                getCurrentInputConnection().commitText(String.valueOf((char) primaryCode), 1);
            }
        } else {
            // Codes 33 to 248, 8226 and 8364 are committed as raw chars, unless specialChar is set
            // by the long press on key 515.
            if (primaryCode >= 33 && primaryCode <= 248 || primaryCode == 8226 || primaryCode == 8364) {
                try {
                    // With specialChar set, codes 49 to 52 ('1' to '4') commit A1900 to A1903; any
                    // other code leaves data empty, so an empty string is committed.
                    if (specialChar) {
                        String data = "";
                        switch (primaryCode) {
                            case 49:
                                data = getResources().getString(R.string.A1900);
                                break;
                            case 50:
                                data = getResources().getString(R.string.A1901);
                                break;
                            case 51:
                                data = getResources().getString(R.string.A1902);
                                break;
                            case 52:
                                data = getResources().getString(R.string.A1903);
                                break;
                        }
                        getCurrentInputConnection().commitText(String.valueOf(data), 1);
                    } else {
                        getCurrentInputConnection().commitText(String.valueOf((char) primaryCode), 1);
                    }
                } catch (Exception ex) {
                    getCurrentInputConnection().commitText(String.valueOf((char) primaryCode), 1);
                }
            } else {
                // Other Arabic codes look up "A" plus code first, then "E" plus code, then fall
                // back to the raw char. For example, 565 finds "A565" before "E565". If arabicKeys
                // is null or empty, nothing is committed.
                if (arabicKeys != null) {
                    if (arabicKeys.size() > 0) {
                        String code = "A" + primaryCode;
                        if (arabicKeys.containsKey(code)) {
                            getCurrentInputConnection().commitText(String.valueOf(arabicKeys.get(code)), 1);
                        } else {
                            String key = "E" + primaryCode;
                            if (specialSymbols.containsKey(key)) {
                                getCurrentInputConnection().commitText(String.valueOf(specialSymbols.get(key)), 1);
                            } else {
                                getCurrentInputConnection().commitText(String.valueOf((char) primaryCode), 1);
                            }
                        }
                    }
                }


            }
        }
    }

    /**
     * Clears specialChar before building the row, so only the row opened from key 515 can set it
     * again. Returning true tells the view the long press was handled.
     */
    @Override
    public boolean longPress(Keyboard.Key key) {
        specialChar = false;
        key.onPressed();
        mInputView.setPopupOffset(0, 0);
        createPopupLayout(key);
        return true;
    }

    /**
     * Shows the key's popup characters in a separate transparent PopupWindow. The window is placed
     * at key.x minus key.width / 1.5, so a key at x = 300 with width 90 opens at 240. It also
     * repoints popupKeyboardView at this window's view, so later calls through that field act on
     * this window's keyboard.
     */
    private void createPopupCharacters(Keyboard.Key key) {
        LayoutInflater inflater = LayoutInflater.from(this);
        RelativeLayout parentLayout = new RelativeLayout(this);
        View _popopView = inflater.inflate(R.layout.keyboard_popup_layout, parentLayout);
        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(_popopView);
        popupWindow.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupKeyboardView = _popopView.findViewById(R.id.popupKeyboard);
        CharSequence mPopupCharacters = key.popupCharacters;
        int keyWidth = mInputView.getPaddingStart() + mInputView.getPaddingEnd();
        Keyboard mySubKeyboard = new Keyboard(this, R.xml.keyboard_popup_template, mPopupCharacters, -1, keyWidth);
        popupKeyboardView.setKeyboard(mySubKeyboard);
        popupKeyboardView.setOnKeyboardActionListener(this);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        int popXOffset = key.x - (int) (key.width / 1.5);
        int popYOffset = key.y;
        popupWindow.showAtLocation(mInputView, Gravity.NO_GRAVITY, popXOffset, popYOffset);
    }

    public DPPopupView popupKeyboardView;

    /**
     * Fills and places the in-layout popup row for a long-pressed key, then installs the touch
     * logic that tracks the finger and commits on lift. English upper-cases the characters while
     * shifted. In Arabic, keys 508 and 46 get rows built from resource strings, and key 515 sets
     * specialChar.
     */
    private void createPopupLayout(Keyboard.Key key) {
        CharSequence mPopupCharacters = key.popupCharacters;
        if (mPref.getBoolean(IS_ENGLISH, true)) {
            if (mInputView.isShifted()){
                mPopupCharacters=String.valueOf(key.popupCharacters).toUpperCase();
            }
        } else {
            if (key.codes[0] == 508) {
                mPopupCharacters = getResources().getString(R.string.A508) + getResources().getString(R.string.A1640) + "8";
            }
            if (key.codes[0] == 46) {
                mPopupCharacters = getResources().getString(R.string.A546) + getResources().getString(R.string.A547) + getResources().getString(R.string.A548) + getResources().getString(R.string.A549) + getResources().getString(R.string.A550) + getResources().getString(R.string.A551);
            }
            if (key.codes[0] == 515) {
                specialChar = true;
            }
        }
        int popWidth = mPopupCharacters.length();
        // Keys in the right half open leftwards. A key at x = 800 and width 100 with 4 characters
        // places the row at 800 - (400 - 40) = 440, and with 1 character at 760. In the left half,
        // more than 3 characters, except for key 533, shift it by width / 1.5, so x = 100 becomes
        // 34; otherwise it starts at key.x.
        if (key.x > (getResources().getDisplayMetrics().widthPixels / 2)) {
            popupParentLayout.setBackgroundResource(R.drawable.key_board_text006_right);
            if (mPopupCharacters.length() > 1) {
                parentPopup.setX(key.x - (int) (((key.width * popWidth)) - (key.width / 2.5)));
            } else {
                parentPopup.setX(key.x - (int) (key.width / 2.5));
            }
        } else {
            popupParentLayout.setBackgroundResource(R.drawable.key_board_text006_left);
            if (mPopupCharacters.length() > 3 && key.codes[0] != 533) {
                parentPopup.setX(key.x - (int) (key.width / 1.5));
            } else {
                parentPopup.setX(key.x);
            }
        }
        // Key 49 always opens at its own x in either language, overriding the placement above.
        if (mPref.getBoolean(IS_ENGLISH, true)) {
            if (key.codes[0] == 49) {
                parentPopup.setX(key.x);
            }
        } else {
            if (key.codes[0] == 49) {
                parentPopup.setX(key.x);
            }
        }
        parentPopup.setY(key.y);
        // Reset the finger position and selected key for the new row.
        lastPosition = 0;
        selectedKey = null;
        actualPosition = 0;
        // Column count -1 lets the template fit as many keys per row as possible, with the
        // keyboard view's side padding as horizontal padding.
        int keyWidth = mInputView.getPaddingStart() + mInputView.getPaddingEnd();
        Keyboard mySubKeyboard = new Keyboard(this, R.xml.keyboard_popup_template, mPopupCharacters, -1, keyWidth);
        popupKeyboardView.setKeyboard(mySubKeyboard);
        getPopRectForKeys();
        popupKeyBackground.setVisibility(View.GONE);
        popupKeyboardView.setOnKeyboardActionListener(this);
        // The popup only receives touches relayed through inputTouchLayout, which gets them from
        // onPopupTouch. Returning false leaves each event unconsumed.
        parentPopup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (parentPopup.getVisibility() == View.VISIBLE) {
                    if (event.getAction() != MotionEvent.ACTION_UP) {
                        Rect popRect = new Rect();
                        parentPopup.getGlobalVisibleRect(popRect);
                        float cX = parentPopup.getX();
                        float cY = parentPopup.getY();
                        // The y value is shifted by the height gap between parentKeyboard and the
                        // keyboard view before it is tested against the popup's on-screen
                        // rectangle. Moving outside closes the row without committing anything.
                        if (!popRect.contains((int) event.getX(), (int) (event.getY() + (inputTouchHeight - keyboardHeight)))) {
                            popupKeyBackground.setVisibility(View.GONE);
                            parentPopup.setVisibility(View.GONE);
                            inputTouchLayout.setVisibility(View.GONE);
                            mInputView.popupShowing = false;
                            specialChar = false;
                        } else {
                            // The column is the horizontal distance into the popup divided by the
                            // first key's width, clamped to the last key. With the popup at x 200,
                            // key width 80 and the finger at 370, 170 / 80 gives index 2; a
                            // two-key row clamps that to index 1.
                            actualPosition = (int) (event.getX() - parentPopup.getX()) / (popupkeysList.get(0).width);
                            if (actualPosition > popupkeysList.size() - 1) {
                                selectedKey = popupkeysList.get(popupkeysList.size() - 1);
                            } else {
                                selectedKey = popupkeysList.get(actualPosition);
                            }

                            popupKeyBackground.setVisibility(View.VISIBLE);

                            if (selectedKey != null) {
                                if (popupKeyboardView.getKeyboard().getKeys().size() == 1) {
                                    popupKeyBackground.setX(selectedKey.x+ getResources().getDimensionPixelSize(R.dimen.margin_small));
                                } else {
                                    popupKeyBackground.setX(selectedKey.x + getResources().getDimensionPixelSize(R.dimen.margin_small));
                                }
                            }
                            if (lastPosition != actualPosition) {
                                lastPosition = actualPosition;
                            }
                        }
                    } else {
                        // On lift, the row closes and the selected key goes through onKey.
                        // specialChar is cleared only afterwards, so handleCharacter still applies
                        // the special mapping to that key.
                        popupKeyBackground.setVisibility(View.GONE);
                        parentPopup.setVisibility(View.GONE);
                        inputTouchLayout.setVisibility(View.GONE);
                        mInputView.popupShowing = false;
                        if (selectedKey != null) {
                            onKey(selectedKey.codes[0], selectedKey.codes);
                        }
                        specialChar = false;
                    }
                }
                return false;
            }
        });
        parentPopup.setVisibility(View.VISIBLE);
    }


    @Override
    public void clearPopup() {
    }

    /**
     * The code is cast to char before the lookup, so 32 is tested as " " against the separator
     * string.
     */
    public boolean isWordSeparator(int code) {
        String separators = getWordSeparators();
        return separators.contains(String.valueOf((char) code));
    }

    /**
     * Caches the popup row's keys for the column lookup in the touch handler.
     */
    private void getPopRectForKeys() {
        popupkeysList = null;
        popupkeysList = popupKeyboardView.getKeyboard().getKeys();
    }

    /**
     * The keyboard view reports touches here while a long press is held; the overlay is shown at
     * parentKeyboard's height and fed the event, and its listener then passes it on to
     * parentPopup.
     */
    @Override
    public void onPopupTouch(MotionEvent event) {
        if (parentPopup.getVisibility() == View.VISIBLE) {
            inputTouchLayout.setVisibility(View.VISIBLE);
            inputTouchLayout.getLayoutParams().height = inputTouchHeight;
            inputTouchLayout.dispatchTouchEvent(event);
        }
    }

    @Override
    public void onPopupFocus() {

    }

    /**
     * Lets the keyboard view query the stored language, with English as the default.
     */
    @Override
    public Boolean isEnglish() {
        return mPref.getBoolean(IS_ENGLISH, true);
    }

    /**
     * The language and menu buttons first hide a touch overlay left visible from a popup, so it
     * stops intercepting touches. The profile and police-eye buttons close the keyboard and open
     * SplashActivity in a fresh task, each with its own boolean extra.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.keyLang:
                if (inputTouchLayout.getVisibility() == View.VISIBLE) {
                    inputTouchLayout.setVisibility(View.GONE);
                }
                langChanged = true;
                setLanguageBoard();
                break;
            case R.id.keyMenu:
                if (inputTouchLayout.getVisibility() == View.VISIBLE) {
                    inputTouchLayout.setVisibility(View.GONE);
                }
                changeDashboard();
                bindDataToCards();
                break;
            case R.id.userProfile:
                closeKeyboard();
                Intent loginIntent = new Intent(this, SplashActivity.class);
                loginIntent.putExtra("isLogin", true);
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(loginIntent);
                break;
            // Toggles between showing car buttons for up to plateCount plates and hiding them all,
            // and tells the adapter the new state. Nothing happens before the cards have been
            // built.
            case R.id.allCars:
                if (adapter != null) {
                    if (ALL_CARS == ALL_CARS_UNSELECTED) {
                        ALL_CARS = ALL_CARS_SELECTED;
                        setMultiplePlates(plateCount);
                        allcars.setImageResource(R.drawable.key_car_s);
                        adapter.setData(ALL_CARS);
                    } else {
                        ALL_CARS = ALL_CARS_UNSELECTED;
                        allcars.setImageResource(R.drawable.key_cars);
                        hideOtherCars();
                        adapter.setData(ALL_CARS);
                    }
                }
                break;
            // Each car button scrolls the cards so that item 0 to 4 starts 50 pixels from the
            // list's edge.
            case R.id.car01:
                if (adapter != null) {
                    if (mLinearManager != null) {
                        mLinearManager.scrollToPositionWithOffset(0, 50);
                    }
                }
                break;
            case R.id.car02:
                if (adapter != null) {
                    if (mLinearManager != null) {
                        mLinearManager.scrollToPositionWithOffset(1, 50);
                    }
                }
                break;
            case R.id.car03:
                if (adapter != null) {
                    if (mLinearManager != null) {
                        mLinearManager.scrollToPositionWithOffset(2, 50);
                    }
                }
                break;
            case R.id.car04:
                if (adapter != null) {
                    if (mLinearManager != null) {
                        mLinearManager.scrollToPositionWithOffset(3, 50);
                    }
                }
                break;
            case R.id.car05:
                if (adapter != null) {
                    if (mLinearManager != null) {
                        mLinearManager.scrollToPositionWithOffset(4, 50);
                    }
                }
                break;
            case R.id.keyboardPoliceEye:
                closeKeyboard();
                Intent policeEye = new Intent(this, SplashActivity.class);
                policeEye.putExtra("isPoliceEye", true);
                policeEye.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(policeEye);
                break;

        }
    }

    /**
     * Swaps between the keys and the cards panel. Opening the cards refreshes the profile area
     * from the current login state; closing them clears the card rows before showing the keys
     * again.
     */
    private void changeDashboard() {
        if (mInputView.getVisibility() == View.VISIBLE) {
            keyMenu.setImageResource(R.drawable.key_keyboard);
            mInputView.setVisibility(View.GONE);
            cardsParent.setVisibility(View.VISIBLE);
            if (AppUser.Companion.instance().isLoggedIn()) {
                setKeyboarProfile(true);
            } else {
                setKeyboarProfile(false);
            }
        } else {
            try {
                if (keyboardCards != null) {
                    keyboardCards.removeAllViews();
                }
            } catch (Exception ex) {

            }
            keyMenu.setImageResource(R.drawable.logo_button2);
            cardsParent.setVisibility(View.GONE);
            mInputView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When logged in, shows the English full name and, with at least one plate, the allCars
     * button. setMultiplePlates followed by hideOtherCars leaves the individual car buttons hidden
     * until allCars is selected. When logged out, it shows the default picture, a localized login
     * label and no plate buttons.
     */
    private void setKeyboarProfile(boolean isLoggedIn) {
        if (isLoggedIn) {
            AppUser objAppUser = AppUser.Companion.instance();
            if (objAppUser != null) {
                if (keybaordProfileName != null) {
                    keybaordProfileName.setText(objAppUser.getFullNameEn());
                    if (objAppUser.getTrafficAsset() != null) {
                        if (objAppUser.getTrafficAsset().getListOfPLates() != null) {
                            plateCount = objAppUser.getTrafficAsset().getListOfPLates().size();
                            if (plateCount >= 1) {
                                allcars.setVisibility(View.VISIBLE);
                                setMultiplePlates(plateCount);
                                hideOtherCars();
                            } else {
                                hideMultiplePlates();
                            }
                        }
                    }
                }
            }

        } else {
            keyProfileImage.setImageURI(Uri.parse("res:/" + R.drawable.profile));
            if (mPref.getBoolean(IS_ENGLISH, true)) {
                keybaordProfileName.setText(getResources().getText(R.string.LOGIN));
            } else {
                keybaordProfileName.setText(getResources().getText(R.string.dpboard_LOGIN));
            }
            hideMultiplePlates();
        }
    }

    /**
     * Reveals the first plateCount car buttons, and indices past 4 match no case. For example, 3
     * shows car01 to car03, and 7 shows all five.
     */
    private void setMultiplePlates(int plateCount) {
        for (int i = 0; i < plateCount; i++) {
            switch (i) {
                case 0:
                    car01.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    car02.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    car03.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    car04.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    car05.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Hides the allCars button together with every car button.
     */
    private void hideMultiplePlates() {
        allcars.setVisibility(View.GONE);
        hideOtherCars();
    }

    private void hideOtherCars() {
        car01.setVisibility(View.GONE);
        car02.setVisibility(View.GONE);
        car03.setVisibility(View.GONE);
        car04.setVisibility(View.GONE);
        car05.setVisibility(View.GONE);
    }
}
