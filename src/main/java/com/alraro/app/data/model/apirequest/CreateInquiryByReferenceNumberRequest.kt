/*
 * Holds the contact, identity and service fields for an inquiry tied to a service reference
 * number.
 */
package com.alraro.app.data.model.apirequest

data class CreateInquiryByReferenceNumberRequest(
    val PhoneNo: String,
    val EmiratesId: String,
    val PersonuNo: String,
    val EmailAddress: String,
    val Origin: String,
    val Channel: String,
    val ServiceDescription: String,
    val ServiceReferenceNo: String
)
