package com.zalvovan.gap;

/** Manifest class implementing constants for permissions.
 *
 */
public final class Manifest {
    /**
     * This class is used to define permissions.
     */
    public static final class permission {
        /**
         * Allows an application to receive C2DM messages.
         */
        public static final String C2D_MESSAGE = "com.zalvovan.gap.permission.C2D_MESSAGE";
    }

}
