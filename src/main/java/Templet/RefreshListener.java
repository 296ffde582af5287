package Templet;

import java.util.TimerTask;

/**
 * The splash's timer task: each tick repaints the splash, whose paint
 * advances its frames and hands over to the main menu.
 */
final class RefreshListener extends TimerTask {
	private final SplashCanvas splash;

	RefreshListener(SplashCanvas splash) {
		this.splash = splash;
	}

	public final void run() {
		splash.repaint();
	}
}
