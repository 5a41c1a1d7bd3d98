/*
 * A coroutine block that wraps the stored share intent in a system chooser titled with the
 * choose_share_option string and starts it from the owner fragment. invoke builds a fresh copy
 * through create, runs it with Unit and returns Unit.
 */
package app.share;

import kotlin.jvm.functions.Function2;

import android.content.Intent;

import com.Evlato.phone.location.lite.R;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShareLinkLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationShareFragment owner;
    public final Intent shareIntent;
    public ShareLinkLambda(LocationShareFragment owner, Intent shareIntent, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.shareIntent = shareIntent;
    }
    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new ShareLinkLambda(owner, shareIntent, completion);
    }
    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // create copies the owner and the intent, so every run launches the same intent.
        final ShareLinkLambda lambda = (ShareLinkLambda) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        // A failure result is rethrown before any intent is built.
        ResultKt.throwOnFailure(result);
        final AppCompatHostFragment fragment = this.owner;
        final String title = fragment.getString(R.string.choose_share_option);
        final Intent chooserIntent = Intent.createChooser(this.shareIntent, title);
        // The host check comes before requireContext, so a detached fragment fails with a message
        // that names the fragment instead of reaching startActivity.
        if (fragment.getHost() == null) {
            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        }
        fragment.requireContext().startActivity(chooserIntent, null);
        return Unit.INSTANCE;
    }
}
