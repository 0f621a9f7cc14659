/*
 * Builds a table from RcComponentType ordinals to case numbers 1 through 14, filled once during
 * class initialization. Lookups index the array with a constant's ordinal, and any constant not
 * listed reads 0.
 */
package dji.internal.version;

import dji.midware.component.DJIComponentManager.RcComponentType;

class RcComponentTypeMap {
    /**
     * The array is sized from values().length, so every ordinal, including unlisted ones, is a
     * valid index. The numbers follow the order of the statements below, not the letters: b gets
     * 1, i gets 2, g gets 3, and o ends at 14.
     */
    static final int[] rcComponentTypeMap = new int[RcComponentType.values().length];

    static {
        // A separate try around each store means that if a constant is missing at run time, only
        // its slot stays 0 while the remaining entries are still written.
        try {
            rcComponentTypeMap[RcComponentType.b.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.i.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.g.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.h.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.e.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.f.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.p.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.q.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.r.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.k.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.l.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.m.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.n.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            rcComponentTypeMap[RcComponentType.o.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
    }
}
