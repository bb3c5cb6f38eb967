// Stand-in for the speech view library's RecognitionAnimator: moves the bars frame by frame.
package animation;

public interface RecognitionAnimator {
    void start();

    void stop();

    /** Moves the bars to the current frame; called on every draw while running. */
    void animate();
}
