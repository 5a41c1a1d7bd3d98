// Stand-in: Crashlytics' StackTraceTrimmingStrategy as the merged app.tasks.SharedFactory implements it; no job uses it.
package stacktrace;

public interface TraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace);
}
