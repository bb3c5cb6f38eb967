// Stand-in for the Google Mobile Ads SDK's client registry (short name): f the registry, b its client.
package q3;

public class l_2 {
    public static final l_2 f = new l_2();
    public final Object b = this;
}
