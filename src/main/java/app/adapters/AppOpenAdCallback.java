/*
 * Callback tied to one AppOpenManager: hook c sets the shared static isShowingAd flag, hook a
 * clears the stored ad, resets that flag and loads a replacement, and b ignores errors.
 */
package app.adapters;

import com.nortetec.arabic.keyboard.AdaptersFolder.AppOpenManager;

import j3.i_2;

public final class AppOpenAdCallback extends i_2 {

    public final AppOpenManager manager;

    @Override
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void b(j3.a_2 error) {
        // No-op
    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }
}
