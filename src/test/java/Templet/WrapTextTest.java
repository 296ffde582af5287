/*
 * Checks DisclaimerScreen.wrapText with the small monospace font. The app is started so that a
 * display and its fonts exist.
 */
package Templet;

import static org.junit.Assert.assertArrayEquals;

import javax.microedition.lcdui.Font;

import org.junit.BeforeClass;
import org.junit.Test;

public class WrapTextTest {
	private static Font font;

	@BeforeClass
	public static void start() {
		Phone.start("Templet.RomanticShayariSMS", 240, 400);
		Phone.waitFor("the splash", () -> Phone.current() instanceof SplashCanvas);
		font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	}

	@Test
	public void wrapsWholeWordsAtTheWidth() {
		// A width of exactly "aaa bbb" fits those two words. A word wider than the width, as at 5
		// px, stays whole on its own line.
		assertArrayEquals(new String[] { "aaa bbb", "ccc" },
				DisclaimerScreen.wrapText("aaa bbb ccc", font, font.stringWidth("aaa bbb")));
		assertArrayEquals(new String[] { "abcdefgh", "ij" }, DisclaimerScreen.wrapText("abcdefgh ij", font, 5));
	}

	@Test
	public void exclamationMarkEndsTheLineAndJoinsTheWordBeforeIt() {
		// as in the help text: "begi n. ! 2." shows "begin." then "2."
		assertArrayEquals(new String[] { "to begin.", "2. Select it" },
				DisclaimerScreen.wrapText("to begi n. ! 2. Select it", font, 1000));
	}
}
