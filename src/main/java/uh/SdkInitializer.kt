package uh

import android.app.Application
import android.util.Log
import com.umeng.commonsdk.UMConfigure

/**
 * Full init of the third-party SDKs, run by App only after Umeng's pre-init and only once the
 * user has agreed (the "loadApp" flag). The channel is the install channel read by the caller.
 */
class SdkInitializer {

    fun init(app: Application, channel: String?) {
        // The app key was given to preInit; null keeps it. An empty channel counts as "official".
        val installChannel = if (channel.isNullOrEmpty()) "official" else channel
        UMConfigure.init(app, null, installChannel, UMConfigure.DEVICE_TYPE_PHONE, "")
        Log.i("SdkInitializer", "third-party SDKs initialised for channel $installChannel")
    }
}
