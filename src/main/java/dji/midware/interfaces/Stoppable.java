/*
 * Single-method interface for an object that can be stopped.
 */
package dji.midware.interfaces;

public interface Stoppable {

    void stop();
}
