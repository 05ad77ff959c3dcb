package uk.co.brinorio.eonnet.userchannel

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Retrofit picks its platform by the VM's name, so under Robolectric it answers on OkHttp's
 * threads; on a device (and here, with this shadow) callbacks run on the main thread.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
class ShadowRetrofitPlatform {
    companion object {
        @JvmStatic
        @Implementation
        fun findPlatform(): Any = Class.forName("retrofit2.Platform\$Android")
            .getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    }
}
