package MelnoVio;

/**
 * Shared helpers of the game; the start-up only constructs it.
 */
public class CommanFunctions {
}
