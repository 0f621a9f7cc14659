/*
 * Hands out one LinkSelector, created at class load and shared by every caller.
 */
package dji.midware.connection;

public class LinkSelectorProvider {
    private static final LinkSelector SELECTOR = new LinkSelector();

    public static LinkSelector get() {
        return SELECTOR;
    }
}
