/*
 * Runs code bundled with the app: a task queue with use counting, main-thread Handler creation,
 * saving and restoring coroutine thread context, bottom-sheet listeners, and constructors used by
 * the ad wiring. Each test calls the code directly and checks its results or the calls it makes. A
 * shared log records the order in which tasks and thread-context elements run, and make() builds
 * objects by reflection from their first constructor.
 */
package com.nortetec.arabic.keyboard;

import static org.junit.Assert.*;

import ads.render.AdsComponent;
import ads.render.RenderModule;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import app.bottomsheet.SheetClickListener;
import app.bottomsheet.SheetOffsetListener;
import app.eventloop.EventLoop;
import app.eventloop.Task;
import app.mainthread.MainThreadHandlerKt;
import com.google.android.gms.ads.mediation.c_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import e7.ThreadContextUtilsKt;
import e7.ThreadState;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.ThreadContextElement;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import y5.f_2;

@RunWith(RobolectricTestRunner.class)
public class LibraryCodeTest {
    /**
     * Shared by tasks and El elements, so each test checks order by comparing the log.
     */
    private final List<String> log = new ArrayList<>();

    private Task<Object> task(String name) {
        return new Task<Object>() {
            @Override public void run() { log.add(name); }
        };
    }

    @Test
    public void eventLoopRunsQueuedTasksInOrderAndShutsDownOnLastUse() {
        int[] shutdowns = {0};
        EventLoop loop = new EventLoop() {
            @Override public void shutdown() { shutdowns[0]++; }
            @Override public void dispatch(CoroutineContext context, Runnable block) { }
        };
        // An empty queue gives false, which is what ends the drain loop below.
        assertFalse(loop.processNextTask());
        List<String> want = new ArrayList<>();
        // Move the head off slot 0, then overfill the first 16 slots so the tail wraps onto it.
        for (int i = 0; i < 3; i++) loop.enqueue(task("x" + i));
        for (int i = 0; i < 3; i++) assertTrue(loop.processNextTask());
        // 40 tasks exceed the 16 slots, so the FIFO check also covers the queue after it has
        // filled while wrapped.
        for (int i = 0; i < 40; i++) { loop.enqueue(task("t" + i)); want.add("t" + i); }
        log.clear();
        while (loop.processNextTask()) { }
        assertEquals(want, log);
        // Once drained, the queue reports empty again.
        assertFalse(loop.processNextTask());

        loop.acquire(true);
        assertTrue(loop.isActive());
        loop.release(true);
        assertEquals(0, shutdowns[0]); // daemon-only use never shuts down
        loop.acquire(false);
        loop.acquire(true);
        // One use of each kind is counted in its own 32-bit half of the long, which gives
        // 0x1_0000_0001.
        assertEquals(0x1_0000_0001L, loop.getRefCount());
        loop.release(false);
        assertEquals(0, shutdowns[0]);
        // Shutdown comes only when the last non-daemon use is released, and then exactly once.
        loop.release(true);
        assertEquals(1, shutdowns[0]);
    }

    @Test
    public void createHandlerIsOnTheLooperAndAsyncWhenAsked() {
        Looper main = Looper.getMainLooper();
        Handler async = MainThreadHandlerKt.createHandler(main, true);
        Handler sync = MainThreadHandlerKt.createHandler(main, false);
        assertSame(main, async.getLooper());
        assertSame(main, sync.getLooper());
        // The async flag is stamped onto each message when it is sent, so both messages are sent
        // before the check.
        Message a = async.obtainMessage(1), s = sync.obtainMessage(1);
        async.sendMessage(a);
        sync.sendMessage(s);
        assertTrue(a.isAsynchronous());
        assertFalse(s.isAsynchronous());
        // Removes both queued messages so they never run on the shared main looper.
        async.removeMessages(1);
        sync.removeMessages(1);
    }

    /**
     * Logs every update and restore call; the state it returns is "old" plus its name, so the log
     * shows which saved state each restore got back.
     */
    private class El extends AbstractCoroutineContextElement implements ThreadContextElement<Object> {
        final String name;
        /**
         * Each element gets its own anonymous Key, so a and b sit side by side in a combined
         * context.
         */
        El(String name) { super(new CoroutineContext.Key<El>() {}); this.name = name; }
        @Override public Object updateThreadContext(CoroutineContext context) {
            log.add("u" + name);
            return "old" + name;
        }
        @Override public void restoreThreadContext(CoroutineContext context, Object oldState) {
            log.add("r" + name + ":" + oldState);
        }
    }

    @Test
    public void threadContextUpdatesAndRestoresEachElement() {
        Object none = ThreadContextUtilsKt.updateThreadContext(EmptyCoroutineContext.INSTANCE, null);
        // An empty context gives back the shared noThreadElements value, and restoring with it
        // logs nothing.
        assertSame(ThreadContextUtilsKt.noThreadElements, none);
        ThreadContextUtilsKt.restoreThreadContext(EmptyCoroutineContext.INSTANCE, none);

        El a = new El("a");
        Object one = ThreadContextUtilsKt.updateThreadContext(a, null);
        // With one element the returned state is that element's own value, not a wrapper.
        assertEquals("olda", one);
        ThreadContextUtilsKt.restoreThreadContext(a, one);
        assertEquals(List.of("ua", "ra:olda"), log);

        log.clear();
        CoroutineContext two = a.plus(new El("b"));
        Object state = ThreadContextUtilsKt.updateThreadContext(two, null);
        assertTrue(state instanceof ThreadState);
        ThreadContextUtilsKt.restoreThreadContext(two, state);
        // With two elements the state is a ThreadState, and restores run in reverse of the
        // updates: b first, then a.
        assertEquals(List.of("ua", "ub", "rb:oldb", "ra:olda"), log);
    }

    @Test
    public void sheetListenersSetStateAndForwardOffsets() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        assertTrue(new SheetClickListener(behavior, 3).a(null, null));
        // After the call, behavior.state must hold the 3 the listener was given.
        assertEquals(3, behavior.state);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(null); // linear
        animator.addUpdateListener(new SheetOffsetListener(behavior));
        // At this point behavior.h is not set, so the update must do nothing and must not throw.
        animator.setCurrentFraction(0.5f); // no shape drawable yet: nothing to tell
        behavior.h = new f_2(10f);
        animator.setCurrentFraction(0.25f);
        assertEquals(0.25f, behavior.h.interpolation, 0f);
        // The expected 2.5 equals the 10 passed to f_2 times the fraction 0.25.
        assertEquals(2.5f, behavior.h.getCornerRadius(), 0.001f);
    }

    // Builds a class through its first constructor, each argument built the same way (interfaces and arrays null).
    private static Object make(Class<?> type) throws Exception {
        // The first declared constructor may be private, hence setAccessible.
        Constructor<?> k = type.getDeclaredConstructors()[0];
        k.setAccessible(true);
        Object[] args = new Object[k.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
            Class<?> p = k.getParameterTypes()[i];
            // A one-element primitive array holds that type's default value, so each primitive
            // argument becomes 0, false or the zero char, boxed for newInstance.
            args[i] = p.isPrimitive() ? Array.get(Array.newInstance(p, 1), 0)
                    : p == type || p.isInterface() || p.isArray() ? null : make(p);
        }
        return k.newInstance(args);
    }

    @Test
    public void adsWiringAndMediationConfigsConstruct() throws Exception {
        assertNotNull(make(AdsComponent.class));
        assertNotNull(make(RenderModule.class));
        Bundle b = new Bundle();
        j3.f_2 extras = new j3.f_2();
        // Only the identity of field f is checked: it must be the same extras object passed in.
        assertSame(extras, new c_2(RuntimeEnvironment.getApplication(), "p", b, b, true, null, 0, 0, "pub", extras, "u").f);
    }
}
