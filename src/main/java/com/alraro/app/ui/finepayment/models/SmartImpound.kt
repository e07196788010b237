/*
 * Holds the nullable fields of an impound request, which callers fill in after construction.
 */
package com.alraro.app.ui.finepayment.models

import java.io.Serializable

class SmartImpound : Serializable {
    var emiratesId: String? = null
    var impoundStartDate: String? = null
    var email: String? = null
    var branchId: String? = null
    var confiscationId: String? = null
    var inquiryLogId: String? = null

    /**
     * True only when all six fields are non-null; empty strings still pass.
     */
    fun isValid(): Boolean {
        return confiscationId != null
                && emiratesId != null
                && email != null
                && impoundStartDate != null
                && inquiryLogId != null
                && branchId != null
    }
}
