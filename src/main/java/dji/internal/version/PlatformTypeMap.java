/*
 * Builds two ordinal-indexed lookup tables in one static initializer: one for PlatformType and one
 * for CameraComponentType. Each listed constant's slot gets a positive case number, and every
 * unlisted ordinal reads 0. Both arrays are sized from values().length, so any constant's ordinal
 * is a valid index. The platform table is filled first and the camera table is allocated
 * afterwards, inside the same block.
 */
package dji.internal.version;

import dji.midware.component.DJIComponentManager.CameraComponentType;
import dji.midware.component.DJIComponentManager.PlatformType;

class PlatformTypeMap {
    /**
     * This field is final but has no initializer, so the static block must assign it exactly once.
     * Its numbering is separate from CameraComponentTypeMap's: k maps to 1 here but to 2 there, so
     * values from the two tables cannot be mixed.
     */
    static final int[] cameraComponentTypeMap;
    /**
     * PlatformType.d.ordinal() indexes the slot holding 1, and PlatformType.w.ordinal() indexes
     * the slot holding 28. A PlatformType constant that is not listed below reads 0.
     */
    static final int[] platformTypeMap = new int[PlatformType.values().length];

    static {
        // Every store is wrapped in its own try. A NoSuchFieldError, raised when a referenced
        // constant is absent from the enum loaded at run time, leaves just that slot at 0 and the
        // rest of the table is still built.
        try {
            platformTypeMap[PlatformType.d.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.c.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.b.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.h.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.i.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.g.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.k.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.y.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.f.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            // The uppercase constants C, D and E still get numbers in the order written (10, 11,
            // 12), not in alphabetical or ordinal order.
            platformTypeMap[PlatformType.C.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.D.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.E.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.j.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.s.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.l.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.x.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.z.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.m.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.o.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.n.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.p.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.q.ordinal()] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.r.ordinal()] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.t.ordinal()] = 24;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.A.ordinal()] = 25;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.u.ordinal()] = 26;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.v.ordinal()] = 27;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.w.ordinal()] = 28;
        } catch (NoSuchFieldError e) {
        }
        // The camera table is allocated here rather than where it is declared. Only three
        // constants are numbered: k gets 1, l gets 2 and q gets 3. All other camera ordinals stay
        // 0.
        cameraComponentTypeMap = new int[CameraComponentType.values().length];
        try {
            cameraComponentTypeMap[CameraComponentType.k.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.l.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.q.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
