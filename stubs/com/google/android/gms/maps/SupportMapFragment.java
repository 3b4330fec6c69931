// Stand-in for the Maps SDK's map fragment: a plain coloured view as the map area, no renderer;
// hands the in-memory GoogleMap to the ready callbacks.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    /** Lifecycle delegate holder: the map delegate once the view exists, and callbacks waiting for it. */
    public static final class LifecycleHolder {
        public MapLifecycleDelegate delegate;
        public final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    }

    public final LifecycleHolder lifecycleHolder = new LifecycleHolder();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout mapArea = new FrameLayout(inflater.getContext());
        mapArea.setBackgroundColor(0xFFCFE8E3);
        BitmapDescriptorFactory.delegate = new BitmapDescriptorFactory.FactoryDelegate();
        CameraUpdateFactory.delegate = new CameraUpdateFactory.FactoryDelegate();
        lifecycleHolder.delegate = new MapLifecycleDelegate();
        for (OnMapReadyCallback callback : lifecycleHolder.pendingCallbacks) {
            lifecycleHolder.delegate.fragmentDelegate.getMapAsync(new MapReadyCallbackWrapper(callback));
        }
        lifecycleHolder.pendingCallbacks.clear();
        return mapArea;
    }
}
