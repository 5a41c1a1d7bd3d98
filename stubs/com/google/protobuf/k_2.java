// Stand-in: protobuf's ByteString under R8's name, as the merged app.task.TaskRunnable (case 10) passes it; no job uses it.
package com.google.protobuf;

public class k_2 {
}
