// Stand-in for Play services' com.google.android.gms.location.FusedLocationProviderClient
// (play-services-location is not served by Maven Central): the members the project calls.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;

public interface FusedLocationProviderClient {
    Task<Location> getLastLocation();

    Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken);
}
