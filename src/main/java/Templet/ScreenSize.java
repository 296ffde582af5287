package Templet;

public final class ScreenSize {
  public static int screenWidth = 400;
  public static int screenHeight = 240;
}
