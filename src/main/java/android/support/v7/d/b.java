/*
 * Holds one integer resource identifier constant, default_gap.
 */
package android.support.v7.d;

public final class b
{
    public static final int default_gap = 2131230805;
}
