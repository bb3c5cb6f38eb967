/*
 * Builds the whole ad loading and rendering dependency graph in one constructor, as public
 * Provider fields, and then serves a few top-level objects from it. Inputs come from the shared
 * Deps holder and the modules passed in. Each step wraps providers assigned earlier in a new
 * factory, and many results are put behind a CachedProvider so that every consumer shares that one
 * provider object. Providers are gathered into sets and string-keyed maps that feed aggregators
 * such as rendererSelector and adRenderer, and adLoaderRoot sits on top of them all. getPresenter,
 * getAdLoader and getRendererRegistry read these fields, while getConfiguration and getConsentInfo
 * go straight to the stored modules, and newSubComponent hands deps and this component to a new
 * AdsSubComponent.
 */
package ads.render;

import collect.MapCapacity;
import events.EventModule;
import factory.NineSourceFactory;
import factory.OneSourceFactory;
import factory.ThreeSourceFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import requests.RequestModule;
import state.StateModule;

/**
 * Every binding is a public final field, so each is set exactly once, during construction, and the
 * graph cannot be rewired afterwards. The overrides at the bottom give typed access to a few of
 * these fields.
 */
public final class AdsComponent extends DaggerComponent {
  /**
   * Set by a field initializer, which Java runs before the constructor body, so self already
   * equals this when the constructor passes it to InstanceFactory.create and, later, when
   * newSubComponent passes it to each AdsSubComponent.
   */
  public final AdsComponent self = this;

  /**
   * Holder of the upstream providers. The constructor reads it many times, both as this.deps and
   * through local aliases such as clickDeps and nativeDeps, which all point to the same object. It
   * is also passed unchanged to each subcomponent.
   */
  public final Deps deps;
  /**
   * Kept after construction because getConsentInfo builds its result from it on every call, and
   * because several factories take the module itself rather than a provider.
   */
  public final AppContextModule appContext;
  /**
   * Kept so that getConfiguration can return config.configuration directly. It is also handed as a
   * module to ResponseLoaderFactory, the Config factories and the presenter bindings.
   */
  public final ConfigModule config;
  /**
   * Every provider field is a raw Provider, so a value from get() carries no static type. Callers
   * must cast it, as the getters below do, and a binding of the wrong type would only surface as a
   * ClassCastException at that cast.
   */
  public final Provider requestFactory;
  public final Provider consentProvider;
  public final Provider consentLoader;
  public final Provider rendererRegistry;
  public final Provider eventFactory;
  public final Provider settingsProvider;
  public final Provider viewabilityChecker;
  public final Provider loaderChain;
  public final Provider adFetcher;
  public final Provider idFactory;
  public final Provider headerProvider;
  public final Provider trackerLoader;
  public final Provider signalsOption;
  public final Provider rendererOption;
  /**
   * Provider of a two-entry map, keyed by the e5_2 constants, that holds signalsOption and
   * rendererOption. Its only consumer is viewBinder.
   */
  public final Provider rendererMap;
  public final Provider viewBinder;
  public final Provider shellLoader;
  public final Provider interceptorList;
  public final Provider wrapperProvider;
  public final Provider interceptorListB;
  public final Provider pendingLoader;
  public final Provider chainedLoader;
  public final Provider nestedLoader;
  public final Provider clickTrackerLoader;
  public final Provider impressionLoader;
  public final Provider jsBridgeProvider;
  public final Provider jsBridgeFactory;
  public final Provider jsBridgeLoader;
  public final Provider rendererChainList;
  public final Provider rendererChain;
  public final Provider overlayLoader;
  public final Provider appMeasurementLoader;
  public final Provider appMeasurementMap;
  public final Provider adWebViewLoader;
  public final Provider cookieLoader;
  public final Provider renderInBrowserLoader;
  public final Provider eventBridgeFactory;
  public final Provider optOutLoader;
  public final Provider verticalOptOutLoader;
  public final Provider consentConfigLoader;
  public final Provider gestureLoader;
  public final Provider testModeLoader;
  public final Provider violationLoader;
  /**
   * Provider over the eight string-keyed policy settings. policyRouter combines it with the
   * single-entry appMeasurementMap.
   */
  public final Provider policyMap;
  public final Provider policyRouter;
  public final Provider signalsBuilder;
  public final Provider sessionProvider;
  public final Provider responseLoader;
  public final Provider streamLoader;
  public final Provider mediaLoader;
  public final Provider viewProvider;
  public final Provider renderStateProvider;
  public final Provider renderStateLoader;
  public final Provider previewLoader;
  public final Provider previewOption;
  public final Provider previewRenderer;
  public final Provider pageLoader;
  public final Provider scrollLoader;
  public final Provider clickLoader;
  public final Provider touchLoader;
  public final Provider touchProvider;
  public final Provider touchChainLoader;
  public final Provider visibilityLoader;
  public final Provider visibilityProvider;
  public final Provider mraidLoader;
  public final Provider mraidBridge;
  public final Provider mraidRenderer;
  public final Provider videoRenderer;
  public final Provider videoLoader;
  public final Provider videoChainList;
  public final Provider videoChain;
  public final Provider videoControlLoader;
  public final Provider videoOverlayLoader;
  public final Provider videoOptionLoader;
  public final Provider videoStateLoader;
  public final Provider videoStateProvider;
  public final Provider videoEventLoader;
  public final Provider videoEventProvider;
  public final Provider videoMetaLoader;
  public final Provider videoMetaProvider;
  public final Provider videoSourceLoader;
  public final Provider videoSourceOption;
  public final Provider videoSourceRenderer;
  public final Provider videoSizeLoader;
  public final Provider videoSizeProvider;
  public final Provider videoSizeOption;
  public final Provider videoTimingLoader;
  public final Provider videoTimingProvider;
  public final Provider videoTimingOption;
  public final Provider videoTimingRenderer;
  public final Provider videoTimingChain;
  public final Provider nativeRenderer;
  public final Provider nativeLoader;
  public final Provider nativeProvider;
  public final Provider nativeOption;
  public final Provider nativeChain;
  public final Provider nativeViewLoader;
  public final Provider nativeViewProvider;
  public final Provider nativeViewRenderer;
  public final Provider nativeViewOption;
  public final Provider nativeAssetLoader;
  public final Provider nativeAssetProvider;
  public final Provider nativeAssetRenderer;
  public final Provider rendererList;
  public final Provider rendererFactory;
  public final Provider adRenderer;
  public final Provider rendererDispatcher;
  public final Provider rendererBinder;
  public final Provider adPresenter;
  public final Provider presenterLoader;
  public final Provider presenterOption;
  public final Provider presenterChain;
  public final Provider presenterProvider;
  public final Provider presenterFactory;
  public final Provider presenterRouter;
  public final Provider interstitialProvider;
  public final Provider interstitialLoader;
  public final Provider interstitialRenderer;
  public final Provider interstitialRouter;
  public final Provider interstitialOption;
  public final Provider thirdPartyRenderer;
  public final Provider rewardedProvider;
  public final Provider rewardedOption;
  public final Provider rtbRendererRewarded;
  public final Provider firstPartyOption;
  public final Provider recursiveLoader;
  public final Provider firstPartyRenderer;
  public final Provider firstPartyLoader;
  public final Provider recursiveFactory;
  public final Provider recursiveProvider;
  public final Provider recursiveRenderer;
  /**
   * Four renderers keyed by name. The key FirstPartyRenderer holds firstPartyLoader, which in turn
   * takes the firstPartyRenderer field as one of its inputs. rendererSelector reaches this map
   * only through rendererMapProvider.
   */
  public final Provider rendererMapBuilt;
  public final Provider rendererMapProvider;
  public final Provider rendererSelector;
  public final Provider bannerFactory;
  public final Provider bannerLoader;
  public final Provider bannerList;
  public final Provider bannerProvider;
  public final Provider bannerOption;
  public final Provider bannerRouter;
  public final Provider bannerChainLoader;
  public final Provider bannerChain;
  public final Provider bannerOptionLoader;
  public final Provider bannerRenderer;
  public final Provider bannerSelector;
  public final Provider bannerSet;
  public final Provider bannerFactoryB;
  public final Provider bannerLoaderB;
  public final Provider bannerProviderB;
  public final Provider bannerRouterB;
  public final Provider bannerOptionB;
  public final Provider bannerRendererB;
  public final Provider bannerStateLoader;
  public final Provider bannerStateProvider;
  public final Provider bannerViewLoader;
  public final Provider bannerViewProvider;
  public final Provider bannerViewList;
  public final Provider bannerViewOption;
  public final Provider bannerViewChain;
  /**
   * Top of the graph. It combines loaderChain, policyRouter, rendererSelector, the banner
   * providers, adRenderer, bannerViewChain and sessionProvider, and getAdLoader reads it.
   */
  public final Provider adLoaderRoot;
  public final Provider nativeBannerLoader;
  public final Provider nativeBannerProvider;
  public final Provider nativeBannerFactory;
  public final Provider nativeBannerOption;
  public final Provider nativeBannerRouter;
  public final Provider nativeBannerSource;
  public final Provider nativeBannerHolder;
  public final Provider nativeBannerFactoryB;
  public final Provider nativeBannerProviderB;
  public final Provider nativeBannerLoaderB;
  public final Provider nativeBannerRouterB;
  public final Provider nativeBannerOptionB;
  public final Provider nativeBannerFactoryC;
  public final Provider nativeBannerSetB;
  public final Provider nativeBannerLoaderC;
  public final Provider nativeBannerListenerLoader;
  public final Provider nativeBannerListener;
  public final Provider nativeBannerEventLoader;
  public final Provider nativeBannerEventProvider;
  public final Provider nativeBannerEventOption;
  public final Provider nativeBannerEventRouter;
  public final Provider nativeBannerEventFactory;
  public final Provider nativeBannerEventChain;
  public final Provider nativeBannerEventSet;
  public final Provider nativeBannerEventLoaderB;
  public final Provider interstitialListLoader;
  public final Provider interstitialListProvider;
  public final Provider interstitialListSet;
  public final Provider interstitialListOption;
  public final Provider interstitialListRouter;
  public final Provider interstitialListFactory;
  public final Provider interstitialListLoaderB;
  public final Provider interstitialListProviderB;
  public final Provider interstitialListSetB;
  public final Provider interstitialListOptionB;
  public final Provider interstitialListRouterB;
  public final Provider interstitialListFactoryB;

  // Scoped bindings are wrapped in a CachedProvider unless they already are one.
  public AdsComponent(
      Deps deps,
      EventModule eventModule,
      EventModule mediaModule,
      com.google.android.gms.internal.ads.h0_2 libraryContext,
      RequestModule requestModule,
      ConfigModule config,
      AppContextModule appContext,
      StateModule stateModule,
      ExtraModule extraModule,
      ResponseModule responseModule,
      com.google.android.gms.internal.ads.k4_2 libraryModule) {
    // deps is stored first because later steps read it as this.deps as well as through local
    // aliases.
    this.deps = deps;
    this.appContext = appContext;
    this.config = config;
    Provider eventFactorySource = deps.providerEventFactory;
    // Not wrapped in CachedProvider, so later consumers all receive this factory object itself. It
    // combines stateModule with the upstream event factory, and almost every request-dependent
    // binding below takes it.
    this.requestFactory = new RequestProviderFactory(stateModule, eventFactorySource);
    this.consentProvider = new ConsentProviderFactory(appContext);
    // The trailing int is passed to the factory unchanged. The same factory class is reused with
    // different ints throughout: OneSourceFactory, for example, appears with 24 here and with 6,
    // 2, 3, 4, 7 and 5 further down. With the same inputs, only the int tells two such bindings
    // apart.
    this.consentLoader = new OneSourceFactory(this.consentProvider, 24);
    Provider dispatcherSource = deps.providerRendererDispatcher;
    RendererRegistryFactory registryFactory = new RendererRegistryFactory(dispatcherSource, 0);
    Object sentinel = CachedProvider.UNINITIALIZED;
    // The wrap-unless-cached step, traced: registryFactory is a RendererRegistryFactory, so unless
    // that class is itself a CachedProvider, the field becomes new
    // CachedProvider(registryFactory). The (Object) cast lets instanceof compile even when the
    // static type could never be a CachedProvider.
    rendererRegistry = (Object) registryFactory instanceof CachedProvider ? registryFactory : new CachedProvider(registryFactory);
    Provider eventListenerSource = deps.providerEventListeners;
    this.eventFactory = new EventProviderFactory(stateModule, eventListenerSource);
    SettingsFactory settingsDefault = SettingsDefaults.INSTANCE;
    // SettingsDefaults.INSTANCE is a static singleton, so each AdsComponent starts from the same
    // object. The wrap step then puts this component's own CachedProvider around it, unless the
    // singleton already is one.
    this.settingsProvider = (Object) settingsDefault instanceof CachedProvider ? settingsDefault : new CachedProvider(settingsDefault);
    Provider loaderSource = deps.providerLoaderSource;
    Provider viewabilityFactory = new FourSourceFactory(loaderSource, this.eventFactory, this.consentProvider, this.settingsProvider, 13);
    // Same check as for rendererRegistry, written with the negation first; the outcome is
    // identical. viewabilityChecker is shared by loaderChain, wrapperProvider and previewLoader,
    // so all three go through this one provider.
    viewabilityChecker = !(viewabilityFactory instanceof CachedProvider) ? new CachedProvider(viewabilityFactory) : viewabilityFactory;
    Provider webViewRendererSource = deps.providerAdWebViewRenderer;
    Provider configSource = deps.providerConfig;
    ClockProvider defaultClock = Clocks.INSTANCE;
    ClockProvider clock;
    // clock is assigned inside the argument list, and sharedClock is later set from it, so every
    // factory that takes sharedClock gets the same Clocks.INSTANCE object. loaderChain itself is
    // not cached, but it takes the cached rendererRegistry and viewabilityChecker.
    this.loaderChain = new LoaderChainFactory(webViewRendererSource, this.requestFactory, configSource, this.consentProvider, clock = defaultClock, this.consentLoader, rendererRegistry, viewabilityChecker);
    // Depends only on requestFactory and is not cached. It is later passed to trackerLoader and
    // adRenderer.
    adFetcher = new AdFetcherFactory(this.requestFactory);
    this.idFactory = new IndexedSourceFactory(this.consentProvider, 17);
    Provider headerDefault = HeaderDefaults.INSTANCE;
    this.headerProvider = !(headerDefault instanceof CachedProvider) ? new CachedProvider(headerDefault) : headerDefault;
    Provider trackerEventSource = deps.providerEventFactory;
    Provider trackerConfigSource = deps.providerConfig;
    // Reads the upstream event factory and config from deps again; these are the same providers
    // that requestFactory and loaderChain received. The cached result feeds viewBinder,
    // renderStateProvider and firstPartyRenderer.
    Provider trackerFactory = new FiveSourceFactory(trackerEventSource, adFetcher, trackerConfigSource, this.idFactory, this.headerProvider, 5);
    this.trackerLoader = !(trackerFactory instanceof CachedProvider) ? new CachedProvider(trackerFactory) : trackerFactory;
    Provider signalsDefault = SignalsOptionDefaults.INSTANCE;
    this.signalsOption = !(signalsDefault instanceof CachedProvider) ? new CachedProvider(signalsDefault) : signalsDefault;
    Provider rendererDefault = RendererOptionDefaults.INSTANCE;
    this.rendererOption = !(rendererDefault instanceof CachedProvider) ? new CachedProvider(rendererDefault) : rendererDefault;
    int mapSizeHint = MapProviderFactory.DEFAULT_SIZE;
    // Sized through MapCapacity.forSize for the two puts that follow. LinkedHashMap keeps them in
    // put order, so SIGNALS comes before RENDERER when the map is iterated.
    LinkedHashMap rendererOptions = new LinkedHashMap<>(MapCapacity.forSize(2));
    rendererOptions.put(com.google.android.gms.internal.ads.e5_2.SIGNALS, this.signalsOption);
    rendererOptions.put(com.google.android.gms.internal.ads.e5_2.RENDERER, this.rendererOption);
    this.rendererMap = new MapProviderFactory(rendererOptions);
    viewBinder = new ViewBinderFactory(this.trackerLoader, this.rendererMap);
    ClockProvider sharedClock;
    // sharedClock takes the clock chosen above. From here on it is the clock argument of every
    // local factory that needs one, while some bindings also take the separate upstream
    // deps.providerClock.
    Provider shellFactory = new PairSourceFactory(sharedClock = clock, viewBinder, 15);
    this.shellLoader = !(shellFactory instanceof CachedProvider) ? new CachedProvider(shellFactory) : shellFactory;
    int setSizeHint = SetProviderFactory.DEFAULT_SIZE;
    ArrayList interceptors = new ArrayList<>(2);
    List noCollectionInterceptors = Collections.emptyList();
    interceptors.add(PrimaryInterceptorDefaults.INSTANCE);
    interceptors.add(SecondaryInterceptorDefaults.INSTANCE);
    // Two default instances are the only entries. The second list, empty here, is filled in the
    // rendererChainList and presenterChain sets further down.
    this.interceptorList = new SetProviderFactory(interceptors, noCollectionInterceptors);
    Provider executorSource = this.deps.providerBackgroundExecutor;
    // Combines the cached viewabilityChecker, the interceptor set and the upstream background
    // executor. The cached result is the first input of nestedLoader.
    Provider wrapperFactory = new ThreeSourceFactory(viewabilityChecker, this.interceptorList, executorSource, 29);
    this.wrapperProvider = !(wrapperFactory instanceof CachedProvider) ? new CachedProvider(wrapperFactory) : wrapperFactory;
    ArrayList pendingInterceptors = new ArrayList<>(1);
    List noPendingCollections = Collections.emptyList();
    pendingInterceptors.add(PendingInterceptorDefaults.INSTANCE);
    // A separate one-element set. pendingInterceptors is a fresh list, so this set shares no list
    // object with interceptorList.
    interceptorListB = new SetProviderFactory(pendingInterceptors, noPendingCollections);
    Provider pendingFactory = new IndexedSourceFactory(this.headerProvider, 20);
    pendingLoader = !(pendingFactory instanceof CachedProvider) ? new CachedProvider(pendingFactory) : pendingFactory;
    Provider chainedFactory = new PairSourceFactory(interceptorListB, pendingLoader, 21);
    this.chainedLoader = !(chainedFactory instanceof CachedProvider) ? new CachedProvider(chainedFactory) : chainedFactory;
    Provider nestedFactory = new ThreeSourceFactory(this.wrapperProvider, sharedClock, this.chainedLoader, 28);
    // nestedLoader ends a chain: headerProvider feeds pendingLoader; that, together with
    // interceptorListB, feeds chainedLoader; and chainedLoader, wrapperProvider and sharedClock
    // feed nestedLoader. Each link is cached, so every step resolves through one provider.
    nestedLoader = !(nestedFactory instanceof CachedProvider) ? new CachedProvider(nestedFactory) : nestedFactory;
    Deps clickDeps = this.deps;
    Provider clickSource = clickDeps.providerClickSource;
    Provider clickWebViewSource = clickDeps.providerAdWebViewRenderer;
    // Pairs the upstream click source with the upstream web view renderer. The cached result is
    // shared by every RequestModuleFactory binding below.
    Provider clickFactory = new PairSourceFactory(clickSource, clickWebViewSource, 17);
    clickTrackerLoader = !(clickFactory instanceof CachedProvider) ? new CachedProvider(clickFactory) : clickFactory;
    // First of nine RequestModuleFactory bindings built on requestModule, clickTrackerLoader and
    // sharedClock. They differ only by the int, and each of 0 through 8 is used once: 8 here, 1
    // for pageLoader, 4 for bannerRendererB, 2, 0, 7, 6 and 3 for the native banner bindings, and
    // 5 for interstitialListLoader.
    impressionLoader = new RequestModuleFactory(requestModule, clickTrackerLoader, sharedClock, 8);
    Provider jsBridgeDefault = JsBridgeDefaults.INSTANCE;
    jsBridgeProvider = !(jsBridgeDefault instanceof CachedProvider) ? new CachedProvider(jsBridgeDefault) : jsBridgeDefault;
    jsBridgeFactory = new JsBridgeSourceFactory(jsBridgeProvider);
    Provider jsBridgeLoaderFactory = new PairSourceFactory(jsBridgeFactory, sharedClock, 22);
    // jsBridgeProvider is cached and is also passed directly to adPresenter and bannerSelector, so
    // those two and this loader share one provider.
    jsBridgeLoader = !(jsBridgeLoaderFactory instanceof CachedProvider) ? new CachedProvider(jsBridgeLoaderFactory) : jsBridgeLoaderFactory;
    ArrayList rendererProviders = new ArrayList<>(2);
    ArrayList rendererCollections = new ArrayList<>(2);
    rendererCollections.add(this.shellLoader);
    rendererProviders.add(nestedLoader);
    rendererCollections.add(impressionLoader);
    rendererProviders.add(jsBridgeLoader);
    // The adds interleave the two lists, but each list keeps its own order: the first holds
    // nestedLoader then jsBridgeLoader, the second shellLoader then impressionLoader. The
    // ArrayList capacity of 2 matches both counts.
    rendererChainList = new SetProviderFactory(rendererProviders, rendererCollections);
    // Wraps the whole set. overlayLoader is the only binding built on rendererChain.
    rendererChain = new RendererChainFactory(rendererChainList);
    Provider clockSource = this.deps.providerClock;
    Provider overlayFactory = new TripleSourceFactory(sharedClock, clockSource, rendererChain, 16);
    // Combines sharedClock, the upstream clock and rendererChain. The cached result feeds
    // visibilityLoader, adRenderer, interstitialRenderer, interstitialOption, rtbRendererRewarded,
    // rendererSelector and adLoaderRoot.
    overlayLoader = !(overlayFactory instanceof CachedProvider) ? new CachedProvider(overlayFactory) : overlayFactory;
    Provider npaSource = this.deps.providerMeasurementNpa;
    appMeasurementLoader = new IndexedSourceFactory(npaSource, 3);
    LinkedHashMap measurementSettings = new LinkedHashMap<>(MapCapacity.forSize(1));
    // A one-entry map under the key setAppMeasurementNPA, kept apart from the eight-entry policies
    // map; policyRouter receives both maps.
    measurementSettings.put("setAppMeasurementNPA", appMeasurementLoader);
    appMeasurementMap = new MapProviderFactory(measurementSettings);
    Provider webViewFactory = new AdWebViewLoaderFactory(appContext, this.requestFactory);
    // Cached because many bindings take it: cookieLoader, touchProvider, touchChainLoader,
    // visibilityLoader, videoOverlayLoader, the native renderers, presenterRouter, the
    // interstitial and rewarded bindings, the first-party renderers and bannerOptionLoader.
    adWebViewLoader = !(webViewFactory instanceof CachedProvider) ? new CachedProvider(webViewFactory) : webViewFactory;
    cookieLoader = new OneSourceFactory(adWebViewLoader, 6);
    Deps browserDeps = this.deps;
    Provider renderInBrowserSource = browserDeps.providerRenderInBrowser;
    renderInBrowserLoader = new IndexedSourceFactory(renderInBrowserSource, 2);
    Provider bridgeListenerSource = browserDeps.providerEventListeners;
    // Built like eventFactory, from stateModule and the upstream listeners, but as a separate
    // object. Both opt-out loaders read it with ints 2 and 3; only optOutLoader is cached, and
    // verticalOptOutLoader stays a plain factory.
    eventBridgeFactory = new EventBridgeSourceFactory(stateModule, bridgeListenerSource);
    Provider optOutFactory = new OneSourceFactory(eventBridgeFactory, 2);
    optOutLoader = !(optOutFactory instanceof CachedProvider) ? new CachedProvider(optOutFactory) : optOutFactory;
    verticalOptOutLoader = new OneSourceFactory(eventBridgeFactory, 3);
    consentConfigLoader = new IndexedSourceFactory(this.requestFactory, 1);
    Deps settingsDeps = this.deps;
    Provider gestureSettings = settingsDeps.providerSettings;
    // gestureLoader, testModeLoader and violationLoader all read the same deps.providerSettings
    // and differ only by the ints 4, 7 and 5.
    gestureLoader = new OneSourceFactory(gestureSettings, 4);
    Provider testModeSettings = settingsDeps.providerSettings;
    testModeLoader = new OneSourceFactory(testModeSettings, 7);
    Provider violationSettings = settingsDeps.providerSettings;
    violationLoader = new OneSourceFactory(violationSettings, 5);
    // Sized through MapCapacity.forSize for the eight puts that follow. LinkedHashMap keeps them
    // in put order, from setCookie through setPolicyViolations.
    LinkedHashMap policies = new LinkedHashMap<>(MapCapacity.forSize(8));
    policies.put("setCookie", cookieLoader);
    policies.put("setRenderInBrowser", renderInBrowserLoader);
    policies.put("contentUrlOptedOutSetting", optOutLoader);
    policies.put("contentVerticalOptedOutSetting", verticalOptOutLoader);
    policies.put("setAppMeasurementConsentConfig", consentConfigLoader);
    policies.put("setInspectorGesture", gestureLoader);
    policies.put("setTestMode", testModeLoader);
    policies.put("setPolicyViolations", violationLoader);
    policyMap = new MapProviderFactory(policies);
    // Receives both string-keyed maps; appMeasurementMap is passed first and policyMap second.
    policyRouter = new PolicyRouterFactory(appMeasurementMap, policyMap);
    Deps signalsDeps = this.deps;
    Provider signalsSource = signalsDeps.providerSignalsSource;
    Provider signalsCollector = signalsDeps.providerSignalsCollector;
    Provider sessionState = signalsDeps.providerSessionState;
    Provider uiExecutor = signalsDeps.providerUiExecutor;
    // Four upstream inputs with no caching. responseLoader is its only consumer in this
    // constructor.
    signalsBuilder = new SignalsBuilderFactory(signalsSource, signalsCollector, sessionState, uiExecutor);
    StatelessFactory sessionDefault = SessionDefaults.INSTANCE;
    // SessionDefaults.INSTANCE goes through the same wrap step. The cached provider is shared by
    // responseLoader, rendererSelector and adLoaderRoot.
    sessionProvider = (Object) sessionDefault instanceof CachedProvider ? sessionDefault : new CachedProvider(sessionDefault);
    Deps responseDeps = this.deps;
    Provider responseExecutor = responseDeps.providerBackgroundExecutor;
    Provider responseSource = responseDeps.providerResponseSource;
    // Takes the config module itself rather than a provider. The cached result is shared by
    // presenterRouter and rendererSelector.
    Provider responseFactory = new ResponseLoaderFactory(config, responseExecutor, signalsBuilder, sessionProvider, responseSource);
    responseLoader = !(responseFactory instanceof CachedProvider) ? new CachedProvider(responseFactory) : responseFactory;
    Provider streamFactory = new DualSourceFactory(this.requestFactory, this.eventFactory, 23);
    streamLoader = !(streamFactory instanceof CachedProvider) ? new CachedProvider(streamFactory) : streamFactory;
    // Gets the second EventModule argument, mediaModule, while the banner event bindings below
    // take eventModule. Both parameters have the same type, so passing them in swapped order would
    // still compile.
    mediaLoader = new MediaLoaderFactory(mediaModule, streamLoader);
    // createNullable accepts a null responseModule. In that case viewProvider yields null, and
    // renderStateProvider and videoMetaLoader receive that null when they call it.
    this.viewProvider = InstanceFactory.createNullable(responseModule);
    Provider renderStateFactory = new DualSourceFactory(this.trackerLoader, this.viewProvider, 9);
    this.renderStateProvider = !(renderStateFactory instanceof CachedProvider) ? new CachedProvider(renderStateFactory) : renderStateFactory;
    Provider renderStateLoaderFactory = new DualSourceFactory(this.renderStateProvider, sharedClock, 7);
    // renderStateProvider is reused with sharedClock by bannerLoader, bannerLoaderB,
    // nativeBannerProviderB, nativeBannerSetB and nativeBannerEventOption, under the ints 14, 16,
    // 15, 13 and 8 and through Pair-, Binary- or DualSourceFactory.
    this.renderStateLoader = !(renderStateLoaderFactory instanceof CachedProvider) ? new CachedProvider(renderStateLoaderFactory) : renderStateLoaderFactory;
    Provider previewSource = this.deps.providerLoaderSource;
    Provider previewFactory = new BinarySourceFactory(viewabilityChecker, previewSource, 17);
    this.previewLoader = !(previewFactory instanceof CachedProvider) ? new CachedProvider(previewFactory) : previewFactory;
    Provider previewExecutor = this.deps.providerUiExecutor;
    Provider previewOptionFactory = new TripleSourceFactory(pendingLoader, previewExecutor, this.eventFactory, 1);
    previewOption = !(previewOptionFactory instanceof CachedProvider) ? new CachedProvider(previewOptionFactory) : previewOptionFactory;
    Provider previewRendererFactory = new ThreeSourceFactory(this.previewLoader, sharedClock, previewOption, 26);
    // ThreeSourceFactory combines previewLoader, sharedClock and previewOption three times: here
    // with 26, for bannerOptionB with 25 and for nativeBannerEventRouter with 27.
    this.previewRenderer = !(previewRendererFactory instanceof CachedProvider) ? new CachedProvider(previewRendererFactory) : previewRendererFactory;
    this.pageLoader = new RequestModuleFactory(requestModule, clickTrackerLoader, sharedClock, 1);
    // First of nine ConfigIndexedFactory bindings on config, which use each of 0 through 8 once: 2
    // here, 3, 6, 4 and 0 for the native banner bindings, and 7, 5, 8 and 1 for the interstitial
    // list bindings.
    scrollLoader = new ConfigIndexedFactory(config, 2);
    Provider clickSettings = this.deps.providerSettings;
    Provider clickLoaderFactory = new BinarySourceFactory(clickSettings, this.consentProvider, 20);
    // Cached because two bindings pair it with sharedClock: touchLoader with 11 and
    // bannerStateProvider with 18.
    clickLoader = !(clickLoaderFactory instanceof CachedProvider) ? new CachedProvider(clickLoaderFactory) : clickLoaderFactory;
    this.touchLoader = new DualSourceFactory(clickLoader, sharedClock, 11);
    Provider webViewLoader = adWebViewLoader;
    // Not cached, but it is handed to touchChainLoader, videoEventProvider and adRenderer.
    this.touchProvider = new TouchProviderFactory(webViewLoader);
    Provider touchChainFactory = new PairSourceFactory(webViewLoader, this.touchProvider, 20);
    this.touchChainLoader = !(touchChainFactory instanceof CachedProvider) ? new CachedProvider(touchChainFactory) : touchChainFactory;
    Provider visibilityFactory = new DualSourceFactory(overlayLoader, adWebViewLoader, 13);
    this.visibilityLoader = !(visibilityFactory instanceof CachedProvider) ? new CachedProvider(visibilityFactory) : visibilityFactory;
    Provider visibilityExecutor = this.deps.providerBackgroundExecutor;
    Provider visibilityProviderFactory = new ThreeSourceFactory(visibilityExecutor, this.eventFactory, this.consentProvider, 11);
    this.visibilityProvider = !(visibilityProviderFactory instanceof CachedProvider) ? new CachedProvider(visibilityProviderFactory) : visibilityProviderFactory;
    Provider mraidExecutor = this.deps.providerBackgroundExecutor;
    Provider mraidFactory = new BinarySourceFactory(mraidExecutor, this.visibilityProvider, 1);
    // Combines the background executor with the cached visibilityProvider. mraidLoader then feeds
    // mraidBridge, mraidRenderer and each Event Source, Listener and Handler factory built on
    // eventModule.
    mraidLoader = !(mraidFactory instanceof CachedProvider) ? new CachedProvider(mraidFactory) : mraidFactory;
    mraidBridge = new MraidBridgeFactory(appContext, mraidLoader);
    Deps mraidDeps = this.deps;
    Provider mraidSource = mraidDeps.providerMraidSource;
    Provider consent = this.consentProvider;
    // consent is a local alias of consentProvider, so this binding and the video bindings below
    // share the one consent factory.
    mraidRenderer = new FiveSourceFactory(mraidBridge, mraidSource, mraidLoader, streamLoader, consent, 10);
    Provider videoSource = mraidDeps.providerVideoRenderer;
    Provider videoListeners = mraidDeps.providerEventListeners;
    videoRenderer = new FourSourceFactory(videoSource, consent, this.requestFactory, videoListeners, 22);
    Provider videoExecutor = mraidDeps.providerBackgroundExecutor;
    videoLoader = new PairSourceFactory(videoExecutor, consent, 23);
    List videoProviders = new ArrayList<>(1);
    List noVideoCollections = Collections.emptyList();
    videoProviders.add(this.consentLoader);
    // A set whose only element is consentLoader. videoChain reads it, and so does
    // videoOptionLoader with the int 0.
    videoChainList = new SetProviderFactory(videoProviders, noVideoCollections);
    Provider request = this.requestFactory;
    this.videoChain = new TripleSourceFactory(sharedClock, request, videoChainList, 9);
    Deps videoDeps = this.deps;
    Provider videoSourceProvider = videoDeps.providerVideoSource;
    Provider videoControl = videoDeps.providerVideoControl;
    Provider videoControlOptions = videoDeps.providerVideoControlOptions;
    // The locals ending in Ref are plain aliases of fields or earlier locals; they hold the same
    // provider objects that are added to rendererProviderList further down.
    Provider videoChainRef = this.videoChain;
    videoControlLoader = new FourSourceFactory(sharedClock, videoSourceProvider, videoControl, videoControlOptions, 23);
    videoOverlayLoader = new BinarySourceFactory(adWebViewLoader, sharedClock, 26);
    this.videoOptionLoader = new SingleIndexedFactory(videoChainList, 0);
    videoStateLoader = new VideoStateLoaderFactory(appContext);
    videoStateProvider = new PairSourceFactory(sharedClock, videoStateLoader, 26);
    videoEventLoader = new DualSourceFactory(request, sharedClock, 19);
    Provider videoEventLoaderRef = videoEventLoader;
    // Built from touchProvider and touchChainLoader rather than from the video inputs around it.
    videoEventProvider = new BinarySourceFactory(this.touchProvider, this.touchChainLoader, 28);
    videoMetaLoader = new SingleIndexedFactory(this.viewProvider, 1);
    Provider videoConfig = videoDeps.providerConfig;
    Provider videoMetaLoaderRef = videoMetaLoader;
    videoMetaProvider = new FourSourceFactory(sharedClock, this.consentProvider, videoConfig, this.eventFactory, 24);
    videoSourceLoader = new DualSourceFactory(sharedClock, request, 18);
    Provider webViewFactorySource = videoDeps.providerWebViewFactory;
    Provider videoSourceFactory = new TripleSourceFactory(webViewFactorySource, request, sharedClock, 0);
    // The only cached binding in this video group. videoSourceRenderer pairs it with sharedClock.
    videoSourceOption = !(videoSourceFactory instanceof CachedProvider) ? new CachedProvider(videoSourceFactory) : videoSourceFactory;
    videoSourceRenderer = new DualSourceFactory(videoSourceOption, sharedClock, 17);
    Provider requestRef = this.requestFactory;
    Deps sizeDeps = this.deps;
    Provider sizeConfig = sizeDeps.providerConfig;
    Provider videoSourceRendererRef = videoSourceRenderer;
    Provider videoSourceLoaderRef = videoSourceLoader;
    videoSizeLoader = new TripleSourceFactory(sharedClock, requestRef, sizeConfig, 11);
    videoSizeProvider = new DualSourceFactory(sharedClock, requestRef, 22);
    Provider videoSizeProviderRef = videoSizeProvider;
    // videoSizeOption and videoTimingProvider both wrap sharedClock alone, with the ints 25 and
    // 24.
    videoSizeOption = new IndexedSourceFactory(sharedClock, 25);
    Provider timingSource = sizeDeps.providerVideoTiming;
    Provider videoSizeOptionRef = videoSizeOption;
    Provider videoSizeLoaderRef = videoSizeLoader;
    videoTimingLoader = new TripleSourceFactory(timingSource, sharedClock, requestRef, 10);
    videoTimingProvider = new IndexedSourceFactory(sharedClock, 24);
    Provider timingBrowserSource = sizeDeps.providerRenderInBrowser;
    Provider videoTimingProviderRef = videoTimingProvider;
    videoTimingOption = new BinarySourceFactory(sharedClock, timingBrowserSource, 27);
    Provider timingListeners = sizeDeps.providerEventListeners;
    Provider videoTimingOptionRef = videoTimingOption;
    videoTimingRenderer = new BinarySourceFactory(sharedClock, timingListeners, 24);
    Provider timingVideoSource = sizeDeps.providerVideoSource;
    Provider timingChainFactory = new OneSourceFactory(timingVideoSource, 27);
    // The cached result feeds nativeRenderer and rewardedOption.
    videoTimingChain = !(timingChainFactory instanceof CachedProvider) ? new CachedProvider(timingChainFactory) : timingChainFactory;
    Deps nativeDeps = this.deps;
    Provider nativeClock = nativeDeps.providerClock;
    Provider videoTimingRendererRef = videoTimingRenderer;
    Provider consentLoaderRef = this.consentLoader;
    Provider videoTimingLoaderRef = videoTimingLoader;
    Provider nativeOptions = nativeDeps.providerNativeOptions;
    Provider videoMetaProviderRef = videoMetaProvider;
    Provider webViewLoaderRef = adWebViewLoader;
    Provider videoEventProviderRef = videoEventProvider;
    Provider consentRef = this.consentProvider;
    Provider videoStateProviderRef = videoStateProvider;
    Provider nativeVideoSource = nativeDeps.providerVideoSource;
    Provider videoOptionLoaderRef = this.videoOptionLoader;
    // Eight inputs: two clocks, consentLoader, the upstream native options, adWebViewLoader,
    // consentProvider, videoTimingChain and the upstream video source. None of the native bindings
    // is cached.
    nativeRenderer = new EightSourceFactory(sharedClock, nativeClock, consentLoaderRef, nativeOptions, webViewLoaderRef, consentRef, videoTimingChain, nativeVideoSource, 1);
    Provider nativeRequest = this.requestFactory;
    nativeLoader = new DualSourceFactory(sharedClock, nativeRequest, 21);
    // Like viewProvider, this accepts a null libraryModule, and nativeOption then reads null from
    // it.
    nativeProvider = InstanceFactory.createNullable(libraryModule);
    Provider nativeLoaderRef = nativeLoader;
    nativeOption = new IndexedSourceFactory(nativeProvider, 22);
    Provider nativeOptionRef = nativeOption;
    Provider nativeRendererRef = nativeRenderer;
    // Depends only on headerProvider and settingsProvider, not on any native input.
    nativeChain = new PairSourceFactory(this.headerProvider, this.settingsProvider, 27);
    Provider nativeViewSource = nativeDeps.providerNativeView;
    nativeViewLoader = new FourSourceFactory(sharedClock, nativeViewSource, consentRef, consentLoaderRef, 26);
    Provider nativeSettings = nativeDeps.providerSettings;
    Provider nativeViewLoaderRef = nativeViewLoader;
    nativeViewProvider = new DualSourceFactory(sharedClock, nativeSettings, 20);
    Provider nativeViewClock = nativeDeps.providerClock;
    Provider nativeWebViewRenderer = nativeDeps.providerAdWebViewRenderer;
    Provider nativeViewProviderRef = nativeViewProvider;
    nativeViewRenderer = new SixSourceFactory(sharedClock, nativeViewClock, consentLoaderRef, webViewLoaderRef, consentRef, nativeWebViewRenderer, 4);
    nativeViewOption = new PairSourceFactory(sharedClock, consentRef, 25);
    Provider assetListeners = nativeDeps.providerEventListeners;
    Provider assetClock = nativeDeps.providerClock;
    this.nativeAssetLoader = new FourSourceFactory(nativeRequest, assetListeners, assetClock, sharedClock, 25);
    Provider assetSource = nativeDeps.providerNativeAssets;
    this.nativeAssetProvider = new TripleSourceFactory(sharedClock, consentRef, assetSource, 8);
    this.nativeAssetRenderer = new OneSourceFactory(nativeRequest, 29);
    // The capacity of 34 matches the 34 adds that follow. Two of those entries come straight from
    // deps, and the rest are bindings built above.
    List rendererProviderList = new ArrayList<>(34);
    List noRendererCollections = Collections.emptyList();
    rendererProviderList.add(mraidRenderer);
    rendererProviderList.add(videoRenderer);
    rendererProviderList.add(videoLoader);
    rendererProviderList.add(videoChainRef);
    rendererProviderList.add(videoControlLoader);
    rendererProviderList.add(videoOverlayLoader);
    rendererProviderList.add(videoOptionLoaderRef);
    rendererProviderList.add(videoStateProviderRef);
    rendererProviderList.add(videoEventLoaderRef);
    rendererProviderList.add(videoEventProviderRef);
    rendererProviderList.add(videoMetaLoaderRef);
    rendererProviderList.add(videoMetaProviderRef);
    rendererProviderList.add(videoSourceLoaderRef);
    rendererProviderList.add(videoSourceRendererRef);
    rendererProviderList.add(videoSizeLoaderRef);
    rendererProviderList.add(this.deps.providerVideoRenderer);
    rendererProviderList.add(videoSizeProviderRef);
    rendererProviderList.add(this.deps.providerNativeRenderer);
    rendererProviderList.add(videoSizeOptionRef);
    rendererProviderList.add(videoTimingLoaderRef);
    rendererProviderList.add(videoTimingProviderRef);
    rendererProviderList.add(videoTimingOptionRef);
    rendererProviderList.add(videoTimingRendererRef);
    rendererProviderList.add(nativeRendererRef);
    rendererProviderList.add(nativeLoaderRef);
    rendererProviderList.add(nativeOptionRef);
    rendererProviderList.add(nativeChain);
    rendererProviderList.add(nativeViewLoaderRef);
    rendererProviderList.add(nativeViewProviderRef);
    rendererProviderList.add(nativeViewRenderer);
    rendererProviderList.add(nativeViewOption);
    rendererProviderList.add(this.nativeAssetLoader);
    rendererProviderList.add(this.nativeAssetProvider);
    rendererProviderList.add(this.nativeAssetRenderer);
    // The collection list is empty, so every member of rendererList is a single provider.
    rendererList = new SetProviderFactory(rendererProviderList, noRendererCollections);
    Deps rendererDeps = this.deps;
    Provider rendererEvents = rendererDeps.providerEventFactory;
    Provider rendererSession = rendererDeps.providerSessionState;
    // Combines the upstream event factory, sharedClock, rendererList, the shared rendererRegistry
    // and the upstream session state.
    this.rendererFactory = new RendererSourceFactory(rendererEvents, sharedClock, rendererList, rendererRegistry, rendererSession);
    Provider rendererConfig = rendererDeps.providerConfig;
    DefaultRendererFactory defaultRenderer = AdRendererDefaults.INSTANCE;
    Provider bridgeFactory = eventBridgeFactory;
    // Ten inputs, including the AdRendererDefaults instance, which is passed directly and not
    // wrapped as a provider. None of the providers is cached here.
    this.adRenderer = new AdRendererFactory(overlayLoader, rendererConfig, this.touchProvider, adFetcher, defaultRenderer, this.touchChainLoader, this.visibilityLoader, bridgeFactory, this.headerProvider, this.rendererFactory);
    Provider dispatcherRequest = this.requestFactory;
    rendererDispatcher = new RendererDispatcherFactory(dispatcherRequest);
    Provider rendererStore = rendererDeps.providerRendererStore;
    // rendererDispatcher is built locally from requestFactory and is a different provider from
    // deps.providerRendererDispatcher, which feeds rendererRegistry. rendererBinder pairs the
    // local one with the upstream renderer store.
    rendererBinder = new RendererBinderFactory(rendererDispatcher, rendererStore);
    this.adPresenter = new AdPresenterFactory(dispatcherRequest, this.adRenderer, jsBridgeProvider, rendererBinder, bridgeFactory);
    Provider presenterLoaderFactory = new DualSourceFactory(this.adPresenter, bridgeFactory, 15);
    // presenterLoader pairs adPresenter with eventBridgeFactory, and presenterOption wraps it
    // again with sharedClock. presenterOption goes into presenterChain, and presenterLoader also
    // feeds nativeBannerEventLoaderB.
    this.presenterLoader = !(presenterLoaderFactory instanceof CachedProvider) ? new CachedProvider(presenterLoaderFactory) : presenterLoaderFactory;
    Provider presenterOptionFactory = new DualSourceFactory(this.presenterLoader, sharedClock, 14);
    presenterOption = !(presenterOptionFactory instanceof CachedProvider) ? new CachedProvider(presenterOptionFactory) : presenterOptionFactory;
    List presenterProviders = new ArrayList<>(5);
    List presenterCollections = new ArrayList<>(2);
    presenterProviders.add(mediaLoader);
    presenterProviders.add(this.renderStateLoader);
    presenterProviders.add(this.previewRenderer);
    presenterCollections.add(this.pageLoader);
    presenterCollections.add(scrollLoader);
    presenterProviders.add(this.touchLoader);
    presenterProviders.add(presenterOption);
    // Five single providers and two collection providers, which match the ArrayList capacities of
    // 5 and 2. pageLoader and scrollLoader are the collection entries.
    presenterChain = new SetProviderFactory(presenterProviders, presenterCollections);
    Provider presenterProviderFactory = new MediaLoaderFactory(config, presenterChain);
    // getPresenter reads this cached provider. It reuses MediaLoaderFactory, this time with config
    // and presenterChain.
    presenterProvider = !(presenterProviderFactory instanceof CachedProvider) ? new CachedProvider(presenterProviderFactory) : presenterProviderFactory;
    presenterFactory = new PresenterSourceFactory(appContext);
    Deps routerDeps = this.deps;
    Provider routerConfig = routerDeps.providerConfig;
    Provider routerMraidSource = routerDeps.providerMraidSource;
    Provider routerExecutor = routerDeps.providerBackgroundExecutor;
    Provider routerWebViewFactory = routerDeps.providerWebViewFactory;
    Provider presenterRouterFactory = new EightSourceFactory(responseLoader, routerConfig, mraidBridge, routerMraidSource, adWebViewLoader, presenterFactory, routerExecutor, routerWebViewFactory, 3);
    // Eight inputs: responseLoader, upstream config, mraidBridge, the upstream MRAID source,
    // adWebViewLoader, presenterFactory, the background executor and the upstream web view
    // factory.
    this.presenterRouter = !(presenterRouterFactory instanceof CachedProvider) ? new CachedProvider(presenterRouterFactory) : presenterRouterFactory;
    // Makes the component itself available as a binding. InstanceFactory.create is given self,
    // which is already non-null; interstitialLoader, interstitialRouter, rewardedProvider and
    // firstPartyLoader take it.
    this.interstitialProvider = InstanceFactory.create(self);
    Provider interstitialWebView = adWebViewLoader;
    Deps interstitialDeps = this.deps;
    Provider interstitialSource = interstitialDeps.providerInterstitialSource;
    this.interstitialLoader = new TripleSourceFactory(interstitialWebView, interstitialSource, this.interstitialProvider, 7);
    Provider interstitialOverlay = overlayLoader;
    Provider interstitialRouterSource = interstitialDeps.providerInterstitialRouter;
    Provider interstitialRendererSource = interstitialDeps.providerInterstitialRenderer;
    interstitialRenderer = new InterstitialRendererFactory(interstitialOverlay, interstitialRouterSource, interstitialRendererSource, this.interstitialLoader);
    Provider interstitialRouterQueue = interstitialDeps.providerInterstitialSource;
    // Same inputs as interstitialLoader, which takes the int 7, but with 6. Each of the two then
    // feeds its own InterstitialRendererFactory, together with overlayLoader and the upstream
    // router.
    this.interstitialRouter = new TripleSourceFactory(interstitialWebView, interstitialRouterQueue, this.interstitialProvider, 6);
    Provider optionRouterSource = interstitialDeps.providerInterstitialRouter;
    Provider interstitialOptions = interstitialDeps.providerInterstitialOptions;
    interstitialOption = new InterstitialRendererFactory(interstitialOverlay, optionRouterSource, interstitialOptions, this.interstitialRouter);
    // Combines both interstitial bindings with consentProvider; the result is the
    // ThirdPartyRenderer entry of the renderer map.
    thirdPartyRenderer = new ThreeSourceFactory(interstitialRenderer, interstitialOption, this.consentProvider, 24);
    this.rewardedProvider = new RewardedProviderFactory(interstitialWebView, this.interstitialProvider);
    rewardedOption = new RewardedOptionFactory(videoTimingChain);
    Provider rewardedRouterSource = interstitialDeps.providerInterstitialRouter;
    // Built from overlayLoader, the upstream router, rewardedProvider and rewardedOption; the
    // result is the RtbRendererRewarded entry of the renderer map.
    this.rtbRendererRewarded = new FourSourceFactory(interstitialOverlay, rewardedRouterSource, this.rewardedProvider, rewardedOption, 11);
    Provider firstPartyClock = interstitialDeps.providerClock;
    Provider firstPartySource = interstitialDeps.providerFirstPartySource;
    FourSourceFactory firstPartyOptionFactory = new FourSourceFactory(this.requestFactory, firstPartyClock, firstPartySource, rendererRegistry, 0);
    // Shares rendererRegistry with loaderChain, rendererFactory, rendererSelector and
    // bannerSelector, so all of them go through one provider.
    firstPartyOption = (Object) firstPartyOptionFactory instanceof CachedProvider ? firstPartyOptionFactory : new CachedProvider(firstPartyOptionFactory);
    Deps recursiveDeps = this.deps;
    Provider recursiveSource = recursiveDeps.providerRecursiveSource;
    this.recursiveLoader = new IndexedSourceFactory(recursiveSource, 5);
    FirstPartyOptionsFactory firstPartyDefaults = FirstPartyDefaults.INSTANCE;
    Provider firstPartyWebViewFactory = recursiveDeps.providerWebViewFactory;
    Provider firstPartyConfig = recursiveDeps.providerConfig;
    Provider firstPartyRendererSource = recursiveDeps.providerFirstPartyRenderer;
    EightSourceFactory firstPartyFactory = new EightSourceFactory(firstPartyDefaults, adWebViewLoader, firstPartyWebViewFactory, firstPartyOption, firstPartyConfig, firstPartyRendererSource, this.trackerLoader, this.recursiveLoader, 0);
    // Eight inputs, including trackerLoader and recursiveLoader; the FirstPartyDefaults instance
    // is passed first as a plain object.
    firstPartyRenderer = (Object) firstPartyFactory instanceof CachedProvider ? firstPartyFactory : new CachedProvider(firstPartyFactory);
    Deps loaderDeps = this.deps;
    Provider loaderConfig = loaderDeps.providerConfig;
    Provider loaderRendererFactory = Deps.rendererFactoryOf(loaderDeps);
    LoaderOptionsFactory loaderDefaults = FirstPartyLoaderDefaults.INSTANCE;
    // Seven inputs, including the component binding and the cached firstPartyRenderer. This
    // binding, not firstPartyRenderer, is what the map stores under FirstPartyRenderer.
    firstPartyLoader = new SevenSourceFactory(adWebViewLoader, loaderConfig, this.consentProvider, loaderRendererFactory, this.interstitialProvider, firstPartyRenderer, loaderDefaults, 5);
    recursiveFactory = new RecursiveSourceFactory(appContext);
    recursiveProvider = new RecursiveProviderFactory(config);
    Provider recursiveRoot = Deps.recursiveSourceOf(loaderDeps);
    recursiveRenderer = new TripleSourceFactory(recursiveRoot, recursiveFactory, recursiveProvider, 5);
    // The builder is sized for the four puts that follow. From here on CachedProvider.wrap takes
    // the place of the inline instanceof check.
    MapProviderBuilder rendererMapBuilder = MapProviderFactory.builder(4);
    rendererMapBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
    rendererMapBuilder.put("RtbRendererRewarded", this.rtbRendererRewarded);
    rendererMapBuilder.put("FirstPartyRenderer", firstPartyLoader);
    rendererMapBuilder.put("RecursiveRenderer", recursiveRenderer);
    rendererMapBuilt = rendererMapBuilder.build();
    rendererMapProvider = CachedProvider.wrap(new OneSourceFactory(rendererMapBuilt, 10));
    Deps selectorDeps = this.deps;
    Provider selectorSource = Deps.selectorSourceOf(selectorDeps);
    Provider selectorOptions = Deps.selectorOptionsOf(selectorDeps);
    // Eleven inputs, among them responseLoader, presenterProvider, presenterRouter, the renderer
    // map and the shared sessionProvider and rendererRegistry.
    rendererSelector = new RendererSelectorFactory(this.requestFactory, overlayLoader, responseLoader, presenterProvider, this.presenterRouter, selectorSource, rendererMapProvider, sharedClock, selectorOptions, sessionProvider, rendererRegistry);
    bannerFactory = new EventSourceFactory(eventModule, mraidLoader, 1);
    bannerLoader = CachedProvider.wrap(new PairSourceFactory(this.renderStateProvider, sharedClock, 14));
    // In every SetProviderFactory builder in this constructor, the first count equals the number
    // of j calls and the second the number of i calls: 2 and 0 here, 6 and 2, 0 and 2, and 0 and 1
    // below.
    com.google.android.gms.internal.ads.v2_2 bannerSetBuilder = SetProviderFactory.builder(2, 0);
    bannerSetBuilder.j(bannerFactory);
    bannerSetBuilder.j(bannerLoader);
    bannerList = bannerSetBuilder.l();
    bannerProvider = CachedProvider.wrap(new OneSourceFactory(bannerList, 17));
    // createNullable(null) gives a provider that always yields null. It is passed to adLoaderRoot
    // in the bannerOption slot.
    bannerOption = InstanceFactory.createNullable(null);
    Deps bannerDeps = this.deps;
    Provider bannerSource = Deps.bannerSourceOf(bannerDeps);
    bannerRouter = new BannerRouterFactory(bannerSource);
    Provider bannerChainSource = Deps.bannerSourceOf(bannerDeps);
    Provider bannerRendererSource = Deps.rendererFactoryOf(bannerDeps);
    BannerChainOptionFactory bannerChainDefaults = BannerChainOptionDefaults.INSTANCE;
    Provider bannerChainStart = Deps.bannerChainSourceOf(bannerDeps);
    Provider bannerChainOptions = Deps.bannerChainOptionsOf(bannerDeps);
    Provider bannerChainRouter = Deps.bannerChainRouterOf(bannerDeps);
    StatelessFactory bannerChainStateless = BannerChainDefaults.INSTANCE;
    Provider bannerChainListener = Deps.bannerChainListenerOf(bannerDeps);
    // Nine inputs, two of them default instances passed as plain objects. bannerChain and
    // bannerRenderer both take this uncached binding.
    bannerChainLoader = new NineSourceFactory(bannerChainSource, bannerRendererSource, sharedClock, bannerChainDefaults, bannerChainStart, bannerChainOptions, bannerChainRouter, bannerChainStateless, bannerChainListener, 2);
    bannerChain = new BannerChainFactory(sharedClock, bannerRouter, bannerChainLoader);
    bannerOptionLoader = new BannerOptionLoaderFactory(adWebViewLoader);
    DefaultBannerFactory bannerDefaults = BannerRendererDefaults.INSTANCE;
    bannerRenderer = new BannerRendererFactory(bannerDefaults, sharedClock, bannerOptionLoader, bannerChainLoader);
    Provider bannerSelectorOptions = Deps.selectorOptionsOf(bannerDeps);
    bannerSelector = new SevenSourceFactory(this.requestFactory, this.consentProvider, bannerRenderer, sharedClock, bannerSelectorOptions, jsBridgeProvider, rendererRegistry, 1);
    ProviderListBuilder bannerSetBuilderB = ProviderListFactory.builder(1);
    bannerSetBuilderB.add(bannerSelector);
    // The builder is sized for its single add. The resulting bannerSet feeds bannerViewChain.
    bannerSet = bannerSetBuilderB.build();
    bannerFactoryB = new EventListenerFactory(eventModule, mraidLoader, 1);
    bannerLoaderB = CachedProvider.wrap(new BinarySourceFactory(this.renderStateProvider, sharedClock, 16));
    Deps bannerStateDeps = this.deps;
    Provider bannerStateSource = Deps.bannerStateSourceOf(bannerStateDeps);
    Provider bannerStateOptions = Deps.bannerStateOptionsOf(bannerStateDeps);
    Provider bannerStateListener = Deps.bannerChainListenerOf(bannerStateDeps);
    // Combines requestFactory, consentProvider, the upstream banner state source and options,
    // eventBridgeFactory and the banner chain listener; bannerRouterB wraps it together with
    // libraryContext.
    bannerProviderB = CachedProvider.wrap(new SixSourceFactory(this.requestFactory, this.consentProvider, bannerStateSource, eventBridgeFactory, bannerStateOptions, bannerStateListener, 0));
    bannerRouterB = CachedProvider.wrap(new BannerRouterSourceFactory(libraryContext, bannerProviderB));
    bannerOptionB = CachedProvider.wrap(new ThreeSourceFactory(this.previewLoader, sharedClock, previewOption, 25));
    bannerRendererB = new RequestModuleFactory(requestModule, clickTrackerLoader, sharedClock, 4);
    this.bannerStateLoader = new ConfigSwitchFactory(config, 7);
    bannerStateProvider = new PairSourceFactory(clickLoader, sharedClock, 18);
    Provider bannerViewSource = Deps.bannerViewSourceOf(this.deps);
    this.bannerViewLoader = new BannerViewLoaderFactory(this.requestFactory, bannerViewSource);
    bannerViewProvider = CachedProvider.wrap(new BinarySourceFactory(this.bannerViewLoader, sharedClock, 21));
    // Six calls of j and two of i, in line with the counts 6 and 2. bannerViewOption reads the
    // finished set.
    com.google.android.gms.internal.ads.v2_2 viewSetBuilder = SetProviderFactory.builder(6, 2);
    viewSetBuilder.j(bannerFactoryB);
    viewSetBuilder.j(bannerLoaderB);
    viewSetBuilder.j(bannerRouterB);
    viewSetBuilder.j(bannerOptionB);
    viewSetBuilder.i(bannerRendererB);
    viewSetBuilder.i(this.bannerStateLoader);
    viewSetBuilder.j(bannerStateProvider);
    viewSetBuilder.j(bannerViewProvider);
    this.bannerViewList = viewSetBuilder.l();
    bannerViewOption = new BannerViewOptionFactory(this.bannerViewList);
    bannerViewChain = new BannerViewChainFactory(bannerSet, sharedClock, bannerViewOption);
    // Twelve providers and the int 1. It comes last in the main graph because every argument must
    // already be assigned, and the wrap keeps each getAdLoader call on one provider.
    adLoaderRoot = CachedProvider.wrap(new AdLoaderRootFactory(this.loaderChain, this.consentProvider, overlayLoader, policyRouter, rendererSelector, bannerProvider, bannerOption, bannerChain, this.adRenderer, sharedClock, bannerViewChain, sessionProvider, 1));
    Provider clickTracker = clickTrackerLoader;
    // From here on the bindings are stored only in public fields; no later step in this
    // constructor reads them. AdsSubComponent receives self and so can reach them.
    this.nativeBannerLoader = new RequestModuleFactory(requestModule, clickTracker, sharedClock, 2);
    this.nativeBannerProvider = new ConfigSwitchFactory(config, 0);
    nativeBannerFactory = new EventListenerFactory(eventModule, mraidLoader, 0);
    nativeBannerOption = new RequestModuleFactory(requestModule, clickTracker, sharedClock, 0);
    nativeBannerRouter = new ConfigSwitchFactory(config, 4);
    nativeBannerSource = CachedProvider.wrap(NativeBannerSourceDefaults.INSTANCE);
    // nativeBannerSource wraps a defaults instance, and this binding reads it with the int 16.
    this.nativeBannerHolder = new IndexedSourceFactory(nativeBannerSource, 16);
    nativeBannerFactoryB = new EventSourceFactory(eventModule, mraidLoader, 0);
    nativeBannerProviderB = CachedProvider.wrap(new BinarySourceFactory(this.renderStateProvider, sharedClock, 15));
    nativeBannerLoaderB = new RequestModuleFactory(requestModule, clickTrackerLoader, sharedClock, 7);
    this.nativeBannerRouterB = new ConfigIndexedFactory(config, 3);
    nativeBannerOptionB = new ConfigIndexedFactory(config, 6);
    // On eventModule and mraidLoader, each of EventHandlerFactory, EventListenerFactory and
    // EventSourceFactory is used with 0 and with 1, across the banner and native banner fields.
    nativeBannerFactoryC = new EventHandlerFactory(eventModule, mraidLoader, 0);
    this.nativeBannerSetB = CachedProvider.wrap(new PairSourceFactory(this.renderStateProvider, sharedClock, 13));
    nativeBannerLoaderC = new RequestModuleFactory(requestModule, clickTrackerLoader, sharedClock, 6);
    nativeBannerListenerLoader = new ConfigSwitchFactory(config, 2);
    nativeBannerListener = new ConfigSwitchFactory(config, 9);
    nativeBannerEventLoader = new ConfigSwitchFactory(config, 8);
    nativeBannerEventProvider = CachedProvider.wrap(new EventHandlerFactory(eventModule, mraidLoader, 1));
    nativeBannerEventOption = CachedProvider.wrap(new DualSourceFactory(this.renderStateProvider, sharedClock, 8));
    nativeBannerEventRouter = CachedProvider.wrap(new ThreeSourceFactory(this.previewLoader, sharedClock, previewOption, 27));
    nativeBannerEventFactory = new RequestModuleFactory(requestModule, clickTrackerLoader, sharedClock, 3);
    nativeBannerEventChain = new ConfigIndexedFactory(config, 4);
    nativeBannerEventSet = new ConfigIndexedFactory(config, 0);
    // The only binding in this group built on presenterLoader; it pairs it with sharedClock.
    nativeBannerEventLoaderB = CachedProvider.wrap(new BinarySourceFactory(this.presenterLoader, sharedClock, 23));
    interstitialListLoader = new RequestModuleFactory(requestModule, clickTrackerLoader, sharedClock, 5);
    interstitialListProvider = new ConfigIndexedFactory(config, 7);
    com.google.android.gms.internal.ads.v2_2 listSetBuilder = SetProviderFactory.builder(0, 2);
    listSetBuilder.i(interstitialListLoader);
    listSetBuilder.i(interstitialListProvider);
    // Built only from the collection kind of entry, interstitialListLoader and
    // interstitialListProvider, in line with the counts 0 and 2.
    interstitialListSet = listSetBuilder.l();
    interstitialListOption = CachedProvider.wrap(new OneSourceFactory(interstitialListSet, 16));
    interstitialListRouter = new ConfigSwitchFactory(config, 1);
    interstitialListFactory = new InterstitialListSourceFactory(config);
    interstitialListLoaderB = new ConfigSwitchFactory(config, 3);
    interstitialListProviderB = new ConfigIndexedFactory(config, 5);
    com.google.android.gms.internal.ads.v2_2 listSetBuilderB = SetProviderFactory.builder(0, 1);
    listSetBuilderB.i(interstitialListProviderB);
    // A set with one entry, interstitialListProviderB. interstitialListOptionB then wraps it with
    // the int 9.
    interstitialListSetB = listSetBuilderB.l();
    interstitialListOptionB = CachedProvider.wrap(new IndexedSourceFactory(interstitialListSetB, 9));
    interstitialListRouterB = new ConfigIndexedFactory(config, 8);
    interstitialListFactoryB = new ConfigIndexedFactory(config, 1);
  }

  @Override
  public final AdConfiguration getConfiguration() {
    // Reads the module field directly, so no provider is involved and the result does not depend
    // on the bindings above.
    return config.configuration;
  }

  @Override
  public final Presenter getPresenter() {
    // The cast relies on presenterProvider yielding a Presenter. The provider went through the
    // wrap step, so each call goes through that one CachedProvider.
    return (Presenter) presenterProvider.get();
  }

  @Override
  public final AdLoader getAdLoader() {
    // Resolves the root of the graph through its CachedProvider wrap; the cast relies on
    // AdLoaderRootFactory yielding an AdLoader.
    return (AdLoader) adLoaderRoot.get();
  }

  @Override
  public final RendererRegistry getRendererRegistry() {
    // Returns whatever the shared rendererRegistry provider yields, which is the same provider
    // that the loader, selector and renderer bindings received.
    return (RendererRegistry) rendererRegistry.get();
  }

  @Override
  public final ConsentInfo getConsentInfo() {
    // Calls the static ConsentProviderFactory.provide with appContext on each call instead of
    // reading the consentProvider field, so no CachedProvider or consent binding sits on this
    // path.
    return ConsentProviderFactory.provide(appContext);
  }

  @Override
  public final SubComponent newSubComponent(com.google.android.gms.internal.ads.a1_2 request, SubComponentModule module) {
    // Builds a new subcomponent on each call. deps and self are shared with the parent, while
    // request and module come from the caller.
    return new AdsSubComponent(deps, self, request, module);
  }
}
