package CyveNor;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class EmailLibrary extends MIDlet {

    private EmailScreen screen;
    public static EmailLibrary EmailLibrary;
    
    public EmailLibrary(){
        EmailLibrary = this;

         
        screen = new EmailScreen(this);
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
            EmailLibrary.this.platformRequest(url);
        } catch (Exception ex) {

        }
    }
}
