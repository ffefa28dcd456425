/*
 * Fixed integer resource identifiers for dimension values, all in the 0x7f07 range and listed out
 * of numeric order.
 */
package ads;

public final class DimenIds {
    /**
     * These are compile-time constants, so any class that reads them keeps the inlined number
     * until it is rebuilt.
     */
    public static final int dimenValue01=0x7f070000;
    public static final int dimenValue02=0x7f070009;
    public static final int dimenValue03=0x7f070007;
    public static final int dimenValue04=0x7f070004;
    public static final int dimenValue05=0x7f070002;
    public static final int dimenValue06=0x7f070006;
    public static final int dimenValue07=0x7f070005;
    public static final int dimenValue08=0x7f070010;
    public static final int dimenValue09=0x7f070008;
    public static final int dimenValue10=0x7f07000b;
    public static final int dimenValue11=0x7f07000e;
    public static final int dimenValue12=0x7f07000d;
    public static final int dimenValue13=0x7f07000a;
    public static final int dimenValue14=0x7f07000f;
    public static final int dimenValue15=0x7f070003;
    public static final int dimenValue16=0x7f070001;
    public static final int dimenValue17=0x7f070011;
    public static final int dimenValue18=0x7f07000c;
}
