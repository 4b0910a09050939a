/*
 * Holds the C2D_MESSAGE permission name for this package as a constant.
 */
package com.callenia.malariaconsultant;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.callenia.malariaconsultant.permission.C2D_MESSAGE";
    }
}
