/*
 * Lists search suggestions through a cursor adapter, but the text of each row comes from a
 * separate string list, indexed by the cursor's current position. The cursor supplies only the row
 * count and the position.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nayapp.camera.dslrxhd.R;

import java.util.ArrayList;

public class SuggestionAdapter extends CursorAdapter implements SizeConstants {
    public static final String TAG = SuggestionAdapter.class.getSimpleName();
    private ArrayList<String> suggestions;

    public SuggestionAdapter(Context context, Cursor c, ArrayList<String> listSuggestion) {
        // Passing false turns off automatic requery, so the rows change only when a new cursor is
        // swapped in.
        super(context, c, false);
        suggestions = listSuggestion;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView tvSuggestion = view.findViewById(R.id.tv_name_options);
        // Cursor row i shows suggestions.get(i), so the list must hold at least as many entries as
        // the cursor has rows.
        tvSuggestion.setText(suggestions.get(cursor.getPosition()));
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = null;
        // Inflates a view only for positions inside the list; for any other position the method
        // returns null.
        if (cursor.getPosition() >= 0 && cursor.getPosition() < suggestions.size()) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_suggestion, parent, false);
            TextView tvSuggestion = view.findViewById(R.id.tv_name_options);
            tvSuggestion.setText(suggestions.get(cursor.getPosition()));
        }
        return view;
    }
}
