/*
 * MIDlet entry point. startApp forwards to startMainApp once the static startMainApp flag on the
 * ad manager class is set; otherwise, on its first call only, it fills a config table and asks the
 * ad manager to show its start ad. constructorMainApp records the static instance, puts
 * SplashCanvas on the display and builds MenuCanvas, which showMainScreen later makes current.
 */
package Templet;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class RomanticShayariSMS extends MIDlet {
    private SplashCanvas splashCanvas;
    private MenuCanvas mainScreen;
    /**
     * Static handle to the running MIDlet, set in constructorMainApp; the menu screen passes it to
     * EmailScreen and uses it for Display lookups.
     */
    public static RomanticShayariSMS navratriSMSGreetings;
    
 
    static Hashtable configHashTable;
     static boolean isStartInstanceRunning ;
   
    
    final void showMainScreen() {
        Display.getDisplay(this).setCurrent(this.mainScreen);
    }
    
    public void iOpenUrl(String iUrl) {
	System.out.println("oepn URL" + iUrl);
	try {
	  
	    this.platformRequest(iUrl);
	} catch (Exception exc) {
	}
    }
    
    
    protected void destroyApp(boolean unconditional){
    
    }
   
    protected void pauseApp() {
    if (VservManager.startMainApp)
    	pauseMainApp();
   }
   
   protected void startApp(){
    if (VservManager.startMainApp){
    	startMainApp();
		return;
	}
	// Without this guard, a later startApp before the flag is set would rebuild the config and
	// show the start ad again.
	if (isStartInstanceRunning)
		return;
	isStartInstanceRunning = true;
	configHashTable = new Hashtable();
	configHashTable.put("staticAdOnlyOnFailure" , "false");
	configHashTable.put("staticAdTemplate" , "staticAd_start.txt");
	configHashTable.put("zoneId" , "YOUR_ZONE_ID");//Your zoneId here
	configHashTable.put("viewMandatory" , "true");
	configHashTable.put("staticAdPosition" , "0");
	configHashTable.put("staticAdResource" , "Your_Resource_Name.Extention");
	configHashTable.put("supportedScreens" , "352x288|300x250|216x162|168x126|120x90");//Supported Screen Dimensions
	configHashTable.put("showAds" , "true");
	VservManager vservManager = new VservManager(this,configHashTable);
	vservManager.showAtStart();
}
    
 protected void startMainApp() {
   }
    
    protected void pauseMainApp() {
    
    }
    
 public void constructorMainApp() {
        navratriSMSGreetings = this;
        this.splashCanvas = new SplashCanvas(this);
        Display.getDisplay(this).setCurrent(this.splashCanvas);
        this.mainScreen = new MenuCanvas(this);
    }
    
}
