/*
 * Keeps the tutorial canvas it is given in the public TC field.
 */
package MelnoVio;

public class ShareScreen {
	public    TutorialCanvas  TC;
	
	public ShareScreen(TutorialCanvas tutorial)
	{
		TC = tutorial;
	}
}
