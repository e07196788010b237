/*
 * Shows one financial case as a Groupie list row. FinancialCasesListFragment builds one per JSON
 * record it receives. The adapter inflates getLayout's layout and calls bind to fill the date,
 * amount, department and crime views. The text fields are picked by the app's current language.
 */
package com.alraro.app.ui.nativeservices.financialcases

import com.alraro.app.R
import com.alraro.app.utils.LanguageUtils
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_financial_cases.view.*

class FinancialCasesItem(
    val recordId: String,
    val transactionDate: String,
    val amount: String,
    val departmentDesc: String,
    val departmentDescEn: String,
    val crimeDescAr: String,
    val crimeDescEn: String
) : Item() {

    override fun getLayout(): Int {
        return R.layout.item_financial_cases
    }

    // Runs on each bind, so a language change shows on the next redraw of the row.
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.fcDateTxt.text = transactionDate
        viewHolder.containerView.fcFineAmountTxt.text = amount
        // An Arabic UI shows departmentDesc and crimeDescAr; any other language shows
        // departmentDescEn and crimeDescEn.
        viewHolder.containerView.deptDetailTxt.text = if (LanguageUtils.currentLanguage.isArabic()) departmentDesc else departmentDescEn
        viewHolder.containerView.crimeDetailTxt.text = if (LanguageUtils.currentLanguage.isArabic()) crimeDescAr else crimeDescEn
    }
}
