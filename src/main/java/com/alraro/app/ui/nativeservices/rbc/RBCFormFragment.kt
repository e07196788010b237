/*
 * Makes the input form report to this fragment and, on finalize, prepares cheque data before
 * submitting. The cheque array is counted, each entry is given the form's bankId, the result is
 * saved under "cheques", and the array is dropped from the params sent on.
 */
package com.alraro.app.ui.nativeservices.rbc

import android.os.Bundle
import android.view.View

import com.alraro.app.ui.nativeservices.common.InputFormFragment
import com.alraro.app.ui.nativeservices.interfaces.NativeFormStatusListener

import org.json.JSONArray

class RBCFormFragment : InputFormFragment(), NativeFormStatusListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after the parent's view setup so the form's completion events reach the overrides
        // below.
        formStatusListener = this
    }

    override fun onFormCompleted(params: HashMap<String, Any>) {
    }

    override fun onFormFinalized(params: HashMap<String, Any>, requestName: String?) {
        // Submission happens only inside this branch, so a form without cheque details sends
        // nothing.
        if(params.contains("chequeDetails")) {
            try {
                val chequeList = params["chequeDetails"] as JSONArray
                params.put("noOfCheques", chequeList.length())

                for (i in 0 until chequeList.length()) {
                    val obj = chequeList.optJSONObject(i)
                    obj.put("bankId", params["bankId"])
                }


                val cheqs = chequeList.toString()
                saveData("cheques", cheqs)
                params.remove("chequeDetails")
                submitForm(params as HashMap<String, Any?>, requestName!!)
            } catch (e : Exception) {

            }
        }

    }
}
