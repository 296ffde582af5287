/*
 * Default 240x320 screen size, used by EmailScreen until it reads the canvas.
 */
package CyveNor;

public final class ScreenSize {

    public static int width = 240;
    public static int height = 320;

    
}
