/*
 * Fixed integer resource identifiers for sizes, all in the 0x7f06 range.
 */
package ads;

public final class SizeIds {
    /**
     * Compile-time constants are inlined into the classes that read them.
     */
    public static final int sizeValue01=0x7f060000;
    public static final int sizeValue02=0x7f060004;
    public static final int sizeValue03=0x7f060001;
    public static final int sizeValue04=0x7f060002;
    public static final int sizeValue05=0x7f060005;
    public static final int sizeValue06=0x7f060003;
    public static final int time_bg_height=0x7f060007;
    public static final int sizeValue07=0x7f060006;
}
