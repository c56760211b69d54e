/*
 * Checks that SuggestionAdapter takes each row's text from its string list by cursor position,
 * both for a newly inflated view and for a view reused from another position.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.MatrixCursor;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nayapp.camera.dslrxhd.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class SuggestionAdapterTest extends AppTest {

    @Test
    public void eachRowShowsTheSuggestionAtTheCursorPosition() {
        // The cursor holds only _id values, and the shown text comes from the list, so row 0 with
        // id 10 is expected to show love.
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
        cursor.addRow(new Object[]{10});
        cursor.addRow(new Object[]{11});
        SuggestionAdapter adapter = new SuggestionAdapter(activity, cursor, new ArrayList<>(Arrays.asList("love", "lovely")));
        View first = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals("love", ((TextView) first.findViewById(R.id.tv_name_options)).getText().toString());
        // Passing the first view back as convertView checks that a recycled row has its text
        // replaced.
        View recycled = adapter.getView(1, first, new FrameLayout(activity));
        assertEquals("lovely", ((TextView) recycled.findViewById(R.id.tv_name_options)).getText().toString());
    }
}
