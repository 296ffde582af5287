package Templet;

import java.util.TimerTask;

/**
 * The splash's timer task: each tick repaints the splash, whose paint
 * advances its frames and hands over to the main menu.
 */
final class SplashRefreshTask extends TimerTask {
	private final SplashCanvas splash;

	SplashRefreshTask(SplashCanvas splash) {
		this.splash = splash;
	}

	/**
	 * This runs on the Timer thread. repaint only asks for a paint and draws nothing here.
	 */
	public final void run() {
		splash.repaint();
	}
}
