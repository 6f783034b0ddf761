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

	private static TutorialCanvas tutorial() throws Exception {
		menu();
		press("DOWN");
		press("SELECT");
		waitForScreen(TutorialCanvas.class);
		return (TutorialCanvas) current();
	}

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
		assertArrayEquals(new String[] { "HOW TO PLAY", "Choose Play" },
				ScrollableTextFieldExt.getTextRows("HOW TO PLAY !Choose Play", font, 1000));
		assertArrayEquals(new String[] { "one two", "three", "four" },
				ScrollableTextFieldExt.getTextRows("one two three !four", font, font.stringWidth("one two")));
	}

	@Test
	public void aValidNumberReachesTheSmsServiceWithTheMessage() throws Exception {
		TutorialCanvas tutorial = tutorial();
		press("SOFT1");
		waitForScreen(Form.class);
		((TextField) ((Form) current()).get(0)).setString("+15551234");
		press("SOFT2");
		waitFor("the SMS stand-in got it", () -> printed().contains(
				"SMS to sms://+15551234: Play MelnoVio on your phone: " + ConfigValue.g));
		waitForScreen(TutorialCanvas.class);
		assertSame(tutorial, current());
	}

	@Test
	public void anInvalidNumberSendsNothing() throws Exception {
		tutorial();
		int before = printed().length();
		tap(10, 215);
		waitForScreen(Form.class);
		Form form = (Form) current();
		String[] invalid = { "", "+1555a" };
		for (int i = 0; i < invalid.length; i++) {
			((TextField) form.get(0)).setString(invalid[i]);
			press("SOFT2");
			waitForScreen(Alert.class);
			assertEquals("Invalid phone number", ((Alert) current()).getString());
			ApplicationMidlet.display.setCurrent(form);
			waitForScreen(Form.class);
		}
		assertFalse(printed().substring(before).contains("SMS to"));
		press("SOFT1");
		waitForScreen(TutorialCanvas.class);
	}
}
