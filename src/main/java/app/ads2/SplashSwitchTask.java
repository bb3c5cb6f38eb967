/*
 * Runnable that ends the splash activity's wait by showing nextCard and hiding progressBar;
 * because it touches views, it must run on the UI thread.
 */
package app.ads2;

import android.view.View;

import com.nortetec.arabic.keyboard.KeyboardFolder.SplashActivty;

public class SplashSwitchTask implements Runnable {

    public final SplashActivty activity;

    public SplashSwitchTask(SplashActivty activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.nextCard.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
