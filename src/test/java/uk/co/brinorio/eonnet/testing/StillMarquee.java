package uk.co.brinorio.eonnet.testing;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * This host's marquee (shadows= in src/test/resources/robolectric.properties): the text stands
 * still. Robolectric runs a frame as soon as one is asked for and moves its clock on by a frame,
 * so a marquee that repeats without end (a group chat's member names) would keep the main looper
 * from ever going idle.
 */
@Implements(className = "android.widget.TextView$Marquee", isInAndroidSdk = false)
public class StillMarquee {
    @Implementation
    protected void tick() {
    }
}
