/*
 * Drives MenuCanvas with keys and taps and tells which item is selected from sampled pixel
 * colours. The items must open GameCanvas and TutorialCanvas, each band must open the web address
 * while the menu stays, and the back corner must end the MIDlet.
 */
package MelnoVio;

import static MelnoVio.Phone.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuTest {
	private static final int NORMAL = 0x3060a0, SELECTED = 0xe0a020;

	/** The colour at the centre of item 1 and of item 2, as the menu paints them. */
	private static int[] items(MenuCanvas menu) {
		Image screen = Image.createImage(menu.width, menu.height);
		menu.paint(screen.getGraphics());
		int[] rgb = new int[2];
		// getRGB yields ARGB values, so the alpha byte is masked off before they are compared with
		// the RGB constants.
		screen.getRGB(rgb, 0, 1, menu.width / 2, 85, 1, 1);
		screen.getRGB(rgb, 1, 1, menu.width / 2, 135, 1, 1);
		return new int[] { rgb[0] & 0xffffff, rgb[1] & 0xffffff };
	}

	private static int urlsOpened() throws Exception {
		// Splitting with limit -1 keeps trailing empty pieces, so n occurrences give n+1 pieces
		// even when the text ends the output.
		return printed().split("oepn URL" + ConfigValue.webAddress, -1).length - 1;
	}

	@Test
	public void keysMoveTheSelectionAndSelectActsOnIt() throws Exception {
		MenuCanvas menu = menu();
		assertArrayEquals(new int[] { SELECTED, NORMAL }, items(menu));
		press("DOWN");
		assertArrayEquals(new int[] { NORMAL, SELECTED }, items(menu));
		press("SELECT");
		waitForScreen(TutorialCanvas.class);
		press("SOFT2");
		waitForScreen(MenuCanvas.class);

		press("UP");
		press("SELECT");
		waitForScreen(GameCanvas.class);
		press("SOFT2");
		waitForScreen(MenuCanvas.class);

		int opened = urlsOpened();
		// Up from the first item puts the focus on the top band, so neither item is drawn
		// selected.
		press("UP");
		assertArrayEquals("the top band has the focus", new int[] { NORMAL, NORMAL }, items(menu));
		press("SELECT");
		// Three Downs run from the top band through both items to the bottom band.
		press("DOWN");
		press("DOWN");
		press("DOWN");
		press("SELECT");
		assertEquals("the top band, then the bottom one", opened + 2, urlsOpened());
		assertSame(menu, current());
	}

	@Test
	public void tapsOnItemsBandsAndBack() throws Exception {
		MenuCanvas menu = menu();
		tap(88, 85);
		waitForScreen(GameCanvas.class);
		press("SOFT2");
		waitForScreen(MenuCanvas.class);
		tap(88, 135);
		waitForScreen(TutorialCanvas.class);
		press("SOFT2");
		waitForScreen(MenuCanvas.class);

		int opened = urlsOpened();
		// Five pixels in from either edge falls inside a 20-pixel band.
		tap(88, 5);
		tap(88, menu.height - 5);
		assertEquals(opened + 2, urlsOpened());
		Thread.sleep(300);
		assertSame("a band opens the web address alone", menu, current());

		ApplicationMidlet midlet = ApplicationMidlet.midlet;
		tap(menu.width - 2, menu.height - 2);
		waitFor("the MIDlet ended", () -> MIDletBridge.getCurrentMIDlet() != midlet);
	}
}
