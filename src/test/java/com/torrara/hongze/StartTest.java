package com.torrara.hongze;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.torrara.hongze.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: the launcher opens on the settings menu. Saves target/start.png, a picture of the
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartTest extends ServerTestCase {

	@Test
	public void opensOnTheSettingsMenuWithAllItsRows() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		final TextView weather = (TextView) activity.findViewById(R.id.weather_TextView);
		// Text in the weather view shows that the server's answer has come back; before that, the
		// screen would be checked and drawn without it.
		await(() -> weather.getText().length() > 0);

		assertEquals("设置", ((TextView) activity.findViewById(R.id.title)).getText().toString());
		assertEquals("立即登录", ((TextView) activity.findViewById(R.id.loginImageView)).getText().toString());
		int[] rows = { R.id.onelayer, R.id.twolayer, R.id.threelayer, R.id.fourlayer,
				R.id.fivelayer, R.id.sixlayer };
		for (int row : rows) {
			// isShown holds only if the row and every parent above it are visible.
			assertEquals(true, activity.findViewById(row).isShown());
		}

		View screen = activity.getWindow().getDecorView();
		// The window's size follows the w360dp-h720dp qualifier, and native graphics mode makes
		// draw put real pixels into the bitmap.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The target folder must already exist, or FileOutputStream throws.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
