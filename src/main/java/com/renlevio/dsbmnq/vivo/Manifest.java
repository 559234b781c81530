/*
 * Holds a custom permission name as a compile-time string constant.
 */
package com.renlevio.dsbmnq.vivo;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN="com.renlevio.dsbmnq.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
