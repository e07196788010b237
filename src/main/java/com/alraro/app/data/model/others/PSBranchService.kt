/*
 * Holds one service offered at a branch as a Serializable data class whose fields are all nullable
 * strings defaulting to null.
 */
package com.alraro.app.data.model.others

import java.io.Serializable

data class PSBranchService(

	var branchID: String? =null,
	var categoryID:String? =null,
	var ticketCount:String? =null,
	var categoryName: String? = null,
	var iconURL: String? = null,
	var serviceId: String? = null,
	var spsId: String? = null,
	var existsInSPS:String? =null,
	var noOfWaiting:String? =null

): Serializable
