package payment

import android.os.Bundle

/** Hears the end of a service's payment (DPPaymentFragment), with what the payment screen returned. */
fun interface PaymentResultListener {
    fun onPaymentResult(data: Bundle)
}
