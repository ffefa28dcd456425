/*
 * Where a provider places its banner; BannerManager asks for BOTTOM.
 */
package ads;

public enum BannerPosition {
    DEFAULT, TOP, BOTTOM
}
