/*
 * On a 176 by 220 screen the app still shows the splash, and one key press ends the MIDlet.
 */
package Templet;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class UnsupportedSizeTest {

	@Test
	public void otherSizesShowTheNoticeAndAKeyEndsTheApp() {
		Phone.start("Templet.RomanticShayariSMS", 176, 220);
		Phone.waitFor("the splash", () -> Phone.current() instanceof SplashCanvas);
		assertTrue(MIDletBridge.getCurrentMIDlet() instanceof RomanticShayariSMS);
		// Only a press is sent, without Phone.key's release and settle.
		Phone.display().keyPressed(Phone.SELECT);
		Phone.waitFor("the app to end", () -> !(MIDletBridge.getCurrentMIDlet() instanceof RomanticShayariSMS));
	}
}
