/*
 * Feeds a RecyclerView whose first row is a caller-supplied header view and whose other rows come
 * from the playlist list, shifted by one so that adapter position p shows playlists.get(p - 1).
 * getItemViewType picks header, ad or playlist for each position, and onCreateViewHolder builds
 * the matching holder. onBindViewHolder fills playlist rows with the name, the track count and the
 * artwork of the first track. Taps on a row or its menu icon go to the PlaylistActionListener
 * given to setListener, which is read when the click happens rather than when the row is bound.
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
import com.nayapp.camera.dslrxhd.model.PlaylistObject;
import com.nayapp.camera.dslrxhd.model.TrackObject;
import com.nayapp.camera.dslrxhd.view.MaterialIconView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class PlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SizeConstants {
    public static final String TAG = PlaylistAdapter.class.getSimpleName();
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder, so they must stay distinct.
     */
    private static final int TYPE_PLAYLIST = 0;
    private static final int TYPE_NATIVE_ADS = 1;
    private static final int TYPE_HEADER = 2;
    /**
     * May be null, or set after rows are bound; each click handler checks it at click time.
     */
    private PlaylistActionListener listener;
    private DBFragmentActivity activity;
    private ArrayList<PlaylistObject> playlists;
    private LayoutInflater inflater;
    private Typeface nameTypeface;
    private Typeface countTypeface;
    private DisplayImageOptions options;
    private final TrackStateManager manager;
    /**
     * A single view instance wrapped by the holder for position 0; when it is null, no holder is
     * built for the header type.
     */
    private final View headerView;

    public void setListener(PlaylistActionListener listener) {
        this.listener = listener;
    }

    public PlaylistAdapter(DBFragmentActivity activity, ArrayList<PlaylistObject> playlists, Typeface nameTypeface, Typeface countTypeface, DisplayImageOptions options, View headerView) {
        this.activity = activity;
        this.nameTypeface = nameTypeface;
        this.playlists = playlists;
        this.countTypeface = countTypeface;
        this.headerView=headerView;
        this.options = options;
        manager = TrackStateManager.getInstance();
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header at position 0
        return (playlists != null) ? playlists.size()+1 : 0;
    }

    /**
     * Only TYPE_PLAYLIST rows are bound here; header and ad rows keep whatever their holders set up when
     * they were created.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type=getItemViewType(position);
        if(type==TYPE_PLAYLIST){
            final PlaylistViewHolder playlistHolder=(PlaylistViewHolder)holder;
            // Position 0 is the header, so playlist rows are offset by one: position 3 reads
            // playlists.get(2).
            final PlaylistObject playlist=playlists.get(position-1);
            playlistHolder.nameView.setText(playlist.getName());
            // A null track list counts as zero tracks.
            int size=playlist.getListTrackObjects()!=null?playlist.getListTrackObjects().size():0;
            // Uses the singular format for 0 or 1 track and the plural one from 2 up, so a size of
            // 5 fills the plural string with "5".
            String count=size<=1    ?String.format(activity.getString(R.string.format_number_music), String.valueOf(size))
                    :String.format(activity.getString(R.string.format_number_musics), String.valueOf(size));
            TrackObject track=null;
            ArrayList<TrackObject>trackObjects= playlist.getListTrackObjects();
            // The playlist's artwork is that of its first track; a null or empty list falls
            // through to the default drawable.
            if(trackObjects!=null&&trackObjects.size()>0){
                track=trackObjects.get(0);
            }
            if(track!=null){
                // Tracks without a library image use their artwork URL, while library tracks load
                // from their own URI.
                if(!track.hasImageFromLibrary()){
                    String artworkUrl=track.getArtworkUrl();
                    if(StringUtils.isEmpty(artworkUrl)){
                        // Every branch sets an image explicitly, so a recycled holder never keeps
                        // the previous playlist's artwork.
                        playlistHolder.artworkView.setImageResource(R.drawable.ic_rect_music_default);
                    }else{
                        if(artworkUrl.startsWith("http")){
                            ImageLoader.getInstance().displayImage(artworkUrl,playlistHolder.artworkView,options);
                        }else{
                            artworkUrl="file://"+artworkUrl;
                            ImageLoader.getInstance().displayImage(artworkUrl,playlistHolder.artworkView,options);
                        }
                    }
                }else{
                    Uri uri=track.getURI();
                    if(uri!=null){
                        ImageLoader.getInstance().displayImage(uri.toString(), playlistHolder.artworkView, options);
                    }else{
                        playlistHolder.artworkView.setImageResource(R.drawable.ic_rect_music_default);
                    }
                }
            }else {
                playlistHolder.artworkView.setImageResource(R.drawable.ic_rect_music_default);
            }
            playlistHolder.countView.setText(count);


            // Listeners are replaced on every bind so that each one captures the playlist now
            // shown; a recycled holder would otherwise report its old item.
            playlistHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.onPlaylistClick(playlist);
                    }
                }
            });
            playlistHolder.menuIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        // Passes the icon as well, so the listener has a view to anchor a menu on.
                        listener.onPlaylistMenuClick(playlistHolder.menuIcon,playlist);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder=null;
        if(viewType== TYPE_PLAYLIST){
            View rootView = inflater.inflate(R.layout.item_playlist, parent, false);
            holder=new PlaylistViewHolder(rootView);
        }else if(viewType==TYPE_NATIVE_ADS){
            View rootView = inflater.inflate(R.layout.item_native_ads, parent, false);
            holder =new PlaylistAdViewHolder(rootView);
        }else if(viewType==TYPE_HEADER&&headerView!=null){
            // Wraps the same headerView instance each time instead of inflating a new view.
            holder=new HeaderViewHolder(headerView);
        }
        return holder;
    }


    /**
     * Callbacks for taps on a playlist row and on its menu icon.
     */
    public static interface PlaylistActionListener {
        void onPlaylistClick(PlaylistObject playlist);

        void onPlaylistMenuClick(View view,PlaylistObject playlist);
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder{

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * The ad request is sent once, when the holder is created, so rebinding the row does not
     * reload the ad.
     */
    public class PlaylistAdViewHolder extends RecyclerView.ViewHolder {
        public NativeExpressAdView adView;

        public PlaylistAdViewHolder(View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("")
                    .build();

            adView.loadAd(adRequest);
        }
    }

    /**
     * An inner, non-static class, so it can read the adapter's typefaces; the fonts are applied
     * once here rather than on every bind.
     */
    public class PlaylistViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView;
        public TextView countView;
        public ImageView artworkView;
        public MaterialIconView menuIcon;
        public RelativeLayout rootView;
        public PlaylistViewHolder(View itemView) {
            super(itemView);
            nameView=itemView.findViewById(R.id.tv_playlist_name);
            nameView.setTypeface(nameTypeface);
            countView=itemView.findViewById(R.id.tv_number_music);
            countView.setTypeface(countTypeface);
            menuIcon=itemView.findViewById(R.id.img_menu);
            artworkView=itemView.findViewById(R.id.img_playlist);
            rootView=itemView.findViewById(R.id.layout_root);
        }
    }
    @Override
    public int getItemViewType(int position) {
        // The header always takes position 0; every other position asks its list item whether it
        // is an ad placeholder.
        if(position==0)return TYPE_HEADER;
        return (playlists.get(position-1).isNativeAds()) ? TYPE_NATIVE_ADS : TYPE_PLAYLIST;
    }
}
