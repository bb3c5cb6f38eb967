// Stand-in for Dagger's SetFactory.Builder in the ads SDK's wiring (short name): j adds a provider, i a collection one.
package com.google.android.gms.internal.ads;

import ads.render.SetProviderFactory;
import ads.render.zt1;
import java.util.ArrayList;
import java.util.List;

public class v2_2 {
    private final List<zt1> singles;
    private final List<zt1> collections;

    public v2_2(int singles, int collections) {
        this.singles = new ArrayList<>(singles);
        this.collections = new ArrayList<>(collections);
    }

    public void j(zt1 p) {
        singles.add(p);
    }

    public void i(zt1 p) {
        collections.add(p);
    }

    public SetProviderFactory l() {
        return new SetProviderFactory(singles, collections);
    }
}
