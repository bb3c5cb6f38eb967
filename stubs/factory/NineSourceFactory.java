// Stand-in for a provider in the ads SDK's internal wiring; the last argument picks the binding.
package factory;

import ads.render.Provider;

public class NineSourceFactory extends Provider {
    public NineSourceFactory(Object... in) {
        super(in);
    }
}
