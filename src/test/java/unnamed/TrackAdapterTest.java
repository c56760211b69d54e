/*
 * Checks TrackAdapter's row binding. It covers title and author text, including the unknown-author
 * fallback, and artwork drawn from a local file or the default image when artwork is empty. It
 * checks the menu and progress swap while TrackStateManager marks a track as downloading, and the
 * favourite icon it marks. It also checks that row and menu clicks reach the listener and that
 * tracks flagged as ads get an ad row.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import com.nayapp.camera.dslrxhd.R;
import com.nayapp.camera.dslrxhd.model.TrackObject;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class TrackAdapterTest extends AppTest {

    private TrackAdapter adapter(TrackObject... tracks) {
        return new TrackAdapter(activity, new ArrayList<>(Arrays.asList(tracks)), null, null, null);
    }

    /**
     * Binds position 0 of a fresh single-track adapter, for tests that only read the bound views.
     */
    private TrackAdapter.TrackViewHolder row(TrackObject track) {
        return (TrackAdapter.TrackViewHolder) bind(adapter(track), 0);
    }

    @Test
    public void trackRowShowsTitleAndAuthorAndReportsClicks() {
        TrackObject track = new TrackObject(1, "Song", "Singer", "");
        TrackAdapter adapter = adapter(track);
        final Object[] clicked = new Object[3];
        adapter.setListener(new TrackAdapter.TrackActionListener() {
            public void onTrackClick(TrackObject track) {
                clicked[0] = track;
            }

            public void onTrackMenuClick(View view, TrackObject track) {
                clicked[1] = view;
                clicked[2] = track;
            }
        });
        TrackAdapter.TrackViewHolder holder = (TrackAdapter.TrackViewHolder) bind(adapter, 0);
        assertEquals("Song", holder.titleView.getText().toString());
        assertEquals("Singer", holder.authorView.getText().toString());
        holder.rootView.performClick();
        holder.menuIcon.performClick();
        assertSame(track, clicked[0]);
        assertSame(holder.menuIcon, clicked[1]);
        assertSame(track, clicked[2]);
    }

    @Test
    public void emptyOrUnknownAuthorShowsUnknownTitle() {
        String unknown = activity.getString(R.string.title_unknown);
        // Both an empty author and an author containing <UNKNOWN> are expected to show the unknown
        // title instead.
        assertEquals(unknown, row(new TrackObject(1, "Song", "", "")).authorView.getText().toString());
        assertEquals(unknown, row(new TrackObject(1, "Song", "Artist <UNKNOWN>", "")).authorView.getText().toString());
    }

    @Test
    public void localArtworkIsDrawnAndEmptyArtworkShowsDefault() throws Exception {
        // Writes a 7 by 5 PNG to the cache directory, giving a real local file whose decoded width
        // identifies it.
        File file = new File(activity.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TrackAdapter adapter = adapter(new TrackObject(1, "Song", "Singer", file.getPath()), new TrackObject(2, "Song", "Singer", ""));
        TrackAdapter.TrackViewHolder holder = (TrackAdapter.TrackViewHolder) bind(adapter, 0);
        // Waits up to 200 rounds of 50 ms, about 10 seconds, and idles the main looper each round
        // so posted work runs. It stops as soon as the drawn bitmap is 7 pixels wide.
        for (int i = 0; i < 200 && bitmapWidth(holder) != 7; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(7, bitmapWidth(holder));

        // Rebinding the same holder to the empty-artwork track checks that the loaded bitmap is
        // replaced by the default image.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(R.drawable.ic_rect_music_default, shadowOf(holder.artworkView.getDrawable()).getCreatedFromResId());
    }

    private static int bitmapWidth(TrackAdapter.TrackViewHolder holder) {
        // Assumes the drawable is a BitmapDrawable; a null or different drawable ends the test
        // with an exception rather than a failed comparison.
        return ((BitmapDrawable) holder.artworkView.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void downloadingHidesMenuForProgressAndFavoriteShowsItsIcon() {
        // The manager is a single shared instance, so the finally block clears these marks to keep
        // them out of other tests.
        TrackStateManager manager = TrackStateManager.getInstance();
        manager.setDownloading(2, true);
        manager.setFavorite(new TrackObject(2, "Song", "Singer", ""), true);
        try {
            // A new object with the same id 2 is expected to appear marked, because the manager
            // keys both sets on the id.
            TrackAdapter.TrackViewHolder marked = row(new TrackObject(2, "Song", "Singer", ""));
            assertEquals(View.INVISIBLE, marked.menuIcon.getVisibility());
            assertEquals(View.VISIBLE, marked.progressBar.getVisibility());
            assertEquals(View.VISIBLE, marked.favoriteIcon.getVisibility());
            // Id 3 was never marked, so its menu stays visible, its progress bar is GONE and its
            // favourite icon is INVISIBLE, which keeps its layout space.
            TrackAdapter.TrackViewHolder other = row(new TrackObject(3, "Song", "Singer", ""));
            assertEquals(View.VISIBLE, other.menuIcon.getVisibility());
            assertEquals(View.GONE, other.progressBar.getVisibility());
            assertEquals(View.INVISIBLE, other.favoriteIcon.getVisibility());
        } finally {
            manager.setDownloading(2, false);
            manager.setFavorite(new TrackObject(2, "Song", "Singer", ""), false);
        }
    }

    @Test
    public void adTrackGetsAnAdRow() {
        // Only the ad flag matters here; the title, author and artwork are all null.
        TrackObject ad = new TrackObject(4, null, null, null);
        ad.setNativeAds(true);
        assertNotNull(((TrackAdapter.TrackAdViewHolder) bind(adapter(ad), 0)).adView);
    }
}
