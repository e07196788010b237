package com.alraro.app.ui.amna

import android.content.Context
import android.net.Uri
import com.ixnotec.chat.NuanceMessaging
import speech.NinaController
import speech.ServiceConfig
import repository.DataRepository

/**
 * The assistant's connection settings, written from AmnaActivity's calls: the speech gateway of the
 * voice chat and the engagement parameters of the messaging client. The hosts are the vendor's;
 * the system properties `alraro.backend` (messaging) and `alraro.speech` (speech gateway) replace
 * them with this machine's stand-ins.
 */
object VoiceChatConfig {
    const val DATA_CENTER = "eu1"
    const val CLIENT_ID = "alraro-amna"
    const val CLIENT_SECRET = "amna-client-secret"
    const val TAG_SERVER = "tag"
    const val SITE_ID = "10006721"
    const val BUSINESS_UNIT_ID = "19001201"
    const val AGENT_GROUP_ID = "10006040"
    const val BUSINESS_RULE_ID = "10008172"
    const val GATEWAY = "wss://speech-eu1.digital.ixnotec.com:443/nina-webapi/ws"

    /** The voice the replies are spoken in; null or blank leaves the synthesis values as they are. */
    var voice: String? = "Laila"

    fun buildConnectionConfig(): ServiceConfig {
        val uri = Uri.parse(System.getProperty("alraro.speech") ?: GATEWAY)
        return ServiceConfig.Builder().withGateWayScheme(uri.scheme).withGateWayAddress(uri.host)
            .withGateWayPort(uri.port).withGateWayPath(uri.path).withApplicationKey(CLIENT_ID).build()
    }

    /** The configuration the speech controller runs with now (null before its first start). */
    fun toSummary(): ServiceConfig? = NinaController.getInstance().serverConfiguration

    /** The engagement parameters of a new chat; the welcome message is its opener. */
    fun buildParameters(dataRepository: DataRepository, welcomeMessage: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["siteID"] = SITE_ID
        params["buID"] = BUSINESS_UNIT_ID
        params["agID"] = AGENT_GROUP_ID
        params["brID"] = BUSINESS_RULE_ID
        params["openerText"] = welcomeMessage
        return params
    }
}

/** Sets up the messaging client before the chat starts: credentials, data centre and hosts. */
fun Context.initAMNA() {
    val chat = NuanceMessaging.getInstance()
    chat.initialize(applicationContext, VoiceChatConfig.DATA_CENTER, VoiceChatConfig.CLIENT_ID, VoiceChatConfig.CLIENT_SECRET, VoiceChatConfig.TAG_SERVER)
    System.getProperty("alraro.backend")?.trimEnd('/')?.let {
        chat.setApiUrl(it)
        chat.setAuthUrl(it)
    }
}
