/*
 * Holds one track. The id, title, author and artwork URL are fixed at construction. A Uri, a
 * library-image flag and an ad flag start as null or false and change only through their setters.
 */
package com.nayapp.camera.dslrxhd.model;

import android.net.Uri;

public class TrackObject {
    /**
     * TrackStateManager uses this value as the key for a track's downloading and favourite state,
     * so distinct objects with equal ids share that state.
     */
    private long id;
    private String title;
    private String author;
    private String artworkUrl;
    private Uri uri;
    private boolean isImageFromLibrary;
    private boolean isNativeAds;

    public TrackObject(long id, String title, String author, String artworkUrl) {
        this.id = id;
        this.title = title;
        this.author = author;
        this.artworkUrl = artworkUrl;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getArtworkUrl() {
        return artworkUrl;
    }

    public Uri getURI() {
        return uri;
    }

    public void setURI(Uri uri) {
        this.uri = uri;
    }

    public boolean hasImageFromLibrary() {
        return isImageFromLibrary;
    }

    public void setImageFromLibrary(boolean isImageFromLibrary) {
        this.isImageFromLibrary = isImageFromLibrary;
    }

    public boolean isNativeAds() {
        return isNativeAds;
    }

    public void setNativeAds(boolean isNativeAds) {
        this.isNativeAds = isNativeAds;
    }
}
