// Stand-in for the Google Mobile Ads SDK's mediation adapter factory (short name); no adapters are installed.
package ads.render;

public class gv {
}
