/*
 * Fixed integer resource identifiers for drawables, all in the 0x7f02 range.
 */
package ads;

public final class DrawableIds {
    /**
     * Compile-time constants are inlined into the classes that read them.
     */
    public static final int drawableValue01=0x7f020002;
    public static final int drawableValue02=0x7f020000;
    public static final int drawableValue03=0x7f020003;
    public static final int drawableValue04=0x7f020004;
    public static final int drawableValue05=0x7f020005;
    public static final int drawableValue06=0x7f020007;
    public static final int drawableValue07=0x7f020006;
    public static final int drawableValue08=0x7f020001;
}
