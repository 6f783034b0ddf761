/*
 * Covers the help screen and its text helpers. Scrolling must stop at both ends. getTextRows must
 * break lines at " !" and at the width. An empty text must scroll and paint without throwing.
 * Bottom-anchored text must end above its anchor. Share must open a number form that sends valid
 * numbers and shows an alert for invalid ones.
 */
package MelnoVio;

import static MelnoVio.Phone.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

public class TutorialTest {

	/**
	 * Help is the second menu item, one Down from the first.
	 */
	private static TutorialCanvas tutorial() throws Exception {
		menu();
		press("DOWN");
		press("SELECT");
		waitForScreen(TutorialCanvas.class);
		return (TutorialCanvas) current();
	}

	/**
	 * Arrays of every screen pixel let two scroll positions be compared exactly.
	 */
	private static int[] screen(TutorialCanvas tutorial) {
		Image image = Image.createImage(tutorial.getWidth(), tutorial.getHeight());
		tutorial.paint(image.getGraphics());
		int[] rgb = new int[tutorial.getWidth() * tutorial.getHeight()];
		image.getRGB(rgb, 0, tutorial.getWidth(), 0, 0, tutorial.getWidth(), tutorial.getHeight());
		return rgb;
	}

	@Test
	public void scrollingMovesTheTextAndStopsAtItsEnds() throws Exception {
		TutorialCanvas tutorial = tutorial();
		int[] top = screen(tutorial);
		press("UP");
		assertArrayEquals("stops at the top", top, screen(tutorial));
		press("DOWN");
		assertFalse("moves down", Arrays.equals(top, screen(tutorial)));
		// Twenty more Downs reach the bottom; 21 Ups then undo every move, since at most 21 Downs
		// moved the text.
		for (int i = 0; i < 20; i++)
			press("DOWN");
		int[] bottom = screen(tutorial);
		press("DOWN");
		assertArrayEquals("stops at the bottom", bottom, screen(tutorial));
		for (int i = 0; i < 21; i++)
			press("UP");
		assertArrayEquals("back at the top", top, screen(tutorial));
		press("SOFT2");
		waitForScreen(MenuCanvas.class);
	}

	@Test
	public void aSeparatorEndsTheLineAndAWordThatDoesNotFitStartsTheNext() throws Exception {
		menu();
		Font font = Font.getDefaultFont();
		// At width 1000 only the separator breaks the line, and the " !" and the space before it
		// vanish.
		assertArrayEquals(new String[] { "HOW TO PLAY", "Choose Play" },
				ScrollableTextFieldExt.getTextRows("HOW TO PLAY !Choose Play", font, 1000));
		// At the width of "one two", "three" wraps to a row of its own, and the separator then
		// ends that row.
		assertArrayEquals(new String[] { "one two", "three", "four" },
				ScrollableTextFieldExt.getTextRows("one two three !four", font, font.stringWidth("one two")));
		assertArrayEquals("a separator ends only its own line", new String[] { "A", "B C" },
				ScrollableTextFieldExt.getTextRows("A !B C", font, 1000));
	}

	@Test
	public void anEmptyTextLeavesNothingToScroll() throws Exception {
		menu();
		ScrollableTextFieldExt field = new ScrollableTextFieldExt();
		field.setWidthHeight(100, 50);
		field.setText("");
		field.scrollDown();
		field.paint(Image.createImage(100, 50).getGraphics());
	}

	@Test
	public void bottomAlignedTextEndsAtItsAnchor() throws Exception {
		menu();
		Image image = Image.createImage(20, 40);
		// The test expects 0xc0c0c0 at (2,16), above the anchor at y 20, and the new image's white
		// at (2,24), below it.
		new TextWriter().paint(image.getGraphics(), "A", 0, 20, TextWriter.LEFT, TextWriter.BOTTOM);
		int[] rgb = new int[2];
		image.getRGB(rgb, 0, 1, 2, 16, 1, 1);
		image.getRGB(rgb, 1, 1, 2, 24, 1, 1);
		assertArrayEquals(new int[] { 0xc0c0c0, 0xffffff },
				new int[] { rgb[0] & 0xffffff, rgb[1] & 0xffffff });
	}

	@Test
	public void aValidNumberReachesTheSmsServiceWithTheMessage() throws Exception {
		TutorialCanvas tutorial = tutorial();
		press("SOFT1");
		waitForScreen(Form.class);
		((TextField) ((Form) current()).get(0)).setString("+1555");
		// The two digit presses append to "+1555", giving the +155512 that the send must use.
		press("1");
		press("2");
		press("SOFT2");
		waitFor("the SMS stand-in got it", () -> printed().contains(
				"SMS to sms://+155512: Play MelnoVio on your phone: " + ConfigValue.webAddress));
		waitForScreen(TutorialCanvas.class);
		assertSame(tutorial, current());
	}

	@Test
	public void anInvalidNumberSendsNothing() throws Exception {
		tutorial();
		int before = printed().length();
		// On the 220-pixel-high screen, y 215 lies in the bottom 20-pixel strip and x 10 is under
		// 40, so the tap hits Share.
		tap(10, 215);
		waitForScreen(Form.class);
		Form form = (Form) current();
		String[] invalid = { "", "+1555a" };
		for (int i = 0; i < invalid.length; i++) {
			((TextField) form.get(0)).setString(invalid[i]);
			press("SOFT2");
			waitForScreen(Alert.class);
			assertEquals("Invalid phone number", ((Alert) current()).getString());
			// Showing the form again dismisses the alert, so the next entry goes into the same
			// form.
			ApplicationMidlet.display.setCurrent(form);
			waitForScreen(Form.class);
		}
		assertFalse(printed().substring(before).contains("SMS to"));
		press("SOFT1");
		waitForScreen(TutorialCanvas.class);
	}
}
