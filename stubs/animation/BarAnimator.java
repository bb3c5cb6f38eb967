// Stand-in for the speech view library's IdleAnimator: the bars bob up and down while nobody speaks.
package animation;

import com.github.zagum.speechrecognitionview.RecognitionProgressView.Bar;

import java.util.List;

public class BarAnimator implements RecognitionAnimator {

    private static final long PERIOD_MS = 1500;
    public final List<Bar> bars;
    public final int amplitude;
    public long startTime;
    public boolean running;

    public BarAnimator(List<Bar> bars, int amplitude) {
        this.bars = bars;
        this.amplitude = amplitude;
    }

    @Override
    public void start() {
        running = true;
        startTime = System.currentTimeMillis();
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public void animate() {
        if (!running) {
            return;
        }
        double phase = 2 * Math.PI * ((System.currentTimeMillis() - startTime) % PERIOD_MS) / PERIOD_MS;
        for (int i = 0; i < bars.size(); i++) {
            Bar bar = bars.get(i);
            bar.y = bar.startY + (int) (amplitude * Math.sin(phase + i * Math.PI / 4));
        }
    }
}
