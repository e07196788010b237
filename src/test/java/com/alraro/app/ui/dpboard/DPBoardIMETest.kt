package com.alraro.app.ui.dpboard

import android.app.Activity
import android.inputmethodservice.Keyboard
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.customviews.FormScreens
import com.alraro.app.ui.finepayment.BackendRule
import com.alraro.app.ui.finepayment.FinePaymentActivity
import com.alraro.app.ui.finepayment.FinesFlow
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's keyboard over a text field: its English and Arabic keys type into the field, shift
 * gives a capital, and its cards panel shows the logged-in user's traffic data and types a
 * service's link into the field.
 */
@RunWith(RobolectricTestRunner::class)
class DPBoardIMETest {

    /**
     * The board as the system binds it to a focused field: the field's input connection is the
     * board's, and its views are inflated in the service's own context, as the platform does. The
     * board's window is the system's to show (Robolectric hosts none), and it is up while the field has focus.
     */
    class BoardOnField : DPBoardIME() {
        var field: InputConnection? = null
        override fun getCurrentInputConnection(): InputConnection? = field
        override fun getLayoutInflater(): LayoutInflater = LayoutInflater.from(this).cloneInContext(this)
        override fun setCandidatesViewShown(shown: Boolean) {}
        override fun isInputViewShown(): Boolean = true
    }

    private fun boardOn(field: EditText): BoardOnField {
        val board = Robolectric.buildService(BoardOnField::class.java).create().get()
        val info = EditorInfo().apply { inputType = InputType.TYPE_CLASS_TEXT }
        board.field = field.onCreateInputConnection(info)
        board.onInitializeInterface()
        board.setInputView(board.onCreateInputView())
        board.onStartInput(info, false)
        board.onStartInputView(info, false)
        return board
    }

    /** Presses the key with this label on the keys now shown, as the key view reports it. */
    private fun press(board: DPBoardIME, label: String) {
        val key: Keyboard.Key = board.mInputView.keyboard.keys.first { it.label?.toString() == label }
        board.onKey(key.codes[0], key.codes)
    }

    @Test
    fun englishAndArabicKeysTypeIntoTheField() {
        val field = EditText(Robolectric.buildActivity(Activity::class.java).setup().get())
        val board = boardOn(field)
        for (letter in listOf("d", "x", "b")) press(board, letter)
        press(board, " ")
        assertEquals("dxb ", field.text.toString())

        board.keyboardRootView.findViewById<TextView>(R.id.keyLang).performClick()
        assertEquals(board.mQwertyKeyboard_ar, board.mInputView.keyboard)
        press(board, "ق")
        press(board, "ف")
        assertEquals("dxb قف", field.text.toString())
    }

    @Test
    fun shiftTypesTheNextLetterAsACapital() {
        val field = EditText(Robolectric.buildActivity(Activity::class.java).setup().get())
        val board = boardOn(field)
        press(board, "⇧")
        press(board, "d")
        assertEquals("D", field.text.toString())
    }

    @Test
    fun cardsPanelShowsTheUsersFinesAndTypesAServiceLink() {
        val main = FinesFlow.startApp()
        FinesFlow.login(main, backend.stub)
        val field = EditText(main)
        val board = boardOn(field)

        board.keyboardRootView.findViewById<android.view.View>(R.id.keyMenu).performClick()
        FinesFlow.settle { board.keyboardCards.adapter != null }
        val cards = board.keyboardCards
        val adapter = cards.adapter as KeyboardCardsAdapter
        // Logged in: the first plate's fine card, the licence card, then the bundled services
        val fineCard = adapter.createViewHolder(cards, 0).also { adapter.bindViewHolder(it, 0) }.itemView
        assertEquals("12345", fineCard.findViewById<TextView>(R.id.plateNumber).text.toString())
        assertEquals("840", fineCard.findViewById<TextView>(R.id.totalAmount).text.toString())

        val serviceCard = adapter.createViewHolder(cards, 0).also { adapter.bindViewHolder(it, 2) }.itemView
        assertEquals("Fine Payment", serviceCard.findViewById<TextView>(R.id.keyServiceName).text.toString())
        assertEquals("Keyboard sendlink", serviceCard.findViewById<TextView>(R.id.keySendLink).text.toString())
        serviceCard.findViewById<android.view.View>(R.id.keySendLink).performClick()
        assertEquals("https://api.example/services/finepayment", field.text.toString())
    }

    @Test
    fun finesCardTapOpensTheAppToPayTheFines() {
        val main = FinesFlow.startApp()
        FinesFlow.login(main, backend.stub)
        val board = boardOn(EditText(main))
        board.keyboardRootView.findViewById<View>(R.id.keyMenu).performClick()
        FinesFlow.settle { board.keyboardCards.adapter != null }
        // The panel laid out as the board's window would: the first card is the first plate's fines
        val cards = board.keyboardCards
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        cards.layout(0, 0, 1080, 600)
        val fineCard = cards.findViewHolderForAdapterPosition(0)!!.itemView

        // The user taps whatever the card shows that takes a tap
        fun shown(v: View): Boolean = v === fineCard || (v.visibility == View.VISIBLE && shown(v.parent as View))
        FormScreens.views(fineCard).filter { it.hasOnClickListeners() && shown(it) }.forEach { it.performClick() }

        val opened = shadowOf(board).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, opened.component?.className)
        // The app opens through its splash screen to the main screen, which goes on to the fine payment inquiry
        val home = FinesFlow.open(shadowOf(FinesFlow.open(opened)).nextStartedActivity) as MainActivity
        // Past the platform's permission request that the main screen's start makes
        val payment = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component != null }
        assertEquals(FinePaymentActivity::class.java.name, payment.component?.className)
        assertEquals("101154", payment.getStringExtra("EXTRA_MASTER"))
        val screen = Robolectric.buildActivity(FinePaymentActivity::class.java, payment).setup().get()
        FinesFlow.settle { screen.findViewById<View>(R.id.tabTfn) != null }
        assertTrue(screen.findViewById<View>(R.id.tabTfn).isShown)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
