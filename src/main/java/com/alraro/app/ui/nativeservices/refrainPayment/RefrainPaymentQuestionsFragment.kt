/*
 * Loads the refrain-payment questions for the complaint type in the service parameters and turns
 * them into a JSON view list for the InputFormFragment base. Each question becomes a label,
 * followed by either a multi-line text field or, for question type 2, a start and end date pair. A
 * submit button closes the list. On finalization the answers are packed with the reference number
 * and posted by submitAnswers, which moves to the next screen on success and shows a toast
 * otherwise.
 */
package com.alraro.app.ui.nativeservices.refrainPayment

import android.widget.Toast
import com.alraro.app.R
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.ui.nativeservices.common.InputFormFragment
import com.alraro.app.ui.nativeservices.interfaces.NativeFormStatusListener
import com.alraro.app.utils.LanguageUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class RefrainPaymentQuestionsFragment : InputFormFragment(), NativeFormStatusListener {

    override fun addViews() {
        getQuestions()
        // Makes onFormCompleted and onFormFinalized below the form's callbacks; the question
        // request is asynchronous, so views are only added later from its callback.
        formStatusListener = this
    }

    fun getQuestions() {
        getServiceParameters()?.let {

            // Without a complaintType key nothing is requested and the form stays empty.
            if (it.containsKey("complaintType")) {

                // The parameter must be a String of digits; any other type makes the cast throw,
                // and non-numeric text makes toInt throw.
                dpRequest.build().getRefrainQuestionsById((it["complaintType"] as String).toInt(), object : DPRequestHandler {
                    override fun requestRecieved(response: JSONObject?) {

                        // A null response, or one without RefrainQuestionsList or QuestionsList,
                        // ends here silently, with no views and no toast.
                        response?.let {
                            val questionListResponse = it.optJSONObject("RefrainQuestionsList")

                            questionListResponse?.let {

                                val questionList = it.optJSONArray("QuestionsList")

                                questionList?.let { questionArray ->
                                    val jsonArray = JSONArray()

                                    // An empty array adds no questions, so only the submit button
                                    // is shown; entries that are not objects are skipped by
                                    // optJSONObject.
                                    questionArray.let {
                                        (0..it.length()-1).forEach { pos ->
                                            it.optJSONObject(pos)?.let { questionObj ->
                                                val titleObj = JSONObject()
                                                titleObj.put("type", "label")
                                                // A missing description key gives an empty label.
                                                titleObj.put("title", if (LanguageUtils.getCurrentLanguage().isArabic) questionObj.optString("descAR") else questionObj.optString("descEN"))

                                                jsonArray.put(titleObj)

                                                // type 2 for durations

                                                var fieldObj: JSONObject?

                                                if (questionObj.optInt("questionType") != 2){
                                                    // Any questionType other than 2, including a missing
                                                    // one that optInt reads as 0, gets one required
                                                    // three-line text field keyed by the question id.
                                                    fieldObj = JSONObject()
                                                    fieldObj.put("request_param", questionObj.optInt("id"))
                                                    fieldObj.put("type", "edittext")
                                                    fieldObj.put("inputType", "comment")
                                                    fieldObj.put("minLines", 3)
                                                    fieldObj.put("hint", "")
                                                    fieldObj.put("validation", "text")
                                                    fieldObj.put("optional", false)

                                                    jsonArray.put(fieldObj)
                                                }else{
                                                    // Type 2 gets two required date fields, start then
                                                    // end, with the same key; for id 7 the list holds
                                                    // the label, a start date keyed 7 and an end date
                                                    // keyed 7.
                                                    fieldObj = JSONObject()
                                                    fieldObj.put("request_param", questionObj.optInt("id"))
                                                    fieldObj.put("type", "date")
                                                    fieldObj.put("hint", getString(R.string.native_start_date))
                                                    fieldObj.put("format", "dd/MM/yyyy")
                                                    fieldObj.put("optional", false)

                                                    jsonArray.put(fieldObj)

                                                    fieldObj = JSONObject()
                                                    fieldObj.put("request_param", questionObj.optInt("id"))
                                                    fieldObj.put("type", "date")
                                                    fieldObj.put("hint", getString(R.string.native_end_date))
                                                    fieldObj.put("format", "dd/MM/yyyy")
                                                    fieldObj.put("optional", false)

                                                    jsonArray.put(fieldObj)

                                                }
                                            }
                                        }
                                    }

                                    // Added after the loop, so the button is always last; its
                                    // request_name is the endpoint submitAnswers posts to.
                                    val btnObj = JSONObject()
                                    btnObj.put("type", "button")
                                    btnObj.put("action", "submit")
                                    btnObj.put("title", "native_eCrime_submit")
                                    btnObj.put("request_name", "refrainpayment/saveRefrainQuestions")

                                    jsonArray.put(btnObj)

                                    val viewsObj = JSONObject()
                                    viewsObj.put("views", jsonArray)

                                    // Hands the list, wrapped under views, to the base
                                    // addViews(JSONObject) overload.
                                    addViews(viewsObj)

                                }
                            }


                        }
                    }

                    // A failed fetch leaves the form empty and shows the generic server error.
                    override fun requestFailed(requestError: DPRequestError?) {
                        Toast.makeText(context,getString(R.string.serverErrorDesc),Toast.LENGTH_SHORT).show()
                    }
                })
            }



        }
    }

    override fun onFormCompleted(params: HashMap<String, Any>) {

    }

    @Throws(JSONException::class)
    override fun onFormFinalized(params: HashMap<String, Any>, requestName: String?) {
        val questions = JSONArray()

        // Each form parameter becomes one answer; {"7": "Yes"} gives
        // [{"questionId":"7","answer":"Yes"}]. Order follows HashMap iteration, not question
        // order.
        params.keys.forEach {
            val answerObj = JSONObject()
            answerObj.put("questionId", it)
            answerObj.put("answer", params[it])

            questions.put(answerObj)
        }

        val param = HashMap<String,Any>()
        // With no reference number this throws before any request is sent.
        param["referenceNo"] = getReferenceNo()!!
        param["questions"] = questions

        submitAnswers(param)
    }

    fun submitAnswers(parameters: HashMap<String, Any>){
        // Both callbacks hide the loader again.
        context.showLoading()
        dpRequest.build().saveNativeServiceRequest(parameters, "refrainpayment/saveRefrainQuestions", object: DPRequestHandler{
            override fun requestRecieved(response: JSONObject?) {
                context.hideLoading()

                response?.let {

                    // Only responseCode 1 counts as success; a missing code reads as 0 and takes
                    // the error branch. A null response only hides the loader.
                    when (it.optInt("responseCode") == 1){
                        true -> {
                            goToNextScreen()
                        }
                        else -> {
                            when (it.has("responseDesc")){
                                true -> Toast.makeText(context,it.optString("responseDesc"),Toast.LENGTH_SHORT).show()
                                else -> Toast.makeText(context,getString(R.string.serverErrorDesc),Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }

            override fun requestFailed(requestError: DPRequestError?) {
                context.hideLoading()
                Toast.makeText(context,getString(R.string.serverErrorDesc),Toast.LENGTH_SHORT).show()
            }
        })
    }

}
