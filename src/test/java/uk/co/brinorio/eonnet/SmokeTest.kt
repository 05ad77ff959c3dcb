package uk.co.brinorio.eonnet

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun packageName() {
        val ctx = RuntimeEnvironment.getApplication()
        assertEquals(BuildConfig.APPLICATION_ID, ctx.packageName)
    }
}
