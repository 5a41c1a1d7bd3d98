package app.share;

import H6.p_2;

import android.content.Intent;

import com.Evlato.phone.location.lite.R;

import i0.q_2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ShareLinkLambda extends A6.h_2 implements p_2 {
    public final LocationShareFragment owner;
    public final Intent shareIntent;
    public ShareLinkLambda(LocationShareFragment owner, Intent shareIntent, y6.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.shareIntent = shareIntent;
    }
    @Override
    public final y6.d_2 create(final Object value, final y6.d_2 completion) {
        return new ShareLinkLambda(owner, shareIntent, completion);
    }
    @Override
    public final Object e(final Object scope, final Object completion) {
        final ShareLinkLambda lambda = (ShareLinkLambda) create(scope, (y6.d_2) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        final q_2 fragment = this.owner;
        // The chooser title comes from a string resource, so the fragment must still be able to
        // read its resources at this point.
        final String title = fragment.p(R.string.choose_share_option);
        final Intent chooserIntent = Intent.createChooser(this.shareIntent, title);
        // Starting the chooser needs the host; a detached fragment throws here instead of failing
        // quietly.
        if (fragment.getHost() == null) {
            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        }
        // The chooser is started with no options Bundle.
        fragment.requireContext().startActivity(chooserIntent, null);
        return Unit.INSTANCE;
    }
}
