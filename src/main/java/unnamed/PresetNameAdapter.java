/*
 * Shows an array of preset names in a spinner-style widget: getView draws the closed view and
 * getDropDownView draws each dropdown row. Dropdown rows handle clicks themselves: a tap dismisses
 * the dropdown and then reports the row index to the OnPresetClickListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.nayapp.camera.dslrxhd.R;

public class PresetNameAdapter extends ArrayAdapter<String> {

	/**
	 * The same array handed to the superclass; both view methods index into it directly by
	 * position.
	 */
	private String[] presets ;
	private LayoutInflater inflater;
	private Context context;
	private OnPresetClickListener listener;
	private Typeface typeface;
	public void setListener(OnPresetClickListener listener) {
		this.listener = listener;
	}

	public PresetNameAdapter(Context context,  int resource, String[] objects,Typeface typeface) {
		super(context, resource, objects);
		this.context = context;
		this.presets = objects;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.typeface = typeface;
	}

	@Override
	public View getDropDownView(final int position, View convertView, ViewGroup parent) {
		DropDownHolder holder;
		// Only new views are inflated and given a tag holder that caches the TextView, so the
		// typeface is applied once per view and recycled views reuse their holder.
		if (convertView == null) {
			holder = new DropDownHolder();
			convertView = inflater.inflate(R.layout.item_preset_name, null);
			convertView.setTag(holder);
			holder.nameView = convertView.findViewById(R.id.tv_name);
			holder.nameView.setTypeface(typeface);
		} else {
			holder = (DropDownHolder) convertView.getTag();
		}

		holder.nameView.setText(presets[position]);
		// Replaced on every call so that the captured position matches the row now shown.
		holder.nameView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Simulate a back press to close the dropdown
				View rootView = v.getRootView();
				rootView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				rootView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				// The listener runs after the dismiss keys, so the dropdown closes even when no
				// listener is set.
				if(listener!=null){
					listener.onPresetClick(position);
				}
			}
		});
		return convertView;
	}

	@Override
	public View getView(final int position, final View convertView, ViewGroup parent) {
		ItemHolder holder;
		View view = convertView;
		if (view == null) {
			holder = new ItemHolder();
			// Uses the same layout and typeface as the dropdown rows, but the closed view gets no
			// click handler of its own.
			view = inflater.inflate(R.layout.item_preset_name, null);
			view.setTag(holder);
			holder.nameView = view.findViewById(R.id.tv_name);
			holder.nameView.setTypeface(typeface);

		} else {
			holder = (ItemHolder) view.getTag();
		}
		holder.nameView.setText(presets[position]);
		return view;
	}

	public static interface OnPresetClickListener{
		void onPresetClick(int position);
	}
	private static class ItemHolder {
		public TextView nameView;

	}

	private static class DropDownHolder {

		public TextView nameView;
	}

}
