// Stand-in for Dagger's SetFactory in the ads SDK's wiring: a set binding from single and collection providers.
package ads.render;

import com.google.android.gms.internal.ads.v2_2;

/**
 * get returns null here, unlike Dagger's SetFactory, which returns a set of every contributed
 * value.
 */
public class SetProviderFactory extends Provider {
    public static final int DEFAULT_SIZE = 0;

    public SetProviderFactory(Object... singlesThenCollections) {
        super(singlesThenCollections);
    }

    public static v2_2 builder(int singles, int collections) {
        return new v2_2(singles, collections);
    }
}
