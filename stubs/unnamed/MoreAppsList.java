package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the ad SDK's "more apps" list, which is not rebuilt here: it
 * lists no apps, and Back returns to the screen it was opened from.
 */
public class MoreAppsList extends List implements CommandListener {
	private Display display;
	private Displayable previous;
	private Command backCommand = new Command("Back", Command.BACK, 1);

	public MoreAppsList(MIDlet midlet) {
		super("More Apps", List.IMPLICIT);
		display = Display.getDisplay(midlet);
		previous = display.getCurrent();
		addCommand(backCommand);
		setCommandListener(this);
	}

	public void commandAction(Command c, Displayable d) {
		if (c == backCommand) {
			display.setCurrent(previous);
		}
	}
}
