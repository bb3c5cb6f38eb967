// Stand-in for the Google ads SDK's internal Dagger wiring under the long names AdsComponent uses (zt1 is the provider).
// The graph is only built here: no ad server, so a plain binding's get() makes nothing (see zt1).
package ads.render;

import com.google.android.gms.internal.ads.a1_2;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

abstract class DaggerComponent {
    abstract AdConfiguration getConfiguration();

    abstract Presenter getPresenter();

    abstract AdLoader getAdLoader();

    abstract RendererRegistry getRendererRegistry();

    abstract ConsentInfo getConsentInfo();

    abstract SubComponent newSubComponent(a1_2 request, SubComponentModule module);
}

/** The providers the app-wide component hands to the ads component. */
class Deps {
    Provider providerAdWebViewRenderer, providerBackgroundExecutor, providerClickSource, providerClock, providerConfig,
        providerEventFactory, providerEventListeners, providerFirstPartyRenderer, providerFirstPartySource,
        providerInterstitialOptions, providerInterstitialRenderer, providerInterstitialRouter, providerInterstitialSource,
        providerLoaderSource, providerMeasurementNpa, providerMraidSource, providerNativeAssets, providerNativeOptions,
        providerNativeRenderer, providerNativeView, providerRecursiveSource, providerRenderInBrowser,
        providerRendererDispatcher, providerRendererStore, providerResponseSource, providerSessionState, providerSettings,
        providerSignalsCollector, providerSignalsSource, providerUiExecutor, providerVideoControl,
        providerVideoControlOptions, providerVideoRenderer, providerVideoSource, providerVideoTiming,
        providerWebViewFactory;
    Provider rendererFactory, recursiveSource, selectorSource, selectorOptions, bannerSource, bannerChainSource,
        bannerChainOptions, bannerChainRouter, bannerChainListener, bannerStateSource, bannerStateOptions, bannerViewSource;
    static Provider rendererFactoryOf(Deps d) { return d.rendererFactory; }
    static Provider recursiveSourceOf(Deps d) { return d.recursiveSource; }
    static Provider selectorSourceOf(Deps d) { return d.selectorSource; }
    static Provider selectorOptionsOf(Deps d) { return d.selectorOptions; }
    static Provider bannerSourceOf(Deps d) { return d.bannerSource; }
    static Provider bannerChainSourceOf(Deps d) { return d.bannerChainSource; }
    static Provider bannerChainOptionsOf(Deps d) { return d.bannerChainOptions; }
    static Provider bannerChainRouterOf(Deps d) { return d.bannerChainRouter; }
    static Provider bannerChainListenerOf(Deps d) { return d.bannerChainListener; }
    static Provider bannerStateSourceOf(Deps d) { return d.bannerStateSource; }
    static Provider bannerStateOptionsOf(Deps d) { return d.bannerStateOptions; }
    static Provider bannerViewSourceOf(Deps d) { return d.bannerViewSource; }
}

/** Caches its source's value on first get(). */
class CachedProvider extends Provider {
    static final Object UNINITIALIZED = new Object();
    private Object value = UNINITIALIZED;

    CachedProvider(zt1 source) { super(source); }

    static CachedProvider wrap(zt1 p) { return p instanceof CachedProvider ? (CachedProvider) p : new CachedProvider(p); }

    @Override
    public synchronized Object get() {
        // Caches on the first call only. Unlike Dagger's DoubleCheck, it does not check that a
        // reentrant call made while computing gave the same value, and it keeps its source after
        // caching, where DoubleCheck drops it.
        if (value == UNINITIALIZED) value = ((zt1) in[0]).get();
        return value;
    }
}

/** Gives the one instance it was made with. */
class InstanceFactory extends Provider {
    InstanceFactory(Object instance) { super(instance); }

    /**
     * In this stub null is accepted just as in createNullable, unlike Dagger's
     * InstanceFactory.create, which throws a NullPointerException for a null instance.
     */
    static Provider create(Object instance) { return new InstanceFactory(instance); }

    static Provider createNullable(Object instance) { return new InstanceFactory(instance); }

    @Override
    public Object get() { return in[0]; }
}

class MapProviderFactory extends Provider {
    static final int DEFAULT_SIZE = 0;

    MapProviderFactory(Object... in) { super(in); }

    static MapProviderBuilder builder(int size) { return new MapProviderBuilder(size); }
}

class MapProviderBuilder {
    private final LinkedHashMap<String, zt1> map;

    MapProviderBuilder(int size) { map = new LinkedHashMap<>(x.g_2.d(size)); }

    void put(String key, zt1 p) { map.put(key, p); }

    Provider build() { return new MapProviderFactory(map); }
}

class ProviderListFactory extends Provider {
    ProviderListFactory(Object... in) { super(in); }

    static ProviderListBuilder builder(int size) { return new ProviderListBuilder(size); }
}

class ProviderListBuilder {
    private final List<zt1> list;

    ProviderListBuilder(int size) { list = new ArrayList<>(size); }

    void add(zt1 p) { list.add(p); }

    Provider build() { return new ProviderListFactory(list); }
}

class ConsentProviderFactory extends Provider {
    ConsentProviderFactory(Object... in) { super(in); }

    static ConsentInfo provide(AppContextModule appContext) { return new ConsentInfo(); }
}

// Bindings the component only constructs, each from the sources it is given (a trailing int picks the binding).
class AdFetcherFactory extends Provider { AdFetcherFactory(Object... in) { super(in); } }
class AdLoaderRootFactory extends Provider { AdLoaderRootFactory(Object... in) { super(in); } }
class AdPresenterFactory extends Provider { AdPresenterFactory(Object... in) { super(in); } }
class AdRendererFactory extends Provider { AdRendererFactory(Object... in) { super(in); } }
class AdWebViewLoaderFactory extends Provider { AdWebViewLoaderFactory(Object... in) { super(in); } }
class BannerChainFactory extends Provider { BannerChainFactory(Object... in) { super(in); } }
class BannerOptionLoaderFactory extends Provider { BannerOptionLoaderFactory(Object... in) { super(in); } }
class BannerRendererFactory extends Provider { BannerRendererFactory(Object... in) { super(in); } }
class BannerRouterFactory extends Provider { BannerRouterFactory(Object... in) { super(in); } }
class BannerRouterSourceFactory extends Provider { BannerRouterSourceFactory(Object... in) { super(in); } }
class BannerViewChainFactory extends Provider { BannerViewChainFactory(Object... in) { super(in); } }
class BannerViewLoaderFactory extends Provider { BannerViewLoaderFactory(Object... in) { super(in); } }
class BannerViewOptionFactory extends Provider { BannerViewOptionFactory(Object... in) { super(in); } }
class BinarySourceFactory extends Provider { BinarySourceFactory(Object... in) { super(in); } }
class ConfigIndexedFactory extends Provider { ConfigIndexedFactory(Object... in) { super(in); } }
class ConfigSwitchFactory extends Provider { ConfigSwitchFactory(Object... in) { super(in); } }
class DualSourceFactory extends Provider { DualSourceFactory(Object... in) { super(in); } }
class EightSourceFactory extends Provider { EightSourceFactory(Object... in) { super(in); } }
class EventBridgeSourceFactory extends Provider { EventBridgeSourceFactory(Object... in) { super(in); } }
class EventHandlerFactory extends Provider { EventHandlerFactory(Object... in) { super(in); } }
class EventListenerFactory extends Provider { EventListenerFactory(Object... in) { super(in); } }
class EventProviderFactory extends Provider { EventProviderFactory(Object... in) { super(in); } }
class EventSourceFactory extends Provider { EventSourceFactory(Object... in) { super(in); } }
class FiveSourceFactory extends Provider { FiveSourceFactory(Object... in) { super(in); } }
class FourSourceFactory extends Provider { FourSourceFactory(Object... in) { super(in); } }
class IndexedSourceFactory extends Provider { IndexedSourceFactory(Object... in) { super(in); } }
class InterstitialListSourceFactory extends Provider { InterstitialListSourceFactory(Object... in) { super(in); } }
class InterstitialRendererFactory extends Provider { InterstitialRendererFactory(Object... in) { super(in); } }
class JsBridgeSourceFactory extends Provider { JsBridgeSourceFactory(Object... in) { super(in); } }
class LoaderChainFactory extends Provider { LoaderChainFactory(Object... in) { super(in); } }
class MediaLoaderFactory extends Provider { MediaLoaderFactory(Object... in) { super(in); } }
class MraidBridgeFactory extends Provider { MraidBridgeFactory(Object... in) { super(in); } }
class PairSourceFactory extends Provider { PairSourceFactory(Object... in) { super(in); } }
class PolicyRouterFactory extends Provider { PolicyRouterFactory(Object... in) { super(in); } }
class PresenterSourceFactory extends Provider { PresenterSourceFactory(Object... in) { super(in); } }
class RecursiveProviderFactory extends Provider { RecursiveProviderFactory(Object... in) { super(in); } }
class RecursiveSourceFactory extends Provider { RecursiveSourceFactory(Object... in) { super(in); } }
class RendererBinderFactory extends Provider { RendererBinderFactory(Object... in) { super(in); } }
class RendererChainFactory extends Provider { RendererChainFactory(Object... in) { super(in); } }
class RendererDispatcherFactory extends Provider { RendererDispatcherFactory(Object... in) { super(in); } }
class RendererRegistryFactory extends Provider { RendererRegistryFactory(Object... in) { super(in); } }
class RendererSelectorFactory extends Provider { RendererSelectorFactory(Object... in) { super(in); } }
class RendererSourceFactory extends Provider { RendererSourceFactory(Object... in) { super(in); } }
class RequestModuleFactory extends Provider { RequestModuleFactory(Object... in) { super(in); } }
class RequestProviderFactory extends Provider { RequestProviderFactory(Object... in) { super(in); } }
class ResponseLoaderFactory extends Provider { ResponseLoaderFactory(Object... in) { super(in); } }
class RewardedOptionFactory extends Provider { RewardedOptionFactory(Object... in) { super(in); } }
class RewardedProviderFactory extends Provider { RewardedProviderFactory(Object... in) { super(in); } }
class SevenSourceFactory extends Provider { SevenSourceFactory(Object... in) { super(in); } }
class SignalsBuilderFactory extends Provider { SignalsBuilderFactory(Object... in) { super(in); } }
class SingleIndexedFactory extends Provider { SingleIndexedFactory(Object... in) { super(in); } }
class SixSourceFactory extends Provider { SixSourceFactory(Object... in) { super(in); } }
class TouchProviderFactory extends Provider { TouchProviderFactory(Object... in) { super(in); } }
class TripleSourceFactory extends Provider { TripleSourceFactory(Object... in) { super(in); } }
class VideoStateLoaderFactory extends Provider { VideoStateLoaderFactory(Object... in) { super(in); } }
class ViewBinderFactory extends Provider { ViewBinderFactory(Object... in) { super(in); } }

// Stateless bindings and their single instances.
class SettingsFactory extends Provider {}
class ClockProvider extends Provider {}
class FirstPartyOptionsFactory extends Provider {}
class LoaderOptionsFactory extends Provider {}
class BannerChainOptionFactory extends Provider {}
class StatelessFactory extends Provider {}
class DefaultBannerFactory extends Provider {}
class DefaultRendererFactory extends Provider {}
class SettingsDefaults extends SettingsFactory { static final SettingsDefaults INSTANCE = new SettingsDefaults(); }
class Clocks extends ClockProvider { static final Clocks INSTANCE = new Clocks(); }
class HeaderDefaults extends Provider { static final HeaderDefaults INSTANCE = new HeaderDefaults(); }
class SignalsOptionDefaults extends Provider { static final SignalsOptionDefaults INSTANCE = new SignalsOptionDefaults(); }
class RendererOptionDefaults extends Provider { static final RendererOptionDefaults INSTANCE = new RendererOptionDefaults(); }
class PrimaryInterceptorDefaults extends Provider { static final PrimaryInterceptorDefaults INSTANCE = new PrimaryInterceptorDefaults(); }
class SecondaryInterceptorDefaults extends Provider { static final SecondaryInterceptorDefaults INSTANCE = new SecondaryInterceptorDefaults(); }
class PendingInterceptorDefaults extends Provider { static final PendingInterceptorDefaults INSTANCE = new PendingInterceptorDefaults(); }
class JsBridgeDefaults extends Provider { static final JsBridgeDefaults INSTANCE = new JsBridgeDefaults(); }
class NativeBannerSourceDefaults extends Provider { static final NativeBannerSourceDefaults INSTANCE = new NativeBannerSourceDefaults(); }
class SessionDefaults extends StatelessFactory { static final SessionDefaults INSTANCE = new SessionDefaults(); }
class BannerChainDefaults extends StatelessFactory { static final BannerChainDefaults INSTANCE = new BannerChainDefaults(); }
class AdRendererDefaults extends DefaultRendererFactory { static final AdRendererDefaults INSTANCE = new AdRendererDefaults(); }
class FirstPartyDefaults extends FirstPartyOptionsFactory { static final FirstPartyDefaults INSTANCE = new FirstPartyDefaults(); }
class FirstPartyLoaderDefaults extends LoaderOptionsFactory { static final FirstPartyLoaderDefaults INSTANCE = new FirstPartyLoaderDefaults(); }
class BannerChainOptionDefaults extends BannerChainOptionFactory { static final BannerChainOptionDefaults INSTANCE = new BannerChainOptionDefaults(); }
class BannerRendererDefaults extends DefaultBannerFactory { static final BannerRendererDefaults INSTANCE = new BannerRendererDefaults(); }

// Modules the component takes, and what its accessors give.
class AppContextModule {}
class ExtraModule {}
class ResponseModule {}
class SubComponentModule {}
class AdConfiguration {}
class Presenter {}
class AdLoader {}
class RendererRegistry {}
class ConsentInfo {}
class SubComponent {}
class ConfigModule { AdConfiguration configuration; }
class AdsSubComponent extends SubComponent { AdsSubComponent(Object... in) {} }
