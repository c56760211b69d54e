/*
 * Checks that TopPlaylistAdapter binds a tile's title, sets the tile root to the size passed in
 * and reports tile clicks with the playlist. It also checks that a size of 0 keeps the layout's
 * own size and that empty artwork shows the default image.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.util.TypedValue;
import android.view.ViewGroup;

import com.nayapp.camera.dslrxhd.R;
import com.nayapp.camera.dslrxhd.model.PlaylistObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class TopPlaylistAdapterTest extends AppTest {

    /**
     * The fourth constructor argument is the tile size; the other optional arguments are null.
     */
    private TopPlaylistAdapter adapter(int size, PlaylistObject playlist) {
        return new TopPlaylistAdapter(activity, new ArrayList<>(Arrays.asList(playlist)), null, size, null);
    }

    @Test
    public void tileShowsTitleAtTheGivenSizeAndReportsClicks() {
        PlaylistObject playlist = new PlaylistObject("Top hits", "", null);
        TopPlaylistAdapter adapter = adapter(90, playlist);
        final PlaylistObject[] clicked = new PlaylistObject[1];
        adapter.setListener(new TopPlaylistAdapter.OnPlaylistClickListener() {
            public void onPlaylistClick(PlaylistObject playlist) {
                clicked[0] = playlist;
            }
        });
        TopPlaylistAdapter.TopPlaylistViewHolder tile = (TopPlaylistAdapter.TopPlaylistViewHolder) bind(adapter, 0);
        assertEquals("Top hits", tile.titleView.getText().toString());
        // A size of 90 is expected on both width and height, so the tile is square.
        assertEquals(90, tile.rootView.getLayoutParams().width);
        assertEquals(90, tile.rootView.getLayoutParams().height);
        tile.rootView.performClick();
        assertSame(playlist, clicked[0]);
    }

    @Test
    public void sizeZeroKeepsTheLayoutSizeAndEmptyArtworkShowsDefault() {
        TopPlaylistAdapter adapter = adapter(0, new PlaylistObject("Top hits", "", null));
        TopPlaylistAdapter.TopPlaylistViewHolder tile = (TopPlaylistAdapter.TopPlaylistViewHolder) bind(adapter, 0);
        ViewGroup.LayoutParams params = tile.rootView.getLayoutParams();
        // Converts 120 dp to pixels with the test display metrics; a match means a size of 0 left
        // the layout's own dimensions in place.
        int layoutSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, activity.getResources().getDisplayMetrics());
        assertEquals(layoutSize, params.width);
        assertEquals(layoutSize, params.height);
        // Clearing the drawable before rebinding shows that the default image comes from the bind
        // rather than from the layout.
        tile.artworkView.setImageDrawable(null);
        adapter.onBindViewHolder(tile, 0);
        assertEquals(R.drawable.ic_rect_music_default, shadowOf(tile.artworkView.getDrawable()).getCreatedFromResId());
    }
}
