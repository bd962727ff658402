/*
 * Shared helpers for the Robolectric tests. startServer brings up a NovelServer on a free port and
 * publishes its address under RequestManager.SERVER_PROPERTY. enableClicks resets ButterKnife's
 * static click flag. waitFor alternates pumping the main looper with polling a condition. Tests
 * call startServer in setup and stop the server themselves.
 */
package com.alralix.jxsap.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alralix.jxsap.app.ui.http.RequestManager;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubs.server.NovelServer;

/** Starts the server stand-in for a test and waits for the app's requests to come back. */
public class TestSupport {

    /** A fresh server stand-in on a free port, with RequestManager pointed at it. */
    public static NovelServer startServer() throws Exception {
        enableClicks();
        // Port 0 lets the server take any free port; the property below is built from getPort only
        // after start has run.
        NovelServer server = new NovelServer(0, new File("stubs/server"));
        server.start();
        // A system property is global to the JVM, so each startServer call replaces the address
        // set by the previous test.
        System.setProperty(RequestManager.SERVER_PROPERTY, "http://127.0.0.1:" + server.getPort());
        return server;
    }

    /**
     * ButterKnife drops clicks until a runnable posted by the last click has run; a test that
     * ended before it ran would leave them dropped in the next tests.
     */
    public static void enableClicks() throws ReflectiveOperationException {
        // The field is static, so setBoolean gets null as its receiver; setAccessible is needed
        // because the field is not reachable from this package.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Runs the main looper until condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling before the first check lets already-queued work run first, so a condition met
            // by pending callbacks returns without any sleep.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is tested only after a failed check, so the condition always gets one
            // last try. The 20 ms sleep gives background threads time to post their results before
            // the next idle.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
