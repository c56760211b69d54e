/*
 * Holds one playlist entry: a name, an artwork string and a track list, all fixed by the
 * constructor, plus an ad flag that only the setter changes.
 */
package com.nayapp.camera.dslrxhd.model;

import java.util.ArrayList;

public class PlaylistObject {
    private String name;
    private String artwork;
    private ArrayList<TrackObject> listTrackObjects;
    /**
     * False until setNativeAds(true) is called, so an ad entry is built like any playlist and then
     * flagged.
     */
    private boolean isNativeAds;

    public PlaylistObject(String name, String artwork, ArrayList<TrackObject> listTrackObjects) {
        this.name = name;
        this.artwork = artwork;
        this.listTrackObjects = listTrackObjects;
    }

    public String getName() {
        return name;
    }

    public String getArtwork() {
        return artwork;
    }

    /**
     * Returns the stored list itself, which is null when the constructor got null.
     */
    public ArrayList<TrackObject> getListTrackObjects() {
        return listTrackObjects;
    }

    public boolean isNativeAds() {
        return isNativeAds;
    }

    public void setNativeAds(boolean isNativeAds) {
        this.isNativeAds = isNativeAds;
    }
}
