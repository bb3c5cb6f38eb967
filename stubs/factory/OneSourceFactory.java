// Stand-in for a provider in the ads SDK's internal wiring; the last argument picks the binding.
package factory;

import ads.render.Provider;

public class OneSourceFactory extends Provider {
    public OneSourceFactory(Object... in) {
        super(in);
    }
}
