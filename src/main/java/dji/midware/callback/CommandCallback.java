/*
 * Abstract base with no members that implements the interface of the same name.
 */
package dji.midware.callback;

public abstract class CommandCallback implements dji.midware.interfaces.CommandCallback {
}
