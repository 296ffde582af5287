/*
 * Timer task that calls refresh on its EmailScreen on every tick.
 */
package CyveNor;

import java.util.TimerTask;

final class RepaintTask extends TimerTask {

    private EmailScreen screen;

    public RepaintTask(EmailScreen midletScreen) {
        screen = midletScreen;
    }

    public final void run() {
        screen.refresh();
    }
}
