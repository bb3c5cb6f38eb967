// Stand-in for the Google Mobile Ads SDK's VideoOptions (short name) and its Builder; blank ads have no video.
package j3;

public class p_2 {
    public p_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
