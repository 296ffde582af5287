/*
 * Screen size of 240 by 400 pixels, which the screen classes copy into their fields when they are
 * constructed.
 */
package Templet;

public final class ScreenSize {
  public static int height = 400;
  public static int width = 240;
}
