// Stand-in: play-services-measurement's IMeasurementService as the merged app.tasks.BackgroundTask calls it; no job uses it.
package app.tasks;

import android.os.RemoteException;

import java.util.List;

public interface MeasurementService {
    List getConditionalProperties(String origin, String name, AppInfo appInfo) throws RemoteException;

    List getConditionalPropertiesForApp(String appId, String origin, String name) throws RemoteException;
}
