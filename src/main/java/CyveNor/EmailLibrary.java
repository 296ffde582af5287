/*
 * MIDlet whose constructor builds the email menu screen, makes that screen its own return screen,
 * loads the background and the normal and selected image for each menu item from resources, and
 * shows it. iOpenUrl passes a URL to the platform.
 */
package CyveNor;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class EmailLibrary extends MIDlet {

    private EmailScreen screen;
    /**
     * Static reference to the running instance, set first thing in the constructor.
     */
    public static EmailLibrary EmailLibrary;
    
    public EmailLibrary(){
        EmailLibrary = this;

         
        screen = new EmailScreen(this);
        screen.setReturnScreen(0, screen, this);
        Image[] items = new Image[EmailScreen.menuItemCount], selectedItems = new Image[EmailScreen.menuItemCount];
        try {
            for (int i = 0; i < EmailScreen.menuItemCount; i++) {
                // Item i+1 uses "<n>.png" for normal and "<n>s.png" for selected, so item 1 reads
                // 1.png and 1s.png.
                items[i] = Image.createImage("/res/email/" + (i + 1) + ".png");
                selectedItems[i] = Image.createImage("/res/email/" + (i + 1) + "s.png");
            }
            screen.loadImages(Image.createImage("/res/background.png"), items, selectedItems);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs even when image loading failed, because the catch only prints the trace.
        Display.getDisplay(this).setCurrent(screen);
     
    }

    protected void startApp() {
    }

    protected void destroyApp(boolean arg0) {
    }

    protected void pauseApp() {
    }
    
    public void iOpenUrl(String url){
        System.out.println("oepn URL" + url);
        try {
            // Any exception from platformRequest is caught and dropped.
            EmailLibrary.this.platformRequest(url);
        } catch (Exception ex) {

        }
    }
}
