/*
 * Holds three consecutive compile-time int constants as static fields.
 */
package app.resourceids;

public final class ResourceIdTriple {
    public static final int firstId = 2131165375;
    public static final int secondId = 2131165376;
    public static final int thirdId = 2131165377;
}
