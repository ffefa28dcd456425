/*
 * The ad networks AdConfig can name; ADMOB is the only one.
 */
package ads;

public enum AdProvider2 {
    ADMOB
}
