/*
 * Picks a camera preview size by sorting the candidates on a score against a target size and
 * taking the first. Subclasses must supply the framing rectangle and may override the score.
 */
package com.dji.scan.qr.camera;

import android.graphics.Rect;
import android.util.Log;

import com.dji.scan.qr.Size;

import dji.midware.StringDecoder;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@dji.annotation.TypeMarker
public abstract class PreviewSizeSelector {

    private static final String TAG = PreviewSizeSelector.class.getSimpleName();

    public Size selectBestSize(List<Size> previews, Size target) {
        previews = sortBySize(previews, target);
        Log.i(TAG, StringDecoder.decode("D0MsNQE3NwA8WGkxDiQ8Xnk=") + target);
        Log.i(TAG, StringDecoder.decode("CVgsNA47LkQwRGktFTo8FnlFL2IXLDwCPFgsLAQ7Y0Q=") + previews);
        // This throws if the list is empty. With a null target, it returns the first size in the
        // caller's order.
        return previews.get(0);
    }

    protected float computeScore(Size size, Size target) {
        // The base score is the same for every size, so each comparison yields 0 and the stable
        // sort keeps the input order.
        return  0.5f;
    }

    public abstract Rect buildFramingRect(Size preview, Size surface);

    /**
     * Sorts the given list in place and returns that same list, so the caller's list is reordered.
     */
    public List<Size> sortBySize(List<Size> sizes, final Size target) {
        if (target == null) return sizes;
        Collections.sort(sizes, new Comparator<Size>() {
            @Override
            public int compare(Size o1, Size o2) {
                float score1 = computeScore(o1, target);
                float score2 = computeScore(o2, target);
                // The reversed arguments put higher scores first; for example, sizes scoring 0.9
                // and 0.4 end up with the 0.9 size ahead.
                return Float.compare(score2, score1);
            }
        });
        return sizes;
    }

}
