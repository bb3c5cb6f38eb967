// Stand-in for a provider in the ads SDK's internal wiring; the last argument picks the binding.
package factory;

import ads.render.Provider;

public class ThreeSourceFactory extends Provider {
    public ThreeSourceFactory(Object... in) {
        super(in);
    }
}
