package MelnoVio;

/**
 * The JAD values that ApplicationMidlet.initApp reads at start-up.
 */
public class ConfigValue {
	/** IOF */
	public static String a;
	/** MIDlet-Name */
	public static String b;
	/** MIDlet-Version */
	public static String c;
	/** MIDlet-Vendor */
	public static String d;
	/** SMID */
	public static String e;
	/** STATS */
	public static String f;
	/** WWWD, the game's web address */
	public static String g;
	/** SMID as a number */
	public static int a_2;
}
