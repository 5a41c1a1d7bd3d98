// Stand-in: datatransport's send request as the merged app.task.TaskRunnable (case 7) builds it; no job uses it.
package app.service;

import app.priority.Priority;

public class ServiceRequest {
    public ServiceRequest withPriority(Priority priority) {
        return this;
    }
}
