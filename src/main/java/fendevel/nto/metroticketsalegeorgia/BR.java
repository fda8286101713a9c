/*
 * Gives each bindable property name a fixed integer id, 0 to 15, and InnerBrLookup in the mapper
 * turns each id back into the same name.
 */
package fendevel.nto.metroticketsalegeorgia;

public class BR {
  /**
   * Id 0 goes to _all, and the other names follow in sorted order as ids 1 to 15.
   */
  public static final int _all = 0;

  public static final int busSchema = 1;

  public static final int day = 2;

  public static final int endTerminal = 3;

  public static final int journey = 4;

  public static final int journeyTime = 5;

  public static final int parameters = 6;

  public static final int passengerCount = 7;

  public static final int position = 8;

  public static final int returnTime = 9;

  public static final int returney = 10;

  public static final int seat = 11;

  public static final int seatMargin = 12;

  public static final int startTerminal = 13;

  public static final int terminal = 14;

  public static final int ticket = 15;
}
