/*
 * Holds one int constant; its added and subtracted terms cancel, leaving the middle literal.
 */
package ads;

public final class BackgroundIds {
    public static final int select_backgrounds = 1 + 2131230720 - 0x1 - 0 + 0 + 0 + 0 - 0 - 0;
}
