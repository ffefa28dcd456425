/*
 * Seven int constants; in each, the hex terms cancel, so the values run consecutively from One to
 * Seven.
 */
package ads;

public final class ResourceIds {
    public static final int resIdSix = 2130903045;
    public static final int resIdFour = 2130903043 + 0x44 - 0x44;
    public static final int resIdOne = 2130903040 + 0xa - 0xa;
    public static final int resIdFive = 2130903044 - 0x0 - 0xe2 + 0xe2;
    public static final int resIdThree = 2130903042;
    public static final int resIdTwo = 2130903041;
    public static final int resIdSeven = 2130903046;
}
