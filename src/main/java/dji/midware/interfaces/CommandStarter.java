/*
 * Single method that starts a command and reports through the given callback.
 */
package dji.midware.interfaces;

public interface CommandStarter {

    void start(CommandCallback callback);
}
