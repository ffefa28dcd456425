/*
 * The JVM runs this initializer once, so concurrent first callers share one instance.
 */
package ads;

/**
 * Holds the shared AdManager, made on first use.
 */
final class UtilsHolder {
    static final AdManager instance = new AdManager();
}
