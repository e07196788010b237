/*
 * A branch exposed through Lookup, where getId gives the numeric id as text and getTitle gives the
 * English name.
 */
package com.alraro.app.ui.finepayment.models

class Branch : Lookup {
    var id: Int
    var branchEn: String?

    constructor(branchId: Int, branchEn: String?) {
        this.id = branchId
        this.branchEn = branchEn
    }

    /**
     * Blank branch with id 0 and an empty name.
     */
    constructor() {
        branchEn = ""
        id = 0
    }

    override fun getId(): String {
        return id.toString()
    }

    override fun getTitle(): String {
        return branchEn!!
    }
}
