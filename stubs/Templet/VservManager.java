package Templet;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the Vserv ad manager, which is not rebuilt here: it shows no
 * ad. showAtStart() starts the app at once, showAtEnd() ends the MIDlet.
 */
public class VservManager {
	public static boolean startMainApp;
	private MIDlet midlet;

	public VservManager(MIDlet midlet, Hashtable config) {
		this.midlet = midlet;
	}

	public void showAtStart() {
		startMainApp = true;
		((RomanticShayariSMS) midlet).constructorMainApp();
	}

	public void showAtEnd() {
		midlet.notifyDestroyed();
	}
}
