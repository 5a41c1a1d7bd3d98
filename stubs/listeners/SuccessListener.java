// Stand-in: the consent SDK's (UMP) OnConsentInfoUpdateSuccessListener as the merged app.tasks.BackgroundTask names it; no job uses it.
package listeners;

public interface SuccessListener {
}
