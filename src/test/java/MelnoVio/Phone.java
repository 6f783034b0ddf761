package MelnoVio;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.Enumeration;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEButton;
import org.microemu.device.j2se.J2SEInputMethod;

import com.sun.net.httpserver.HttpServer;

import site.WebSite;

/**
 * Starts ApplicationMidlet in MicroEmulator (Headless) from a JAD of the test's own, presses the
 * phone's keys and taps its screen, and keeps what the app prints.
 */
class Phone {
	static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	static HttpServer site;

	static {
		final PrintStream console = System.out;
		System.setOut(new PrintStream(new OutputStream() {
			public synchronized void write(int b) {
				printed.write(b);
				console.write(b);
			}
		}, true));
	}

	/** Forgets the stored settings. */
	static void clearStore() {
		delete(new File(System.getProperty("user.home"), ".microemulator"));
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		for (int i = 0; children != null && i < children.length; i++)
			delete(children[i]);
		file.delete();
	}

	/**
	 * Starts the MIDlet with the given IOF; the web site stand-in answers siteReply, or is not
	 * running when siteReply is null.
	 */
	static void launch(String iof, String siteReply) throws Exception {
		if (site != null)
			site.stop(0);
		site = null;
		int port;
		if (siteReply != null) {
			site = WebSite.start(0, siteReply);
			port = site.getAddress().getPort();
		} else {
			ServerSocket free = new ServerSocket(0);
			port = free.getLocalPort();
			free.close();
		}
		File jad = File.createTempFile("MelnoVio", ".jad");
		jad.deleteOnExit();
		FileWriter out = new FileWriter(jad);
		out.write("MIDlet-1: MelnoVio, , MelnoVio.ApplicationMidlet\nMIDlet-Name: MelnoVio\n"
				+ "MIDlet-Version: 1.0\nMIDlet-Vendor: Tests\nSMID: 7\nSTATS: s\nIOF: " + iof
				+ "\nZID: 1\nIA-X-appID: 1\nWWWD: http://localhost:" + port + "/\n");
		out.close();
		Headless.main(new String[] { "--rms", "file", "--appclassloader", "system",
				"MelnoVio.ApplicationMidlet", "--propertiesjad", jad.getPath() });
	}

	static Displayable current() {
		return ApplicationMidlet.display.getCurrent();
	}

	/** Presses and releases a button of the phone: UP, DOWN, SELECT, SOFT1, SOFT2 or a digit. */
	static void press(String name) throws InterruptedException {
		J2SEInputMethod input = (J2SEInputMethod) DeviceFactory.getDevice().getInputMethod();
		char typed = name.length() == 1 ? name.charAt(0) : '\0';
		for (Enumeration e = DeviceFactory.getDevice().getButtons().elements(); e.hasMoreElements();) {
			J2SEButton button = (J2SEButton) e.nextElement();
			if (button.getName().equals(name)) {
				input.buttonPressed(button, typed);
				input.buttonReleased(button, typed);
			}
		}
		Thread.sleep(150);
	}

	static void tap(int x, int y) throws InterruptedException {
		MIDletBridge.getMIDletAccess().getDisplayAccess().pointerPressed(x, y);
		Thread.sleep(150);
	}

	static void waitFor(String what, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.call() && System.currentTimeMillis() < end)
			Thread.sleep(50);
		assertTrue(what, condition.call());
	}

	static void waitForScreen(Class<?> screen) throws Exception {
		waitFor("shows " + screen.getSimpleName(), () -> screen.isInstance(current()));
	}

	static String printed() throws IOException {
		return printed.toString("UTF-8");
	}

	/** Starts with nothing stored and the web site answering No, and waits for the menu. */
	static MenuCanvas menu() throws Exception {
		clearStore();
		launch("Yes", "No");
		waitForScreen(MenuCanvas.class);
		return (MenuCanvas) current();
	}
}
