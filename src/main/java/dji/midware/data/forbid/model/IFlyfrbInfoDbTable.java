/*
 * Declares no members, so implementing it only tags the class.
 */
package dji.midware.data.forbid.model;

import dji.annotation.TypeMarker;

@TypeMarker
public interface IFlyfrbInfoDbTable {
}
