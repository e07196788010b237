/*
 * Pairs one spinner item with its list of child spinner items.
 */
package com.alraro.app.data.model.apiresponse

import app.spinner.SpinnerItem

data class InquiryCategory (val item: SpinnerItem,val children: List<SpinnerItem>)
