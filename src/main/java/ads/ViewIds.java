/*
 * Fixed integer resource identifiers for views, all in the 0x7f0a range and listed out of numeric
 * order.
 */
package ads;

public final class ViewIds {
    /**
     * These are compile-time constants, so any class that reads them keeps the inlined number
     * until it is rebuilt.
     */
    public static final int viewId01=0x7f0a000c;
    public static final int viewId02=0x7f0a0003;
    public static final int viewId03=0x7f0a0011;
    public static final int viewId04=0x7f0a0005;
    public static final int viewId05=0x7f0a0007;
    public static final int viewId06=0x7f0a0002;
    public static final int viewId07=0x7f0a000a;
    public static final int viewId08=0x7f0a0000;
    public static final int viewId09=0x7f0a0006;
    public static final int viewId10=0x7f0a0004;
    public static final int viewId11=0x7f0a0008;
    public static final int viewId12=0x7f0a000b;
    public static final int viewId13=0x7f0a000f;
    public static final int viewId14=0x7f0a000d;
    public static final int viewId15=0x7f0a000e;
    public static final int viewId16=0x7f0a0009;
    public static final int viewId17=0x7f0a0001;
    public static final int viewId18=0x7f0a0010;
}
