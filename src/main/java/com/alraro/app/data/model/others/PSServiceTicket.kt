/*
 * Bundles a ticket's details with the branch and branch service it belongs to, as a Serializable
 * data class.
 */
package com.alraro.app.data.model.others

import java.io.Serializable

/**
 * Every property is non-null and has no default, so all sixteen must be supplied at construction.
 */
data class PSServiceTicket(

	var ticketNumber: String,
	var ticketId: Long,
	var approxWaitingTime: Long,
	var averageWaitingTime: Long,
	var selectedPSBranch:PSBranch,
	var selectedPSBranchService: PSBranchService,
	var currentTicket: String,
	var currentWaitingTime: String,
	var status: String,
	var policeStation: String,
	var noOfWaiting: String,
	var issuedDate: String,
	var categoryId: String,
	var startTime: String,
	var serviceDesc: String,
	var existsInSPS:String

): Serializable
