/*
 * A continuation object for LocationShareFragment.fetchFcmToken. When resumed, it stores the
 * incoming result and calls that method again with itself, so the method can read result and label
 * to continue where it left off.
 */
package app.share;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final LocationShareFragment owner;


    public ResultContinuation(final LocationShareFragment owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the resume flag bit before re-entering the suspend function
        this.label |= 0x80000000;
        return owner.fetchFcmToken(this);
    }
}
