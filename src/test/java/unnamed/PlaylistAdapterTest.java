/*
 * Checks that PlaylistAdapter puts the header view at position 0 and each playlist one position
 * later, either as a playlist row or, when flagged, as an ad row. It also checks that the track
 * count line picks the singular or plural string, and that row and menu clicks reach the listener
 * with the bound playlist. Each test builds a fresh adapter through the helper, which keeps the
 * header for identity checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.nayapp.camera.dslrxhd.R;
import com.nayapp.camera.dslrxhd.model.PlaylistObject;
import com.nayapp.camera.dslrxhd.model.TrackObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class PlaylistAdapterTest extends AppTest {
    private View header;

    /**
     * Creates a new header view each call and passes null for the other optional constructor
     * arguments; the playlists are copied into a mutable ArrayList.
     */
    private PlaylistAdapter adapter(PlaylistObject... playlists) {
        header = new View(activity);
        return new PlaylistAdapter(activity, new ArrayList<>(Arrays.asList(playlists)), null, null, null, header);
    }

    /**
     * Only the size varies: track ids run from 0 to tracks - 1 and the artwork is the empty
     * string.
     */
    private static PlaylistObject playlist(String name, int tracks) {
        ArrayList<TrackObject> list = new ArrayList<>();
        for (int i = 0; i < tracks; i++) {
            list.add(new TrackObject(i, "Song", "Singer", ""));
        }
        return new PlaylistObject(name, "", list);
    }

    @Test
    public void headerComesFirstThenEachPlaylistOrAd() {
        PlaylistObject ad = new PlaylistObject(null, null, null);
        ad.setNativeAds(true);
        PlaylistAdapter adapter = adapter(playlist("Road", 3), ad);
        // One header plus two list entries gives a count of 3.
        assertEquals(3, adapter.getItemCount());
        assertSame(header, ((PlaylistAdapter.HeaderViewHolder) bind(adapter, 0)).itemView);
        PlaylistAdapter.PlaylistViewHolder row = (PlaylistAdapter.PlaylistViewHolder) bind(adapter, 1);
        assertEquals("Road", row.nameView.getText().toString());
        // Three tracks select the plural format string, filled with the count as text.
        assertEquals(String.format(activity.getString(R.string.format_number_musics), "3"), row.countView.getText().toString());
        assertNotNull(((PlaylistAdapter.PlaylistAdViewHolder) bind(adapter, 2)).adView);
    }

    @Test
    public void countLineIsSingularUpToOneTrackAndNoTracksShowDefaultImage() {
        // The header shifts every position by one: position 1 is Empty, 2 is One and 3 is Two.
        PlaylistAdapter adapter = adapter(new PlaylistObject("Empty", "", null), playlist("One", 1), playlist("Two", 2));
        PlaylistAdapter.PlaylistViewHolder row = (PlaylistAdapter.PlaylistViewHolder) bind(adapter, 2);
        assertEquals(String.format(activity.getString(R.string.format_number_music), "1"), row.countView.getText().toString());
        // Rebinding the same holder to another position checks that each bind overwrites the count
        // line.
        adapter.onBindViewHolder(row, 3);
        assertEquals(String.format(activity.getString(R.string.format_number_musics), "2"), row.countView.getText().toString());

        // Clearing the drawable first means the next assertion can only pass if binding position 1
        // itself sets the default image.
        row.artworkView.setImageDrawable(null);
        adapter.onBindViewHolder(row, 1);
        // A null track list is expected to count as 0 and to take the singular form, like a single
        // track.
        assertEquals(String.format(activity.getString(R.string.format_number_music), "0"), row.countView.getText().toString());
        assertEquals(R.drawable.ic_rect_music_default, shadowOf(row.artworkView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void clicksReachTheListenerWithThePlaylist() {
        PlaylistObject playlist = playlist("Road", 1);
        PlaylistAdapter adapter = adapter(playlist);
        // Slot 0 gets the row click's playlist, slot 1 the view passed to the menu callback, and
        // slot 2 that callback's playlist.
        final Object[] clicked = new Object[3];
        adapter.setListener(new PlaylistAdapter.PlaylistActionListener() {
            public void onPlaylistClick(PlaylistObject playlist) {
                clicked[0] = playlist;
            }

            public void onPlaylistMenuClick(View view, PlaylistObject playlist) {
                clicked[1] = view;
                clicked[2] = playlist;
            }
        });
        PlaylistAdapter.PlaylistViewHolder row = (PlaylistAdapter.PlaylistViewHolder) bind(adapter, 1);
        row.rootView.performClick();
        row.menuIcon.performClick();
        assertSame(playlist, clicked[0]);
        assertSame(row.menuIcon, clicked[1]);
        assertSame(playlist, clicked[2]);
    }
}
