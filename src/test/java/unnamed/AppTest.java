package unnamed;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.nayapp.camera.dslrxhd.DBFragmentActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app's activity as the host does, so each adapter is built from it as a screen does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected DBFragmentActivity activity;

    @Before
    public void startApp() {
        // setup() runs create, start and resume, so ImageLoader is initialised before any adapter
        // binds artwork.
        activity = Robolectric.buildActivity(DBFragmentActivity.class).setup().get();
    }

    /** Creates and binds the holder for one position, as the list does. */
    @SuppressWarnings("unchecked")
    protected RecyclerView.ViewHolder bind(RecyclerView.Adapter adapter, int position) {
        // The view type of the position picks the header, ad or plain holder; the FrameLayout only
        // serves as parent.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }
}
