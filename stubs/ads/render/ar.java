// Stand-in for the Google Mobile Ads SDK's loaded native ad (short name): its assets, blank as no server fills them.
package ads.render;

public class ar {
    public String headline = "", body = "", callToAction = "", price = "", store = "", advertiser = "";
    public x3.b_2.a_2 icon;
    public Double starRating;
    public Object video;

    public String t() {
        return headline;
    }

    public String l() {
        return body;
    }

    public String j() {
        return callToAction;
    }

    public String p() {
        return price;
    }

    public String x() {
        return store;
    }

    public String k() {
        return advertiser;
    }

    public Object e() {
        return video;
    }
}
