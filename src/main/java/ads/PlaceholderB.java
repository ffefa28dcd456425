/*
 * Empty final class with no members.
 */
package ads;

public final class PlaceholderB {
}
