/*
 * Shows a card with two titles and a search field. Tapping the search button or pressing the
 * keyboard's search action submits the trimmed query to
 * navigationActionListener.searchApplicationStatus. Moving focus away from the field sends an
 * empty query to the same method.
 */
package app.home.cards

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.utils.setOnSafeClickListener
import navigation.NavigationActionListener

class ApplicationStatusCardHolder(parent: ViewGroup, var navigationActionListener: NavigationActionListener) :
    HomeCardHolder(parent, R.layout.home_card_application_status) {

    val searchField: EditText
    val searchButton: View
    val firstTitle: TextView
    val secondTitle: TextView

    init {
        searchField = itemView.findViewById(R.id.searchField)
        searchButton = itemView.findViewById(R.id.search)
        searchButton.setOnSafeClickListener { onSearchClicked() }
        // Returning false leaves the action unconsumed, so the keyboard's own handling still runs
        // after submitSearch.
        searchField.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitSearch()
                }
                return false
            }
        })
        searchField.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onFocusChanged(
                v,
                hasFocus
            )
        }
        firstTitle = itemView.findViewById(R.id.title1)
        secondTitle = itemView.findViewById(R.id.title2)
    }

    private fun onSearchClicked() {
        submitSearch()
    }

    /**
     * The text is read and trimmed before the field is cleared, so "  A12 " is sent as "A12" and
     * the field ends up empty. A blank field sends "".
     */
    fun submitSearch() {
        val query = searchField.text.toString().trim()
        searchField.setText("")
        navigationActionListener.searchApplicationStatus(searchField, query)
    }


    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        // Only focus loss reaches the listener; gaining focus sends nothing.
        if (!hasFocus) {
            navigationActionListener.searchApplicationStatus(searchField, "")
        }
    }

    /**
     * Only the two titles change per card; the search listeners are set once in init and stay with
     * this holder.
     */
    override fun bind(homeCard: HomeCard) {
        firstTitle.text = homeCard.title1
        secondTitle.text = homeCard.title2
    }
}
