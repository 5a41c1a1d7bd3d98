// Stand-in: the consent SDK's (UMP) parsed consent update as the merged app.tasks.BackgroundTask reads it; no job uses it.
package common;

public class ConsentUpdate {
    public int consentStatus;
    public int privacyRequirement;
    public Object formResult;
}
