// Stand-in for androidx's Fragment (shrunk name n_2): a part of an activity's screen that a fragment manager shows.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class n_2 {
    public Activity host;
    public b0_2 manager;
    public int containerId;
    public String tag;
    public View view;
    /** The layout inflater handed to onCreateView. */
    public LayoutInflater S;

    /** onCreate. */
    public void J(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onGetLayoutInflater. */
    public LayoutInflater X(Bundle savedInstanceState) {
        return LayoutInflater.from(b0());
    }

    /** The host's context, or null when not attached. */
    public Context a0() {
        return host;
    }

    /** The host's context; throws when not attached. */
    public Context b0() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return host;
    }

    /** getActivity: the host activity, or null when not attached. */
    public Activity i() {
        return host;
    }

    /** getResources. */
    public Resources z() {
        return b0().getResources();
    }

    /** getString. */
    public String D(int resId) {
        return z().getString(resId);
    }

    public void startActivity(Intent intent) {
        b0().startActivity(intent);
    }

    /** Creates the fragment and its view and puts the view into the container. */
    void attach(b0_2 manager, ViewGroup container) {
        this.manager = manager;
        host = manager.activity;
        // onCreate always gets null saved state here, and no later calls such as onViewCreated,
        // onStart or onResume follow, unlike androidx.
        J(null);
        S = X(null);
        view = onCreateView(S, container, null);
        if (container != null && view != null) container.addView(view);
    }
}
