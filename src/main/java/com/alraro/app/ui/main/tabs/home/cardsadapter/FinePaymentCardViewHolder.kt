/*
 * Renders the home fine-payment card from the traffic asset held in AppUser, choosing between a
 * no-plates view and a plate view. On each bind, the first plate's details go into
 * SearchFineRequest.create, and the result's string form feeds both the embedded search view and
 * the pay button's tag. All three buttons report clicks to the HomeCardsActionListener as
 * FINE_PAYMENT, and only the pay button adds a Bundle, which carries the stored request under
 * "search".
 */
package com.alraro.app.ui.main.tabs.home.cardsadapter

import android.os.Bundle
import android.view.ViewGroup
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alraro.app.R
import com.alraro.app.data.local.commondb.HomeCard
import com.alraro.app.ui.finepayment.rest.SearchFineRequest
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.GreenButton

class FinePaymentCardViewHolder(parent: ViewGroup, homeCardsActionListener: HomeCardsAdapterNew.HomeCardsActionListener) : HomeCardsViewHolder(parent, R.layout.home_card_fine_payment) {

    var parent: ViewGroup = parent
    var homeCardsActionListener: HomeCardsAdapterNew.HomeCardsActionListener = homeCardsActionListener

    var noPlatesLayout: View = itemView.findViewById<View>(R.id.noPlatesLayout)
    var searchFines: GreenButton = itemView.findViewById<GreenButton>(R.id.searchFines)

    var platesLayout: View = itemView.findViewById<View>(R.id.platesLayout)
    var plateLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.plateLayout)
    var searchFinesIcon: View = itemView.findViewById<View>(R.id.searchFinesIcon)
    var trafficFileNo: TextView = itemView.findViewById<TextView>(R.id.trafficFileNo)
    var blackPoints: TextView = itemView.findViewById<TextView>(R.id.blackPoints)
    var fineAmount: TextView = itemView.findViewById<TextView>(R.id.fineAmount)

    var noFinesLayout: View = itemView.findViewById<View>(R.id.noFinesLayout)
    var payFines: GreenButton = itemView.findViewById<GreenButton>(R.id.payFines)


    override fun bindItem(homeCard: HomeCard) {
        // show-hide
        val tfa = AppUser.instance().trafficAsset
        // A null asset or a null plate list counts as zero plates, so the card falls back to the
        // no-plates layout.
        val numPlates = tfa?.listOfPLates?.size ?: 0
       if(numPlates==0){
           noPlatesLayout.visibility = View.VISIBLE
           platesLayout.visibility = View.GONE
       }else{
           noPlatesLayout.visibility = View.GONE
           platesLayout.visibility = View.VISIBLE
           // Only the first plate is shown. With three plates on record, plates two and three
           // never reach this card.
           val tfam = AppUser.instance().trafficAsset!!.listOfPLates!![0];

           // A recycled holder keeps views added by an earlier bind, so clearing first stops
           // search views from stacking up.
           plateLayout.removeAllViews() // clear all views

           // Every plate field here is unwrapped with !!, so a plate missing any of them throws at
           // bind time.
           val json = SearchFineRequest.create(tfam.plateNo!!,tfam.plateCategory!!,tfam.pltSrc!!, tfam.plateCode!!, tfam.plateCodeAr!!, tfam.plateCodeEn!!)

           val searchView = SearchFineRequest.getSearchView(context, json)
           if (searchView != null) {
               plateLayout.addView(searchView)
           }

           // detail section
           trafficFileNo.text = AppUser.instance().trafficAsset!!.trafficFileNo
           blackPoints.text=AppUser.instance().trafficAsset!!.totalBlackPoints
           fineAmount.text = tfam.totalAmount
           // pay now (if fines > 0)
           if(tfam.totalFines!!.toInt() > 0){
               payFines.visibility = View.VISIBLE
               // The pay click handler below reads this tag back as a String and passes it on in
               // the Bundle.
               payFines.tag = json.toString()
               noFinesLayout.visibility = View.GONE
           }else{
               payFines.visibility = View.GONE
               noFinesLayout.visibility = View.VISIBLE
           }
       }

        // action
        searchFines.setOnClickListener {
            homeCardsActionListener.handleCardClick(HomeCardsAdapterNew.CARD_TYPE.FINE_PAYMENT)
        }
        searchFinesIcon.setOnClickListener {
            homeCardsActionListener.handleCardClick(HomeCardsAdapterNew.CARD_TYPE.FINE_PAYMENT)
        }
        payFines.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("search", it.tag as String);
            homeCardsActionListener.handleCardClick(HomeCardsAdapterNew.CARD_TYPE.FINE_PAYMENT, bundle)
        }
    }


}
