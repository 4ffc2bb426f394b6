/*
 * Robolectric tests of the editor's commit, discard and save paths, each starting from a gallery
 * pick. One follows a preview through Apply, then a second preview dropped by Back, then the exit
 * dialog; the others check what Save writes and broadcasts, and that a failed write only shows a
 * toast.
 */
package com.bramerel.adventure;

import static com.bramerel.adventure.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApplyBackSaveTest {

	@Test
	public void applyCommitsAndBackDropsThePreview() throws Exception {
		PhotoAdventureMainActivity editor = openFromGallery(picture(120, 90));
		Bitmap source = PhotoAdventureMainActivity.srcImage;
		click(editor, R.id.imageViewOperation2);
		tapRow(editor, R.id.image_color_horizontal_list_view, 5);
		Bitmap negative = preview(editor);
		// Apply is expected to make the previewed bitmap itself the committed one, hence
		// assertSame and not a pixel comparison.
		click(editor, R.id.apply);
		assertSame(negative, PhotoAdventureMainActivity.srcImage);
		tapRow(editor, R.id.image_color_horizontal_list_view, 4);
		// Row 4 only previews, so Back from the panel must put the committed negative back in
		// view, leave srcImage as it was and show the main buttons again.
		back(editor);
		assertSame(negative, preview(editor));
		assertSame(negative, PhotoAdventureMainActivity.srcImage);
		assertNotNull(editor.findViewById(R.id.imageViewOperation1));

		// Back on the main screen opens a dialog whose positive button finishes the editor and
		// starts the launcher.
		editor.onBackPressed();
		AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
		exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
		assertTrue(editor.isFinishing());
		assertEquals(PhotoAdventureSplashScreenActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void saveWritesTheCommittedImage() throws Exception {
		PhotoAdventureMainActivity editor = openFromGallery(picture(120, 90));
		click(editor, R.id.save);
		// Save is expected to write the only file in the Photo Adventure folder, named PAIMG_,
		// eight digits, an underscore, six digits and .PNG, and decoding to srcImage's pixels.
		File[] saved = new File(Environment.getExternalStorageDirectory(), "Photo Adventure").listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().matches("PAIMG_\\d{8}_\\d{6}\\.PNG"));
		assertTrue(BitmapFactory.decodeFile(saved[0].getPath()).sameAs(PhotoAdventureMainActivity.srcImage));
		// The first broadcast asks the media scanner to index that saved path.
		List<Intent> broadcasts = shadowOf(editor.getApplication()).getBroadcastIntents();
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, broadcasts.get(0).getAction());
		assertEquals(saved[0].getPath(), broadcasts.get(0).getData().getPath());
	}

	@Test
	public void saveThatCannotWriteSaysSo() throws Exception {
		PhotoAdventureMainActivity editor = openFromGallery(picture(120, 90));
		File storage = Files.createTempDirectory("storage").toFile();
		// External storage that is not there, then a file where the folder should be.
		ShadowEnvironment.setExternalStorageDirectory(new File(storage, "unmounted").toPath());
		click(editor, R.id.save);
		assertEquals("Sorry! Image could not be saved", ShadowToast.getTextOfLatestToast());
		// Second failure: storage is there, but a plain file named Photo Adventure takes the
		// folder's place.
		ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
		assertTrue(new File(storage, "Photo Adventure").createNewFile());
		ShadowToast.reset();
		click(editor, R.id.save);
		assertEquals("Sorry! Image could not be saved", ShadowToast.getTextOfLatestToast());
		// Neither failed save may broadcast to the media scanner.
		assertTrue(shadowOf(editor.getApplication()).getBroadcastIntents().isEmpty());
	}
}
