// Stand-in for kotlinx.coroutines' internal Symbol (shrunk name f.t_2): a named marker object.
package f;

public final class t_2 {
    public final String symbol;

    public t_2(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
