/*
 * Backs a RecyclerView of tracks: list entries flagged as native ads become ad rows and the rest
 * become track rows, with positions mapping one to one onto the list. Track rows show the title,
 * author, artwork, favorite state and download state. The last two are read from the shared
 * TrackStateManager at bind time, so a change shows only once the row is bound again. Taps on a
 * row and on its menu icon go to the TrackActionListener, which is checked when each click
 * happens.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.nayapp.camera.dslrxhd.DBFragmentActivity;
import com.nayapp.camera.dslrxhd.R;
import com.nayapp.camera.dslrxhd.model.TrackObject;
import com.nayapp.camera.dslrxhd.view.CircularProgressBar;
import com.nayapp.camera.dslrxhd.view.MaterialIconView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Locale;

public class TrackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SizeConstants {
    public static final String TAG = TrackAdapter.class.getSimpleName();
    /**
     * View type ids shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    private static final int TYPE_TRACK = 0;
    private static final int TYPE_NATIVE_ADS = 1;
    private TrackActionListener listener;
    private DBFragmentActivity activity;
    private ArrayList<TrackObject> tracks;
    private LayoutInflater inflater;
    private Typeface titleTypeface;
    private Typeface authorTypeface;
    private DisplayImageOptions options;
    /**
     * Singleton fetched in the constructor and asked on every bind for download and favorite
     * state.
     */
    private final TrackStateManager manager;

    public void setListener(TrackActionListener listener) {
        this.listener = listener;
    }

    public TrackAdapter(DBFragmentActivity activity, ArrayList<TrackObject> tracks, Typeface titleTypeface, Typeface authorTypeface, DisplayImageOptions options) {
        this.activity = activity;
        this.titleTypeface = titleTypeface;
        this.tracks = tracks;
        this.authorTypeface = authorTypeface;
        this.options = options;
        manager = TrackStateManager.getInstance();
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return (tracks != null) ? tracks.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fetched for every row before the type check, ad rows included, though only track rows
        // use it.
        final TrackObject track = tracks.get(position);
        int type = getItemViewType(position);
        if (type == TYPE_TRACK) {
            final TrackViewHolder trackHolder = (TrackViewHolder) holder;
            trackHolder.titleView.setText(track.getTitle());
            String author = track.getAuthor();
            // An empty author, or one containing "<unknown>" in any letter case, shows the
            // localized unknown title; for example "<Unknown>" lowercases to a match.
            if (StringUtils.isEmpty(author)) {
                author = activity.getString(R.string.title_unknown);
            } else {
                // Locale.US keeps the lowercasing independent of the device language, which could
                // otherwise change letters such as I.
                if (author.toLowerCase(Locale.US).contains("<unknown>")) {
                    author = activity.getString(R.string.title_unknown);
                }
            }
            trackHolder.authorView.setText(author);
            // Library tracks load from their URI and others from their artwork URL; every path
            // sets some image, so a recycled row drops the old one.
            if (!track.hasImageFromLibrary()) {
                String artworkUrl = track.getArtworkUrl();
                if (StringUtils.isEmpty(artworkUrl)) {
                    trackHolder.artworkView.setImageResource(R.drawable.ic_rect_music_default);
                } else {
                    if (artworkUrl.startsWith("http")) {
                        ImageLoader.getInstance().displayImage(artworkUrl, trackHolder.artworkView, options);
                    } else {
                        // Values that do not start with "http" are local paths and get a file
                        // scheme for the image loader.
                        artworkUrl = "file://" + artworkUrl;
                        ImageLoader.getInstance().displayImage(artworkUrl, trackHolder.artworkView, options);
                    }
                }
            } else {
                Uri uri = track.getURI();
                if (uri != null) {
                    ImageLoader.getInstance().displayImage(uri.toString(), trackHolder.artworkView, options);
                } else {
                    trackHolder.artworkView.setImageResource(R.drawable.ic_rect_music_default);
                }
            }
            // Replaced on each bind so the captured track matches the row now shown.
            trackHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTrackClick(track);
                    }
                }
            });
            boolean isDownloading = manager.isDownloading(track.getId());
            // While a download runs, the menu icon is hidden but keeps its space and the progress
            // bar shows; otherwise the bar is removed from the layout with GONE.
            if(isDownloading){
                trackHolder.menuIcon.setVisibility(View.INVISIBLE);
            }else {
                trackHolder.menuIcon.setVisibility(View.VISIBLE);
            }
            boolean isFavorite=manager.isFavorite(track);
            // INVISIBLE rather than GONE keeps the row layout the same whether or not the track is
            // a favorite.
            trackHolder.favoriteIcon.setVisibility(isFavorite?View.VISIBLE:View.INVISIBLE);
            trackHolder.progressBar.setVisibility(isDownloading?View.VISIBLE:View.GONE);
            trackHolder.menuIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The icon is passed so the listener can anchor a menu on it.
                        listener.onTrackMenuClick(trackHolder.menuIcon,
                                track);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_TRACK) {
            View rootView = inflater.inflate(R.layout.item_track, parent, false);
            holder = new TrackViewHolder(rootView);
        } else if (viewType == TYPE_NATIVE_ADS) {
            View rootView = inflater.inflate(R.layout.item_native_ads, parent, false);
            holder = new TrackAdViewHolder(rootView);
        }
        return holder;
    }

    public static interface TrackActionListener {
        public void onTrackClick(TrackObject track);

        public void onTrackMenuClick(View view,TrackObject track);
    }

    /**
     * Sends its ad request once, at creation; rebinding an ad row does nothing, since
     * onBindViewHolder fills only track rows.
     */
    public class TrackAdViewHolder extends RecyclerView.ViewHolder {
        public NativeExpressAdView adView;


        public TrackAdViewHolder(View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("")
                    .build();

            adView.loadAd(adRequest);
        }
    }

    /**
     * An inner class, so it can read the adapter's typefaces, which are applied once per holder.
     */
    public class TrackViewHolder extends RecyclerView.ViewHolder {
        public ImageView artworkView;
        public TextView authorView;
        public TextView titleView;

        public MaterialIconView menuIcon;
        public RelativeLayout rootView;
        public MaterialIconView favoriteIcon;
        public CircularProgressBar progressBar;

        public TrackViewHolder(View itemView) {
            super(itemView);
            artworkView = itemView.findViewById(R.id.img_songs);
            menuIcon = itemView.findViewById(R.id.img_menu);
            favoriteIcon = itemView.findViewById(R.id.img_favorite);
            progressBar=itemView.findViewById(R.id.img_status_download);
            titleView = itemView.findViewById(R.id.tv_song);
            authorView = itemView.findViewById(R.id.tv_singer);
            rootView = itemView.findViewById(R.id.layout_root);

            titleView.setTypeface(titleTypeface);
            authorView.setTypeface(authorTypeface);
        }
    }
    @Override
    public int getItemViewType(int position) {
        // There is no header here, so the list item at the same position decides the type.
        return (tracks.get(position).isNativeAds()) ? TYPE_NATIVE_ADS : TYPE_TRACK;
    }

}
