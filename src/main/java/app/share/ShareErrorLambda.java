package app.share;

import H6.p_2;

import android.widget.Toast;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ShareErrorLambda extends A6.h_2 implements p_2 {

    public final LocationShareFragment owner;


    public ShareErrorLambda(final LocationShareFragment owner, final y6.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final y6.d_2 create(final Object value, final y6.d_2 completion) {
        return new ShareErrorLambda(this.owner, completion);
    }


    @Override
    public final Object e(final Object scope, final Object completion) {
        final ShareErrorLambda lambda = (ShareErrorLambda) create(scope, (y6.d_2) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(final Object result) {
        // This checks result first, so a failed resume throws here before any toast is shown.
        ResultKt.throwOnFailure(result);
        // m() supplies the context for the toast, and the message text is fixed in code.
        Toast.makeText(owner.m(), "Error sharing link", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
