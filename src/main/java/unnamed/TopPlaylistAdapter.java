/*
 * Backs a RecyclerView of playlists with a single view type, where each row shows a playlist's
 * name and artwork and passes taps to an OnPlaylistClickListener. createPlaylistViewHolder builds
 * each holder, can force a square size and sets the title font. bindPlaylistView fills the holder.
 * Both methods are public, and the RecyclerView callbacks delegate to them.
 */
package unnamed;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nayapp.camera.dslrxhd.DBFragmentActivity;
import com.nayapp.camera.dslrxhd.R;
import com.nayapp.camera.dslrxhd.model.PlaylistObject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class TopPlaylistAdapter extends RecyclerView.Adapter implements SizeConstants {
    public static final String TAG = TopPlaylistAdapter.class.getSimpleName();
    private OnPlaylistClickListener listener;
    private DBFragmentActivity activity;
    /**
     * Declared with a wildcard type, yet bindPlaylistView casts each element to PlaylistObject, so
     * every element must be one.
     */
    private ArrayList<? extends Object> playlists;
    private Typeface typeface;
    private DisplayImageOptions options;
    /**
     * Edge length written into the root's layout params; 0 or less keeps the size set in the
     * layout file.
     */
    private final int size;

    public void setListener(OnPlaylistClickListener listener) {
        this.listener = listener;
    }

    public TopPlaylistAdapter(DBFragmentActivity activity,
                              ArrayList<? extends Object> playlists, Typeface typeface, int size, DisplayImageOptions options) {
        this.activity = activity;
        this.typeface = typeface;
        this.playlists = playlists;
        this.options = options;
        this.size=size;
    }

    @Override
    public int getItemCount() {
        return (playlists != null) ? playlists.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // There is only one view type, so every holder is a TopPlaylistViewHolder made by
        // createPlaylistViewHolder.
        bindPlaylistView((TopPlaylistViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPlaylistViewHolder(parent,
                viewType);
    }

    public static interface OnPlaylistClickListener {
        void onPlaylistClick(PlaylistObject playlist);

    }

    public void bindPlaylistView(TopPlaylistViewHolder holder, int position) {
        final PlaylistObject playlist = (PlaylistObject) playlists.get(position);
        holder.titleView.setText(playlist.getName());
        String artworkUrl = playlist.getArtwork();
        // Empty artwork falls back to the default drawable; any other value goes to the image
        // loader as given, with no file scheme added.
        if (StringUtils.isEmpty(artworkUrl)) {
            holder.artworkView.setImageResource(R.drawable.ic_rect_music_default);
        } else {
            ImageLoader.getInstance().displayImage(artworkUrl, holder.artworkView, options);
        }
        // Set again on each bind so the captured playlist matches the row shown after recycling.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPlaylistClick(playlist);
                }
            }
        });
    }

    public TopPlaylistViewHolder createPlaylistViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(activity).inflate(R.layout.item_top_playlist,
                parent, false);
        TopPlaylistViewHolder viewHolder = new TopPlaylistViewHolder(rootView);
        // With a size of 200 the root becomes 200 by 200; the cast requires the root's layout
        // params to be RelativeLayout.LayoutParams.
        if(size>0){
            RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)viewHolder.rootView.getLayoutParams();
            params.width=size;
            params.height=size;
            viewHolder.rootView.setLayoutParams(params);
        }
        // The font is set once per holder at creation, not on each bind.
        viewHolder.titleView.setTypeface(typeface);
        return viewHolder;
    }

    public static class TopPlaylistViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView artworkView;
        public RelativeLayout rootView;

        public TopPlaylistViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title_playlist);
            // Sets the selected state, which a TextView needs before it will marquee-scroll a long
            // title.
            titleView.setSelected(true);
            artworkView = itemView.findViewById(R.id.img_playlist);
            rootView = itemView.findViewById(R.id.layout_root);
        }
    }

}
