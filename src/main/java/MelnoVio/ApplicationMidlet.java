/*
 * Starts the quiz MIDlet. startApp copies JAD properties into ConfigValue, then decides from a
 * stored flag or a server reply whether to show a full-screen ad before the app continues. The
 * flag is stored under "CheckADD" and mirrored in the static isRFWP. startMainApp and midpStop
 * read it later, so initApp must run first. Other classes switch screens through the show and
 * startGame methods, which reuse the canvases built in initApp, and reach the MIDlet and Display
 * through the static midlet and display fields.
 */
package MelnoVio;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import smapps.FullScreenAdsObserver;
import smapps.GetFullScreenAdd;

public class ApplicationMidlet extends MIDlet implements FullScreenAdsObserver {
	private MenuCanvas menuCanvas;
	private GameCanvas gameCanvas;
	private SMSSend smsSend;
	private TutorialCanvas tutorialCanvas;
	public static Display display;
  public static 	String pasString = "Yes";
  private String checkAddKey = "CheckADD";
  public static  String isRFWP = ""; 
  
  /**
   * Set only when the server replied "Yes" during this run. In that case startMainApp goes to the
   * menu even though the flag is "Yes".
   */
  private boolean serverApproved = false;
  public static ApplicationMidlet midlet;
  private GetFullScreenAdd fullScreenAd ;
	protected void startApp() {
		
		display = Display.getDisplay(this);
		
			initApp();
			
		}

		private void initApp(){
	LoadingCanvas loadingCanvas;
       
		 ConfigValue.midletName = getAppProperty("MIDlet-Name");
		 ConfigValue.smid = getAppProperty("SMID");
		 ConfigValue.stats = getAppProperty("STATS");
		 ConfigValue.iof = getAppProperty("IOF");
		 ConfigValue.midletVersion = getAppProperty("MIDlet-Version");
		 ConfigValue.midletVendor = getAppProperty("MIDlet-Vendor");
		 ConfigValue.webAddress = getAppProperty("WWWD");
		// SMID must be a decimal integer, because this parse sits outside the try and a missing or
		// non-numeric value throws from startApp.
		ConfigValue.smidNumber = Integer.parseInt(ConfigValue.smid);
	
		new CommanFunctions();
		midlet=this;
		
		String str ="";
		try
		{
			// An IOF of "No" forces the flag to "Yes" and writes it under checkAddKey, so the read
			// on the next line takes the first branch and the server is not asked.
			if(ConfigValue.iof.equalsIgnoreCase("No")){
				isRFWP = pasString;
				Configuration.Set(checkAddKey, isRFWP); 
			}
			isRFWP = Configuration.Get(checkAddKey);
			
			if(isRFWP.equalsIgnoreCase(pasString)){
				smsSend = new SMSSend(this);
				menuCanvas = new MenuCanvas(this);
				gameCanvas = new GameCanvas(this);
				tutorialCanvas = new TutorialCanvas(this);
				showStartAd();
			}else{
				// With no "Yes" flag, a loading screen stays up while the server is asked. Any
				// exception from the request leaves str empty, which counts as not approved.
				loadingCanvas = new LoadingCanvas(this, false);
				display.setCurrent(loadingCanvas);
				
				try{
					str= HTTPPost.instanse().HttpByPost();
				}
				catch(Exception e)
				{
				  
				}
			
				if(str==null)str="";
				
				smsSend = new SMSSend(this);
				menuCanvas = new MenuCanvas(this);
				gameCanvas = new GameCanvas(this);
				tutorialCanvas = new TutorialCanvas(this);
				
				if(str.equalsIgnoreCase(pasString))
				{
				 // The approval is written under checkAddKey, so a later read of that key takes
				 // the first branch.
				 serverApproved = true;
				 isRFWP = pasString;
				 Configuration.Set(checkAddKey, isRFWP);
				 showStartAd();
				}
				else
				{
					// Not approved: no ad is requested, and the loading canvas is marked through
					// its flag field instead.
					loadingCanvas.flag = true;
					
				}
			}	
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	protected void destroyApp(boolean unconditional) {
		notifyDestroyed();
	}
	public void ShowNumberbox() {
		display.setCurrent(smsSend.currentScreen);
	}

	final void showMenu(){
		Display.getDisplay(this).setCurrent(menuCanvas);
		
	}
	final void showTutorial(){
		Display.getDisplay(this).setCurrent(tutorialCanvas);
	
	}
	final void startGame() {
		System.out.println("Start Game Screen");
		// Clears the finished and animation flags and zeroes the answer counts before Question() and
		// before the canvas is shown.
		gameCanvas.isGameCoplet =false;
		gameCanvas.answered=0;
		gameCanvas.rightAnswers=0;
		gameCanvas.isAnimationon = false;
		gameCanvas.Question();
		
		Display.getDisplay(this).setCurrent(gameCanvas);
	}
	public void iOpenUrl(String str) {
		System.out.println("oepn URL"+str);
		try{
		// platformRequest hands the URL to the device. Any exception it throws, such as one for an
		// unsupported URL, is ignored.
		platformRequest(str);
		}catch(Exception e)
		{
			
		}
	}
	public  void callSmsEnterPage(String msg){
		// SMSSendInit shows the number form; setting it current again left no item with the focus.
		smsSend.SMSSendInit(display,msg);
	}
	protected void pauseApp() {
		
	}
		
	/**
	 * When the flag is "Yes", the app ends through the end-of-session ad instead of exiting
	 * directly. Otherwise it is destroyed at once.
	 */
	public  void midpStop() {
		if(isRFWP.equalsIgnoreCase(pasString))
		{
			fullScreenAd = new GetFullScreenAdd(this,ConfigValue.smidNumber, ConfigValue.stats, this); 
			fullScreenAd.showAtEnd();
		}else{
			destroyApp(true);
		}
	}
	
	private void showStartAd(){
		fullScreenAd = new GetFullScreenAdd(this,ConfigValue.smidNumber, ConfigValue.stats, this); 
		fullScreenAd.showAtStart();
	}

	/**
	 * Chooses the first real screen. The menu is shown when the flag is not "Yes" or the server
	 * approved during this run. Otherwise a LoadingCanvas built with true is shown. For example,
	 * IOF "No" sets the flag to "Yes" while serverApproved stays false, so this shows the loading
	 * canvas.
	 */
	public void startMainApp() {
		System.out.println("startMainApp");
		if(!isRFWP.equalsIgnoreCase(pasString) || serverApproved==true)
		{
			showMenu();
		}else{
				LoadingCanvas lodBar = new LoadingCanvas(this, true);
				display.setCurrent(lodBar);
			}
	}

	public void constructorMainApp() {}

	public void ExisMainApp() {
			destroyApp(true);
	}
	
}
