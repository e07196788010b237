/*
 * Reads a transaction reply JSON object into string fields once, at construction, with optString
 * giving an empty string for any absent key. The transaction id, message code and message
 * description fall back to alternative keys when the primary one is empty. Only these three can be
 * changed later through setters; every other field stays fixed. Getters return the stored strings
 * as they are.
 */
package app.model

import org.json.JSONObject

class TransactionResponse(json: JSONObject) {

    private val referenceNo: String = json.optString("referenceNo")
    /**
     * Declared var because init may replace it with the transId value.
     */
    private var transactionId: String = json.optString("dsgTransId")

    private var messageCode: String = json.optString("msgCode")
    private var messageDesc: String = json.optString("msgDesc")


    private val transactionAmount: String = json.optString("transAmount")
    private val transactionDate: String = json.optString("transDate")



    private val serviceDescEn: String = json.optString("serviceDescEn")
    private val serviceDescAr: String = json.optString("serviceDescAr")

    private val transactionStatus: String = json.optString("transStatus")
    private val transactionStatusAr: String = json.optString("transStatusAr")

    private val receiptId: String = json.optString("receiptId")
    private val applicantType: String = json.optString("applicantType")
    private val fpExistErrorMessage: String = json.optString("fpExistErrorMsg")

    init {
        // If transactionId is empty, try to get from transId
        if (transactionId.isEmpty()) {
            transactionId = json.optString("transId")
        }

        // The same fallback applies here. For example, {"degMsgCode":"X"} with no msgCode gives
        // "X", and with both keys missing the value stays empty.
        if (messageCode.isEmpty()) {
            messageCode = json.optString("degMsgCode")
        }

        if (messageDesc.isEmpty()) {
            messageDesc = json.optString("degMsgDesc")
        }
    }

    fun getApplicantType(): String = applicantType

    fun getTransactionId(): String = transactionId

    fun getFpExistErrorMessage(): String = fpExistErrorMessage

    fun getMessageCode(): String = messageCode

    fun getMessageDesc(): String = messageDesc

    fun getReceiptId(): String = receiptId

    fun getReferenceNo(): String = referenceNo

    fun getServiceDescAr(): String = serviceDescAr

    fun getServiceDescEn(): String = serviceDescEn

    fun getTransactionAmount(): String = transactionAmount

    fun getTransactionDate(): String = transactionDate

    fun getTransactionStatusValue(): String = transactionStatus

    fun getTransactionStatusAr(): String = transactionStatusAr

    /**
     * Setters overwrite whatever the constructor chose, including values taken from fallback keys;
     * the JSON is not read again.
     */
    fun setTransactionId(transactionId: String) {
        this.transactionId = transactionId
    }


    fun setMessageCode(messageCode: String) {
        this.messageCode = messageCode
    }

    fun setMessageDesc(messageDesc: String) {
        this.messageDesc = messageDesc
    }
}
