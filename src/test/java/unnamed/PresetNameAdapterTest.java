/*
 * Checks that PresetNameAdapter shows the preset at the given index in both its closed view and
 * its drop-down view, and that clicking a drop-down row reports that row's index to the listener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.nayapp.camera.dslrxhd.R;

import org.junit.Test;

public class PresetNameAdapterTest extends AppTest {

    @Test
    public void closedViewShowsNameAndDropDownClickReportsIndex() {
        String[] presets = {"Normal", "Rock", "Jazz"};
        PresetNameAdapter adapter = new PresetNameAdapter(activity, R.layout.item_preset_name, presets, null);
        // Starts at -1, which no preset has, so the final assertion fails if the click is never
        // reported.
        final int[] clicked = {-1};
        adapter.setListener(new PresetNameAdapter.OnPresetClickListener() {
            public void onPresetClick(int position) {
                clicked[0] = position;
            }
        });
        FrameLayout parent = new FrameLayout(activity);
        TextView closed = (TextView) adapter.getView(1, null, parent).findViewById(R.id.tv_name);
        assertEquals("Rock", closed.getText().toString());
        TextView row = (TextView) adapter.getDropDownView(2, null, parent).findViewById(R.id.tv_name);
        assertEquals("Jazz", row.getText().toString());
        row.performClick();
        assertEquals(2, clicked[0]);
    }
}
