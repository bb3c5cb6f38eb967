// Stand-in for the Google Mobile Ads SDK's executors (short name): b runs work off the main thread.
package ads.render;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public class l20 {
    public static final Executor b = AsyncTask.THREAD_POOL_EXECUTOR;
}
