/*
 * Starts HelpPage and checks that the gallery's adapter yields the six pictures in order,
 * identified by the resource each ImageView was made from. It also checks that clicking the return
 * image finishes the activity.
 */
package net.selroza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Adapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.fenvarex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpPageTest {

	@Test
	public void showsTheSixPicturesAndReturnCloses() {
		HelpPage page = Robolectric.buildActivity(HelpPage.class).setup().get();
		Gallery gallery = page.findViewById(R.id.gallery1);
		Adapter pictures = gallery.getAdapter();
		assertEquals(6, pictures.getCount());
		int[] expected = { R.drawable.htp_cut_01, R.drawable.htp_cut_02, R.drawable.htp_cut_03, R.drawable.htp_cut_04,
				R.drawable.htp_cut_05, R.drawable.htp_cut_06 };
		for (int i = 0; i < 6; i++) {
			// With a null convertView the adapter must build each view itself.
			ImageView picture = (ImageView) pictures.getView(i, null, gallery);
			assertEquals(expected[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
		}
		// performClick returns true only when a click listener is set, so this also proves the
		// button is wired.
		assertTrue(page.findViewById(R.id.imagereturn1).performClick());
		assertTrue(page.isFinishing());
	}
}
