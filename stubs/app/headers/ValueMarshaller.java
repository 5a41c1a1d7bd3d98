// Stand-in: gRPC's Metadata.AsciiMarshaller as the merged app.task.TaskRunnable (case 19) names it; no job uses it.
package app.headers;

public class ValueMarshaller {
}
