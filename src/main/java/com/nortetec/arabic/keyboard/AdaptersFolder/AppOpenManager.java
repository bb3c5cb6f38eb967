/*
 * Caches one a_2 ad, tracks the foreground activity and hands the cached ad to that activity when
 * onStart runs for the ON_START event. The constructor registers the instance for activity
 * lifecycle events and copies the ad unit id from resources into the static adUnitId. loadAd does
 * nothing while a cached ad is under four hours old; otherwise its callback stores the next ad and
 * stamps loadTime. onStart passes the current activity and an AppOpenAdCallback to the ad unless
 * isShowingAd is set or the ad is stale, in which case it calls loadAd.
 */
package com.nortetec.arabic.keyboard.AdaptersFolder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.g_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.t_2;

import app.adapters.AppOpenAdCallback;

import com.google.android.gms.common.internal.d_2;
import com.nortetec.arabic.keyboard.KeyboardFolder.SplashActivty;
import com.nortetec.arabic.keyboard.R;

import j3.e_2;

import java.util.Date;

import l3.a_2;
import l3.b_2;

import q3.c2_2;
import q3.h0_2;
import q3.l_2;
import q3.m_2;
import q3.n3_2;
import q3.o3_2;
import q3.t3_2;

import ads.render.gv;
import ads.render.l20;
import ads.render.nd;
import ads.render.ri;
import ads.render.rm;
import ads.render.t20;
import ads.render.vm;
import ads.render.yn;

public final class AppOpenManager implements j_2, android.app.Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    public static String adUnitId;
    public static boolean isShowingAd;
    /**
     * Set on every start and resume. It is cleared when any activity is destroyed, so it stays
     * null until the next start or resume.
     */
    public Activity currentActivity;
    /**
     * Non-null once the load callback has run; isAdAvailable pairs it with loadTime, which holds
     * the epoch milliseconds of that moment.
     */
    public a_2 appOpenAd;
    public final android.app.Application application;
    public a_2.a_3 loadCallback;
    public SplashActivty splashActivity;
    public long loadTime;


    public AppOpenManager(android.app.Application myApplication) {
        this.application = myApplication;
        // Registering with the application keeps a reference to this instance, so the unstored
        // object created in Application.onCreate stays alive.
        this.application.registerActivityLifecycleCallbacks(this);
        t_2.q.n.a(this);
        String unitId = myApplication.getString(R.string.adMobAppOpen);
        nd.d(unitId, "myApplication.getString(R.string.adMobAppOpen)");
        adUnitId = unitId;
    }

    public final void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        // b casts its argument to the ad and restamps loadTime. a ignores the error, so a failed
        // load leaves appOpenAd unchanged and the next onStart without a usable ad calls loadAd
        // again.
        this.loadCallback = new a_2.a_3() {
            @Override
            public void b(Object obj) {
                AppOpenManager.this.appOpenAd = (a_2) obj;
                AppOpenManager.this.loadTime = new Date().getTime();
            }

            @Override
            public void a(j3.j_2 error) {

            }
        };
        j3.e_2 request = new e_2(new e_2.a_2());

        android.app.Application myApplication = this.application;
        String unitId = adUnitId;
        // The constructor assigns adUnitId, so it can only be null if no instance was built;
        // reaching throw null raises a NullPointerException.
        if (unitId == null) {
            nd.h("AD_UNIT_ID");
            throw null;
        }

        a_2.a_3 callback = this.loadCallback;
        nd.c(callback);

        d_2.f(myApplication, "Context cannot be null.");
        d_2.f(unitId, "adUnitId cannot be null.");
        d_2.f(request, "AdRequest cannot be null.");
        d_2.c("#008 Must be called on the main UI thread.");

        vm.c(myApplication);
        // when both flags are on, the ad is loaded on a background executor instead
        if (((Boolean) yn.d.i()).booleanValue()) {
            rm backgroundLoadFlag = vm.G7;
            if (((Boolean) m_2.d.c.a(backgroundLoadFlag)).booleanValue()) {
                l20.b.execute(new b_2(myApplication, unitId, request, 1, callback));
                return;
            }
        }
        c2_2 requestInfo = request.a;
        gv adapterFactory = new gv();
        n3_2 requestMapper = n3_2.a;

        try {
            h0_2 adLoader = (h0_2) new q3.e_2(l_2.f.b, myApplication, o3_2.c(), unitId, adapterFactory, 1).d(myApplication, false);
            t3_2 parcel = new t3_2(1);

            if (adLoader != null) {
                adLoader.R1(parcel);
                adLoader.K3(new ri(callback, unitId));
                adLoader.E0(requestMapper.a(myApplication, requestInfo));
            }
        } catch (RemoteException e) {
            t20.i("#007 Could not call remote method.", e);
        }
    }

    /**
     * The comparison is strict: an ad loaded at 1000000 ms is still available at 15399999 ms but
     * not at 15400000 ms.
     */
    public final boolean isAdAvailable() {
        // a loaded ad is used for at most four hours
        return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000;
    }

    @s_2(g_2.b_2.ON_START)
    @SuppressLint("LogNotTimber")
    public final void onStart() {

        // The else branch runs with no usable ad or while isShowingAd is true. In the second case
        // loadAd returns at once, so only a missing or stale ad starts a new load.
        if (!isShowingAd && this.isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(this);


            // A fresh SplashActivty is created only to read its class for the comparison below.
            // String.valueOf turns a null current activity into "null", which never equals that
            // class string.
            this.splashActivity = new SplashActivty();


            String currentActivityClass = String.valueOf(this.currentActivity == null ? null : this.currentActivity.getClass());
            SplashActivty splashActivty = this.splashActivity;

            if (!(currentActivityClass.equalsIgnoreCase(String.valueOf(splashActivty == null ? null : splashActivty.getClass())))) {
                // Display is also skipped while SplashActivty.splashAdShowing is true; neither
                // skip case logs anything or loads an ad.
                if (!SplashActivty.splashAdShowing) {
                    a_2 ad = this.appOpenAd;
                    nd.c(ad);

                    Activity activity = this.currentActivity;
                    nd.c(activity);
                    ad.b(activity);

                    ad = this.appOpenAd;
                    nd.c(ad);
                    ad.a(fullScreenContentCallback);

                }
            }
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            loadAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        nd.e(activity, "activity");

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        nd.e(activity, "activity");
        this.currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        nd.e(activity, "activity");

    }

    @Override
    public void onActivityResumed(Activity activity) {
        nd.e(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        nd.e(activity, "activity");
        nd.e(outState, "bundle");

    }

    @Override
    public void onActivityStarted(Activity activity) {
        nd.e(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        nd.e(activity, "activity");
    }
}
