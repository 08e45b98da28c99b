// Stand-in for Play services' com.google.android.gms.location.LocationServices (play-services-location
// is not served by Maven Central). The client it gives has no fused provider behind it: it answers
// with the platform LocationManager's newest last known fix (null when there is none); a missing
// location permission surfaces as the SecurityException the platform throws.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new PlatformLocationClient(context.getApplicationContext());
    }

    private static final class PlatformLocationClient implements FusedLocationProviderClient {
        private final Context context;

        PlatformLocationClient(Context context) {
            this.context = context;
        }

        @Override
        public Task<Location> getLastLocation() {
            return Tasks.forResult(newestKnownLocation());
        }

        @Override
        public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
            if (cancellationToken != null && cancellationToken.isCancellationRequested()) {
                return Tasks.forCanceled();
            }
            return Tasks.forResult(newestKnownLocation());
        }

        private Location newestKnownLocation() {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager == null) {
                return null;
            }
            Location newest = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
            return newest;
        }
    }
}
