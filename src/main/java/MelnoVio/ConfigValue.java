package MelnoVio;

/**
 * The JAD values that ApplicationMidlet.initApp reads at start-up.
 */
public class ConfigValue {
	/** IOF */
	public static String iof;
	/** MIDlet-Name */
	public static String midletName;
	/** MIDlet-Version */
	public static String midletVersion;
	/** MIDlet-Vendor */
	public static String midletVendor;
	/** SMID */
	public static String smid;
	/** STATS */
	public static String stats;
	/** WWWD, the game's web address */
	public static String webAddress;
	/** SMID as a number */
	public static int smidNumber;
}
