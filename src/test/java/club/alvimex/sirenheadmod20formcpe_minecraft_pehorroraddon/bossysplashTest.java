/*
 * Robolectric tests for the launcher splash: with a connected network it should open the menu and
 * finish between 6000 and 7000 ms after launch, without one at once, and while paused it should
 * wait until resumed. The InterstitialAd on the test classpath decides the outcome from the active
 * network, so setNetworkConnected is the switch between the paths; bossycontentpageTest also uses
 * it. launch also checks that the manifest's launcher entry is this activity.
 */
package club.alvimex.sirenheadmod20formcpe_minecraft_pehorroraddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class bossysplashTest {

    /** Connected: a connected Wi-Fi network (Robolectric's default one reports not connected); else none. */
    static void setNetworkConnected(boolean connected) {
        // The active network info is what the InterstitialAd checks: connected gives onAdLoaded,
        // null gives onError.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Arguments are the detailed state, type Wi-Fi, subtype 0, available, and state connected.
        shadowOf(connectivity).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Starts the app as its launcher does: the manifest's launcher activity with its launch intent. */
    private ActivityController<bossysplash> launch() {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest, so a test fails if the launcher entry
        // is not this activity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(bossysplash.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(bossysplash.class, intent).setup();
    }

    @Test
    public void launcherShowsInterstitialThenOpensMenu() {
        setNetworkConnected(true);
        bossysplash splash = launch().get();
        // Nothing is started at 6000 ms, and the menu opens by 7000 ms.
        ShadowLooper.idleMainLooper(6000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());

        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedLoadOpensMenuAtOnce() {
        setNetworkConnected(false);
        bossysplash splash = launch().get();
        // No looper time is advanced here, so after a load error the menu is expected to open with
        // no delay.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void pausedSplashWaitsThenGoesOnWhenResumed() {
        setNetworkConnected(true);
        ActivityController<bossysplash> controller = launch();
        controller.pause();
        // While paused, even 10000 ms opens nothing and the splash stays open.
        ShadowLooper.idleMainLooper(10000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertFalse(controller.get().isFinishing());

        controller.resume();
        // After resuming, at most 1000 ms more is needed before the menu opens.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void loadErrorWhilePausedOpensMenuWhenResumed() {
        setNetworkConnected(false);
        // Built step by step so the activity is paused right after resume; idleMainLooper then
        // runs the posted load error while it is paused.
        ActivityController<bossysplash> controller = Robolectric.buildActivity(bossysplash.class).create().start().resume().pause();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.resume();
        // Resuming alone, with no time advanced, is expected to open the menu.
        assertEquals(MainActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }
}
