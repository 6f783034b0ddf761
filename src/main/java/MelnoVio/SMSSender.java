/*
 * Sends one text message through the Wireless Messaging API on a background thread. promptAndSend
 * stores the address and text in fields and starts a thread running run. run copies them, opens a
 * MessageConnection, sends the message and closes the connection. The caller returns to the
 * tutorial at once, without waiting for the outcome.
 */
package MelnoVio;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public class SMSSender implements Runnable
                                      , CommandListener
{
        private ApplicationMidlet midlet;
        private Command          backCommand;
    	/**
    	 * Cleared when run begins and set only after send returns without an error.
    	 */
    	private boolean          sent;
    	private String destinationAddress;
    	private String messageText;

        public SMSSender(ApplicationMidlet midlet
        					, String serviceNumber, Display display, Displayable infoAlert)
        {
                this.midlet = midlet;

                

                backCommand = new Command("Back", Command.BACK, 2);
                
                sent = false;

                
                destinationAddress = null;
        }
        
        
        public void promptAndSend(String iAddress, String iTextMessage)
        {
        	System.out.println("destinationAddress "+iAddress+" iTextMessage "+iTextMessage);
        	this.destinationAddress=iAddress;
        	this.messageText=iTextMessage;
        	
			// The send runs on a new thread, so the blocking connect and send do not hold up the
			// caller. The tutorial appears before the outcome is known.
			new Thread(this).start();
			 midlet.showTutorial();
        }


        public void commandAction(Command command, Displayable displayable)
        {
                try
                {
                        if (command == backCommand)
                        {
                        	midlet.showTutorial();
                        }
                }
                catch (Exception ex)
                {
                        ex.printStackTrace();
                }
        }
        
        
        
        public void run()
        {
                MessageConnection                 connect;
                TextMessage            message;

                sent = false;

                // The fields are read once here, so a promptAndSend that changes them after this
                // point does not alter this message.
                String iAddress=destinationAddress;
                String iTextMessage=messageText;
                connect = null;


                try
                {
                        connect = (MessageConnection) Connector.open(iAddress);

                        message = (TextMessage) connect.newMessage(MessageConnection.TEXT_MESSAGE);

                        message.setAddress(iAddress);

                        message.setPayloadText(iTextMessage);

                        connect.send(message);
                        
                        
                        sent = true;
                }
                catch (Throwable ex)
                {
                        // Any Throwable, including a failed cast or a refused permission, is only
                        // printed, and sent stays false.
                        System.out.println("Send caught: ");

                        ex.printStackTrace();
                }
                
                // Runs whether or not the send failed, and closes any connection that was opened.
                if (connect != null)
                {
                        try
                        {
                                connect.close();
                        }
                        catch (IOException ex)
                        {
                                System.out.println("Closing connection caught: ");

                                ex.printStackTrace();
                        }
                }
        }
        
        
        
}
