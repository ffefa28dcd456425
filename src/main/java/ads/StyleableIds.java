/*
 * One int constant, plus two int-array constants set to null.
 */
package ads;

public final class StyleableIds {
    public static final int enter_dialog = 2131296256;
    public static final int[] com_playhaven_android_view_PlayHavenView = null;
    public static final int[] com_playhaven_android_view_Badge = null;
}
