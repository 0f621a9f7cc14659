/*
 * Camera errors as shared constants, plus a lookup that hands a device result code to the common
 * DJIError mapping.
 */
package dji.common.error;

import dji.midware.data.config.P3.Ccode;

public class DJICameraError extends DJIError {

    public static final DJICameraError COULD_NOT_DELETE_ALL_FILES = new DJICameraError("Not all the files could be deleted.");

    public static final DJICameraError MEDIA_FILE_RESET = new DJICameraError("The media file list was reset.");

    private DJICameraError(String description) {
        super(description);
    }

    /**
     * Returns one of DJIError's common constants, or null for OK, and never a DJICameraError,
     * because it only delegates to getDJIErrorFromCcode.
     */
    public static DJIError getDJIError(Ccode ccode) {
        return getDJIErrorFromCcode(ccode);
    }
}
