/*
 * A coroutine block that shows a short toast on the owner fragment's context. invoke builds a
 * fresh copy through create, runs it with Unit and returns Unit.
 */
package app.share;

import kotlin.jvm.functions.Function2;

import android.widget.Toast;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShareErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LocationShareFragment owner;


    public ShareErrorLambda(final LocationShareFragment owner, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new ShareErrorLambda(this.owner, completion);
    }


    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // A new instance is made for each invocation, so the owner captured at construction
        // carries over and no state is shared between runs.
        final ShareErrorLambda lambda = (ShareErrorLambda) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(final Object result) {
        // If the incoming result holds a failure, it is rethrown here and the toast is never
        // shown.
        ResultKt.throwOnFailure(result);
        // getContext() supplies the context for the toast, and the message text is fixed in code.
        Toast.makeText(owner.getContext(), "Error sharing link", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
