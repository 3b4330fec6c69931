// Stand-in for the Maps SDK's MarkerOptions: position, title, icon.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    public LatLng position;
    public String title;
    public BitmapDescriptor icon;
}
