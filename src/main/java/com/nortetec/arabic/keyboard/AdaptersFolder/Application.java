/*
 * Applies font/Helvetica.ttf to the DEFAULT and MONOSPACE font slots, hands e.a_2.b a callback
 * that logs adapter statuses, then constructs the AppOpenManager.
 */
package com.nortetec.arabic.keyboard.AdaptersFolder;

import android.util.Log;

import font.FontUtils;

import java.util.Map;

import o3.a_2;
import o3.b_2;
import o3.c_2;

public final class Application extends android.app.Application {
    @Override
    public void onCreate() {

        super.onCreate();

        FontUtils.applyFont(this, "DEFAULT", "font/Helvetica.ttf");
        FontUtils.applyFont(this, "MONOSPACE", "font/Helvetica.ttf");

        e.a_2.b(this, new c_2() {
            @Override
            public void a(b_2 initializationStatus) {
                // Logs one line per map entry, keyed by adapter class name, with the entry's a()
                // and b() values in the Description and Latency slots.
                Map<String, a_2> adapterStatusMap = initializationStatus.l();
                for (String adapterClass : adapterStatusMap.keySet()) {
                    a_2 status = adapterStatusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(),
                            status.b()));
                }

            }
        });

        new com.nortetec.arabic.keyboard.AdaptersFolder.AppOpenManager(this);
    }
}
