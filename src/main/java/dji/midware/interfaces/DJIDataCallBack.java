/*
 * Extends CommandCallback without adding any methods of its own.
 */
package dji.midware.interfaces;

public interface DJIDataCallBack extends CommandCallback {
}
