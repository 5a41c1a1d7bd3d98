// Stand-in: gRPC's Metadata.Key as the merged app.task.TaskRunnable (case 19) builds it; no job uses it.
package app.headers;

public class HeaderKey {
    public HeaderKey(String name, ValueMarshaller marshaller) {
    }
}
