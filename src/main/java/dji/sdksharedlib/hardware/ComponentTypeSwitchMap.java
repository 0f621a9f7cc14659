/*
 * Builds four lookup tables, one per component enum, that turn an enum constant's ordinal into a
 * small 1-based number. All four arrays are filled once in the static initializer when the class
 * is initialized, and after that nothing here writes to them again. A lookup indexes a table with
 * a constant's ordinal: platformTypeMap[PlatformType.F.ordinal()] yields 31, while any constant
 * not assigned below yields the default 0. The tables share no data, and each array is written
 * only with constants of its own enum, so the order of the four groups does not change any result.
 */
package dji.sdksharedlib.hardware;

import dji.midware.component.DJIComponentManager.CameraComponentType;
import dji.midware.component.DJIComponentManager.GimbalComponentType;
import dji.midware.component.DJIComponentManager.PlatformType;
import dji.midware.component.DJIComponentManager.RcComponentType;

/**
 * Holds only static state and has no instances or methods, so other classes in the same package
 * read its fields directly.
 */
class ComponentTypeSwitchMap {
    /**
     * Sized from CameraComponentType.values().length so that every ordinal of that enum is a valid
     * index; all slots start at 0, and up to 20 of them are set to 1 through 20 below.
     */
    static final int[] cameraComponentTypeMap = new int[CameraComponentType.values().length];
    /**
     * Sized the same way from GimbalComponentType; up to nine slots become 1 to 9 below, and any
     * gimbal constant not listed maps to 0.
     */
    static final int[] gimbalComponentTypeMap = new int[GimbalComponentType.values().length];
    /**
     * The largest table by assignments: up to 31 platform constants receive the values 1 to 31.
     */
    static final int[] platformTypeMap = new int[PlatformType.values().length];
    /**
     * Holds up to 17 values, 1 to 17, for the rc constants, which are the first group filled in
     * the static block.
     */
    static final int[] rcComponentTypeMap = new int[RcComponentType.values().length];

    static {
        // Each assignment has its own try. If the loaded enum lacks the named constant, the
        // NoSuchFieldError is swallowed, only that slot stays 0, and the remaining assignments
        // still run; a single shared try would abandon every assignment after the first failure.
        try {
            // The stored numbers follow the listing order here, not the ordinals or the letters: e
            // gets 1 and f gets 2, while a is listed fourteenth and gets 14. A lookup of
            // RcComponentType.a therefore returns 14 whatever its ordinal is.
            rcComponentTypeMap[RcComponentType.e.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.f.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.q.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.r.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.p.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.b.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.d.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.g.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.h.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.i.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.c.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.k.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.l.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.a.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.m.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.n.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            // o is the last rc entry, so 17 is the highest value rcComponentTypeMap can hold; any
            // rc constant not named in these blocks reads as 0.
            rcComponentTypeMap[RcComponentType.o.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        // Camera numbering starts again at 1 because each array is filled on its own, so equal
        // numbers in two different tables are not linked by this code.
        try {
            cameraComponentTypeMap[CameraComponentType.j.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.k.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.l.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.q.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.m.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.n.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        // Each value is a literal, so adding a constant means choosing a new number by hand.
        // Reusing a number already in the same array would make two constants indistinguishable in
        // lookups.
        try {
            cameraComponentTypeMap[CameraComponentType.y.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.o.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.p.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.r.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.s.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.u.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.t.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.v.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.b.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.c.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.d.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        // Upper-case B, z and A are constants distinct from lower-case b; B receives 18 here while
        // b received 15.
        try {
            cameraComponentTypeMap[CameraComponentType.B.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.z.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraComponentTypeMap[CameraComponentType.A.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        // Gimbal numbering follows listing order: f comes after h, so g gets 5, h gets 6 and f
        // gets 7.
        try {
            gimbalComponentTypeMap[GimbalComponentType.b.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            gimbalComponentTypeMap[GimbalComponentType.c.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            gimbalComponentTypeMap[GimbalComponentType.d.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            gimbalComponentTypeMap[GimbalComponentType.e.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            gimbalComponentTypeMap[GimbalComponentType.g.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            gimbalComponentTypeMap[GimbalComponentType.h.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            gimbalComponentTypeMap[GimbalComponentType.f.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            gimbalComponentTypeMap[GimbalComponentType.i.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            gimbalComponentTypeMap[GimbalComponentType.j.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        // Platform numbering starts with d at 1 and b at 2, again following listing order rather
        // than letter order.
        try {
            platformTypeMap[PlatformType.d.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.b.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.c.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.e.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.j.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.x.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.z.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.A.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.B.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.g.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.f.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.k.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.y.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.m.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.n.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.o.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.p.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.q.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.r.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.l.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.h.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.i.ordinal()] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.s.ordinal()] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.t.ordinal()] = 24;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.u.ordinal()] = 25;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.v.ordinal()] = 26;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.w.ordinal()] = 27;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.C.ordinal()] = 28;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.D.ordinal()] = 29;
        } catch (NoSuchFieldError e) {
        }
        try {
            platformTypeMap[PlatformType.E.ordinal()] = 30;
        } catch (NoSuchFieldError e) {
        }
        // F is the last platform entry, and 31 is the largest value in any of the four tables.
        // Because nothing here writes 0, a result of 0 from any table means the constant was not
        // mapped.
        try {
            platformTypeMap[PlatformType.F.ordinal()] = 31;
        } catch (NoSuchFieldError e) {
        }
    }
}
