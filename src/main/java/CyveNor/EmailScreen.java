/*
 * Draws a menu of menuItemCount image items on a full-screen canvas and turns key or pointer
 * selection into actions: item 1 opens an SMS form, item 2 an email form, and item 3 shows the
 * screen given to setReturnScreen. setMessage supplies the subject and text that both forms use,
 * setReturnScreen supplies the MIDlet whose Display every form and alert uses, and loadImages must
 * run before paint so the item images and item height exist. The SMS form sends through the
 * wireless messaging API, and the email form builds a form-encoded JSON post that a worker thread
 * sends over HTTP. Below 176x208 pixels, paint shows a notice instead of the menu, and any key or
 * tap builds a config table and calls VservManager.showAtEnd.
 */
package CyveNor;

import Templet.VservManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;
import java.util.Timer;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public final class EmailScreen extends Canvas implements CommandListener {

    /**
     * state starts equal to menuState, and paint and keyPressed only draw or handle the menu while
     * the two match.
     */
    private int menuState = 1;
    private Timer timer;
    private int state = menuState;
    /**
     * ScreenSize defaults that the constructor replaces with getWidth and getHeight.
     */
    private int screenHeight = ScreenSize.height;
    private int screenWidth = ScreenSize.width;
    /**
     * Placeholder until loadImages sets it to the height of the first item image.
     */
    private int itemHeight =30;
    /**
     * Gap between items, used only in the centring formula; paint steps by itemHeight alone.
     */
    private int baseOffset = 0;
    /**
     * EmailLibrary also uses this count to size its image arrays and name the image files, so it
     * must match the number of item images.
     */
    public static int menuItemCount =3;
    private int itemX = (screenWidth / 2);
    /**
     * Field initialisers run before the constructor body, so this first uses the ScreenSize
     * defaults: 320/2 - (30*3 + 0)/2 = 160 - 45 = 115. loadImages recomputes it.
     */
    private int itemY = (screenHeight / 2) - ((itemHeight * menuItemCount) + (baseOffset * (menuItemCount - 1))) / 2;
    /**
     * 1-based index of the highlighted item, kept between firstItem and lastItem.
     */
    private int selectedItem = 1;
    private int firstItem;
    private int lastItem;
    private Image[] itemImages = new Image[menuItemCount];
    private Image logoImage;
    private Image[] selectedItemImages = new Image[menuItemCount];
    private Image backgroundImage;
    /**
     * The MIDlet passed to the constructor, handed to VservManager.
     */
    private MIDlet midlet;
    /**
     * Set only by setReturnScreen, and every Display lookup uses it, so setReturnScreen must run
     * before any menu item or command is acted on.
     */
    private MIDlet parentMidlet;
    private boolean sizeSupported;
    /**
     * Empty until setMessage runs; it fills the SMS text field and the email body.
     */
    private String messageText = "";
    private String subject = "";
    private Canvas previousScreen;
    private Form smsForm;
    private Form emailForm;
    private TextField numberField;
    private TextField messageField;
    private TextField toField;
    private Command smsConfirmCommand;
    /**
     * Shared by both forms and replaced whenever a form is built, so commandAction matches the
     * back command of the most recent form.
     */
    private Command backCommand;
    private Command sendCommand;
    

    /**
     * Uses the same 176x208 minimum as the constructor but leaves itemX and itemY as loadImages
     * set them.
     */
    protected final void sizeChanged(int w, int h) {
        if (w < 176 || h < 208) {
            sizeSupported = false;
        } else {
            sizeSupported = true;
        }
        screenHeight = h;
        screenWidth = w;
    }

    public EmailScreen(MIDlet midlet) {
        // Called before the size checks so that getWidth and getHeight report the full-screen
        // area.
        this.setFullScreenMode(true);
        if (getWidth() < 176 || getHeight() < 208) {
            sizeSupported = false;
        } else {
            sizeSupported = true;
        }

        screenHeight = getHeight();
        screenWidth = getWidth();
        this.midlet = midlet;

        
    
        if (timer == null) {
        	
        	
            timer = new Timer();
            // RepaintTask calls refresh on the timer thread 10 ms after start and then every 500
            // ms.
            timer.schedule(new RepaintTask(this), 10, 500);
        }
        
        // Bounds for the wrap-around in keyPressed: 1 to menuItemCount.
        firstItem = 1;
        lastItem = menuItemCount;

    }

   

    /**
     * The text is the detail text, a space and a newline, then the message: ("A", "B", "S") gives
     * "A \nB" with subject "S".
     */
    public final void setMessage(String detailText, String message, String subject) {
        this.subject = subject;
        messageText = detailText + " \n" + message;
    }

   

    /**
     * screen is what menu item 3 shows, and parentMidlet supplies the Display for all forms and
     * alerts.
     */
    public final void setReturnScreen(int screenID, Canvas screen, MIDlet parentMidlet) {
        previousScreen = screen;
        this.parentMidlet = parentMidlet;
        System.out.println("screen Width: " + screenWidth);
        System.out.println("screen Height: " + screenHeight);
        repaint();
       
    }

    /**
     * Copies the first menuItemCount entries of each array. A short array is caught by the
     * handler, but a null first image then fails at getHeight below.
     */
    public final void loadImages(Image backgroundImage, Image[] itemImages, Image[] selectedItemImages) {

        try {
            for (int i = 0; i < menuItemCount; i++) {
                System.out.println("Loading " + i);
                this.itemImages[i] = itemImages[i];
                this.selectedItemImages[i] = selectedItemImages[i];
            }
         
            this.backgroundImage = backgroundImage;
        } catch (Exception e) {
            System.out.println("IMAGE ERROR");
        }
        itemHeight = this.itemImages[0].getHeight();
        itemX = (screenWidth / 2);
        // Re-centres with the real image height: on 240x320 with 40-pixel images, itemX = 120 and
        // itemY = 160 - 120/2 = 100.
        itemY = (screenHeight / 2) - ((itemHeight * menuItemCount) + (baseOffset * (menuItemCount - 1))) / 2;
    }

    public final void paint(Graphics g) {
        if (sizeSupported) {
            g.setColor(255, 255, 255);
            // White fill first, so any area the background image does not cover stays white.
            g.fillRect(0, 0, screenWidth, screenHeight);
            g.drawImage(backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
            if (state == menuState) {
            	
                     // Items are drawn top-down from itemY, each one itemHeight lower, and the
                     // highlighted item uses its selected image.
                     int yPosition = itemY;
                     for (int in = 0; in < menuItemCount; in++) {
                         // selectedItem is 1-based while the array index is 0-based.
                         if (selectedItem == in+1) {
                             g.drawImage(selectedItemImages[in],
                                 itemX, yPosition, Graphics.HCENTER | Graphics.TOP);
                         } else {
                        	
                             g.drawImage(itemImages[in],
                                 itemX, yPosition, Graphics.HCENTER | Graphics.TOP);
                         }
                         yPosition +=  itemHeight;
                     }
                  
            	
            	}

        } else {
            g.setColor(255, 255, 255);
            g.fillRect(0, 0, screenWidth, screenHeight);
            try {
                // The logo resource is reloaded on every paint of this view, which includes each
                // 500 ms timer tick.
                logoImage = Image.createImage("/res/logo.png");
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The logo's top sits two logo heights above the centre and the text at the centre:
            // with height 200 and a 30-pixel logo, the logo is at y = 40 and the text at y = 100.
            g.drawImage(logoImage, screenWidth / 2, (screenHeight / 2) - 2  * logoImage.getHeight(), Graphics.HCENTER | Graphics.TOP);
            g.setColor(0, 0, 0);
            g.drawString("SIZE NOT SUPORTED", screenWidth / 2, (screenHeight / 2), Graphics.HCENTER | Graphics.TOP);
        }
    }
    

    public final void refresh() {
        repaint();
        serviceRepaints();
    }

    /**
     * Raw key codes are handled only on a supported screen in menu state. Any other code changes
     * nothing but still triggers a refresh.
     */
    protected final void keyPressed(int keyCode) {

        if (sizeSupported) {
            if (state == menuState) {
                // raw key codes: -2 down, -1 up, -5 select
                switch (keyCode) {
                    case -2:
                    	System.out.println("selectedMenu ="+selectedItem);
                        // Wraps downward: from 3, the index becomes 4, which exceeds lastItem, so
                        // it returns to 1.
                        selectedItem++;
                        if (selectedItem > lastItem) {
                            selectedItem = firstItem;
                        }
                        break;
                    case -1:
                    	System.out.println("selectedMenu ="+selectedItem);
                        // Wraps upward: from 1, the index becomes 0, so it goes to 3.
                        selectedItem--;
                        if (selectedItem < firstItem) {
                        	selectedItem = lastItem;
                        }
                        break;
                     
                 
                    case -5:
                    	
                    	// Each Select builds a new form, so the number field starts empty and the
                    	// text starts from the current messageText.
                    	if(selectedItem == 1){
                    		
                    		System.out.println("1");
                    		smsForm=new Form("SHARE VIA SMS");
                    		  System.out.println("2");
                    		// Numeric-only field, up to 20 characters.
                    		numberField=new TextField("Number:","",20,TextField.NUMERIC); 
                    		  System.out.println("3");
                    		smsForm.append(numberField);
                    		  System.out.println("4");
                    		// Constraint 0 is TextField.ANY; the user may edit the prefilled text
                    		// before sending.
                    		messageField =new TextField("Message Text:",messageText,99999,0); 
                    		  System.out.println("5");
                    		smsForm.append(messageField);
                    		  System.out.println("6");
                    		smsConfirmCommand = new Command("Confirm", Command.OK, 1); 
                    		  System.out.println("7");
                    		smsForm.addCommand(smsConfirmCommand);
                    		  System.out.println("8");
                    		backCommand = new Command("BACK", Command.CANCEL, 1);
                    		  System.out.println("9");
                              smsForm.addCommand(backCommand); 
                              System.out.println("10");
                              smsForm.setCommandListener(this);   
                              System.out.println("11");
                              Display.getDisplay(parentMidlet).setCurrent(smsForm);
                              System.out.println("12");    
                    	  }
                    	        else if(selectedItem == 2)
                    	  
                    	  {
                    		  emailForm=new Form("SHARE VIA EMAIL");
                    		  // The address field allows up to 99 characters and is the only
                    		  // editable field on the email form.
                    		  toField =new TextField("To","",99,TextField.EMAILADDR );  
                    		  emailForm.append(toField);
                    		  StringItem subjectTitle = new StringItem("Subject:","");
                    		  // The subject and body are shown as read-only StringItems, so
                    		  // commandAction sends the subject and messageText fields, not form
                    		  // contents.
                    		  StringItem subjectText = new StringItem("",subject);
                    		  StringItem bodyTitle = new StringItem("Message Body","");
                    		  StringItem bodyText = new StringItem("",messageText);

       
                    		  
                              emailForm.append(subjectTitle);   
                              emailForm.append(subjectText);
                              emailForm.append(bodyTitle);
                              emailForm.append(bodyText);

                              
                              sendCommand = new Command("Send", Command.OK, 1);
                              emailForm.addCommand(sendCommand); 
                              backCommand = new Command("BACK", Command.CANCEL, 1);
                              emailForm.addCommand(backCommand);
                              emailForm.setCommandListener(this);   
                              Display.getDisplay(parentMidlet).setCurrent(emailForm); 
                    		  
                    		  
                    	  }
                    	  else if(selectedItem == 3)
                    	  {
                    		// EmailLibrary passes this screen itself, so in that setup item 3
                    		// redisplays the menu.
                    		Display.getDisplay(parentMidlet).setCurrent(previousScreen);  

                    	  }
                    	 
                    	break;
                }

            }
            // Repaints at once so the highlight moves without waiting for the timer.
            refresh();

        }
        // A separate check, so on a small screen every key press reaches this branch.
        if (!sizeSupported) {
        	// unsupported screen size: show an ad instead
    	    EmailScreen.configHashTable = new Hashtable();
        	EmailScreen.configHashTable.put("staticAdOnlyOnFailure", "false");
        	EmailScreen.configHashTable.put("zoneId", "YOUR_ZONE_ID");
        	EmailScreen.configHashTable.put("viewMandatory", "true");
        	EmailScreen.configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
        	EmailScreen.configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        	EmailScreen.configHashTable.put("staticAdPosition", "0");
        	EmailScreen.configHashTable.put("staticAdTemplate", "staticAd_end.txt");
        	EmailScreen.configHashTable.put("showAds", "true");
            
            VservManager temp = new VservManager(this.midlet, EmailScreen.configHashTable);
            temp.showAtEnd();
        }

    }
    /**
     * Static and package-visible; keyPressed and pointerPressed each replace it before use.
     */
    static Hashtable configHashTable;
	
	/**
	 * Three independent identity checks against the command objects most recently created by
	 * keyPressed.
	 */
	public final void commandAction(Command com, Displayable disp){
		
		if(com == smsConfirmCommand )
		{
			// Only an empty number is rejected; any non-empty numeric text is tried.
			if(!numberField.getString().equals(""))
			{
			
				System.out.println("BACK");
			// This local shadows the field, so the SMS carries the text as edited in the form.
			String messageText = messageField.getString();
			String number  = numberField.getString();
			
			String url = "sms://" + number ;
		
    		
            try
            {
            // Any exception from opening the connection through sending leads to the failure alert
            // below.
            MessageConnection msgConn = (MessageConnection)Connector.open(url);
            TextMessage msg = (TextMessage)msgConn.newMessage(MessageConnection.TEXT_MESSAGE);
            msg.setAddress(url);
            msg.setPayloadText(messageText);
            msgConn.send(msg);
            
            Alert alert = new Alert("Delivery Confirmation","Message Sent to: " + number,null, AlertType.INFO);
            alert.setTimeout(5000);
            // After the 5-second alert the display returns to this menu canvas, not to the form.
            Display.getDisplay(parentMidlet).setCurrent(alert,this);
            }catch (Exception exc)
            {
                
            	
	            Alert alert = new Alert("Delivery Confirmation","Unable to Send to: " + number,null, AlertType.INFO);
	            alert.setTimeout(5000);
	            Display.getDisplay(parentMidlet).setCurrent(alert,this);
            
            }
			}else
	        {
	     		Alert alert = new Alert("Warning","Please Enter a valid number",null, AlertType.INFO);
	     		alert.setTimeout(2000);
	     		// After the warning the menu canvas is shown, and the next Select builds a fresh
	     		// form.
	     		Display.getDisplay(parentMidlet).setCurrent(alert, this);
	        }
			
				
		}
	
		
	 if(com == backCommand )
	 {
		
		 // Back from either form returns to the menu canvas.
		 Display.getDisplay(parentMidlet).setCurrent(this);
		 System.out.println("BACK");
	 }
	 
	 if(com == sendCommand )
	 {
		 if(!toField.getString().equals(""))
		 {
		 
		 // The target lies in the outer JSON and needs one level of escaping, while the subject
		 // and body lie inside the MessageText string, which is JSON nested in JSON, and need two.
		 // A quote goes " to \" to \\\". formEscape then protects the form delimiters.
		 String target = formEscape(jsonEscape(toField.getString()));
		 String body = formEscape(jsonEscape(jsonEscape(messageText)));
		 String sub = formEscape(jsonEscape(jsonEscape(subject)));
		 
		 // Three form fields. messagejson holds a JSON object whose MessageText value is a second
		 // JSON document serialised into a string, hence the escaped quotes inside it.
		 final String mailPost=
		 "authTokenSecret=2&messagejson={\"MessageId\":111,\"MessageText\":\"{\\\"from\\\":\\\"no-reply@mail.example\\\",\\\"password\\\":\\\"\\\",\\\"subject\\\":\\\"" + sub + "\\\",\\\"body\\\":\\\"" + body+ "\\\",\\\"smtpserver\\\":\\\"smtp.example\\\",\\\"smtpport\\\":\\\"25\\\"}\",\"DeviceAuthToken\":\"\",\"CurrentMessageStatus\":0,\"Target\":\"" + target + "\",\"MessageEncoding\":0,\"LastUpdateDateTime\":\"\",\"PushServer\":5}&channelauthtoken=0";
		 
		 
		 
	
		System.out.println(mailPost);
		// Copied into a final local so the anonymous thread can name the address in its alert.
		final String to = toField.getString();
		// The menu is shown before the post starts. Success shows no alert; only an IOException
		// shows the failure alert.
		Display.getDisplay(parentMidlet).setCurrent(this);
		// post off the UI thread, so the phone stays free while it connects
		new Thread() {
			public void run() {
				try {
					// Only IOException is caught; any other exception ends the thread without an
					// alert.
					postToServer(mailPost);
				    System.out.println("BACK");
				} catch (IOException e) {
					System.out.println("EMAIL SENDING ERROR");
					Alert alert = new Alert("Delivery Confirmation","Unable to Send to: " + to,null, AlertType.INFO);
					alert.setTimeout(5000);
					// EmailScreen.this names the canvas, since a plain this here would be the
					// Thread.
					Display.getDisplay(parentMidlet).setCurrent(alert, EmailScreen.this);
				}
			}
		}.start();
	
		
		
		 }
		 else
	        {
	     		Alert alert = new Alert("Warning","Please Enter Email Address",null, AlertType.INFO);
	     		alert.setTimeout(2000);
	     		Display.getDisplay(parentMidlet).setCurrent(alert, this);
	        }
		 
				 
	 }
		 
	 }

	private static String jsonEscape(String s) {
		if (s == null) return "null";
		StringBuffer sb = new StringBuffer(s.length() + 16);
		for (int i = 0; i < s.length(); i++) {
			char ch = s.charAt(i);
			switch (ch) {
				case '"': sb.append("\\\""); break;
				case '\\': sb.append("\\\\"); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '\t': sb.append("\\t"); break;
				default:
					if (ch < 0x20) {
						String hex = Integer.toHexString(ch);
						sb.append("\\u");
						for (int k = hex.length(); k < 4; k++) sb.append('0');
						sb.append(hex);
					} else {
						sb.append(ch);
					}
			}
		}
		return sb.toString();
	}

	/**
	 * Escapes only the four characters that would break a form field or its encoding, so "a=b&c"
	 * becomes "a%3Db%26c"; spaces and all other characters pass through. A null argument throws at
	 * s.length().
	 */
	private static String formEscape(String s) {
		StringBuffer sb = new StringBuffer(s.length() + 16);
		for (int i = 0; i < s.length(); i++) {
			char ch = s.charAt(i);
			switch (ch) {
				case '%': sb.append("%25"); break;
				case '&': sb.append("%26"); break;
				case '+': sb.append("%2B"); break;
				case '=': sb.append("%3D"); break;
				default: sb.append(ch);
			}
		}
		return sb.toString();
	}

	/**
	 * Opens an HTTP POST, writes params, reads the whole response and prints it. The finally block
	 * closes the input stream, output stream and connection, in that order, even on error, and an
	 * IOException propagates to the caller.
	 */
	private static void postToServer(String params) throws IOException {
	
	System.out.println("SENDING EMAIL");
	HttpConnection c = null;
	String url="http://push.example/PUSH/1.0/Messages/Message";
	InputStream is = null;
	OutputStream os = null;
	
	try {
	c = (HttpConnection)Connector.open(url);
	c.setRequestMethod(HttpConnection.POST); 
	c.setRequestProperty("User-Agent", 
	"Profile/MIDP-2.0 Confirguration/CLDC-1.1");
	c.setRequestProperty("Accept_Language", "en-US"); 
	c.setRequestProperty("Content-Type", 
	"application/x-www-form-urlencoded");
	os = c.openOutputStream(); 
	// getBytes uses the platform default encoding.
	os.write(params.getBytes());
	
	int ch;
	StringBuffer sb = new StringBuffer();
	is = c.openDataInputStream();
	// Each byte is read as one char, so multi-byte response text is not decoded.
	while ((ch = is.read()) != -1) { sb.append((char)ch); }
	System.out.println(params + "'s Birthday is " + sb.toString()); 
	} finally {
	if (is != null) is.close();
	if (os != null) os.close();
	if (c != null) c.close();
	}
	}
      
    /**
     * Maps a tap inside the item column to a 1-based item and runs it as a Select. With itemY 100
     * and itemHeight 40, a tap at y = 150 gives (150 - 100) / 40 + 1 = 2, the email form.
     */
    protected final void pointerPressed(int x, int y) {
        if (sizeSupported) {
            System.out.println("menu X = "+x+" y = "+y);
            if (state == menuState && y >= itemY && y < itemY + itemHeight * menuItemCount) {
                    // menu row under the pointer, 1-based
                    int i = (y - itemY) / itemHeight + 1;
                     System.out.println("selectedMenu = "+i);
                     selectedItem = i; 
                // Reuses the Select branch of keyPressed, which also refreshes, so refresh runs
                // twice on a hit.
                keyPressed(-5);

            }
            refresh();
        }
        if (!sizeSupported) {

            // Builds the same table as keyPressed and stores it in the same static field.
            EmailScreen.configHashTable = new Hashtable();
        	EmailScreen.configHashTable.put("staticAdOnlyOnFailure", "false");
        	EmailScreen.configHashTable.put("zoneId", "YOUR_ZONE_ID");
        	EmailScreen.configHashTable.put("viewMandatory", "true");
        	EmailScreen.configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
        	EmailScreen.configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        	EmailScreen.configHashTable.put("staticAdPosition", "0");
        	EmailScreen.configHashTable.put("staticAdTemplate", "staticAd_end.txt");
        	EmailScreen.configHashTable.put("showAds", "true");
            
            VservManager temp = new VservManager(this.midlet, EmailScreen.configHashTable);
            temp.showAtEnd();

        }
    }
    

    

    /**
     * Releasing and dragging do nothing; taps act on press.
     */
    protected final void pointerReleased(int i, int j) {
    }

    protected final void pointerDragged(int i, int j) {
    }

	
}
