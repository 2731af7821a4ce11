// Stand-in for the gRPC client of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package messaging;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.function.Supplier;

public class CampaignClient {
    public ServiceConfig serviceConfig;
    public Supplier<ApiHolder> apiProvider;
    public FirebaseApp app;
    public Context context;
    public ClockSource clock = new ClockSource();
}
