// Stand-in for the Google Mobile Ads SDK's flag (short name): i() its value.
package ads.render;

public class rm {
    public final Object a;

    public rm(Object value) {
        a = value;
    }

    public Object i() {
        return a;
    }
}
