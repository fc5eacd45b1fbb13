/*
 * Declares one permission-name string constant scoped to the app's package.
 */
package in.co.obtato.structuralsteelmembers;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "in.co.obtato.structuralsteelmembers.permission.C2D_MESSAGE";
    }
}
