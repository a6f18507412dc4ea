/*
 * Checks ClickGuard's static throttle. The first click passes, a second click within the window
 * reports as fast, and a click after a 400 ms pause passes again; isRepeat also drops a click only
 * when the key matches the last one.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** Clicks within 350 ms of the last accepted one are dropped. */
public class ClickGuardTest {

    @Before
    public void setUp() {
        // Resetting the static fields keeps each test independent of whatever clicks earlier tests
        // recorded.
        ClickGuard.lastTime = 0;
        ClickGuard.lastKey = 0;
    }

    @Test
    public void secondClickWithinWindowIsDroppedAndPassesAfterIt() throws InterruptedException {
        assertFalse(ClickGuard.isFastClick());
        assertTrue(ClickGuard.isFastClick());

        Thread.sleep(400);
        assertFalse(ClickGuard.isFastClick());
    }

    @Test
    public void repeatOnlyCountsTheSameViewWithinWindow() throws InterruptedException {
        assertFalse(ClickGuard.isRepeat(1));
        assertTrue(ClickGuard.isRepeat(1));
        assertFalse(ClickGuard.isRepeat(2));

        Thread.sleep(400);
        assertFalse(ClickGuard.isRepeat(2));
    }
}
