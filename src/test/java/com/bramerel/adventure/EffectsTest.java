/*
 * Tests of the Effects panel: its 24 rows, and one row each that applies at once, opens a slider
 * or opens a row list, checked against the effect method on the committed source. The second test
 * holds background tasks back until three panels have been left.
 */
package com.bramerel.adventure;

import static com.bramerel.adventure.AppDriver.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;

import com.bramerel.adventure.imageeffects.PhotoAdventureImageEffects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {

	@Test
	public void effectRowsApplyAtOnceOrThroughTheirPanel() throws Exception {
		PhotoAdventureMainActivity editor = openFromGallery(picture(120, 90));
		Bitmap source = PhotoAdventureMainActivity.srcImage;
		click(editor, R.id.imageViewOperation1);
		assertEquals("Effects", heading(editor));
		assertNotNull(editor.findViewById(R.id.apply));
		assertEquals(24, rows(editor, R.id.image_effect_horizontal_list_view));

		// Solarize, a direct row.
		tapRow(editor, R.id.image_effect_horizontal_list_view, 0);
		assertTrue(preview(editor).sameAs(PhotoAdventureImageEffects.applySolarizeEffect(source)));
		assertFalse(preview(editor).sameAs(source));

		// Mosaic opens its slider panel.
		tapRow(editor, R.id.image_effect_horizontal_list_view, 1);
		// The slider's value 6 goes to the mosaic effect unchanged.
		slide(editor, 6);
		assertTrue(preview(editor).sameAs(PhotoAdventureImageEffects.applyMosaicEffect(source, 6)));

		// Back to the list; poster opens its row panel, whose first row posterizes to two levels.
		back(editor);
		tapRow(editor, R.id.image_effect_horizontal_list_view, 7);
		// Poster's own list fills image_horizontal_list_view with seven rows.
		assertEquals(7, rows(editor, R.id.image_horizontal_list_view));
		tapRow(editor, R.id.image_horizontal_list_view, 0);
		assertTrue(preview(editor).sameAs(PhotoAdventureImageEffects.applyPosterizeEffect(source, 2)));
	}

	@Test
	public void panelsLeftWhileTheirPreviewsRenderDoNotCrash() throws Exception {
		PhotoAdventureMainActivity editor = openFromGallery(picture(120, 90));
		List<Runnable> waiting = new ArrayList<>();
		// Background tasks are added to this list instead of running, so each panel's preview job
		// waits.
		ShadowPausedAsyncTask.overrideExecutor(waiting::add);
		// Effects, colours and artful: Back leaves each panel before its previews have been rendered.
		for (int button : new int[] { R.id.imageViewOperation1, R.id.imageViewOperation2, R.id.imageViewOperation3 }) {
			click(editor, button);
			back(editor);
		}
		// One waiting task per panel.
		assertEquals(3, waiting.size());
		for (Runnable task : waiting) {
			// Running them now delivers previews for panels already gone; the editor must still
			// show its main buttons.
			task.run();
		}
		settle();
		assertNotNull(editor.findViewById(R.id.imageViewOperation1));
	}
}
