/*
 * Builds one of the app's singletons, chosen by index. Repositories get their databases through
 * the app's own lazy values.
 */
package unnamed;

import com.sydavio.aerial.AerialApp;
import com.sydavio.aerial.data.RegistryDatabase;
import com.sydavio.aerial.data.RegistryRepository;
import com.sydavio.aerial.data.StationDatabase;
import com.sydavio.aerial.data.StationRepository;

import kotlin.jvm.functions.Function0;

/**
 * The app's singletons, by index: 0 the library database, 1 the registry database, 2 the station
 * repository, 3 the registry repository, 4 the preferences, 5 the HTTP client.
 */
public final class AppLazyInitializer implements Function0 {
    public final AerialApp app;
    public final int index;

    public AppLazyInitializer(AerialApp app, int index) {
        this.app = app;
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                return StationDatabase.build(app);
            case 1:
                return RegistryDatabase.build(app);
            case 2:
                // Reading the app's database value first builds the database through index 0 if it
                // does not exist yet.
                return new StationRepository((StationDatabase) app.stationDatabase.getValue());
            case 3:
                return new RegistryRepository((RegistryDatabase) app.registryDatabase.getValue());
            case 4:
                return new PreferencesRepository(app);
            // Every index other than 0 to 4 returns the app's existing client.
            default:
                return app.httpClient;
        }
    }
}
