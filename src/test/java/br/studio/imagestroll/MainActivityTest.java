/*
 * Runs MainActivity under Robolectric and checks its title-less window, its grid of 172 image
 * cells, the share chooser that a tap starts, and how it drives ads and analytics. The ad and
 * analytics tests never reach a real SDK: they compare the log lines that the stub AdView,
 * InterstitialAd and EasyTracker write through ShadowLog under the tags "Ads" and "EasyTracker".
 * They therefore depend on the exact message formats in those stubs. Each test builds its own
 * activity.
 */
package br.studio.imagestroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * These must equal the ad unit ids that MainActivity sets, because the stubs put the id into
     * every log line that the tests compare.
     */
    private static final String BANNER = "ca-app-pub-3940256099942544/6300978111";
    private static final String INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";

    /**
     * Keeps, in the order they were logged, the messages under the tag that start with the prefix;
     * an empty prefix keeps every message for the tag.
     */
    private static List<String> logs(String tag, String prefix) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(prefix)) {
                messages.add(item.msg);
            }
        }
        return messages;
    }

    /**
     * Uses the resource id that Robolectric recorded when the drawable was created, so cells
     * compare by resource rather than by pixels.
     */
    private static int drawableOf(ImageView cell) {
        return shadowOf(cell.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertNotNull(activity.findViewById(R.id.adView));
        // A positive height shows that layout has run, because setupActivity takes the activity
        // through resume to visible.
        assertTrue(activity.findViewById(R.id.grid_view).getHeight() > 0);
    }

    @Test
    public void browse() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        GridView grid = activity.findViewById(R.id.grid_view);
        ListAdapter adapter = grid.getAdapter();
        assertEquals(172, adapter.getCount());
        // Indices 0, 85 and 171 are the first, middle and last of the 172 cells, so n = 85 must
        // show drawable as_85.
        for (int n : new int[] {0, 85, 171}) {
            ImageView cell = (ImageView) adapter.getView(n, null, grid);
            int expected = activity.getResources().getIdentifier("as_" + n, "drawable",
                    activity.getPackageName());
            assertEquals(expected, drawableOf(cell));
            // The width of 120 is in pixels, read from the cell's layout params as set, not from a
            // measured size.
            assertEquals(120, cell.getLayoutParams().width);
            assertEquals(ImageView.ScaleType.CENTER_CROP, cell.getScaleType());
        }
        // Passing a used cell back as convertView must return that same view, rebound here from
        // as_0 to as_7.
        View cell = adapter.getView(0, null, grid);
        assertSame(cell, adapter.getView(7, cell, grid));
        assertEquals(R.drawable.as_7, drawableOf((ImageView) cell));
    }

    @Test
    public void share() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        GridView grid = activity.findViewById(R.id.grid_view);
        for (int n : new int[] {0, 171}) {
            // The clicked view is null, so the click listener must work from the position alone;
            // position and id are both n.
            grid.performItemClick(null, n, n);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(activity.getString(R.string.share),
                    chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/*", send.getType());
            // The stream URI is built from the package and the drawable entry name, so for n = 171
            // it ends in drawable/as_171.
            assertEquals(Uri.parse("android.resource://br.studio.imagestroll/drawable/as_" + n),
                    send.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void banner() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup container = controller.get().findViewById(R.id.adView);
        assertTrue(container.getChildAt(0) instanceof AdView);
        // setup logs loaded and resumed; then pause, resume, pause and destroy add paused,
        // resumed, paused and destroyed, while stop logs nothing, giving six lines.
        controller.pause().resume().pause().stop().destroy();
        assertEquals(List.of("banner " + BANNER + " loaded SMART_BANNER",
                "banner " + BANNER + " resumed", "banner " + BANNER + " paused",
                "banner " + BANNER + " resumed", "banner " + BANNER + " paused",
                "banner " + BANNER + " destroyed"), logs("Ads", "banner"));
    }

    @Test
    public void interstitial() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).create().start().resume().pause();
        // The interstitial load is only posted to the main looper, so nothing has been shown until
        // that looper is idled.
        assertTrue(logs("Ads", "interstitial").isEmpty());
        // Running the posted load fires onAdLoaded, and one show is expected even though the
        // activity is already paused.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = List.of("interstitial " + INTERSTITIAL + " shown");
        assertEquals(shown, logs("Ads", "interstitial"));
        // Further resume and pause cycles must not show the ad again.
        controller.resume().pause().resume().pause();
        assertEquals(shown, logs("Ads", "interstitial"));
    }

    @Test
    public void analytics() {
        // Pausing adds no tracker line, so only the start from setup and the later stop are
        // logged.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        assertEquals(List.of("start " + MainActivity.class.getName(),
                "stop " + MainActivity.class.getName()), logs("EasyTracker", ""));
    }
}
