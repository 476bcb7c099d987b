/*
 * Holds one compile-time int constant as a static field.
 */
package app.resourceids;

public final class ResourceIdSingle {
    public static final int resourceId = 2130969313;
}
