/*
 * Robolectric tests for the menu activity: before each test a fresh MainActivity is built, then a
 * test clicks its views by id and checks what the activity's shadow recorded, such as started
 * intents, toasts, permission requests and whether it is finishing. The shadow's started-intent
 * queue is popped by getNextStartedActivity, so each check consumes the intent it inspects.
 * assertOpensLink is the shared check for every button that should open a web address.
 */
package club.alvimex.sirenheadmod20formcpe_minecraft_pehorroraddon;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity menu;

    @Before
    public void openMenu() {
        // setup() drives the activity through create, start, resume and becoming visible, so its
        // views exist and their click listeners are attached before any test clicks them.
        menu = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Pops the next started intent and expects an ACTION_VIEW whose data is exactly the given
     * string resource; calling it for several buttons in turn works because each click's intent is
     * consumed before the next click.
     */
    private void assertOpensLink(int viewId, int urlId) {
        menu.findViewById(viewId).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(menu.getString(urlId), intent.getDataString());
    }

    @Test
    public void listOpensOnlyWithStoragePermission() {
        // Granting on the application's shadow makes the activity's own permission check pass, so
        // the tap is expected to go straight to the list activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        menu.findViewById(R.id.textimage1).performClick();
        assertEquals(bossy_contentlist.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listWithoutPermissionExplainsOrAsksAndOpensNothing() {
        // With a rationale expected, the activity should only explain by toast: no permission
        // request is recorded and no activity is started.
        shadowOf(menu.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        menu.findViewById(R.id.textimage1).performClick();
        assertNull(shadowOf(menu).getLastRequestedPermission());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Write External Storage permission"));
        assertNull(shadowOf(menu).getNextStartedActivity());

        // With no rationale, the tap should request the permission with request code 1.
        // Robolectric records that request as a started ACTION_REQUEST_PERMISSIONS intent, which
        // is why it is popped here before the granted result is fed in, after which no list
        // activity is expected.
        shadowOf(menu.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, false);
        menu.findViewById(R.id.textimage1).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(menu).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(menu).getNextStartedActivity().getAction());
        menu.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void storePageOpensThisAppsLink() {
        assertOpensLink(R.id.textimage2, R.string.urlthisapp);
    }

    @Test
    public void exitFinishesAtOnce() {
        menu.findViewById(R.id.textimage3).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void moreAppsShowsPanelWhoseButtonsOpenTheirLinks() {
        View panel = menu.findViewById(R.id.loadmorelayout);
        View more = menu.findViewById(R.id.loadmorebutton);
        assertEquals(View.GONE, panel.getVisibility());
        more.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, more.getVisibility());

        // The two arrays pair up by index: button i must open URL resource i.
        int[] buttons = {R.id.buttonads1, R.id.buttonads2, R.id.buttonads3, R.id.buttonads4, R.id.buttonads5};
        int[] urls = {R.string.urlapp1, R.string.urlapp2, R.string.urlapp3, R.string.urlapp4, R.string.urlapp5};
        for (int i = 0; i < buttons.length; i++) {
            assertOpensLink(buttons[i], urls[i]);
        }
    }

    @Test
    public void backLeavesOnlyOnSecondPressWithin2000Ms() {
        // The first press only warns by toast and keeps the activity open.
        menu.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isFinishing());

        // After exactly 2000 ms the earlier press no longer counts: this press shows a second
        // toast instead of exiting.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        menu.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(menu.isFinishing());

        // A press 1999 ms after the previous one exits, so the window is shorter than 2000 ms.
        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }
}
