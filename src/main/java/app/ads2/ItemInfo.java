/*
 * Plain holder that pairs a text label with an integer code.
 */
package app.ads2;

public class ItemInfo {

    public String label;
    public int   code;
}
