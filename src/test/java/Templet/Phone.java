package Templet;

import static org.junit.Assert.fail;

import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import push.PushMailServer;

/**
 * Test helper: starts a MIDlet in MicroEmulator's Headless mode in this JVM
 * (one start a JVM: surefire forks one a test class) and works it as a user
 * would, with its keys, its pointer and the commands of its forms.
 */
public final class Phone {
	/**
	 * Key codes as the app's handleKey reads them, all negative.
	 */
	public static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, SELECT = -5, RIGHT_SOFT = -7;

	/**
	 * Static: it holds everything printed on both streams in this JVM since start.
	 */
	private static final StringBuffer printed = new StringBuffer();

	public static void start(String midlet, int width, int height) {
		// The streams are swapped before Headless.main, so the app's first prints are caught too.
		System.setOut(new PrintStream(new Tee(System.out), true));
		System.setErr(new PrintStream(new Tee(System.err), true));
		Headless.main(new String[] { "--usesystemclassloader", "--resizableDevice", "" + width, "" + height, midlet });
	}

	/** Starts the shayari app on the designed screen and waits for its main menu. */
	public static MenuCanvas startApp() {
		start("Templet.RomanticShayariSMS", 240, 400);
		waitFor("the main menu", () -> current() instanceof MenuCanvas);
		return (MenuCanvas) current();
	}

	/** Starts the push mail stand-in and points the phone's HTTP at it, as the README's start does. */
	public static void startPushServer() throws Exception {
		int port = PushMailServer.start(0).getAddress().getPort();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + port);
	}

	public static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	public static Displayable current() {
		return display().getCurrent();
	}

	public static void key(int code) {
		display().keyPressed(code);
		display().keyReleased(code);
		settle();
	}

	public static void keys(int code, int times) {
		for (int i = 0; i < times; i++) {
			key(code);
		}
	}

	public static void tap(int x, int y) {
		display().pointerPressed(x, y);
		display().pointerReleased(x, y);
		settle();
	}

	/** Waits until the phone has handled the events sent so far. */
	public static void settle() {
		// An array so the lambda can set it.
		final boolean[] handled = { false };
		// callSerially runs after the events already queued, so once the flag is set they are
		// handled.
		display().getDisplay().callSerially(() -> handled[0] = true);
		waitFor("the events to be handled", () -> handled[0]);
	}

	/** Chooses the command with this label on the current screen. */
	public static void command(String label) throws Exception {
		Displayable screen = current();
		// getCommands is a private method of the emulator's Displayable, reached by reflection.
		// MIDP has no public way to list commands.
		Method commands = Displayable.class.getDeclaredMethod("getCommands");
		commands.setAccessible(true);
		Vector list = (Vector) commands.invoke(screen);
		for (int i = 0; i < list.size(); i++) {
			Command command = (Command) list.elementAt(i);
			if (command.getLabel().equals(label)) {
				display().commandAction(command, screen);
				settle();
				return;
			}
		}
		fail("no command " + label + " on " + screen);
	}

	/** Waits for an alert and gives its text. */
	public static String alertShown() {
		waitFor("an alert", () -> current() instanceof Alert);
		return ((Alert) current()).getString();
	}

	/** All that was printed since the start. */
	public static String printed() {
		return printed.toString();
	}

	public static void waitFor(String what, BooleanSupplier condition) {
		// Polls every 50 ms for up to 20 s, then fails and names the screen showing.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what + "; showing " + current());
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	private static final class Tee extends OutputStream {
		private final PrintStream out;

		Tee(PrintStream out) {
			this.out = out;
		}

		public void write(int b) {
			out.write(b);
			// Each byte becomes one char, so non-ASCII output does not read back as written.
			printed.append((char) b);
		}
	}
}
