/*
 * Launches the app with each mix of IOF, web site reply and a stored CheckADD flag. An IOF of No,
 * or a yes reply, must store Yes. A stored flag or an IOF of No means nothing is posted. Only a
 * yes reply during the launch shows the menu before the loading bar fills. Back on the menu must
 * end the MIDlet either way.
 */
package MelnoVio;

import static MelnoVio.Phone.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class StartUpTest {

	@Before
	public void nothingStored() {
		clearStore();
	}

	private static void loadsThenShowsMenu() throws Exception {
		waitForScreen(LoadingCanvas.class);
		// The bar adds 5 of 100 every 100 ms, so it takes about 2 s to fill and must still be
		// showing at 1 s.
		Thread.sleep(1000);
		assertTrue("the bar is still filling", current() instanceof LoadingCanvas);
		waitForScreen(MenuCanvas.class);
	}

	@Test
	public void iofNoStoresTheFlagAndOpensTheMenuOnceLoaded() throws Exception {
		// Only output printed after this point belongs to this launch.
		int before = printed().length();
		launch("No", "Yes");
		assertEquals("Yes", Configuration.Get("CheckADD"));
		loadsThenShowsMenu();
		assertFalse("no request to the web site", printed().substring(before).contains("Posted"));
	}

	@Test
	public void siteAnsweringYesStoresTheFlagAndOpensTheMenuAtOnce() throws Exception {
		int before = printed().length();
		// The reply is lowercase, so the test expects the reply to be compared without regard to
		// case.
		launch("Yes", "yes");
		assertEquals("Yes", Configuration.Get("CheckADD"));
		Thread.sleep(500);
		assertTrue("the menu before the bar could fill", current() instanceof MenuCanvas);
		assertTrue(printed().substring(before).contains("Posted to the web site: MIDlet-Name=MelnoVio\nMIDlet-Version=1.0\nMIDlet-Vendor=Tests\nSMID=7"));
	}

	@Test
	public void siteAnsweringNoOrDownStoresNothingAndOpensTheMenuOnceLoaded() throws Exception {
		launch("Yes", "No");
		loadsThenShowsMenu();
		assertEquals("", Configuration.Get("CheckADD"));

		// A null reply leaves no server on the port, so the post fails.
		launch("Yes", null);
		loadsThenShowsMenu();
		assertEquals("", Configuration.Get("CheckADD"));
	}

	@Test
	public void laterLaunchFindsTheStoredFlag() throws Exception {
		launch("Yes", "Yes");
		waitForScreen(MenuCanvas.class);
		int before = printed().length();
		launch("Yes", null);
		assertEquals("Yes", ApplicationMidlet.isRFWP);
		loadsThenShowsMenu();
		assertFalse("no request to the web site", printed().substring(before).contains("Posted"));
	}

	@Test
	public void backOnTheMenuEndsTheMidletWithAndWithoutTheFlag() throws Exception {
		launch("No", null);
		waitForScreen(MenuCanvas.class);
		ApplicationMidlet withFlag = ApplicationMidlet.midlet;
		press("SOFT2");
		waitFor("the MIDlet ended", () -> MIDletBridge.getCurrentMIDlet() != withFlag);

		clearStore();
		launch("Yes", "No");
		waitForScreen(MenuCanvas.class);
		ApplicationMidlet withoutFlag = ApplicationMidlet.midlet;
		press("SOFT2");
		waitFor("the MIDlet ended", () -> MIDletBridge.getCurrentMIDlet() != withoutFlag);
	}
}
