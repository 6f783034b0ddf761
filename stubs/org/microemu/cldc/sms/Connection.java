/*
 * Stand-in for the phone's SMS service (not to be had here). MicroEmulator's Connector opens
 * "sms://..." through this class; send() prints the address and the text instead of sending them.
 */
package org.microemu.cldc.sms;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements ClosedConnection, MessageConnection {

	public javax.microedition.io.Connection open(String name) {
		return this;
	}

	public Message newMessage(String type) {
		return new Text();
	}

	public void send(Message message) {
		Text text = (Text) message;
		System.out.println("SMS to " + text.address + ": " + text.payload);
	}

	public void close() {
	}

	private static class Text implements TextMessage {
		private String address;
		private String payload;

		public void setAddress(String address) {
			this.address = address;
		}

		public void setPayloadText(String text) {
			payload = text;
		}
	}
}
