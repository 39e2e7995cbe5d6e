/*
 * Shows the six how-to-play pictures in a gallery from the helplayout layout, and closes itself
 * when the return image is tapped. PICTURES is the only data, and the adapter reads it by
 * position.
 */
package net.selroza;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.fenvarex.R;

/**
 * How to play: the six pictures in a gallery, and a return button that closes the screen, back to
 * the menu.
 */
public class HelpPage extends Activity {

	/**
	 * The gallery shows the pictures in this order. getCount and getItem index straight into the
	 * array, so a picture added here needs no other change.
	 */
	private static final int[] PICTURES = { R.drawable.htp_cut_01, R.drawable.htp_cut_02, R.drawable.htp_cut_03,
			R.drawable.htp_cut_04, R.drawable.htp_cut_05, R.drawable.htp_cut_06 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.helplayout);
		Gallery gallery = (Gallery) findViewById(R.id.gallery1);
		gallery.setAdapter(new BaseAdapter() {
			public int getCount() {
				return PICTURES.length;
			}

			public Object getItem(int position) {
				return PICTURES[position];
			}

			public long getItemId(int position) {
				return position;
			}

			// Builds a new ImageView on each call and never reuses convertView.
			public View getView(int position, View convertView, ViewGroup parent) {
				ImageView picture = new ImageView(HelpPage.this);
				picture.setImageResource(PICTURES[position]);
				return picture;
			}
		});
		findViewById(R.id.imagereturn1).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}
}
