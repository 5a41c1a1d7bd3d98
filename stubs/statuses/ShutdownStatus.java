// Stand-in: gRPC's shutdown Status as the merged app.tasks.BackgroundTask (case 7) hands it on; no job uses it.
package statuses;

public class ShutdownStatus {
}
