package dji.midware.util;

import dji.annotation.TypeMarker;

@TypeMarker
public interface TaskCallback {
	
	void onComplete();
}
