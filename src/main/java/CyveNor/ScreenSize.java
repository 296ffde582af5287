package CyveNor;

public final class ScreenSize {

    public static int width = 240;
    public static int height = 320;
    
    static {
        int[] offsets = {0, 2, 32, 36, 40, 44, 48, 52, 57, 61, 66, 69, 74, 76};
    }

    
}
