/*
 * One fixed integer resource identifier for a string.
 */
package ads;

public final class StringIds {
    public static final int lock_settings=0x7f050000;
}
