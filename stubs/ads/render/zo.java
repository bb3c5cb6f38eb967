// Stand-in for the Google Mobile Ads SDK's native ad options parcel (short name); a blank ad has nothing they apply to.
package ads.render;

public class zo {
    public zo(Object... options) {
    }
}
