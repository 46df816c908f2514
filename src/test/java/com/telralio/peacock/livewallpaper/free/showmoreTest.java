/*
 * Checks the more-apps list under Robolectric: how many rows it shows, what the first row holds
 * and what a click on a row starts. setUp opens the screen and keeps its list, and row builds a
 * fresh view for a position from the list's adapter. The first two rows open a store page for
 * their own package, and the last row opens a web search for the publisher.
 */
package com.telralio.peacock.livewallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class showmoreTest {

	showmore screen;
	ListView list;

	@Before
	public void setUp() {
		screen = Robolectric.buildActivity(showmore.class).setup().get();
		list = (ListView) screen.findViewById(R.id.listView1);
	}

	View row(int position) {
		// A null convertView makes the adapter build a new row, with its own click listeners,
		// every call.
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void listsTheAppsOfTheDataFile() {
		// The adapter holds three entries.
		assertEquals(3, list.getAdapter().getCount());
		View first = row(0);
		assertEquals("Sample Wallpaper One", ((TextView) first.findViewById(R.id.textView1)).getText().toString());
		// The first row's image comes from R.drawable.icon.
		assertEquals(R.drawable.icon, shadowOf(((ImageView) first.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void rowsOpenTheirStorePageAndTheLastLabelThePublisher() {
		row(0).findViewById(R.id.textView1).performClick();
		// The text and the image of a row both start it, as a market link to that app's details
		// page.
		assertEquals("market://details?id=com.example.wallpaper.one", shadowOf(screen).getNextStartedActivity().getDataString());

		row(1).findViewById(R.id.imageView1).performClick();
		assertEquals("market://details?id=com.example.wallpaper.two", shadowOf(screen).getNextStartedActivity().getDataString());

		row(2).findViewById(R.id.textView1).performClick();
		// The last row opens a web store search for the publisher instead of an app page.
		assertEquals("http://play.google.com/store/search?q=pub:ExampleStudio", shadowOf(screen).getNextStartedActivity().getDataString());
	}
}
