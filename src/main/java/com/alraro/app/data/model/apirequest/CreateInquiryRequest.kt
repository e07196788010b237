/*
 * Holds the same contact and identity fields, but files the inquiry under a category and
 * subcategory.
 */
package com.alraro.app.data.model.apirequest

data class CreateInquiryRequest(
    val PhoneNo: String,
    val EmiratesId: String,
    val PersonuNo: String,
    val EmailAddress: String,
    val Origin: String,
    val Channel: String,
    val ServiceDescription: String,
    val Category: String,
    val SubCategory: String
)
