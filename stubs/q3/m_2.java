// Stand-in for the Google Mobile Ads SDK's flag registry holder (short name): d.c reads flags.
package q3;

public class m_2 {
    public static final m_2 d = new m_2();
    public final ads.render.vm c = new ads.render.vm();
}
