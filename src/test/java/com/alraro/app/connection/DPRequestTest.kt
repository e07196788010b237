/*
 * Points a DPRequest at a local MockWebServer through a Retrofit client built on it. Each test
 * queues one canned JSON body, makes one call with a handler that records whichever callback
 * fires, and reads the sent request back from the server. awaitHandler drives the main looper
 * until a callback arrives. A responseCode of 1 reaches requestRecieved, while another code in the
 * same HTTP 200 answer reaches requestFailed with the body's code and description.
 */
package com.alraro.app.connection

import android.app.Application
import android.os.Looper
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * DPRequest against a local server: the request it sends, and which handler method gets the
 * answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DPRequestTest {

    private val server = MockWebServer()
    private lateinit var dpRequest: DPRequest

    /**
     * Both start as null, and each test expects exactly one of them to be set.
     */
    private var received: JSONObject? = null
    private var failed: DPRequestError? = null
    private val handler = object : DPRequestHandler {
        override fun requestRecieved(response: JSONObject?) {
            received = response
        }

        override fun requestFailed(error: DPRequestError?) {
            failed = error
        }
    }

    @Before
    fun setUp() {
        server.start()
        // Retrofit needs a base URL ending in a slash. Relative endpoint paths join it, so
        // otp/validateOTP becomes /dpservices/v1.1/otp/validateOTP.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/dpservices/v1.1/")).build()
        // Only the context and the Retrofit client take part in sending a request.
        dpRequest = DPRequest(RuntimeEnvironment.getApplication(), null, null, null, null, null, null, null, retrofit)
    }

    @After
    fun tearDown() {
        // Shutting the server down after each test frees its port for the next.
        server.shutdown()
    }

    /** Runs the main looper until the handler has been called. */
    private fun awaitHandler() {
        // There are at most 100 rounds of 50 ms, about five seconds. On timeout it returns quietly
        // and the assertions report the failure.
        for (i in 0 until 100) {
            // idle runs whatever the response handling has posted to the main looper. The
            // callbacks do not run until it does.
            shadowOf(Looper.getMainLooper()).idle()
            if (received != null || failed != null) return
            Thread.sleep(50)
        }
    }

    @Test
    fun answerGoesToRequestRecieved() {
        server.enqueue(MockResponse().setBody("""{"responseCode":1,"responseDesc":"Success","mobileNo":"05XXXXX67"}"""))

        dpRequest.build().validateOTP("REF-1", "VER-9", "123456", handler)

        // takeRequest returns null after five seconds without a request, and the !! then fails the
        // test.
        val sent = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", sent.method)
        assertEquals("/dpservices/v1.1/otp/validateOTP", sent.path)
        val body = JSONObject(sent.body.readUtf8())
        assertEquals("REF-1", body.getString("referenceNo"))
        assertEquals("VER-9", body.getString("verificationId"))
        assertEquals("123456", body.getString("otpCode"))
        // The body also carries a fixed user field that the caller never passes.
        assertEquals("mobile_app_user", body.getString("user"))

        awaitHandler()
        assertNull(failed)
        assertEquals("05XXXXX67", received!!.getString("mobileNo"))
    }

    @Test
    fun refusalGoesToRequestFailed() {
        // MockResponse defaults to HTTP 200, so only the body's responseCode sends this answer to
        // requestFailed.
        server.enqueue(MockResponse().setBody("""{"responseCode":1118,"responseDesc":"The verification code is wrong"}"""))

        dpRequest.build().resendOTP("REF-1", "VER-9", handler)

        assertEquals("/dpservices/v1.1/otp/reSendOTP", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        awaitHandler()
        assertNull(received)
        assertNotNull(failed)
        // The error's code and description are taken from the body's responseCode and
        // responseDesc.
        assertEquals(1118, failed!!.errorCode)
        assertEquals("The verification code is wrong", failed!!.errorDesc)
    }
}
