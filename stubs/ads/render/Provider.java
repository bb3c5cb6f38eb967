// Stand-in for Dagger's Provider under its unshrunk name, as AdsComponent calls it: same as zt1.
package ads.render;

/**
 * Unlike a real Dagger provider, get always yields null here.
 */
public class Provider extends zt1 {
    public Provider(Object... in) {
        super(in);
    }
}
