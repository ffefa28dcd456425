/*
 * Holds one int constant; its hex terms cancel, leaving the leading literal.
 */
package ads;

public final class ImageResourceIds {
    public static final int drawableResId = 2130837504 + 0x4 - 0x4 - 0x0 + 0x0 - 0x0 + 0x0 + 0x0 - 0x0;
}
