/*
 * Robolectric tests for the list activity: its adapter should show six rows with the right images
 * and a banner, and tapping a row should show a progress dialog and start the content page 3000 ms
 * later. The activity controller is kept so a test can pause and resume the activity around that
 * delay. tapRow is the shared way to tap a row and get the dialog it shows. The back-press test
 * runs the exit dialog through each of its buttons in turn.
 */
package club.alvimex.sirenheadmod20formcpe_minecraft_pehorroraddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class bossy_contentlistTest {
    private ActivityController<bossy_contentlist> controller;
    private bossy_contentlist list;

    @Before
    public void openList() {
        // The controller is kept, not just the activity, so
        // rowTappedThenPausedOpensNothingAndClosesItsDialog can call pause and resume on it.
        controller = Robolectric.buildActivity(bossy_contentlist.class).setup();
        list = controller.get();
    }

    /** Taps a row and returns the progress dialog it shows. */
    private Dialog tapRow(int position) {
        ((ListView) list.findViewById(R.id.bossylistview)).performItemClick(null, position, position);
        // getLatestDialog gives the most recently created dialog, so this is the one opened by
        // this tap.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof custom_dialog_progress);
        assertTrue(progress.isShowing());
        return progress;
    }

    @Test
    public void showsSixRowsWithTheirImagesAndABanner() {
        ListView listView = list.findViewById(R.id.bossylistview);
        ListAdapter adapter = listView.getAdapter();
        assertTrue(adapter instanceof bossylistview);
        // Expected image resource for each position; the array's length also fixes the expected
        // row count at six.
        int[] images = {R.drawable.bagaimana, R.drawable.imagect1, R.drawable.imagect2,
                R.drawable.imagect3, R.drawable.imagect4, R.drawable.imagect5};
        assertEquals(images.length, adapter.getCount());
        for (int i = 0; i < images.length; i++) {
            // Passing a null convertView makes the adapter build a new row, whose title must equal
            // the adapter's item at the same position.
            View row = adapter.getView(i, null, listView);
            assertEquals(adapter.getItem(i), ((TextView) row.findViewById(R.id.apptextads1)).getText().toString());
            assertEquals(images[i], shadowOf(((ImageView) row.findViewById(R.id.imageads1)).getDrawable()).getCreatedFromResId());
        }
        // Pins the title text of position 4.
        assertEquals("Siren Head Addon", adapter.getItem(4));

        // The banner container's first child should be an AdView.
        LinearLayout banner = list.findViewById(R.id.adView);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void tappedRowOpensItsPageAfter3000Ms() {
        Dialog progress = tapRow(2);
        // Idling 2999 ms and then 1 more pins the delay at exactly 3000 ms: before it nothing is
        // started, at it the dialog is gone and the page intent exists.
        ShadowLooper.idleMainLooper(2999, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(list).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertFalse(progress.isShowing());
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(bossycontentpage.class.getName(), page.getComponent().getClassName());
        // The page gets title, description, download URL and image through these four extras.
        assertEquals("Northwind Builds – Siren Head Map", page.getStringExtra("apptextads1"));
        assertTrue(page.getStringExtra("apptextads2").startsWith("File Name : sirenheadskinmodmap2.mcworld"));
        assertEquals("http://mods.example/mymodmcpe/sirenheadskinmodmap2.mcworld", page.getStringExtra("apptextadsurl"));
        assertEquals(R.drawable.imagect2, page.getIntExtra("imageads", 0));

        // The row 2 intent was already popped, so the next one popped here comes from this row 5
        // tap.
        tapRow(5);
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        page = shadowOf(list).getNextStartedActivity();
        assertEquals("Siren Head Horror Map", page.getStringExtra("apptextads1"));
        assertEquals("http://mods.example/mymodmcpe/sirenheadskinmodmap5.mcworld", page.getStringExtra("apptextadsurl"));
        assertEquals(R.drawable.imagect5, page.getIntExtra("imageads", 0));
    }

    @Test
    public void rowTappedThenPausedOpensNothingAndClosesItsDialog() {
        Dialog progress = tapRow(1);
        // Pausing inside the 3000 ms wait is expected to cancel the pending page: nothing is
        // started even after resuming, and the dialog is closed.
        controller.pause();
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        controller.resume();
        assertNull(shadowOf(list).getNextStartedActivity());
        assertFalse(progress.isShowing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        // Arrays pair by index: no only closes the dialog, the two ad buttons open their link and
        // keep the list open, and yes finishes it, which is why yes comes last.
        int[] buttons = {R.id.buttonno, R.id.buttonads4, R.id.buttonads5, R.id.buttonyes};
        String[] links = {null, list.getString(R.string.urlapp4), list.getString(R.string.urlapp5), null};
        for (int i = 0; i < buttons.length; i++) {
            list.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof CustomDialogClass);
            dialog.findViewById(buttons[i]).performClick();
            assertFalse(dialog.isShowing());
            Intent opened = shadowOf(list).getNextStartedActivity();
            // A click that starts nothing gives null here, matched by the null entries in links.
            assertEquals(links[i], opened == null ? null : opened.getDataString());
            // Only the yes button is expected to leave the activity finishing.
            assertEquals(buttons[i] == R.id.buttonyes, list.isFinishing());
        }
    }
}
