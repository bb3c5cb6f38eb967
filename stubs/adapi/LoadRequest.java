// Stand-in for the ads SDK's AdRequest and its Builder under another name (j3.e_2).
package adapi;

public class LoadRequest extends j3.e_2 {
    public LoadRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends j3.e_2.a_2 {
    }
}
