/*
 * Keeps two sets of track ids, one for tracks being downloaded and one for favourites, behind a
 * lazily created singleton. Every accessor is synchronized, and the shared mark helper adds or
 * removes an id.
 */
package unnamed;

import com.nayapp.camera.dslrxhd.model.TrackObject;

import java.util.HashSet;
import java.util.Set;

/**
 * The one shared record of which tracks are being downloaded and which are favourites, both kept
 * by track id.
 */
public class TrackStateManager {
    private static TrackStateManager instance;
    private final Set<Long> downloadingIds = new HashSet<>();
    private final Set<Long> favoriteIds = new HashSet<>();

    public static synchronized TrackStateManager getInstance() {
        if (instance == null) {
            instance = new TrackStateManager();
        }
        return instance;
    }

    public synchronized boolean isDownloading(long id) {
        return downloadingIds.contains(id);
    }

    public synchronized void setDownloading(long id, boolean isDownloading) {
        mark(downloadingIds, id, isDownloading);
    }

    /**
     * Looks up the favourite by the track's id, so any TrackObject with that id reads the same
     * answer.
     */
    public synchronized boolean isFavorite(TrackObject track) {
        return favoriteIds.contains(track.getId());
    }

    public synchronized void setFavorite(TrackObject track, boolean isFavorite) {
        mark(favoriteIds, track.getId(), isFavorite);
    }

    /**
     * Adding an id that is already present, or removing one that is absent, leaves the set
     * unchanged, so repeated marks have no further effect.
     */
    private static void mark(Set<Long> ids, long id, boolean isMarked) {
        if (isMarked) {
            ids.add(id);
        } else {
            ids.remove(id);
        }
    }
}
