/*
 * Fixed integer resource identifiers for two animations.
 */
package ads;

public final class AnimIds {
    public static final int cycle=0x7f040000;
    public static final int shake_x=0x7f040001;
}
