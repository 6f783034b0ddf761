package MelnoVio;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.TextField;

public class SMSSend implements CommandListener, ItemCommandListener
{
	private ApplicationMidlet midlet;

        private Command backCommand = new Command("Back",Command.BACK, 2);
        private Command sendCommand = new Command("Send", Command.OK, 1);
		private Command addRecipientCommand = new Command("Add Recipient", Command.OK, 1);
        private Command closeCommand = new Command("Back", Command.BACK, 2);
		private Display display;
		
        private String serviceNumber;
        private TextField addressField;
        Form form;
		private Alert errorAlert;
        private Alert infoAlert;
        private SMSSender sender;
        private String messageText;
        /**
         * The form most recently built by shownumberbox. ApplicationMidlet.ShowNumberbox displays
         * this value, so it must be set before that call.
         */
        Displayable currentScreen = null;

       	public SMSSend(ApplicationMidlet midletUIApp)
		{
            midlet = midletUIApp;
	     }

	     public void SMSSendInit(Display display,String text)
		  {	this.display=display;
		   	// Each init resets the service number and the message, so the text sent is the one
		   	// from the latest call.
		   	serviceNumber    = "10021";
           	messageText      = text;
			shownumberbox();
	     }
          
	     public void commandAction(Command command, Displayable displayable)
             {
                   

                    System.out.println("commandAction  "+command.getLabel());
					     try
					{
					    // Close and Back both lead to the tutorial. The same happens when an alert
					    // using this listener is dismissed.
					    if (command == closeCommand || command == Alert.DISMISS_COMMAND)
					    {
					           
					            midlet.showTutorial();
					    }
					    else if (command == addRecipientCommand)
					    {
								shownumberbox();
					    }
					    else if (command == sendCommand)
					    {
					    	
					            String iAddress = addressField.getString();
							     
							    if (isValidNumber(iAddress))
							    {
											infoAlert.setString("Sending message to " + iAddress + "...");
							                
											sender.promptAndSend("sms://"+iAddress,messageText);
							    }
							    else
								{
							            errorAlert.setString("Invalid phone number");
									// The error alert shows over the current screen and times out
									// after the 5000 ms set in shownumberbox.
									ApplicationMidlet.display.setCurrent(errorAlert);
									}
					    }
                    else if (command == backCommand)
					    {
							midlet.showTutorial();
							
					    }
                    
		}
        catch (Exception ex)
        {
        	ex.printStackTrace();
        }
                  
	     }

           /**
            * Accepts an optional leading '+' followed only by digits. An empty string or a lone '+'
            * is rejected.
            * For example, "+123" passes and "12-3" fails.
            */
           private static boolean isValidNumber(String iAddress)
           {
                   char[] chars = iAddress.toCharArray();
    
                   int len = chars.length;
    
                   if (len == 0)
                  {
                           return false;
                  }

                   int i = 0;
    
                   // A lone "+" keeps i at 0, so the loop below meets the '+' and rejects it.
                   if (chars[0] == '+' && len > 1)
                  {
                           i = 1;
                  }

                   for ( ; i < len; ++i)
                  {
                           if (!Character.isDigit(chars[i]))
                           {
                                   return false;
                           }
                  }

    
                   return true;
           }

	  public void shownumberbox()
	  {
		    form = new Form(ConfigValue.midletName);
          	// The field starts empty, holds up to 100 characters and uses the phone-number input
          	// constraint.
          	addressField = new TextField("Destination Address", null , 100, TextField.PHONENUMBER);
 		    

            form.addCommand(sendCommand);         
            form.addCommand(closeCommand);
            form.setCommandListener(this);

            errorAlert = new Alert("SMS", null, null, AlertType.ERROR);
            errorAlert.setTimeout(5000);

            infoAlert  = new Alert("SMS", null, null, AlertType.INFO);
            infoAlert.setTimeout(5000);
            infoAlert.setCommandListener(this);

            // Each new form gets its own sender, built with the current info alert. Nothing is
            // sent until Send is chosen.
            sender = new SMSSender(midlet,serviceNumber, display, infoAlert);
            form.append(addressField);
	
			
			currentScreen = form;
			midlet.ShowNumberbox();
	  	
	  }

          public void commandAction(Command command, Item item){}


       }
