package Templet;

import java.util.TimerTask;

/**
 * A TimerTask that calls canvas.refreshDisplay on each timer tick. java.util.Timer runs it on its
 * own background thread, not the UI thread.
 */
final class ScreenRefreshTask extends TimerTask {
        private MenuCanvas canvas;

        // =======================================================================
        // Constructor
        // =======================================================================
        
        /**
         * The refresher constructor.
         * @param animationCanvas the MIDPCanvas containing the animation
         */
        public ScreenRefreshTask(MenuCanvas animationCanvas) {
            this.canvas = animationCanvas;
        }

        // =======================================================================
        // Refresh
        // =======================================================================
        
        /**
         * Called to refresh the screen periodically.
         */
        public final void run() {
        	 canvas.refreshDisplay();
           
        }
    }
