// Stand-in: play-services-base's pending connection failure (zam) as the merged CallDetailsAction (kind 5) reads it; no job uses it.
package lifecycle;

import connection.ConnectionError;

public class FailedConnection {
    public ConnectionError error;
    public int clientId;
}
