// Stand-in for the Google Mobile Ads SDK's AdRequest (short name) and its Builder (a_2).
package j3;

public class e_2 {
    public final q3.c2_2 a;

    public e_2(a_2 builder) {
        a = new q3.c2_2(builder.a);
    }

    public static class a_2 {
        public final q3.b2_2 a = new q3.b2_2();
    }
}
