// Stand-in for androidx's LifecycleObserver (shrunk name j_2): marks a class whose @s_2 methods get lifecycle events.
package androidx.lifecycle;

public interface j_2 {
}
