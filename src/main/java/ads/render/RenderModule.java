/*
 * Builds a fixed graph of provider objects, typed zt1, from the app component and the constructor
 * arguments, then serves four entry points from that graph. The constructor assigns every field in
 * one pass, and each provider is built from providers assigned above it, so the order of
 * assignments is a dependency order. Providers are grouped into lists built from xt1, maps built
 * from LinkedHashMap, tt1 or st1, and a set built from vt1, and these groups are passed into later
 * providers. a() and b() read two of the finished providers. c() and d() create a new object from
 * the app component, this module and the caller's arguments.
 */
package ads.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import ads.render.*;

/**
 * Every field is final and assigned in the constructor, so after construction the graph does not
 * change. The four overridden methods read that graph and build nothing new in it.
 */
public final class RenderModule extends kk0 {
    /**
     * Holds this module and is assigned before any other field, so it is already set when it is
     * given to rt1.a for selfProvider and when c() and d() pass it on.
     */
    public final RenderModule self;
    /**
     * Supplies most shared inputs, read either as fields such as appComponent.i or through static
     * d90 accessors such as d90.Z. The locals appComponent2 to appComponent11 in the constructor
     * all hold this same reference.
     */
    public final d90 appComponent;
    /**
     * Stored as given, and the same object is also passed to jk0 for nativeAdFactory and to ik0
     * for adUnitProvider.
     */
    public final com.google.android.gms.internal.ads.v2_2 adBuilder;
    /**
     * Built first from appContext2 and appComponent.i, because many later providers take it as an
     * input.
     */
    public final zt1 inlineAdLoader;
    public final zt1 signalsProvider;
    public final zt1 configProvider;
    public final zt1 gmsLoader;
    public final zt1 executorProvider;
    public final zt1 adRendererFactory;
    public final zt1 rendererFactory;
    public final zt1 adLoaderFactory;
    public final zt1 renderOptionsProvider;
    public final zt1 rendererChain;
    public final zt1 signalsSourceProvider;
    public final zt1 rendererSourceProvider;
    /**
     * A two-entry map keyed by the SIGNALS and RENDERER constants of e5_2. LinkedHashMap keeps
     * that insertion order.
     */
    public final zt1 rendererMap;
    public final zt1 rendererSelector;
    public final zt1 selectorProvider;
    public final zt1 pipelineList;
    public final zt1 mainPipelineProvider;
    public final zt1 secondaryList;
    public final zt1 secondaryProvider;
    public final zt1 combinedListProvider;
    public final zt1 combinedPipelineProvider;
    public final zt1 layoutAdapter;
    public final zt1 viewRendererProvider;
    public final zt1 adConfig;
    public final zt1 webViewSource;
    public final zt1 webViewRendererProvider;
    public final zt1 rendererList;
    public final zt1 rendererListProvider;
    public final zt1 adBridge;
    public final zt1 npaSetter;
    /**
     * A one-entry map under the key "setAppMeasurementNPA", later merged with internalMap in
     * mergedRegistry.
     */
    public final zt1 measurementMethods;
    public final zt1 consentProvider;
    public final zt1 cookieSetter;
    public final zt1 renderInBrowserSetter;
    public final zt1 requestSource;
    public final zt1 contentUrlOptedOut;
    public final zt1 contentVerticalOptedOut;
    public final zt1 consentConfigSetter;
    public final zt1 inspectorGestureSetter;
    public final zt1 testModeSetter;
    public final zt1 policyViolationsSetter;
    /**
     * Eight string-keyed setters kept in insertion order. It reaches rendererProvider only through
     * mergedRegistry.
     */
    public final zt1 internalMap;
    public final zt1 mergedRegistry;
    public final zt1 urlBuilder;
    public final zt1 urlConfig;
    public final zt1 adRequestProvider;
    public final zt1 gmsRendererProvider;
    public final zt1 webViewProvider;
    public final zt1 optionsHolder;
    public final zt1 clickHandler;
    public final zt1 chainedRendererProvider;
    public final zt1 viewProvider;
    public final zt1 renderTimeProvider;
    public final zt1 signalsPipeline;
    public final zt1 viewRendererSource;
    public final zt1 jsApiProvider;
    public final zt1 layoutProvider;
    public final zt1 layoutConfigProvider;
    public final zt1 adLoadDelegate;
    public final zt1 adLoaderWrapper;
    public final zt1 requestAdapter;
    public final zt1 internalRequestProvider;
    public final zt1 contextWrapper;
    public final zt1 nativeAdFactory;
    public final zt1 nativeAdProvider;
    public final zt1 nativeRenderers;
    public final zt1 adRendererChain;
    public final zt1 adLoaderProvider;
    public final zt1 adLoadSupplier;
    public final zt1 adLoadRequester;
    public final zt1 adRendererSource;
    public final zt1 apiRenderer;
    public final zt1 sdkRenderer;
    public final zt1 nativeRendererProvider;
    public final zt1 webRendererProvider;
    public final zt1 adRequestStarter;
    public final zt1 rendererRequest;
    public final zt1 loggerProvider;
    public final zt1 loggerWrapper;
    public final zt1 viewRequestProvider;
    public final zt1 adLoadStarter;
    public final zt1 optionsSupplier;
    public final zt1 pipelineSupplier;
    public final zt1 viewSupplier;
    public final zt1 adViewProvider;
    public final zt1 adViewWrapper;
    public final zt1 gmsInitializer;
    public final zt1 gmsCache;
    public final zt1 gmsProvider;
    public final zt1 gmsConfigProvider;
    public final zt1 gmsSetup;
    public final zt1 gmsLoadProvider;
    public final zt1 gmsTokenProvider;
    public final zt1 adSettingsProvider;
    public final zt1 pipelineBuilder;
    public final zt1 networkProvider;
    public final zt1 k4Provider;
    public final zt1 k4Wrapper;
    public final zt1 layoutLoader;
    public final zt1 jsRendererProvider;
    public final zt1 inlineRendererProvider;
    public final zt1 webRendererFactory;
    public final zt1 webRendererWrapper;
    public final zt1 rendererConfigProvider;
    public final zt1 rendererSetup;
    public final zt1 rendererLoader;
    /**
     * Thirty-six providers in a fixed order. The list is consumed by rendererCollector.
     */
    public final zt1 allRenderers;
    public final zt1 rendererCollector;
    public final zt1 renderCoordinator;
    public final zt1 adSignalBridge;
    public final zt1 asyncSignalProvider;
    public final zt1 mainRendererProvider;
    public final zt1 lazyRendererProvider;
    public final zt1 lazyRendererWrapper;
    public final zt1 mainRendererList;
    /**
     * The provider that b() reads. It wraps renderHelper together with mainRendererList.
     */
    public final zt1 webSettingsProvider;
    public final zt1 cookieManagerProvider;
    public final zt1 bridgeProvider;
    public final zt1 adUnitProvider;
    public final zt1 contentProvider;
    public final zt1 imageProvider;
    public final zt1 recursiveRendererProvider;
    public final zt1 recursiveRenderers;
    /**
     * Built from self by rt1.a. It is handed to the third-party, RTB and first-party renderer
     * providers so they can reach this module.
     */
    public final zt1 selfProvider;
    public final zt1 thirdPartyRendererProvider;
    public final zt1 thirdPartyRenderer;
    public final zt1 rtbRenderer;
    public final zt1 rtbRendererProvider;
    public final zt1 rtbRendererWrapper;
    public final zt1 externalRenderers;
    public final zt1 signalProvider2;
    public final zt1 renderersSource;
    public final zt1 signalRenderer;
    public final zt1 renderersSupplier;
    public final zt1 adRenderPipeline;
    public final zt1 emptyRenderer;
    public final zt1 mainPipeline;
    public final zt1 renderCore;
    public final zt1 renderCoreWrapper;
    public final zt1 renderCoreFactory;
    public final zt1 firstPartyRendererProvider;
    public final zt1 firstPartyRenderers;
    public final zt1 renderersProvider2;
    public final zt1 renderersProvider3;
    public final zt1 adLoadRenderer;
    public final zt1 adContentLoader;
    public final zt1 adContentProvider2;
    public final zt1 adContentList;
    public final zt1 adContentWrapper;
    /**
     * Built by rt1.c from a null argument. It is then passed as one argument to the i90 behind
     * rendererProvider.
     */
    public final zt1 nullProvider;
    public final zt1 gmsAdapter;
    public final zt1 gmsProvider2;
    public final zt1 gmsRenderer;
    public final zt1 consentRenderer;
    public final zt1 consentProvider2;
    public final zt1 consentFactory;
    public final zt1 consentRenderers;
    public final zt1 adRequestRenderer;
    public final zt1 adRequestFactory;
    public final zt1 adRequestBuilder;
    public final zt1 adRequestWrapper;
    public final zt1 adRequestSupplier;
    public final zt1 webRendererSource;
    public final zt1 interstitialProvider;
    public final zt1 interstitialWrapper;
    public final zt1 adUnitSupplier;
    public final zt1 adUnitWrapper;
    public final zt1 adUnitList;
    public final zt1 adUnitHolder;
    public final zt1 adUnitRenderer;
    /**
     * The provider that a() reads. It is built last among the fields it depends on, because its
     * twelve provider and value inputs must already be assigned.
     */
    public final zt1 rendererProvider;
    public final zt1 bannerProvider;
    public final zt1 bannerRenderer;
    public final zt1 bannerRendererProvider;
    public final zt1 bannerSource;
    public final zt1 bannerSupplier;
    public final zt1 bannerLoader;
    public final zt1 appOpenProvider;
    public final zt1 appOpenSource;
    public final zt1 appOpenRenderer;
    public final zt1 appOpenLoader;
    public final zt1 appOpenWrapper;
    public final zt1 rewardedProvider;
    public final zt1 rewardedRenderer;
    public final zt1 rewardedLoader;
    public final zt1 rewardedSupplier;
    public final zt1 rewardedWrapper;
    public final zt1 interstitialAdProvider;
    public final zt1 interstitialAdWrapper;
    public final zt1 nativeAdSupplier;
    public final zt1 nativeAdSource;
    public final zt1 nativeAdRenderer;
    public final zt1 nativeAdLoader;
    public final zt1 nativeAdWrapper;
    public final zt1 mediaSource;
    public final zt1 mediaRenderer;
    public final zt1 mediaList;
    public final zt1 mediaWrapper;
    public final zt1 mediaSupplier;
    public final zt1 mediaLoader;
    public final zt1 videoProvider;
    public final zt1 videoRenderer;
    public final zt1 videoSupplier;
    public final zt1 videoWrapper;
    public final zt1 videoLoader;
    public final zt1 videoSource;
    public final zt1 videoList;
    public final zt1 bundleProvider;

    /**
     * Parameters feed the graph in different ways. savedState is used only for contextWrapper,
     * someFactory5 only for webViewProvider, viewUtil only for adRequestWrapper, optionsHelper
     * only for optionsHolder and gmsHelper only for k4Provider. someFactory4, renderHelper and
     * webViewHelperController each feed several providers.
     */
    public RenderModule(d90 appComponent, ob0 savedState, com.google.android.gms.internal.ads.v2_2 adBuilder, s2.b_2 someFactory4, s2.b_2 someFactory5, com.google.android.gms.internal.ads.h0_2 viewUtil, r3.l_2 webViewHelperController, yh0 renderHelper, ie0 gmsFactory2, t2.b_2 appContext2, n51 listenerHelper, l41 optionsHelper, com.google.android.gms.internal.ads.k4_2 gmsHelper) {
        RenderModule self = this;
        // Must come first, because selfProvider further down reads this.self.
        this.self = self;
        this.appComponent = appComponent;
        this.adBuilder = adBuilder;
        // Assigned before everything that takes it as an input, which includes signalsProvider's
        // neighbours, rendererFactory, consentProvider and many of the later providers.
        this.inlineAdLoader = new f61(appContext2, appComponent.i);
        this.signalsProvider = new me0(gmsFactory2);
        // Each provider is wrapped in pt1 unless it already is one.
        zt1 source = new s81(appComponent.G, 0);
        this.configProvider = source instanceof pt1 ? source : new pt1(source);
        this.gmsLoader = new g61(appContext2, appComponent.d0);
        // er0.a is a static instance. It still goes through the same instanceof test, so it is
        // stored as it is if it already is a pt1.
        source = er0.a;
        this.executorProvider = source instanceof pt1 ? source : new pt1(source);
        source = new ln(appComponent.A, this.gmsLoader, this.signalsProvider, this.executorProvider, 13);
        this.adRendererFactory = source instanceof pt1 ? source : new pt1(source);
        // renderService2 and controllerFactory2 are static instances read once into locals. The
        // same references are then passed to many providers below, and controllerFactory2 is also
        // an element of nativeRenderers.
        cb0 renderService2 = f71.a;
        nc0 controllerFactory2 = mk0.a;
        // Not wrapped. It needs configProvider and adRendererFactory, so it must stay below the
        // lines that assign them.
        this.rendererFactory = new or0(appComponent.R, this.inlineAdLoader, appComponent.j, this.signalsProvider, renderService2, controllerFactory2, this.configProvider, this.adRendererFactory);
        this.adLoaderFactory = new fr0(this.inlineAdLoader);
        source = hr0.a;
        this.renderOptionsProvider = source instanceof pt1 ? source : new pt1(source);
        lc0 provider = lk0.a;
        // The local provider is the static lk0.a. The resulting rendererChain feeds
        // rendererSelector, clickHandler, adRenderPipeline and renderCore.
        source = new nk0(appComponent.i, this.adLoaderFactory, appComponent.j, provider, this.renderOptionsProvider, 5);
        this.rendererChain = source instanceof pt1 ? source : new pt1(source);
        source = wo0.a;
        this.signalsSourceProvider = source instanceof pt1 ? source : new pt1(source);
        source = yo0.a;
        this.rendererSourceProvider = source instanceof pt1 ? source : new pt1(source);
        // The size argument to x.g_2.d is 2, which matches the two entries put next. The same
        // pattern uses 1 and 8 for the later string-keyed maps.
        LinkedHashMap map = new LinkedHashMap<>(x.g_2.d(2));
        map.put(com.google.android.gms.internal.ads.e5_2.SIGNALS, this.signalsSourceProvider);
        map.put(com.google.android.gms.internal.ads.e5_2.RENDERER, this.rendererSourceProvider);
        this.rendererMap = new tt1(map);
        // Combines rendererChain with the two-entry rendererMap, so both must already be assigned.
        this.rendererSelector = new gp0(this.rendererChain, this.rendererMap);
        source = new t70(renderService2, this.rendererSelector, 15);
        this.selectorProvider = source instanceof pt1 ? source : new pt1(source);
        // Two static instances go into the first list, and the second list passed to xt1 is empty.
        List list = new ArrayList<>(2);
        list.add(jp0.a);
        list.add(kp0.a);
        this.pipelineList = new xt1(list, Collections.emptyList());
        // Depends on adRendererFactory and pipelineList. The trailing 29 is the only thing that
        // sets this y3.f_2 apart from the one built for combinedPipelineProvider, which ends in
        // 28.
        source = new y3.f_2(this.adRendererFactory, this.pipelineList, appComponent.s, 29);
        this.mainPipelineProvider = source instanceof pt1 ? source : new pt1(source);
        list = new ArrayList<>(1);
        list.add(zs0.a);
        this.secondaryList = new xt1(list, Collections.emptyList());
        // secondaryProvider is built from renderOptionsProvider. combinedListProvider then pairs
        // secondaryList with it, and combinedPipelineProvider chains mainPipelineProvider onto the
        // result, so these three steps must keep their order.
        source = new k90(this.renderOptionsProvider, 20);
        this.secondaryProvider = source instanceof pt1 ? source : new pt1(source);
        source = new t70(this.secondaryList, this.secondaryProvider, 21);
        this.combinedListProvider = source instanceof pt1 ? source : new pt1(source);
        source = new y3.f_2(this.mainPipelineProvider, renderService2, this.combinedListProvider, 28);
        this.combinedPipelineProvider = source instanceof pt1 ? source : new pt1(source);
        source = new t70(appComponent.e0, appComponent.R, 17);
        this.layoutAdapter = source instanceof pt1 ? source : new pt1(source);
        // Nine vp0 instances in this constructor take exactly these three inputs. Only the
        // trailing integer (8, 1, 4, 2, 0, 6, 7, 3 or 5) tells them apart.
        this.viewRendererProvider = new vp0(webViewHelperController, this.layoutAdapter, renderService2, 8);
        source = jt0.a;
        this.adConfig = source instanceof pt1 ? source : new pt1(source);
        // webViewSource wraps adConfig. webViewRendererProvider then pairs it with renderService2
        // and goes through the wrap check.
        this.webViewSource = new lt0(this.adConfig);
        source = new t70(this.webViewSource, renderService2, 22);
        this.webViewRendererProvider = source instanceof pt1 ? source : new pt1(source);
        // The adds alternate between the two lists, but each list keeps its own order. list holds
        // combinedPipelineProvider then webViewRendererProvider, and extraList holds
        // selectorProvider then viewRendererProvider.
        list = new ArrayList<>(2);
        List extraList = new ArrayList<>(2);
        extraList.add(this.selectorProvider);
        list.add(this.combinedPipelineProvider);
        extraList.add(this.viewRendererProvider);
        list.add(this.webViewRendererProvider);
        this.rendererList = new xt1(list, extraList);
        this.rendererListProvider = new x71(this.rendererList);
        // adBridge sits over rendererListProvider. It is later passed to requestAdapter,
        // renderCoordinator, thirdPartyRenderer, rtbRendererWrapper, adLoadRenderer and
        // rendererProvider, so it must be assigned before all of them.
        source = new br0(renderService2, appComponent.o, this.rendererListProvider, 16);
        this.adBridge = source instanceof pt1 ? source : new pt1(source);
        this.npaSetter = new k90(appComponent.m0, 3);
        map = new LinkedHashMap<>(x.g_2.d(1));
        map.put("setAppMeasurementNPA", this.npaSetter);
        this.measurementMethods = new tt1(map);
        // consentProvider combines gmsFactory2 with inlineAdLoader and goes through the wrap
        // check. Many later providers take it, starting with cookieSetter.
        source = new u70(gmsFactory2, this.inlineAdLoader);
        this.consentProvider = source instanceof pt1 ? source : new pt1(source);
        this.cookieSetter = new y3.o_2(this.consentProvider, 6);
        this.renderInBrowserSetter = new k90(appComponent.l0, 2);
        // Built from the same kinds of input as gmsLoader, namely appContext2 and appComponent.d0.
        // Of the two y3.o_2 built over it, only contentUrlOptedOut goes through the wrap check.
        this.requestSource = new e61(appContext2, appComponent.d0);
        source = new y3.o_2(this.requestSource, 2);
        this.contentUrlOptedOut = source instanceof pt1 ? source : new pt1(source);
        this.contentVerticalOptedOut = new y3.o_2(this.requestSource, 3);
        this.consentConfigSetter = new k90(this.inlineAdLoader, 1);
        // Three y3.o_2 are built over appComponent.O, and they differ only in the trailing 4, 7
        // and 5.
        this.inspectorGestureSetter = new y3.o_2(appComponent.O, 4);
        this.testModeSetter = new y3.o_2(appComponent.O, 7);
        this.policyViolationsSetter = new y3.o_2(appComponent.O, 5);
        // Sized for the eight entries that follow. The keys are literal strings, so a lookup by
        // any other spelling finds nothing.
        map = new LinkedHashMap<>(x.g_2.d(8));
        map.put("setCookie", this.cookieSetter);
        map.put("setRenderInBrowser", this.renderInBrowserSetter);
        map.put("contentUrlOptedOutSetting", this.contentUrlOptedOut);
        map.put("contentVerticalOptedOutSetting", this.contentVerticalOptedOut);
        map.put("setAppMeasurementConsentConfig", this.consentConfigSetter);
        map.put("setInspectorGesture", this.inspectorGestureSetter);
        map.put("setTestMode", this.testModeSetter);
        map.put("setPolicyViolations", this.policyViolationsSetter);
        this.internalMap = new tt1(map);
        // Joins the one-entry measurementMethods map and the eight-entry internalMap into the
        // single registry given to rendererProvider.
        this.mergedRegistry = new y90(this.measurementMethods, this.internalMap);
        // Reads four appComponent fields. The result is used by adRequestProvider, which also
        // takes renderHelper, appComponent.s, urlConfig and appComponent.V.
        this.urlBuilder = new cw0(appComponent.n0, appComponent.u, appComponent.W, appComponent.p);
        source = ju0.a;
        this.urlConfig = source instanceof pt1 ? source : new pt1(source);
        source = new dc0(renderHelper, appComponent.s, this.urlBuilder, this.urlConfig, appComponent.V);
        this.adRequestProvider = source instanceof pt1 ? source : new pt1(source);
        source = new q10(this.inlineAdLoader, this.gmsLoader, 23);
        this.gmsRendererProvider = source instanceof pt1 ? source : new pt1(source);
        // someFactory5 is used only here. webViewProvider becomes the first entry added to the
        // mainRendererList builder.
        this.webViewProvider = new wa0(someFactory5, this.gmsRendererProvider);
        // optionsHolder feeds clickHandler and optionsSupplier.
        this.optionsHolder = rt1.c(optionsHelper);
        // clickHandler also feeds adContentProvider2, adRequestFactory, appOpenProvider,
        // appOpenWrapper and interstitialAdWrapper. Each of those must therefore stay below this
        // line.
        source = new q10(this.rendererChain, this.optionsHolder, 9);
        this.clickHandler = source instanceof pt1 ? source : new pt1(source);
        source = new q10(this.clickHandler, renderService2, 7);
        this.chainedRendererProvider = source instanceof pt1 ? source : new pt1(source);
        source = new pd0(this.adRendererFactory, appComponent.A, 17);
        this.viewProvider = source instanceof pt1 ? source : new pt1(source);
        source = new br0(this.secondaryProvider, appComponent.p, this.gmsLoader, 1);
        this.renderTimeProvider = source instanceof pt1 ? source : new pt1(source);
        // The same three inputs, viewProvider, renderService2 and renderTimeProvider, are reused
        // for adRequestSupplier and nativeAdSupplier. Only the trailing 26, 25 and 27 differ.
        source = new y3.f_2(this.viewProvider, renderService2, this.renderTimeProvider, 26);
        this.signalsPipeline = source instanceof pt1 ? source : new pt1(source);
        this.viewRendererSource = new vp0(webViewHelperController, this.layoutAdapter, renderService2, 1);
        this.jsApiProvider = new ai0(renderHelper, 2);
        // this.appComponent.O is the same object as appComponent.O above, read through the field.
        source = new pd0(this.appComponent.O, this.signalsProvider, 20);
        this.layoutProvider = source instanceof pt1 ? source : new pt1(source);
        this.layoutConfigProvider = new q10(this.layoutProvider, renderService2, 11);
        // adLoadDelegate is built over consentProvider. adLoaderWrapper pairs the two, and
        // adLoadStarter later pairs adLoadDelegate with adLoaderWrapper, so this order is
        // required.
        this.adLoadDelegate = new cr0(this.consentProvider);
        source = new t70(this.consentProvider, this.adLoadDelegate, 20);
        this.adLoaderWrapper = source instanceof pt1 ? source : new pt1(source);
        source = new q10(this.adBridge, this.consentProvider, 13);
        this.requestAdapter = source instanceof pt1 ? source : new pt1(source);
        this.internalRequestProvider = new ln(renderService2, this.signalsProvider, this.adLoaderWrapper, this.requestSource, 28);
        // The only use of savedState in the constructor.
        this.contextWrapper = new pb0(savedState);
        // nativeAdFactory is built from adBuilder. It reaches nativeRenderers through
        // nativeAdProvider and is also passed directly to renderersProvider3.
        this.nativeAdFactory = new jk0(adBuilder);
        this.nativeAdProvider = new y3.o_2(this.nativeAdFactory, 22);
        list = new ArrayList<>(1);
        extraList = new ArrayList<>(1);
        extraList.add(this.nativeAdProvider);
        list.add(controllerFactory2);
        // The first list holds controllerFactory2 and the second holds nativeAdProvider.
        // nativeRenderers then feeds adRendererChain, nativeRendererProvider and rendererRequest.
        this.nativeRenderers = new xt1(list, extraList);
        this.adRendererChain = new ln(renderService2, this.contextWrapper, this.consentProvider, this.nativeRenderers, 27);
        // These lines form a chain: adLoaderProvider feeds adLoadSupplier, which feeds
        // adLoadRequester and adRendererSource. adLoadSupplier is also reused by the content,
        // request, banner, app-open and interstitial loaders further down.
        source = new y3.f_2(this.appComponent.s, this.gmsLoader, this.signalsProvider, 11);
        this.adLoaderProvider = source instanceof pt1 ? source : new pt1(source);
        source = new pd0(this.appComponent.s, this.adLoaderProvider, 1);
        this.adLoadSupplier = source instanceof pt1 ? source : new pt1(source);
        this.adLoadRequester = new ke0(gmsFactory2, this.adLoadSupplier);
        // A local alias for the same app component. The accessors in the lines that follow read
        // its fields directly.
        d90 appComponent2 = this.appComponent;
        this.adRendererSource = new nk0(this.adLoadRequester, appComponent2.z, this.adLoadSupplier, this.gmsRendererProvider, this.signalsProvider, 10);
        this.apiRenderer = new ln(appComponent2.h0, this.signalsProvider, this.inlineAdLoader, appComponent2.d0, 22);
        this.sdkRenderer = new t70(appComponent2.s, this.signalsProvider, 23);
        this.nativeRendererProvider = new br0(renderService2, this.inlineAdLoader, this.nativeRenderers, 9);
        this.webRendererProvider = new ln(renderService2, appComponent2.v, appComponent2.H, appComponent2.i0, 23);
        this.adRequestStarter = new pd0(this.consentProvider, renderService2, 26);
        // Two cz0 instances, over nativeRenderers and over optionsHolder, differ in their trailing
        // 0 and 1.
        this.rendererRequest = new cz0(this.nativeRenderers, 0);
        this.loggerProvider = new je0(gmsFactory2);
        this.loggerWrapper = new t70(renderService2, this.loggerProvider, 26);
        this.viewRequestProvider = new q10(this.inlineAdLoader, renderService2, 19);
        this.adLoadStarter = new pd0(this.adLoadDelegate, this.adLoaderWrapper, 28);
        this.optionsSupplier = new cz0(this.optionsHolder, 1);
        this.pipelineSupplier = new ln(renderService2, this.signalsProvider, appComponent2.j, this.gmsLoader, 24);
        this.viewSupplier = new q10(renderService2, this.inlineAdLoader, 18);
        // adViewProvider goes through the wrap check and adViewWrapper does not. adViewWrapper
        // pairs it with renderService2.
        source = new br0(appComponent2.S, this.inlineAdLoader, renderService2, 0);
        this.adViewProvider = source instanceof pt1 ? source : new pt1(source);
        this.adViewWrapper = new q10(this.adViewProvider, renderService2, 17);
        d90 appComponent3 = this.appComponent;
        // Every provider from here to gmsTokenProvider takes renderService2. Some also take
        // inlineAdLoader or one appComponent3 field.
        this.gmsInitializer = new br0(renderService2, this.inlineAdLoader, appComponent3.j, 11);
        this.gmsCache = new q10(renderService2, this.inlineAdLoader, 22);
        this.gmsProvider = new k90(renderService2, 25);
        this.gmsConfigProvider = new br0(appComponent3.I, renderService2, this.inlineAdLoader, 10);
        this.gmsSetup = new k90(renderService2, 24);
        this.gmsLoadProvider = new pd0(renderService2, appComponent3.l0, 27);
        this.gmsTokenProvider = new pd0(renderService2, appComponent3.d0, 24);
        // adSettingsProvider is wrapped and then read by pipelineBuilder and rtbRenderer.
        source = new y3.o_2(appComponent3.v, 27);
        this.adSettingsProvider = source instanceof pt1 ? source : new pt1(source);
        d90 appComponent4 = this.appComponent;
        this.pipelineBuilder = new no0(renderService2, appComponent4.o, controllerFactory2, appComponent4.x, this.consentProvider, this.signalsProvider, this.adSettingsProvider, appComponent4.v, 1);
        this.networkProvider = new q10(renderService2, this.inlineAdLoader, 21);
        // k4Provider is built by rt1.c from gmsHelper and is read here only by k4Wrapper.
        this.k4Provider = rt1.c(gmsHelper);
        this.k4Wrapper = new k90(this.k4Provider, 22);
        this.layoutLoader = new t70(this.renderOptionsProvider, this.executorProvider, 27);
        this.jsRendererProvider = new ln(renderService2, appComponent4.J, this.signalsProvider, controllerFactory2, 26);
        this.inlineRendererProvider = new q10(renderService2, appComponent4.O, 20);
        this.webRendererFactory = new ae0(renderService2, appComponent4.o, controllerFactory2, this.consentProvider, this.signalsProvider, appComponent4.R, 4);
        this.webRendererWrapper = new t70(renderService2, this.signalsProvider, 25);
        this.rendererConfigProvider = new ln(this.inlineAdLoader, appComponent4.d0, appComponent4.o, renderService2, 25);
        this.rendererSetup = new br0(renderService2, this.signalsProvider, appComponent4.c0, 8);
        this.rendererLoader = new y3.o_2(this.inlineAdLoader, 29);
        // The capacity of 36 matches the thirty-six adds that follow. The add order becomes the
        // order inside allRenderers. appComponent.h0 and appComponent.k0 are added directly,
        // without a wrapper.
        list = new ArrayList<>(36);
        list.add(this.internalRequestProvider);
        list.add(this.adRendererChain);
        list.add(this.adRendererSource);
        list.add(this.apiRenderer);
        list.add(this.sdkRenderer);
        list.add(this.nativeRendererProvider);
        list.add(this.webRendererProvider);
        list.add(this.adRequestStarter);
        list.add(this.rendererRequest);
        list.add(this.loggerWrapper);
        list.add(this.viewRequestProvider);
        list.add(this.adLoadStarter);
        list.add(this.optionsSupplier);
        list.add(this.pipelineSupplier);
        list.add(this.viewSupplier);
        list.add(this.adViewWrapper);
        list.add(this.gmsInitializer);
        list.add(this.appComponent.h0);
        list.add(this.gmsCache);
        list.add(this.appComponent.k0);
        list.add(this.gmsProvider);
        list.add(this.gmsConfigProvider);
        list.add(this.gmsSetup);
        list.add(this.gmsLoadProvider);
        list.add(this.gmsTokenProvider);
        list.add(this.pipelineBuilder);
        list.add(this.networkProvider);
        list.add(this.k4Wrapper);
        list.add(this.layoutLoader);
        list.add(this.jsRendererProvider);
        list.add(this.inlineRendererProvider);
        list.add(this.webRendererFactory);
        list.add(this.webRendererWrapper);
        list.add(this.rendererConfigProvider);
        list.add(this.rendererSetup);
        list.add(this.rendererLoader);
        // All thirty-six go in the first list, and the second list is empty.
        this.allRenderers = new xt1(list, Collections.emptyList());
        d90 appComponent5 = this.appComponent;
        this.rendererCollector = new s11(appComponent5.i, renderService2, this.allRenderers, this.configProvider, appComponent5.W);
        // Takes ten arguments, including the static dr0.a and d90.Z(appComponent5). The result
        // feeds mainRendererProvider and rendererProvider.
        this.renderCoordinator = new fe0(this.adBridge, d90.Z(appComponent5), this.adLoadDelegate, this.adLoaderFactory, dr0.a, this.adLoaderWrapper, this.requestAdapter, this.requestSource, this.renderOptionsProvider, this.rendererCollector);
        // adSignalBridge wraps inlineAdLoader. asyncSignalProvider combines it with d90.H, and
        // both are inputs to mainRendererProvider.
        this.adSignalBridge = new dt0(this.inlineAdLoader);
        this.asyncSignalProvider = new gt0(this.adSignalBridge, d90.H(appComponent5));
        this.mainRendererProvider = new pt0(this.inlineAdLoader, this.renderCoordinator, this.adConfig, this.asyncSignalProvider, this.requestSource);
        // From here on, fields are wrapped by calling pt1.c directly rather than through the
        // inline instanceof check. lazyRendererProvider is also read later by nativeAdWrapper.
        this.lazyRendererProvider = pt1.c(new q10(this.mainRendererProvider, this.requestSource, 15));
        this.lazyRendererWrapper = pt1.c(new q10(this.lazyRendererProvider, renderService2, 14));
        // xt1.a(5, 2) is followed by exactly five j calls and two i calls, so the two counts match
        // the calls made. The j entries, in order, are webViewProvider, chainedRendererProvider,
        // signalsPipeline, layoutConfigProvider and lazyRendererWrapper. The i entries are
        // viewRendererSource and jsApiProvider.
        com.google.android.gms.internal.ads.v2_2 builder = xt1.a(5, 2);
        builder.j(this.webViewProvider);
        builder.j(this.chainedRendererProvider);
        builder.j(this.signalsPipeline);
        builder.i(this.viewRendererSource);
        builder.i(this.jsApiProvider);
        builder.j(this.layoutConfigProvider);
        builder.j(this.lazyRendererWrapper);
        // builder.l() produces mainRendererList. The builder local is reassigned to a fresh xt1.a
        // before each later use.
        this.mainRendererList = builder.l();
        this.webSettingsProvider = pt1.c(new wa0(renderHelper, this.mainRendererList));
        this.cookieManagerProvider = new le0(gmsFactory2);
        d90 appComponent6 = this.appComponent;
        // Takes eight inputs, which include adRequestProvider, adLoadRequester, consentProvider,
        // cookieManagerProvider and four d90 accessors. It is then read by adLoadRenderer.
        this.bridgeProvider = pt1.c(new no0(this.adRequestProvider, d90.Z(appComponent6), this.adLoadRequester, d90.Y(appComponent6), this.consentProvider, this.cookieManagerProvider, d90.K(appComponent6), d90.O(appComponent6), 3));
        this.adUnitProvider = new ik0(adBuilder);
        this.contentProvider = new ne0(gmsFactory2);
        this.imageProvider = new bi0(renderHelper);
        this.recursiveRendererProvider = new ln(d90.B(this.appComponent), this.adUnitProvider, this.contentProvider, this.imageProvider, 18);
        // A one-entry map under "RecursiveRendererNative", built with tt1.a(1) to match its single
        // f call.
        st1 mapBuilder = tt1.a(1);
        mapBuilder.f("RecursiveRendererNative", this.recursiveRendererProvider);
        this.recursiveRenderers = mapBuilder.h();
        // Reads self, which was set on the constructor's first assignment.
        this.selfProvider = rt1.a(this.self);
        d90 appComponent7 = this.appComponent;
        // thirdPartyRenderer and rtbRendererWrapper are both yw0 built over adBridge and d90.Q.
        // They differ in their third and fourth inputs.
        this.thirdPartyRendererProvider = new br0(this.consentProvider, this.selfProvider, d90.C(appComponent7), 3);
        this.thirdPartyRenderer = new yw0(this.adBridge, d90.Q(appComponent7), d90.S(appComponent7), this.thirdPartyRendererProvider);
        this.rtbRenderer = new tw0(this.adSettingsProvider);
        this.rtbRendererProvider = new br0(this.consentProvider, this.selfProvider, d90.Z(appComponent7), 4);
        this.rtbRendererWrapper = new yw0(this.adBridge, d90.Q(appComponent7), this.rtbRenderer, this.rtbRendererProvider);
        // tt1.a(2) matches the two f calls, which put the entries under "ThirdPartyRenderer" and
        // "RtbRendererNative".
        mapBuilder = tt1.a(2);
        mapBuilder.f("ThirdPartyRenderer", this.thirdPartyRenderer);
        mapBuilder.f("RtbRendererNative", this.rtbRendererWrapper);
        this.externalRenderers = mapBuilder.h();
        // signalProvider2 and renderersSource are wrapped by yt1.a rather than pt1.
        // renderersSource then feeds renderCore.
        this.signalProvider2 = yt1.a(new k90(d90.L(this.appComponent), 0));
        this.renderersSource = yt1.a(new y3.f_2(this.signalProvider2, d90.K(this.appComponent), renderService2, 19));
        this.signalRenderer = pt1.c(new ln(this.inlineAdLoader, d90.V(this.appComponent), d90.N(this.appComponent), this.configProvider, 0));
        this.renderersSupplier = new k90(d90.U(this.appComponent), 5);
        // l90.a() is called once here during construction, and its result is the first input. The
        // trailing 0 separates this no0 from the ones ending in 1 and 3.
        this.adRenderPipeline = pt1.c(new no0(l90.a(), this.consentProvider, d90.O(this.appComponent), this.signalRenderer, d90.Z(this.appComponent), d90.I(this.appComponent), this.rendererChain, this.renderersSupplier, 0));
        // Built from the static xn0.a. It is passed to mainPipeline, renderCore and
        // firstPartyRendererProvider.
        this.emptyRenderer = pt1.c(xn0.a);
        // Needs adRenderPipeline and emptyRenderer from the two lines above. gmsProvider2 later
        // uses the same y3.b_2 type with trailing 2.
        this.mainPipeline = pt1.c(new y3.b_2(this.signalsProvider, d90.C(this.appComponent), this.adRenderPipeline, this.consentProvider, d90.E(this.appComponent), d90.R(this.appComponent), d90.b0(this.appComponent), d90.G(this.appComponent), this.emptyRenderer, 1));
        d90 appComponent8 = this.appComponent;
        // Takes sixteen inputs, including both mainPipeline and adRenderPipeline.
        // renderCoreWrapper and renderCoreFactory are both built on this instance.
        this.renderCore = new wm0(this.consentProvider, this.renderersSource, d90.O(appComponent8), d90.Z(appComponent8), d90.I(appComponent8), this.rendererChain, renderService2, this.signalsProvider, this.mainPipeline, this.adRenderPipeline, d90.V(appComponent8), d90.E(appComponent8), d90.R(appComponent8), d90.b0(appComponent8), d90.G(appComponent8), this.emptyRenderer);
        this.renderCoreWrapper = new an0(renderService2, this.renderCore);
        this.renderCoreFactory = new om0(renderService2, this.renderCore, this.renderCoreWrapper);
        // Combines selfProvider with renderCoreFactory and emptyRenderer. It becomes the single
        // "FirstPartyRenderer" entry.
        this.firstPartyRendererProvider = new nk0(this.selfProvider, renderService2, this.renderCoreFactory, d90.a0(appComponent8), this.emptyRenderer, 7);
        mapBuilder = tt1.a(1);
        mapBuilder.f("FirstPartyRenderer", this.firstPartyRendererProvider);
        this.firstPartyRenderers = mapBuilder.h();
        this.renderersProvider2 = pt1.c(new nk0(d90.B(this.appComponent), this.contentProvider, this.imageProvider, this.adUnitProvider, d90.U(this.appComponent), 0));
        // Combines the three name-keyed maps (recursive, external and first-party),
        // renderersProvider2 and nativeAdFactory, so all five must already be assigned.
        this.renderersProvider3 = pt1.c(new nk0(this.recursiveRenderers, this.externalRenderers, this.firstPartyRenderers, this.renderersProvider2, this.nativeAdFactory, 4));
        d90 appComponent9 = this.appComponent;
        // Pulls together adRequestProvider, webSettingsProvider, bridgeProvider and
        // renderersProvider3, along with several shared inputs. The result is passed to
        // rendererProvider.
        this.adLoadRenderer = new fw0(this.inlineAdLoader, this.adBridge, this.adRequestProvider, this.webSettingsProvider, this.bridgeProvider, d90.b0(appComponent9), this.renderersProvider3, renderService2, d90.V(appComponent9), this.urlConfig, this.configProvider);
        this.adContentLoader = new td0(someFactory4, this.adLoadSupplier, 1);
        this.adContentProvider2 = pt1.c(new t70(this.clickHandler, renderService2, 14));
        // xt1.a(2, 0) is followed by two j calls and no i call.
        builder = xt1.a(2, 0);
        builder.j(this.adContentLoader);
        builder.j(this.adContentProvider2);
        this.adContentList = builder.l();
        this.adContentWrapper = pt1.c(new y3.o_2(this.adContentList, 17));
        this.nullProvider = rt1.c(null);
        d90 appComponent10 = this.appComponent;
        // gmsAdapter and gmsProvider2 both read d90.L and feed gmsRenderer. gmsProvider2 also
        // feeds consentProvider2.
        this.gmsAdapter = new xr0(d90.L(appComponent10));
        this.gmsProvider2 = new y3.b_2(d90.L(appComponent10), d90.C(appComponent10), renderService2, g80.a, d90.X(appComponent10), d90.P(appComponent10), d90.J(appComponent10), d80.a, d90.M(appComponent10), 2);
        this.gmsRenderer = new is0(renderService2, this.gmsAdapter, this.gmsProvider2);
        this.consentRenderer = new gr0(this.consentProvider);
        this.consentProvider2 = new zq0(i71.a, renderService2, this.consentRenderer, this.gmsProvider2);
        this.consentFactory = new sn0(this.inlineAdLoader, this.signalsProvider, this.consentProvider2, renderService2, d90.V(appComponent10), this.adConfig, this.configProvider, 1);
        // A one-element set built with wt1.a(1). Its single element is consentFactory.
        vt1 setBuilder = wt1.a(1);
        setBuilder.f(this.consentFactory);
        this.consentRenderers = setBuilder.h();
        this.adRequestRenderer = new sd0(someFactory4, this.adLoadSupplier, 1);
        this.adRequestFactory = pt1.c(new pd0(this.clickHandler, renderService2, 16));
        d90 appComponent11 = this.appComponent;
        this.adRequestBuilder = pt1.c(new ae0(this.inlineAdLoader, this.signalsProvider, d90.Z(appComponent11), this.requestSource, d90.A(appComponent11), d90.M(appComponent11), 0));
        this.adRequestWrapper = pt1.c(new v70(viewUtil, this.adRequestBuilder));
        this.adRequestSupplier = pt1.c(new y3.f_2(this.viewProvider, renderService2, this.renderTimeProvider, 25));
        this.webRendererSource = new vp0(webViewHelperController, this.layoutAdapter, renderService2, 4);
        this.interstitialProvider = new zh0(renderHelper, 7);
        this.interstitialWrapper = new t70(this.layoutProvider, renderService2, 18);
        this.adUnitSupplier = new zr0(this.inlineAdLoader, d90.W(this.appComponent));
        this.adUnitWrapper = pt1.c(new pd0(this.adUnitSupplier, renderService2, 21));
        // xt1.a(6, 2) matches six j calls and two i calls. The i entries are webRendererSource and
        // interstitialProvider.
        builder = xt1.a(6, 2);
        builder.j(this.adRequestRenderer);
        builder.j(this.adRequestFactory);
        builder.j(this.adRequestWrapper);
        builder.j(this.adRequestSupplier);
        builder.i(this.webRendererSource);
        builder.i(this.interstitialProvider);
        builder.j(this.interstitialWrapper);
        builder.j(this.adUnitWrapper);
        this.adUnitList = builder.l();
        // adUnitHolder wraps adUnitList. adUnitRenderer then combines it with consentRenderers,
        // and the result goes into rendererProvider.
        this.adUnitHolder = new sg0(this.adUnitList);
        this.adUnitRenderer = new bs0(this.consentRenderers, renderService2, this.adUnitHolder);
        this.rendererProvider = pt1.c(new i90(this.rendererFactory, this.signalsProvider, this.adBridge, this.mergedRegistry, this.adLoadRenderer, this.adContentWrapper, this.nullProvider, this.gmsRenderer, this.renderCoordinator, renderService2, this.adUnitRenderer, this.urlConfig, 1));
        // The banner, app-open and rewarded providers from here on reuse the vp0, zh0, ai0, sd0,
        // rd0 and td0 types seen earlier, with new trailing integers.
        this.bannerProvider = new vp0(webViewHelperController, this.layoutAdapter, renderService2, 2);
        this.bannerRenderer = new zh0(renderHelper, 0);
        this.bannerRendererProvider = new sd0(someFactory4, this.adLoadSupplier, 0);
        this.bannerSource = new vp0(webViewHelperController, this.layoutAdapter, renderService2, 0);
        this.bannerSupplier = new zh0(renderHelper, 4);
        this.bannerLoader = new rd0(someFactory4, this.adLoadSupplier, 0);
        this.appOpenProvider = pt1.c(new t70(this.clickHandler, renderService2, 13));
        this.appOpenSource = new vp0(webViewHelperController, this.layoutAdapter, renderService2, 6);
        this.appOpenRenderer = new zh0(renderHelper, 2);
        this.appOpenLoader = new td0(someFactory4, this.adLoadSupplier, 0);
        this.appOpenWrapper = pt1.c(new pd0(this.clickHandler, renderService2, 15));
        this.rewardedProvider = new vp0(webViewHelperController, this.layoutAdapter, renderService2, 7);
        this.rewardedRenderer = new ai0(renderHelper, 3);
        this.rewardedLoader = new ai0(renderHelper, 6);
        this.rewardedSupplier = new zh0(renderHelper, 9);
        this.rewardedWrapper = new zh0(renderHelper, 8);
        // interstitialAdProvider uses rd0 with trailing 1, while bannerLoader uses rd0 with
        // trailing 0, over the same someFactory4 and adLoadSupplier.
        this.interstitialAdProvider = pt1.c(new rd0(someFactory4, this.adLoadSupplier, 1));
        this.interstitialAdWrapper = pt1.c(new q10(this.clickHandler, renderService2, 8));
        this.nativeAdSupplier = pt1.c(new y3.f_2(this.viewProvider, renderService2, this.renderTimeProvider, 27));
        this.nativeAdSource = new vp0(webViewHelperController, this.layoutAdapter, renderService2, 3);
        this.nativeAdRenderer = new ai0(renderHelper, 4);
        this.nativeAdLoader = new ai0(renderHelper, 0);
        // Reuses lazyRendererProvider, which was assigned well above.
        this.nativeAdWrapper = pt1.c(new pd0(this.lazyRendererProvider, renderService2, 23));
        this.mediaSource = new vp0(webViewHelperController, this.layoutAdapter, renderService2, 5);
        this.mediaRenderer = new ai0(renderHelper, 7);
        // xt1.a(0, 2) is followed only by two i calls, for mediaSource and mediaRenderer.
        builder = xt1.a(0, 2);
        builder.i(this.mediaSource);
        builder.i(this.mediaRenderer);
        this.mediaList = builder.l();
        this.mediaWrapper = pt1.c(new y3.o_2(this.mediaList, 16));
        this.mediaSupplier = new zh0(renderHelper, 1);
        this.mediaLoader = new ei0(renderHelper);
        this.videoProvider = new zh0(renderHelper, 3);
        this.videoRenderer = new di0(renderHelper);
        this.videoSupplier = new zh0(renderHelper, 5);
        this.videoWrapper = new pd0(this.layoutProvider, renderService2, 19);
        this.videoLoader = new ai0(renderHelper, 8);
        this.videoSource = new ai0(renderHelper, 5);
        // xt1.a(0, 1) is followed by one i call. The resulting videoList is what bundleProvider
        // wraps.
        builder = xt1.a(0, 1);
        builder.i(this.videoSource);
        this.videoList = builder.l();
        this.bundleProvider = pt1.c(new k90(this.videoList, 9));
    }

    @Override
    public final qd0 a() {
        // Calls b() on rendererProvider and casts the result to qd0. If the object is not a qd0,
        // the cast throws ClassCastException.
        return (qd0) rendererProvider.b();
    }

    @Override
    public final ue0 b() {
        // Calls b() on webSettingsProvider and casts the result to ue0.
        return (ue0) webSettingsProvider.b();
    }

    @Override
    public final el0 c(com.google.android.gms.internal.ads.a1_2 adRequest, e90 requestHandler, xc0 handlerProvider) {
        // Each call builds a new v80 from the app component, this module and the three arguments.
        // Nothing is cached between calls.
        return new v80(appComponent, self, adRequest, requestHandler, handlerProvider);
    }

    @Override
    public final fl0 d(com.google.android.gms.internal.ads.a1_2 adRequest, e90 requestHandler, em0 handlerProvider) {
        // Works like c(), but creates a c90 and takes an em0 as its third argument.
        return new c90(appComponent, self, adRequest, requestHandler, handlerProvider);
    }
}
