/*
 * Checks the colour picker screen under Robolectric from start to result. The "type" extra picks
 * which saved colour the picker starts from and which extra name carries the result back. One
 * picker starts black with nothing saved, is touched to green and confirmed with OK. A second
 * starts from a red value written to preferences beforehand and is cancelled.
 */
package com.telralio.peacock.livewallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import afzkl.development.colorpickerview.view.ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerActivityTest {

	/**
	 * setup() runs create, start and resume, so the picker's views exist and already show their
	 * starting colour when this returns.
	 */
	ColorPickerActivity open(String type) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColorPickerActivity.class).putExtra("type", type);
		return Robolectric.buildActivity(ColorPickerActivity.class, intent).setup().get();
	}

	@Test
	public void picksFromTheSavedColourAndReturnsItUnderTheGivenKey() {
		ColorPickerActivity picker = open("1");
		ColorPickerView view = (ColorPickerView) picker.findViewById(R.id.color_picker_view);
		assertEquals(Color.BLACK, view.getColor());

		// The view has no size under Robolectric until laid out; at 360 by 100, x 120 gives hue
		// 360 * 120 / 360 = 120 and y 0 gives full brightness, which is pure green.
		view.layout(0, 0, 360, 100);
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 120, 0, 0));
		assertEquals(Color.GREEN, view.getColor());

		picker.findViewById(R.id.okButton).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		// The colour comes back as its decimal int written as a string, under the extra named by
		// the type.
		assertEquals("" + Color.GREEN, shadowOf(picker).getResultIntent().getStringExtra("1"));

		// commit() writes at once, so the picker opened next reads red when it is created.
		PreferenceManager.getDefaultSharedPreferences(picker).edit().putInt("color_3", Color.RED).commit();
		picker = open("0");
		assertEquals(Color.RED, ((ColorPickerView) picker.findViewById(R.id.color_picker_view)).getColor());
		picker.findViewById(R.id.cancelButton).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
		assertTrue(picker.isFinishing());
	}
}
