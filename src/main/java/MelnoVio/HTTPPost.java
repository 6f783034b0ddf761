/*
 * Posts the MIDlet's name, version, vendor and SMID from ConfigValue as plain text to
 * ConfigValue.webAddress and returns the trimmed reply. instanse lazily creates one shared object.
 * HttpByPost passes network failures on as IOException and closes the connection in its finally
 * block.
 */
package MelnoVio;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * Posts the app's identity to the game's web site (ConfigValue.webAddress) and gives back its reply.
 */
public class HTTPPost {
	private static HTTPPost instance;

	public static HTTPPost instanse() {
		if (instance == null)
			instance = new HTTPPost();
		return instance;
	}

	public String HttpByPost() throws IOException {
		HttpConnection connection = (HttpConnection) Connector.open(ConfigValue.webAddress);
		try {
			connection.setRequestMethod(HttpConnection.POST);
			connection.setRequestProperty("Content-Type", "text/plain");
			OutputStream out = connection.openOutputStream();
			// Each field goes on its own name=value line ending in a newline; StartUpTest looks
			// for exactly this text.
			out.write(("MIDlet-Name=" + ConfigValue.midletName + "\nMIDlet-Version=" + ConfigValue.midletVersion
					+ "\nMIDlet-Vendor=" + ConfigValue.midletVendor + "\nSMID=" + ConfigValue.smid + "\n").getBytes());
			out.close();

			InputStream in = connection.openInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			for (int b = in.read(); b != -1; b = in.read()) {
				reply.write(b);
			}
			in.close();
			// trim turns a reply of "Yes\n" into "Yes".
			return new String(reply.toByteArray()).trim();
		} finally {
			connection.close();
		}
	}
}
